/*
 * One page of the emoji picker, showing the emoji of a single category in a grid. The category id
 * travels in the fragment arguments, so an instance re-created through the no-arg constructor can
 * still build its factory and MeituEmojiChildFragmentModel. onDestroyView saves the grid's
 * vertical scroll offset in scrollOffset. The next onCreateView hands that offset to an
 * EmojiLoadStateHandler on the model's paging adapter, and MeituEmojiFragment reads it directly
 * while this page has no binding.
 */
package com.garlador.client.meitu.ui;

import app.bcs.SwitchObserver;

import app.meitu.list.EmojiLoadStateHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.OptIn;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.databinding.FragmentMeituEmojiChildBinding;

import app.analytics.DisplayUtils;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class MeituEmojiChildFragment extends BindEnableFragment<FragmentMeituEmojiChildBinding, MeituEmojiChildFragmentModel> {

    /**
     * Set by the constructor, then set again from the arguments the first time
     * createViewModelFactory runs.
     */
    public int categoryId;

    /**
     * Scroll offset in pixels, written in onDestroyView. A value of 0 means there is nothing to
     * restore.
     */
    public int scrollOffset;
    public EmojiLoadStateHandler loadStateListener;
    public MeituEmojiChildFragmentModelFactory factory;

    public MeituEmojiChildFragment(int categoryId) {
        this.categoryId = categoryId;
        Bundle arguments = new Bundle();
        arguments.putInt("categoryId", categoryId);
        setArguments(arguments);
    }

    /**
     * The no-arg constructor allows the system to re-create the fragment. categoryId is then read
     * back from the arguments when the factory is built.
     */
    public MeituEmojiChildFragment() {
    }

    @Override
    public final ViewModelProvider.Factory createViewModelFactory() {
        // Built once and reused. It keeps the categoryId of the arguments seen on the first call.
        if (factory == null) {
            categoryId = requireArguments().getInt("categoryId");
            factory = new MeituEmojiChildFragmentModelFactory(categoryId);
        }
        return factory;
    }

    @Override
    public final int getLayoutId() {
        return 2131558714;
    }

    @Override
    public final Class<MeituEmojiChildFragmentModel> getViewModelClass() {
        return MeituEmojiChildFragmentModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The grid uses 8 columns when isNarrowScreen() is true and 4 otherwise.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), DisplayUtils.isNarrowScreen() ? 8 : 4));

        viewModel.selectedEntity.observe(getViewLifecycleOwner(), new SwitchObserver(this, 11));

        // Restore the scroll position once the paging adapter has loaded
        int offset = scrollOffset;
        if (offset != 0) {
            if (viewModel == null) {
                scrollOffset = offset;
            } else {
                // The handler gets the saved offset and is registered on the same cached adapter
                // the model returns.
                loadStateListener = new EmojiLoadStateHandler(this, offset, 0);
                viewModel.getPagingAdapter().addLoadStateListener(loadStateListener);
            }
            // Cleared after this pass; onDestroyView writes a fresh value.
            scrollOffset = 0;
        }

        return view;
    }

    @Override
    public final void onDestroyView() {
        // Read before super.onDestroyView, while binding still refers to the grid.
        scrollOffset = binding.recyclerView.computeVerticalScrollOffset();
        super.onDestroyView();
    }

    /**
     * Builds the model with the category id fixed at construction. If the requested class is
     * neither MeituEmojiChildFragmentModel nor one of its supertypes, it throws
     * IllegalArgumentException.
     */
    public static class MeituEmojiChildFragmentModelFactory implements ViewModelProvider.Factory {

        public final int categoryId;

        public MeituEmojiChildFragmentModelFactory(int categoryId) {
            this.categoryId = categoryId;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {

            if (modelClass.isAssignableFrom(MeituEmojiChildFragmentModel.class)) {
                return (T) new MeituEmojiChildFragmentModel(categoryId);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

    }

}
