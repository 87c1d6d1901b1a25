package com.garlador.client.meitu.ui;

import post.ui.TaggedAnimatorUpdateListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.databinding.FragmentMeituMainBinding;

import app.analytics.DisplayUtils;

/**
 * The editor's start page: a bottom layout with a horizontal image list that slides up from half
 * the screen height on entry and back down on exit, each in 250 ms. The view helper of the shared
 * view model gets the hosting activity as its lifecycle owner.
 */
public class MeituMainFragment extends BindEnableFragment<FragmentMeituMainBinding, MeituViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meitu_main;
    }

    @Override
    public Class<MeituViewModel> getViewModelClass() {
        return MeituViewModel.class;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // When a resource animation is given, null is returned so that animation is used instead
        // of this one.
        if (nextAnim != 0) {
            return null;
        }
        ValueAnimator animator;
        if (enter) {
            // Moves the layout off-screen before the 250 ms start delay, so it does not show at
            // its final place first.
            binding.layout.setTranslationY(DisplayUtils.displayMetrics.heightPixels / 2f);

            animator = ValueAnimator.ofFloat(DisplayUtils.displayMetrics.heightPixels / 2f, 0);
            animator.setStartDelay(250);
        } else {
            animator = ValueAnimator.ofFloat(0, DisplayUtils.displayMetrics.heightPixels / 2f);
        }

        animator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 9));
        animator.setDuration(250);
        return animator;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Uses the activity, not this fragment, as the lifecycle owner of the view helper.
        viewModel.getViewHelper().attachLifecycleOwner(requireActivity());

        return view;
    }

}
