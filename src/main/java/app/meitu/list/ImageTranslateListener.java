/*
 * Moves a sticker down or up as a float animator runs, then redraws the sticker view. Each frame
 * applies only the change since the previous frame.
 */
package app.meitu.list;

import android.animation.ValueAnimator;

import com.garlador.client.meitu.ui.MeituMainActivity;

import sticker.Sticker;

//帖纸移动动画
public final class ImageTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MeituMainActivity activity;
    public final Sticker sticker;
    public float lastValue;
    public ImageTranslateListener(final MeituMainActivity activity, final Sticker sticker) {
        this.activity = activity;
        this.sticker = sticker;
        this.lastValue = 0f;
    }
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        MeituMainActivity act = this.activity;
        if(null == act.binding) { return; } //界面已销毁

        // Adds only the change in value. Values 0, 10, 25 give moves of 10 and then 15. lastValue
        // starts at 0, so the first move is measured from 0, and the animator must produce Floats.
        this.sticker.matrix.postTranslate(0.0F, (Float) animation.getAnimatedValue() - this.lastValue);
        this.lastValue = (Float) animation.getAnimatedValue();
        act.binding.stickerView.invalidate();
    }
}
