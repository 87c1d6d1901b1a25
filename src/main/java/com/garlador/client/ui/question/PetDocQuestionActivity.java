/*
 * Shows the pet doc question screen. It uses slide transitions on open and close, puts a vertical
 * LinearLayoutManager on recyclerView, and fades the welcome title from alpha 0 over one second.
 * It closes when the view model's closeEvent reaches its DispatchObserver.
 */
package com.garlador.client.ui.question;

import app.dispatch.DispatchObserver;

import post.ui.MultiCaseAnimatorListener;

import app.animation.PetDocAlphaUpdateListener;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityPetDocQuestionBinding;

public class PetDocQuestionActivity extends BindEnableActivity<ActivityPetDocQuestionBinding, PetDocQuestionViewModel> {
    public static final int INITIAL_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_doc_question;
    }

    @Override
    public final Class<PetDocQuestionViewModel> getViewModelClass() {
        return PetDocQuestionViewModel.class;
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
        // LinearLayoutManager defaults to vertical, and a RecyclerView lays out no items until it
        // has a layout manager.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        int initialState = 0;
        // Hidden first so the animator can bring them in. MultiCaseAnimatorListener gets this
        // activity and 6, where the mood and weight screens pass 4 and 8.
        binding.welcomeBinding.titleView.setAlpha((float) initialState);
        binding.welcomeBinding.subtitleView.setAlpha((float) initialState);
        binding.welcomeBinding.questionMarks.setAlpha((float) initialState);
        MultiCaseAnimatorListener multiCaseAnimatorListener = new MultiCaseAnimatorListener(this, 6);
        ValueAnimator valueAnimator = createFadeAnimator(binding.welcomeBinding.titleView);
        valueAnimator.addListener(multiCaseAnimatorListener);
        valueAnimator.setDuration(1000L);
        valueAnimator.start();

        // DispatchObserver with 12 reacts to the view model's closeEvent.
        viewModel.closeEvent.observe(this, new DispatchObserver(this, 12));
    }

    /**
     * The same 0-to-1 animator as the other question screens, but frames go to
     * PetDocAlphaUpdateListener with the view. The caller sets the duration and starts it.
     */
    public final ValueAnimator createFadeAnimator(final View view) {
        ValueAnimator fadeAnim = ValueAnimator.ofFloat(0f, 1f);
        fadeAnim.addUpdateListener(new PetDocAlphaUpdateListener(this, view));
        return fadeAnim;
    }
}
