/*
 * Consumer for the document viewer screen. Kind 0 shows an emitted Bitmap in the activity's image
 * view. Any other kind treats the value as a Throwable and shows its message in a short toast.
 * Both paths touch views, so they must run on the main thread.
 */
package app.pet.handlers;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.garlador.client.ui.pet.PetDocViewerActivity;

import io.reactivex.functions.Consumer;

public final class PetDocViewerConsumer implements Consumer<Object> {

    public final PetDocViewerActivity activity;

    public final int kind;

    public PetDocViewerConsumer(PetDocViewerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) t;
                activity.binding.imageView.setImageBitmap(bitmap);
                break;
            default:
                Throwable throwable = (Throwable) t;
                Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
