/*
 * Fragment showing a vertical list of achievement badges of one type, bound to an
 * AchievementBadgesViewModel. The type is read from the "badgeType" argument in onCreate and
 * reaches the view model only through BadgesFragmentViewModelFactory. The factory copies the type
 * when it is created and is cached, so the argument must be read before the factory is first
 * requested. Once the view is built, the list gets a linear layout and inset padding, and changes
 * to selectedBadge go to a DispatchObserver.
 */
package com.garlador.client.ui.badges;

import app.dispatch.DispatchObserver;

import app.ui.badges.BadgeDetailsDialog;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentAchievementBadgesBinding;

public class AchievementBadgesFragment extends
        BindEnableFragment<FragmentAchievementBadgesBinding, AchievementBadgesViewModel> {

    /**
     * Stays 0 when the fragment has no arguments.
     */
    public int badgeType;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_achievement_badges;
    }

    @Override
    public final Class<AchievementBadgesViewModel> getViewModelClass() {
        return AchievementBadgesViewModel.class;
    }

    @Override
    public final boolean isActivityScoped() {
        return false;
    }

    public BadgesFragmentViewModelFactory viewModelFactory;

    @Override
    public final ViewModelProvider.Factory createViewModelFactory() {
        // Created once and cached, so a badgeType changed later never reaches the view model.
        if (viewModelFactory == null) {
            viewModelFactory = new BadgesFragmentViewModelFactory(badgeType);
        }
        return viewModelFactory;
    }

    public BadgeDetailsDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.badgeType = getArguments().getInt("badgeType");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);

        // binding is only used after super.onCreateView has returned.
        binding.badgeList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        AndroidUtils.applyPaddingInsets(binding.badgeList);

        // From API 29 (Q) the rows may draw into the padding added for the insets instead of being
        // cut off at it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.badgeList.setClipToPadding(false);
        }

        // Using the view lifecycle owner stops delivery when the view is destroyed, even if the
        // fragment instance survives.
        viewModel.selectedBadge.observe(getViewLifecycleOwner(), new DispatchObserver(this, 8));

        return v;
    }

    /**
     * Creates only AchievementBadgesViewModel, passing the badge type it captured. Any other
     * requested class throws IllegalArgumentException.
     */
    public static class BadgesFragmentViewModelFactory implements ViewModelProvider.Factory {
        public final Integer badgeType;

        public BadgesFragmentViewModelFactory(Integer badgeType) {
            this.badgeType = badgeType;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom is also true when a supertype such as ViewModel is requested, which
            // still yields an AchievementBadgesViewModel.
            if (modelClass.isAssignableFrom(AchievementBadgesViewModel.class)) {
                return (T) new AchievementBadgesViewModel(badgeType);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
