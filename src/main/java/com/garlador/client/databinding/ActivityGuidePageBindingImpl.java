/*
 * Binds the guide page layout to a GuidePageViewModel. The pager gets the view model's adapter,
 * and the action button and a FrameLayout share one click listener that holds the current view
 * model. Only a change of the whole view model (property id 0) or invalidateAll marks the binding
 * dirty, and executeBindings then reapplies all three bindings together.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.GuidePageViewModel;
import com.alrilin.pageindicatorview.PageIndicatorView;

import app.listeners.GuidePageSkipListener;

public class ActivityGuidePageBindingImpl extends ActivityGuidePageBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Kept across passes, so each rebind reuses one listener object and only retargets its value
     * field.
     */
    public GuidePageSkipListener mViewModelAndroidXGarladorUiGuidePageViewModel;
    /**
     * Bit 0x1 is the view model and bit 0x2 a full refresh; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView2;

    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator and content view have ids but no expressions. They fill slots 5 and 4 of
        // the six-entry array, while the pager, frame and button take 1 to 3.
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.content_view, 4);
    }

    public ActivityGuidePageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityGuidePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order from mapBindings decides the casts: 3 is the button, 5 the indicator, 4
        // the content view and 1 the pager.
        super(bindingComponent, root, (MaterialButton) bindings[3]
                , (PageIndicatorView) bindings[5]
                , (View) bindings[4]
                , (ViewPager2) bindings[1]
        );
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; updateRegistration moves the change listener to the new
        // view model under local slot 0.
        if (0 == variableId) {
            GuidePageViewModel ViewModel = (GuidePageViewModel) variable;
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GuidePageViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Any property id other than 0 returns false, so a change to a single property of this view
     * model never triggers a rebind here.
     */
    private boolean onChangeViewModel(GuidePageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuidePageViewModel viewModel = this.viewModel;
        BindEnableAdapter viewModelAdapter = null;
        GuidePageSkipListener viewModelSkipListener = null;

        // 0x3 fires on either a new view model or a full refresh; there is no per-property bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the adapter and listener stay null, so both click listeners
            // are cleared and the pager loses its adapter. The cached listener still holds its
            // last value.
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();

                // one click listener is kept and pointed at the current view model
                viewModelSkipListener = mViewModelAndroidXGarladorUiGuidePageViewModel;
                if (viewModelSkipListener == null) {
                    viewModelSkipListener = new GuidePageSkipListener();
                    mViewModelAndroidXGarladorUiGuidePageViewModel = viewModelSkipListener;
                }
                viewModelSkipListener.value = viewModel;
            }
        }
        // Both views get the same listener instance, so a click on either one reaches the same
        // view model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(viewModelSkipListener);
            this.mboundView2.setOnClickListener(viewModelSkipListener);
            this.pager.setAdapter(viewModelAdapter);
        }
    }
}
