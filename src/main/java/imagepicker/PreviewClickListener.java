/*
 * Click handler on the preview screen that forwards each click to the held activity's
 * onSelectClick.
 */
package imagepicker;

import android.view.View;

import com.alrilin.imageselector.PreviewActivity;

import java.util.ArrayList;

public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ArrayList arrayList = PreviewActivity.sharedImages;
        this.activity.onSelectClick();
    }
}
