/*
 * Shows the weight question screen with the shared slide transitions on open and close and a
 * one-second fade of the welcome title from alpha 0. It closes either through the view model's
 * closeEvent or through onFinish.
 */
package com.garlador.client.ui.question;

import app.dispatch.DispatchObserver;

import post.ui.MultiCaseAnimatorListener;

import app.dispatch2.AnimatorUpdateHandler;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityWeightQuestionBinding;

public class WeightQuestionActivity extends BindEnableActivity<ActivityWeightQuestionBinding, WeightQuestionViewModel> {
    public static final int INITIAL_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_weight_question;
    }

    @Override
    public final Class<WeightQuestionViewModel> getViewModelClass() {
        return WeightQuestionViewModel.class;
    }

    @Override
    public final void finish() {
        super.finish();
        // 窗口关闭特效
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 窗口特效
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);

        int initialState = 0;
        // Hidden first for the fade. The title's animator carries MultiCaseAnimatorListener with
        // this activity and 8.
        binding.welcomeBinding.titleView.setAlpha((float) initialState);
        binding.welcomeBinding.subtitleView.setAlpha((float) initialState);
        binding.welcomeBinding.questionMarks.setAlpha((float) initialState);
        MultiCaseAnimatorListener multiCaseAnimatorListener = new MultiCaseAnimatorListener(this, 8);
        ValueAnimator valueAnimator = createFadeAnimator(binding.welcomeBinding.titleView);
        valueAnimator.addListener(multiCaseAnimatorListener);
        valueAnimator.setDuration(1000L);
        valueAnimator.start();

        // DispatchObserver with 13 reacts to the view model's closeEvent.
        viewModel.closeEvent.observe(this, new DispatchObserver(this, 13));
    }

    /**
     * Frames of the 0-to-1 animation go to AnimatorUpdateHandler with 2 and the view, where the
     * mood screen passes 1. The caller sets the duration and starts it.
     */
    public final ValueAnimator createFadeAnimator(final View view) {
        ValueAnimator fadeAnim = ValueAnimator.ofFloat(0f, 1f);
        fadeAnim.addUpdateListener(new AnimatorUpdateHandler(2, this, view));
        return fadeAnim;
    }

    /**
     * Goes through the overridden finish, so the slide transition still plays.
     */
    public void onFinish(View v) {
        finish();
    }
}
