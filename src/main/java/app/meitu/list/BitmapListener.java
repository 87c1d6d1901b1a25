/*
 * A Glide listener that, once a bitmap loads, sizes the screen's image views to the bitmap's pixel
 * width and height. The kind field picks the receiving screen. For the main activity it also
 * caches the bitmap in the view model under the current URI, clears the preview, refreshes the
 * bindings and, in mode 1, may open the crop tool. For the result fragment it restarts an animator
 * that counts from the bitmap width down to 0.
 */
package app.meitu.list;

import post.ui.TaggedAnimatorUpdateListener;

import app.connect2.NetworkInfo;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.garlador.client.meitu.R;
import com.garlador.client.meitu.ui.MeituMainActivity;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.meitu.ui.ai.CalleRixMainFragment;
import com.garlador.client.meitu.ui.ai.CalleRixResultFragment;

import errors.ErrorHandler;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Hashtable;

//异步加载结果处理。
public final class BitmapListener implements RequestListener {
    /**
     * kind picks the cast for target and result: 0 expects a MeituMainActivity, 1 an
     * CalleRixMainFragment, any other value an CalleRixResultFragment, and result must be a Bitmap;
     * a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * The screen that receives the result; it stays an untyped Object until onResourceReady casts
     * it by kind.
     */
    public final Object target;
    public BitmapListener(final Object object, final int kind)
    {
        this.kind = kind;
        this.target = object;
    }

    private void onStateChangeD(final NetworkInfo state) {}

    private void onStateChangeE(final NetworkInfo state) {}

    private void onStateChangeB(final NetworkInfo state)
    {
    }

    @Override
    public boolean onResourceReady(final Object result, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                final Bitmap bm = (Bitmap)result;
                final MeituMainActivity act = (MeituMainActivity) this.target;
                // lp is edited in place and not passed back through setLayoutParams; the same
                // object is read again for the ratio check below.
                ViewGroup.LayoutParams lp = act.binding.leftIcon.getLayoutParams();
                lp.width = bm.getWidth();
                lp.height = bm.getHeight();

                final MeituViewModel vm = act.viewModel;
                // The URI is read before the cache write, and the check below compares against
                // this same captured value.
                final Uri currentUri = vm.currentUri;
                // Created on first use; a later load for the same URI replaces the earlier bitmap
                // in the table.
                if (vm.bitmapCache == null) {
                    vm.bitmapCache = new Hashtable<>();
                }

                vm.bitmapCache.put(currentUri, bm);
                if (currentUri.equals(vm.currentUri)) { //仍是当前图像
                    vm.previewBitmap = null;  //取消预览图
                    vm.notifyChange(127); //刷新界面
                }


                vm.notifyChange(127); //刷新界面

                // 要重设置一下Radio
                if (1 == vm.mode) {
                    // 图像比例不是1:1、3:4、4:3时
                    if (Math.abs(lp.width - lp.height) > 3 && Math.abs(lp.width * 3 - lp.height * 4) > 3 && Math.abs(lp.width * 4 - lp.height * 3) > 3) {
                        // Reached only in mode 1 when no ratio matches within 3 of the cross
                        // products. For example, 1000x700 gives 300, 200 and 1900, so the tool bar's
                        // crop (tool 4) is clicked, while 300x400 gives 0 for 3:4 and is left alone.
                        act.binding.customToolBar.findViewById(R.id.iv_crop).performClick();
                    }
                }
                // Returning true tells Glide the result was handled here, so Glide does not set it
                // on its target. Cases 1 and default return false, so Glide still shows the image
                // there.
                return true;
            }

            case 1:
            {
                final Bitmap bm = (Bitmap)result;
                final CalleRixMainFragment fragment = (CalleRixMainFragment)this.target;
                // A null binding means the fragment's view is gone; sizing is skipped, but false
                // is still returned, so Glide goes on delivering the image.
                if(null != fragment.binding)
                {
                    ViewGroup.LayoutParams lp = fragment.binding.avatarView.getLayoutParams();
                    lp.width = bm.getWidth();
                    lp.height = bm.getHeight();
                }


                return false;
            }

            default:
            {
                final Bitmap bm = (Bitmap)result;
                final CalleRixResultFragment f = (CalleRixResultFragment)this.target;
                if(null != f.binding) //界面未被销毁
                {
                    ViewGroup.LayoutParams lp = f.binding.previewView.getLayoutParams();
                    lp.width = bm.getWidth();
                    lp.height = bm.getHeight();


                    lp = f.binding.overlayImage.getLayoutParams();
                    lp.width = bm.getWidth();
                    lp.height = bm.getHeight();

                    // 从图像宽度到0的动画
                    int width = bm.getWidth();
                    // Cancels any earlier run so that two animators never drive the same fragment
                    // at once.
                    if(null != f.scaleAnimator) { f.scaleAnimator.cancel(); }
                    // A 720-pixel-wide bitmap animates 720 down to 0 over 800 ms, after a 200 ms
                    // delay; each frame goes to the tagged listener with case 10.
                    f.scaleAnimator = ValueAnimator.ofInt(width, 0);
                    f.scaleAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(f, 10));
                    f.scaleAnimator.setStartDelay(200);
                    f.scaleAnimator.setDuration(800);
                    ErrorHandler.configure(f.scaleAnimator);
                    f.scaleAnimator.start();
                }


                return false;
            }
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Failures are not handled here; false leaves Glide's normal error path to the target.
        return false;
    }
}
