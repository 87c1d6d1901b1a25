/*
 * Binds a BusinessCardInfoExItemModel to a row with a root layout, a title, an icon view and a
 * photo view. Setting the model or a whole-object change marks bit 0x1, invalidateAll marks 0x2,
 * and executeBindings handles both the same way under mask 0x3. Each pass uses the theme colour as
 * the photo's background, picks the photo's image from BusinessCard.iconResIds by the field's
 * type, shows the field's content as the title, and puts one shared click listener on both the
 * root and the icon.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.ui.businessCard.BusinessCardInfoExItemModel;

import app.listeners.BusinessCardInfoExItemClickListener;

import app.config2.BindingAdapters;

public class ItemBCardInfoExBindingImpl extends ItemBCardInfoExBinding  {

    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    // click handler, created on first bind
    public BusinessCardInfoExItemClickListener listener;

    public ItemBCardInfoExBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four tagged views are collected: 0 is the root layout, 1 the photo, 2 the title and 3
        // the icon, and the private constructor casts each slot to its type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBCardInfoExBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (ShapeableImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.photoView.setTag(null);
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
                // 0x2 means refresh everything and falls inside the 0x3 mask, so the constructor's
                // call causes a full first pass.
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
            // Watching the model in slot 0 routes its change notices to onFieldChange as
            // localFieldId 0.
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
                // Only fieldId 0, the data binding code for all properties, sets a bit; any other
                // property id returns false and triggers no rebind.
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
            mDirtyFlags = 0;
        }
        int itemModelThemeColor = 0;
        String itemModelDataContent = null;
        BusinessCardInfoExItemModel itemModel = this.itemModel;
        Integer androidxDatabindingViewDataBindingSafeUnboxItemModelDataTypeTypeIconIdsItemModelDataType = null;
        BusinessCardInfoExItemClickListener itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemClickListenerOnClickTwoBusinessCardInfoExItemClickListener = null;
        BusinessCard.CardField itemModelData = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (itemModel != null) {
                    // The listener is created once and then reused; only its model field changes,
                    // so root and icon clicks refer to the item from the latest pass.
                    itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemClickListenerOnClickTwoBusinessCardInfoExItemClickListener = this.listener;
                    if (itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemClickListenerOnClickTwoBusinessCardInfoExItemClickListener == null) {
                        itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemClickListenerOnClickTwoBusinessCardInfoExItemClickListener = new BusinessCardInfoExItemClickListener();
                        this.listener = itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemClickListenerOnClickTwoBusinessCardInfoExItemClickListener;
                    }
                    itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemClickListenerOnClickTwoBusinessCardInfoExItemClickListener.model = itemModel;

                    // read itemModel.themeColor
                    itemModelThemeColor = itemModel.themeColor;
                    // read itemModel.data
                    itemModelData = itemModel.data;
                    // read BusinessCard.iconResIds[itemModel.data.type]
                    androidxDatabindingViewDataBindingSafeUnboxItemModelDataTypeTypeIconIdsItemModelDataType = BusinessCard.iconResIds[itemModelData.type];
            }
                // Data is read for its type before this test, so a set model needs non-null data
                // whose type indexes BusinessCard.iconResIds; this test then only governs the
                // content read.
                if (itemModelData != null) {
                    // read itemModel.data.content
                    itemModelDataContent = itemModelData.content;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Root and icon get the same listener instance, so clicking either runs the same
            // handler with the same model.
            this.iconView.setOnClickListener(itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemClickListenerOnClickTwoBusinessCardInfoExItemClickListener);
            // With no model the colour stays 0, so the background becomes a fully transparent
            // ColorDrawable, the image argument is null and the title text is null.
            ViewBindingAdapter.setBackground(this.photoView, Converters.convertColorToDrawable(itemModelThemeColor));
            BindingAdapters.setImageResourceOrClear(this.photoView, androidxDatabindingViewDataBindingSafeUnboxItemModelDataTypeTypeIconIdsItemModelDataType);
            this.rootLayout.setOnClickListener(itemModelTwoAndroidMBindingActionPresentersBusinessCardInfoExItemClickListenerOnClickTwoBusinessCardInfoExItemClickListener);
            TextViewBindingAdapter.setText(this.titleView, itemModelDataContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
