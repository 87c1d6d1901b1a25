/*
 * Shows one follow list for a member. onCreate reads memberId and isFollowers from the fragment
 * arguments. createViewModelFactory builds a factory once, and it passes those two values to
 * PostFollowListViewModel's constructor.
 */
package com.garlador.client.ui.post;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.ExperimentalPagingApi;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.post.databinding.FragmentPostFollowListBinding;

@ExperimentalPagingApi
public class PostFollowListFragment extends BindEnableFragment<FragmentPostFollowListBinding, PostFollowListViewModel> {

    public long memberId;
    public boolean showFollowers;
    /**
     * The factory copies memberId and showFollowers when it is created, so later changes to those
     * fields do not reach it.
     */
    public PostFollowListViewModelFactory viewModelFactory;

    public static class PostFollowListViewModelFactory implements ViewModelProvider.Factory {

        public final boolean isFollowers;
        public final long memberId;

        public PostFollowListViewModelFactory(final long memberId, final boolean isFollowers) {

            this.isFollowers = isFollowers;
            this.memberId = memberId;
        }

        /**
         * Builds a PostFollowListViewModel for any requested class it can be assigned to, that is,
         * itself or a supertype. Any other class throws IllegalArgumentException.
         */
        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
            //noinspection unchecked
            if (modelClass.isAssignableFrom(PostFollowListViewModel.class)) {
                return (T) new PostFollowListViewModel(this.memberId, this.isFollowers);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override
    public final ViewModelProvider.Factory createViewModelFactory() {
        // Created on the first call and reused afterwards, so the fields must already hold their
        // final values by then.
        if (viewModelFactory == null) {
            viewModelFactory = new PostFollowListViewModelFactory(memberId, showFollowers);
        }
        return viewModelFactory;
    }


    @Override
    public final boolean isActivityScoped() {
        return false;
    }

    @NonNull
    @Override
    public final Class<PostFollowListViewModel> getViewModelClass() {
        return PostFollowListViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558721;
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // Missing keys give the Bundle defaults, 0 and false. With no arguments at all, both
            // fields keep those same defaults.
            this.memberId = arguments.getLong("memberId");
            this.showFollowers = arguments.getBoolean("isFollowers");
        }
    }
}
