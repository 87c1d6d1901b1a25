/*
 * Edits a text sticker. A blurred color panel sits over the sticker view, and the keyboard opens
 * on start. On commit, the selected text sticker is created, updated or removed in the view
 * model's recent list. The color panel's bottom margin is animated back to 20 dp, and a listener
 * runs after that. The bottom-margin animator and the delayed keyboard task both act on the same
 * panel margin, which marks whether the panel is raised.
 */
package com.garlador.client.meitu.ui;

import sticker.Sticker;
import sticker.TextSticker;
import post.ui.MultiCaseAnimatorListener;

import app.ui.InputTextWatcher;

import app.lottery.UiTaskRunnable;

import app.meitu.list.TextMarginAnimatorListener;

import app.editor.BlurView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.AndroidUtils;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.databinding.FragmentMeituTextBinding;

import java.util.ArrayList;

import app.ui.callbacks.ClickerTouchListener;
import app.businesscard.ViewClickDispatcher;

import app.analytics.Analytics;
import app.analytics.DisplayUtils;

public class MeituTextFragment extends BindEnableFragment<FragmentMeituTextBinding, MeituViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meitu_text;
    }

    @Override
    public Class<MeituViewModel> getViewModelClass() {
        return MeituViewModel.class;
    }

    /**
     * 20 dp is the resting bottom margin of the color panel. At density 3 it is 60 px.
     */
    public static final int keyboardMargin = DisplayUtils.dpToPx(20.0f);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The blur view fills the color panel and is added at index 0, so it draws behind the
        // panel's other children. It blurs the activity's sticker view at 1/8 scale with radius 8,
        // under a dark overlay with alpha (int) (0.64 * 255) = 163.
        BlurView blurView = new BlurView(getContext());
        blurView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        blurView.setBlurredView(requireActivity().findViewById(R.id.stickerView));
        blurView.setDownsampleFactor(8);
        blurView.setBlurRadius(8);
        blurView.setOverlayColor(Color.argb((int) (0.64f * 255), 16, 12, 12));
        binding.colorPicker.addView(blurView, 0);

        blurView.setOnTouchListener(new ClickerTouchListener(this, 2));

        binding.editText.setOnClickListener(new ViewClickDispatcher(this, 20));
        binding.editText.addTextChangedListener(new InputTextWatcher(this, 2));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Gives focus to the input before asking for the soft keyboard, which needs a focused
        // view.
        binding.editText.requestFocus();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);

        showKeyboard();
    }

    public void commitText() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        // Line breaks are removed, so "hello\nworld" is committed as "helloworld".
        String content = binding.editText.getText().toString().replace("\n", "");
        // Set on every commit, even when nothing is added or changed.
        viewModel.changed = true;
        Sticker sticker = viewModel.selectedEffect;
        ArrayList<Sticker> list = viewModel.recentItems;
        // With no text sticker selected, a new sticker is made only for text that is not blank.
        // Blank input commits nothing.
        if (sticker == null || !(sticker instanceof TextSticker)) {
            if (!content.trim().isEmpty()) {
                TextSticker sticker1 = new TextSticker(AndroidUtils.app);
                sticker1.setText(content);
                Paint paint = sticker1.textPaint;
                paint.setColor(viewModel.color);
                // 36 sp in pixels. For example, a scaled density of 3 gives 108 px. textSize is
                // kept equal to the paint size.
                paint.setTextSize(36.0f * sticker1.app.getResources().getDisplayMetrics().scaledDensity);
                sticker1.textSize = paint.getTextSize();
                sticker1.alignment = Layout.Alignment.ALIGN_CENTER;

                sticker1.updateLayout();
                list.add(sticker1);
                viewModel.notifyPropertyChanged(377);
                viewModel.changed = true;

                Analytics.logEvent("event_sticker_text");
            }
        } else {
            // For a selected text sticker, blank text removes it from the list and non-blank text
            // replaces its text and layout.
            if (content.trim().isEmpty()) {
                list.remove(viewModel.selectedEffect);
                viewModel.notifyPropertyChanged(377);
                viewModel.notifyPropertyChanged(128);
            } else {

                TextSticker stickerNew = (TextSticker) viewModel.selectedEffect;
                stickerNew.setText(content);

                stickerNew.updateLayout();
                viewModel.notifyPropertyChanged(377);
                viewModel.notifyPropertyChanged(128);
            }
        }
        MultiCaseAnimatorListener listener = new MultiCaseAnimatorListener(this, 16);
        // The panel always goes back to its resting margin. Listener case 16 runs once the margin
        // is there.
        animateBottomMargin(keyboardMargin, listener);
    }

    public void animateBottomMargin(int target, MultiCaseAnimatorListener listener) {

        int cur = ((ConstraintLayout.LayoutParams) binding.colorPicker.getLayoutParams()).bottomMargin;
        // When the margin is already at the target, the listener's end callback runs at once with
        // a null animator, so listeners must accept null.
        if (target == cur) {
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
        } else {
            ConstraintLayout.LayoutParams lp = ((ConstraintLayout.LayoutParams) binding.colorPicker.getLayoutParams());
            // Animates from the current margin to the target over 250 ms.
            // TextMarginAnimatorListener gets the animator and the layout params to apply each
            // value.
            ValueAnimator animator = ValueAnimator.ofInt(lp.bottomMargin, target);
            animator.setDuration(250);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new TextMarginAnimatorListener(this, animator, lp));
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.start();
        }
    }

    public void showKeyboard() {
        int cur = ((ConstraintLayout.LayoutParams) binding.colorPicker.getLayoutParams()).bottomMargin;
        // A margin above 20 dp means the panel is already raised, so the delayed task is not
        // posted again.
        if (cur > keyboardMargin) {
            return;
        }

        // Runs after 450 ms on the Handler of the current thread's looper.
        new Handler().postDelayed(new UiTaskRunnable(this, 3), 450);
    }

    @Override
    public void onDestroyView() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        viewModel.setEffect(null);
        super.onDestroyView();
    }

}
