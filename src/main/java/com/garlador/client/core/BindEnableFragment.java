/*
 * Base fragment that inflates a data-bound layout, fetches its view model and binds the two.
 * onCreateView inflates getLayoutId(), gives the binding the view lifecycle, gets the model from
 * the activity or from the fragment itself depending on isActivityScoped, and sets it as binding
 * variable 0. Start, stop, pause and resume are then forwarded to that model, so viewModel must be
 * set before onStart runs. binding exists only from onCreateView to onDestroyView, and
 * applyWindowInsetsPadding can be used only in that span.
 */
package com.garlador.client.core;

import app.tag.InsetsPaddingListener;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garlador.client.meitu.ui.MeituEmojiChildFragment;

import app.config2.LifecycleAwareModel;

public abstract class BindEnableFragment<V extends ViewDataBinding, VM extends BasicViewModel> extends BasicFragment {

    /**
     * Null outside the view's lifetime; onDestroyView clears it so the fragment drops the
     * destroyed view hierarchy.
     */
    public V binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract Class getViewModelClass();

    /**
     * The default null makes onCreateView use the provider's default factory.
     */
    public ViewModelProvider.Factory createViewModelFactory() {
        return null;
    }

    /**
     * With the activity as owner, fragments of one activity asking for the same class share one
     * instance; MeituEmojiChildFragment gets its own, scoped to the fragment.
     */
    public boolean isActivityScoped() {
        return !(this instanceof MeituEmojiChildFragment);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        if (createViewModelFactory() != null) {
            viewModel =
                    (VM) new ViewModelProvider(
                            isActivityScoped() ? requireActivity() : this,
                            createViewModelFactory()).get(getViewModelClass());
        } else {
            viewModel =
                    (VM) new ViewModelProvider(isActivityScoped() ? requireActivity() : this)
                            .get(
                                    getViewModelClass());
        }
        // These models get the view lifecycle, not the fragment's, so they follow the view's
        // lifetime.
        if (viewModel instanceof LifecycleAwareModel) {
            ((LifecycleAwareModel) viewModel).setLifecycleOwner(getViewLifecycleOwner());
        }
        binding.setVariable(0, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.needsReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.needsReload = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onActivityStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onActivityStop();
    }

    public final void applyWindowInsetsPadding() {
        // Below Android 10 (API 29) no insets listener is set and the root keeps its padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        View root = binding.getRoot();
        int initialBottom = root.getPaddingBottom();
        int initialTop = root.getPaddingTop();
        int initialLeft = root.getPaddingLeft();
        int initialRight = root.getPaddingRight();

        ViewCompat.setOnApplyWindowInsetsListener(
                root,
                new InsetsPaddingListener(
                        initialLeft,
                        initialTop,
                        initialRight,
                        initialBottom,
                        2));
    }
}
