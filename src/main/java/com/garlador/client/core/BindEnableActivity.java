package com.garlador.client.core;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.config2.LifecycleAwareModel;
import app.tag.InsetsPaddingListener;

/**
 * Screen whose layout is inflated through data binding, with its view model set as binding
 * variable 0. The view model hears the screen's start and stop.
 */
public abstract class BindEnableActivity<V extends ViewDataBinding, VM extends BasicViewModel> extends BasicActivity {

    public static final int baseIndex = 0;

    public V binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract Class getViewModelClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        // The default factory hands SavedStateHandle constructors the intent's extras.
        viewModel = (VM) new ViewModelProvider(this).get(getViewModelClass());
        if (viewModel instanceof LifecycleAwareModel) {
            ((LifecycleAwareModel) viewModel).setLifecycleOwner(this);
        }
        // Id 0 is the view model variable of every screen layout.
        binding.setVariable(0, viewModel);
    }

    /**
     * Pads the root by the navigation bar height on top of its own padding, for edge-to-edge
     * screens. Only on Android 10 (Q) and newer.
     */
    public final void applyWindowInsetPadding() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        View root = binding.getRoot();
        ViewCompat.setOnApplyWindowInsetsListener(
                root,
                new InsetsPaddingListener(
                        root.getPaddingLeft(),
                        root.getPaddingTop(),
                        root.getPaddingRight(),
                        root.getPaddingBottom(),
                        1));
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

    @Override
    public void onPause() {
        super.onPause();
        // needsReload stays true from pause until the next resume.
        viewModel.needsReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.needsReload = false;
    }
}
