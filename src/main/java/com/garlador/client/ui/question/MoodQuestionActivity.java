/*
 * Shows the mood question screen. It opens and closes with the slide_up_in/slide_down_out
 * transition, fades the welcome title in from alpha 0 over one second, and closes when the view
 * model's closeEvent reaches its DispatchObserver. onMood takes a view whose tag holds a mood
 * number and stores it in MoodQuestionViewModel for a later submit.
 */
package com.garlador.client.ui.question;

import app.dispatch.DispatchObserver;

import post.ui.MultiCaseAnimatorListener;

import app.dispatch2.AnimatorUpdateHandler;

import app.animation.RoundCornerOutline;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityMoodQuestionBinding;

public class MoodQuestionActivity extends BindEnableActivity<ActivityMoodQuestionBinding, MoodQuestionViewModel> {
    public static final int INITIAL_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mood_question;
    }

    @Override
    public final Class<MoodQuestionViewModel> getViewModelClass() {
        return MoodQuestionViewModel.class;
    }

    @Override
    public final void finish() {
        // super.finish runs first, and the transition call right after it sets the animation for
        // this closing.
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
        // All three welcome views start hidden. Only the title gets an animator here, with
        // MultiCaseAnimatorListener attached to that animator's events.
        binding.welcomeBinding.titleView.setAlpha((float) initialState);
        binding.welcomeBinding.subtitleView.setAlpha((float) initialState);
        binding.welcomeBinding.questionMarks.setAlpha((float) initialState);
        MultiCaseAnimatorListener multiCaseAnimatorListener = new MultiCaseAnimatorListener(this, 4);
        ValueAnimator valueAnimator = createFadeAnimator(binding.welcomeBinding.titleView);
        valueAnimator.addListener(multiCaseAnimatorListener);
        valueAnimator.setDuration(1000L);
        valueAnimator.start();

        viewModel.closeEvent.observe(this, new DispatchObserver(this, 11));
        binding.cardView.setClipToOutline(true);
        // RoundCornerOutline receives initialState, which is 0. With clipToOutline set, the card
        // is cut to that outline.
        binding.cardView.setOutlineProvider(new RoundCornerOutline(initialState));
    }

    /**
     * Animates a float from 0 to 1 and passes each frame, together with the target view, to
     * AnimatorUpdateHandler. Callers set the duration and start it.
     */
    public final ValueAnimator createFadeAnimator(final View view) {
        ValueAnimator fadeAnim = ValueAnimator.ofFloat(0f, 1f);
        fadeAnim.addUpdateListener(new AnimatorUpdateHandler(1, this, view));
        return fadeAnim;
    }

    public void onMood(View v) {
        // The tag must be a String holding an integer; for example, "3" gives mood 3. Any other
        // tag type throws ClassCastException, and non-numeric text throws NumberFormatException.
        String tag = (String) v.getTag();
        int mood = Integer.parseInt(tag);

        MoodQuestionViewModel viewModel = this.viewModel;
        // The two notifications fire only when the mood changes, but the panels below are made
        // visible on every call.
        if (mood != viewModel.selectedMood) {
            viewModel.selectedMood = mood;
            viewModel.notifyChange(233);
            viewModel.notifyChange(232);
        }
        binding.optionsPanel.setVisibility(View.VISIBLE);
        binding.resultPanel.setVisibility(View.VISIBLE);
    }
}
