/*
 * Binds an OpenChestViewModel to the prop icon and the prop name. setVariable stores and observes
 * the model, and its property changes and invalidateAll set bits in dirtyFlags. executeBindings
 * takes a snapshot of those bits and clears them, then loads the icon from the joined URL and sets
 * the name. Bit 1 marks a model change and bit 2 a full invalidation, and either one triggers the
 * same two updates. These bindings do not touch the chest background view.
 */
package com.garlador.client.telroVo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.obtaRio.popup.OpenChestViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class DialogOpenChestBindingImpl extends DialogOpenChestBinding {
    // Maps view ids of the layout to their binding indexes.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Two view ids map to the binding indexes 3 and 4.
        viewIdMap.put(2131362316, 3);
        viewIdMap.put(2131362327, 4);
    }

    public DialogOpenChestBindingImpl(DataBindingComponent component, View root,
                                      AppCompatImageView imageView, AppCompatImageView propIcon,
                                      AppCompatTextView textView) {
        super(component, root, imageView, propIcon, textView);
    }

    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation; a non-zero value means a
     * rebind is pending.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any pending bits with bit 2, which executeBindings
            // handles like a model change.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; other ids return false.
        if (variableId == 0) {
            OpenChestViewModel viewModel = (OpenChestViewModel) variable;
            // Observing the model at local field 0 routes its property changes to onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 1;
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
            case 0: {
                return onChangeViewModel((OpenChestViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(OpenChestViewModel object, int fieldId) {
        // Property id 0 sets bit 1 and returns true so the base class schedules a rebind; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a change that arrives during this
            // pass set a new bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelChestRewardPropInfoPropName = null;
        OpenChestViewModel viewModel = this.viewModel;
        java.lang.String viewModelChestRewardPropInfoPropIconBinderAdaptersOssBaseUrlViewModelChestRewardPropInfoPropIcon = null;

        if ((dirtyFlags & 3L) != 0) {


            // With no model both values stay null, so the icon gets a null URL and the name view
            // shows no text.
            if (viewModel != null) {

                // When a model is set, chestReward and its propInfo are read without null checks,
                // so both must be present.
                viewModelChestRewardPropInfoPropName = viewModel.chestReward.propInfo.getPropName();
                // full icon url, or null without an icon path
                viewModelChestRewardPropInfoPropIconBinderAdaptersOssBaseUrlViewModelChestRewardPropInfoPropIcon = ((viewModel.chestReward.propInfo.getPropIcon()) != (null)) ? ((AppConfig.ossBaseUrl) + (viewModel.chestReward.propInfo.getPropIcon())) : (null);
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // Only the URL is given to the image loader; the placeholder and other options are
            // null or false.
            BindingAdapters.loadImageWithPlaceholders(this.propIcon, viewModelChestRewardPropInfoPropIconBinderAdaptersOssBaseUrlViewModelChestRewardPropInfoPropIcon, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.propName, viewModelChestRewardPropInfoPropName);
        }
    }

}
