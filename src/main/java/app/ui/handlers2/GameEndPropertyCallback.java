/*
 * Reacts to one bound property of the game-end view model by styling the dialog for the outcome. A
 * null result counts as a win, the same as an explicit win.
 */
package app.ui.handlers2;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.databinding.Observable;

import app.animation.AnimationUpdateListener;
import com.garlador.client.telroVo.databinding.DialogGameEndBinding;
import com.garlador.client.ui.obtaRio.popup.GameEndViewModel;
import errors.ErrorHandler;

public final class GameEndPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final GameEndDialog dialog;

    public GameEndPropertyCallback(GameEndDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        if (propertyId == 459) {
            boolean isWin = ((GameEndViewModel) dialog.viewModel).result == null || ((GameEndViewModel) dialog.viewModel).result.win;
            if (isWin) {
                // The null check means the animator is created and started only once, so repeated
                // notifications do not stack extra endless animators.
                if (dialog.rotateAnimator == null) {
                    dialog.rotateAnimator = ValueAnimator.ofFloat(0f, 360f);
                    dialog.rotateAnimator.addUpdateListener(new AnimationUpdateListener(dialog, 16));
                    // One full sweep from 0 to 360 takes 50 seconds and repeats without end.
                    dialog.rotateAnimator.setDuration(50000);
                    ErrorHandler.configure(dialog.rotateAnimator);
                    dialog.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    dialog.rotateAnimator.start();
                }
            } else {
                android.graphics.ColorMatrix saturationMatrix = new android.graphics.ColorMatrix();
                saturationMatrix.setSaturation(0.5f);
                android.graphics.ColorMatrix reddenMatrix = new android.graphics.ColorMatrix();
                // This matrix scales red, green and blue by 0.7 and leaves alpha unchanged, so a
                // channel at 200 after desaturation ends at 140.
                reddenMatrix.set(new float[]{
                        0.7f, 0, 0, 0, 0,
                        0, 0.7f, 0, 0, 0,
                        0, 0, 0.7f, 0, 0,
                        0, 0, 0, 1, 0
                });
                // postConcat applies the 0.7 scaling after the half desaturation, and the combined
                // filter darkens the badge icon for a loss.
                saturationMatrix.postConcat(reddenMatrix);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(saturationMatrix);
                ((DialogGameEndBinding) dialog.binding).badgeIcon.setColorFilter(filter);
            }
        }
    }
}
