/*
 * Binds the clicker sounds screen to a ClickerSoundsViewModel: it sets two RecyclerView adapters
 * and a click listener on the root layout, and a label and an image that depend on the view
 * model's vip value. setVariable and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then updates only what they select. Bit 0x1 marks a
 * new view model, 0x2 a vip change, and 0x4, set by invalidateAll, refreshes everything.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickSoundAdapter;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.training.ClickerSoundsViewModel;

import app.listeners.ClickerSoundsVipClickListener;

public class ActivityClikerSoundsBindingImpl extends ActivityClikerSoundsBinding {

    /**
     * Slots 6 to 8 of the bindings array come from view id lookup; the lower slots come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 6);
        sViewsWithIds.put(2131363970, 7);
        sViewsWithIds.put(2131363971, 8);
    }

    /**
     * The label hidden when vip is true and the image whose drawable depends on vip, taken from
     * slots 3 and 4.
     */
    public final AppCompatTextView mboundView3;
    public final AppCompatImageView mboundView4;

    /**
     * Built on the first rebind that carries a view model, then reused with its view model field
     * updated.
     */
    public ClickerSoundsVipClickListener mClickHandler;

    // dirty flags: 0x1 viewModel, 0x2 viewModel vip, 0x4 all
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            ClickerSoundsViewModel viewModel = (ClickerSoundsViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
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

    public ActivityClikerSoundsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Builds a 9-slot view array from root with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityClikerSoundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes rootLayout, slot 1 soundsList and slot 5 secondList, in the base
        // constructor's parameter order.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[5]);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mboundView3 =
                (AppCompatTextView)
                        bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 =
                (AppCompatImageView)
                        bindings[4];
        this.mboundView4.setTag(null);

        this.soundsList.setTag(null);
        this.secondList.setTag(null);

        setRootTag(root);

        // Starts with the full-refresh bit, so the first pass sets the adapters, the listener, the
        // label and the image.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        switch (localFieldId) {
            case 0:

                return onChangeViewModel((ClickerSoundsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(
            ClickerSoundsViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and id 431 sets bit 0x2; any other id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 431) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a change recorded mid-pass for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVip = false;
        ClickSoundAdapter viewModelSecondAdapter = null;
        int viewModelVipViewGONEViewVISIBLE = 0;
        Drawable viewModelVipDrawable = null;
        BindEnableAdapter viewModelAdapter = null;
        ClickerSoundsViewModel viewModel = this.viewModel;
        ClickerSoundsVipClickListener clickHandler = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Adapters and the listener are read only for a new view model or a full refresh (mask
            // 0x5); with a null view model they stay null and are cleared from the views below.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel.secondAdapter
                viewModelSecondAdapter = viewModel.secondAdapter;

                // Click Handler
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickerSoundsVipClickListener();
                    mClickHandler = clickHandler;
                }
                clickHandler.clickerSoundsViewModel = viewModel;
            }

            // Any bit in 0x7 recomputes the vip-dependent values, and a null view model counts as
            // not vip. Example: vip true hides mboundView3 with GONE and picks the first drawable;
            // vip false shows the label and picks the second.
            if (viewModel != null) {
                // read viewModel.vip
                viewModelVip = viewModel.vip;
            }
            if (viewModelVip) {
                dirtyFlags |= 80L;
            } else {
                dirtyFlags |= 40L;
            }


            // read vip ? View.GONE : View.VISIBLE
            viewModelVipViewGONEViewVISIBLE = ((viewModelVip) ? (View.GONE) : (View.VISIBLE));
            viewModelVipDrawable = (viewModelVip) ? (AppCompatResources.getDrawable(mboundView4.getContext(), 2131232273)) : (AppCompatResources.getDrawable(mboundView4.getContext(), 2131232056));
        }
        // Example: a vip change alone sets only 0x2, which misses mask 0x5, so the lists keep
        // their adapters and only the label and image update.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
            this.soundsList.setAdapter(viewModelAdapter);
            this.secondList.setAdapter(viewModelSecondAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(viewModelVipViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelVipDrawable);
        }
    }
}
