/*
 * Base popup for choosing filters through a search box. The constructor disables the apply button,
 * feeds every edit of the search input into searchSubject through an InputTextWatcher of kind 0,
 * and subscribes to a debounced stream of those texts on the main thread. dismiss resets the
 * search and hides the soft keyboard while the hosting activity is still alive. onTouch widens a
 * narrow search view with an animation on touch-down. Because dismiss casts the view model to
 * FilterView, the view model passed in must implement that interface.
 */
package app.ui;

import app.dispatch.ActionConsumer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import app.analytics.DisplayUtils;
import app.config2.BasePopupBinding;

public abstract class FilterChooseDialog extends BasePopupBinding implements View.OnTouchListener {
    //搜索框输入热流
    public final PublishSubject searchSubject = PublishSubject.create();

    /**
     * The 350 ms debounce emits a text only after typing pauses. distinctUntilChanged then drops a
     * text equal to the last one emitted, so typing "ab", deleting "b" and retyping it within the
     * pause yields a single "ab". The subscription is handed to the view model through
     * addDisposable.
     */
    public FilterChooseDialog(ComponentActivity mContext, OptionAddEnableViewModel viewModel) {
        super(mContext, viewModel);
        // 禁用应用按钮
        ((DialogFilterChooseBinding) binding).applyButton.setEnabled(false);
        // 设置搜索框监听
        ((DialogFilterChooseBinding) binding).searchInput.addTextChangedListener(new InputTextWatcher(this, 0));
        // 订阅搜索输入流, 处理搜索请求
        this.viewModel.addDisposable(searchSubject
                .debounce(350L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 15)));
    }

    @Override
    public final int getLayoutId() {
        return 2131558646;
    }

    @Override
    public void dismiss() {
        // Without a binding the search input cannot be reached, so only the base dismissal runs.
        if (this.binding == null) {
            super.dismiss();
            return;
        }

        // 隐藏键盘并清空搜索框
        ComponentActivity activity = (ComponentActivity) this.activityRef.get();
        // The views and the input method service are touched only while the activity exists and is
        // not finishing. Both branches end in super.dismiss, so the popup closes either way.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            ((FilterView) this.viewModel).onDismiss();
            ((DialogFilterChooseBinding) binding).searchInput.setText("");
            ((DialogFilterChooseBinding) binding).searchInput.clearFocus();
            // 隐藏输入法软键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((DialogFilterChooseBinding) binding).searchInput.getWindowToken(), 0);
            super.dismiss();
        } else {
            super.dismiss();
        }
    }

    //处理触摸事件
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        //当返回true，触屏监听就处理完成了,down，move，up三部曲。重点在ACTION_DOWN，如果在这里返回了false，
        // 触屏监听就结束了，导致ACTION_MOVE和ACTION_UP统统无法监听到
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TextView textView = (TextView) v;
            // The touch is handled only when its x is within 36 dp and the view is no wider than
            // 36 dp. An already expanded view therefore returns false and does not consume the
            // gesture.
            final int threshold = DisplayUtils.dpToPx(36.0F);
            if (event.getX() > threshold || v.getWidth() > threshold) // 点击区域的反馈
                return false;
            // 设置输入框提示文字
            ((DialogFilterChooseBinding) binding).searchInput.setHint(2132017812);
            // 动画展开输入框
            int targetWidth = Math.round(
                    ((DialogFilterChooseBinding) binding).filterPanel.getWidth()
                            - ((DialogFilterChooseBinding) binding).hintText.getX()
                            - ((DialogFilterChooseBinding) binding).hintText.getWidth()
                            - DisplayUtils.dpToPx(32F)
            );
            // The target width is the panel width minus the hint text's right edge minus 32 dp.
            // For example, a 1000 px panel with the hint at x 100 and width 200, where 32 dp is 96
            // px, gives 604.
            ValueAnimator animator = ValueAnimator.ofInt(v.getWidth(), targetWidth);
            // Kind 0 writes each animated int into the view's layout width.
            animator.addUpdateListener(new ViewAnimationListener(v, 0));
            animator.setDuration(300L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());     //开始慢中间快结束慢
            animator.start();
            return true;
        }
        return false;
    }
}
