/*
 * Reacts to data binding property changes for the main activity. Property id 420 reloads the
 * initial image, and id 377 places every sticker in the view model's recentItems at the centre of
 * the sticker view and attaches it. Other ids are ignored.
 */
package app.meitu.list;

import android.graphics.Matrix;

import androidx.databinding.Observable;

import com.garlador.client.meitu.ui.MeituMainActivity;

import java.util.ArrayList;

import sticker.Sticker;

public final class MainPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final MeituMainActivity activity;

    public MainPropertyCallback(MeituMainActivity meituMainActivity) {
        this.activity = meituMainActivity;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public final void onPropertyChanged(Observable observable, int i) {
        MeituMainActivity meituMainActivity = this.activity;
        if (i == 420) {
            meituMainActivity.loadInitialImage();
            return;
        }
        if (i == 377) {
            ArrayList arrayList = meituMainActivity.viewModel.recentItems;
            Matrix matrix = new Matrix();
            // Inverting the zoom view's image matrix turns view coordinates into image
            // coordinates; if the matrix cannot be inverted, Matrix.invert leaves the target as
            // identity, so the view centre is used unchanged.
            meituMainActivity.binding.zoomView.getImageMatrix().invert(matrix);
            // Map the sticker view's center back into image coordinates
            float[] center = new float[2];
            matrix.mapPoints(center, new float[]{meituMainActivity.binding.stickerView.getWidth() / 2.0f, meituMainActivity.binding.stickerView.getHeight() / 2.0f});
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                Sticker sticker = (Sticker) arrayList.get(index);
                // Every sticker gets the same start point, offset by the sticker view's left and
                // top constrain values.
                sticker.startX = center[0] + meituMainActivity.binding.stickerView.getLeftConstrain().intValue();
                sticker.startY = center[1] + meituMainActivity.binding.stickerView.getTopConstrain().intValue();
                sticker.attach(meituMainActivity.binding.stickerView);
            }
        }
    }
}
