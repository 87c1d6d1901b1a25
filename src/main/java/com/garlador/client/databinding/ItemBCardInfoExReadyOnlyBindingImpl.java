/*
 * Binds a BusinessCardInfoExItemModel to a read-only row made of a root layout, an icon and a
 * title. It uses the same dirty bits as the other info row binding: 0x1 for a new model or a
 * whole-object change and 0x2 from invalidateAll, both handled together under mask 0x3. Here the
 * theme colour tints the icon's background instead of filling a photo background, the icon itself
 * shows the type image, and only the root layout gets the click listener.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.data.BusinessCard;
import com.garlador.client.ui.businessCard.BusinessCardInfoExItemModel;

import app.listeners.BusinessCardInfoExItemSecondClickListener;

import app.config2.BindingAdapters;

public class ItemBCardInfoExReadyOnlyBindingImpl extends ItemBCardInfoExReadyOnlyBinding  {

    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    // click handler, created on first bind
    public BusinessCardInfoExItemSecondClickListener listener;

    public ItemBCardInfoExReadyOnlyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three tagged views are collected: 0 is the root layout, 1 the icon and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBCardInfoExReadyOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit inside the 0x3 mask, so construction schedules a full
                // first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            BusinessCardInfoExItemModel model = (BusinessCardInfoExItemModel) variable;
            // Slot 0 watches the current model so that its notices arrive in onFieldChange.
            updateRegistration(0, model);
            this.itemModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                BusinessCardInfoExItemModel model = (BusinessCardInfoExItemModel) object;
                // Only the whole-object code 0 marks the model bit; every other property id
                // returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together under the lock, so anything set during the
            // view updates waits for the next pass.
            mDirtyFlags = 0;
        }
        int itemModelThemeColor = 0;
        String itemModelDataContent = null;
        BusinessCardInfoExItemModel itemModel = this.itemModel;
        Integer androidxDatabindingViewDataBindingSafeUnboxItemModelDataTypeTypeIconIdsItemModelDataType = null;
        BusinessCardInfoExItemSecondClickListener itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemSecondClickListenerOnClickTwoBusinessCardInfoExItemSecondClickListener = null;
        BusinessCard.CardField itemModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (itemModel != null) {
                    // There is one listener per binding, created for the first non-null model;
                    // later passes only repoint its model field.
                    itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemSecondClickListenerOnClickTwoBusinessCardInfoExItemSecondClickListener = this.listener;
                    if (itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemSecondClickListenerOnClickTwoBusinessCardInfoExItemSecondClickListener == null) {
                        itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemSecondClickListenerOnClickTwoBusinessCardInfoExItemSecondClickListener = new BusinessCardInfoExItemSecondClickListener();
                        this.listener = itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemSecondClickListenerOnClickTwoBusinessCardInfoExItemSecondClickListener;
                    }
                    itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemSecondClickListenerOnClickTwoBusinessCardInfoExItemSecondClickListener.model = itemModel;

                    // read itemModel.themeColor
                    itemModelThemeColor = itemModel.themeColor;
                    // read itemModel.data
                    itemModelData = itemModel.data;
                    // read BusinessCard.iconResIds[itemModel.data.type]
                    androidxDatabindingViewDataBindingSafeUnboxItemModelDataTypeTypeIconIdsItemModelDataType = BusinessCard.iconResIds[itemModelData.type];
            }
                // The type lookup above already reads data, so a set model needs non-null data
                // whose type indexes BusinessCard.iconResIds; this test then only governs the
                // content read.
                if (itemModelData != null) {
                    // read itemModel.data.content
                    itemModelDataContent = itemModelData.content;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so on older devices this pass
            // does not tint the icon background at all.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // With no model the colour is 0, which gives a ColorStateList holding a fully
                // transparent colour.
                this.iconView.setBackgroundTintList(Converters.convertColorToColorStateList(itemModelThemeColor));
            }
            BindingAdapters.setImageResourceOrClear(this.iconView, androidxDatabindingViewDataBindingSafeUnboxItemModelDataTypeTypeIconIdsItemModelDataType);
            // Only the root is clickable through this binding; a null model passes a null
            // listener.
            this.rootLayout.setOnClickListener(itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemSecondClickListenerOnClickTwoBusinessCardInfoExItemSecondClickListener);
            TextViewBindingAdapter.setText(this.titleView, itemModelDataContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
