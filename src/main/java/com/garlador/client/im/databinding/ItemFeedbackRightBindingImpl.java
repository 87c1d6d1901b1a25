package com.garlador.client.im.databinding;

import app.id.ListItem;

import listener.FeedbackRightClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

/**
 * Binds a right-aligned text message: accent tint, optional icon with click, content and name.
 * Dirty bits: 0x1 item replaced, 0x2 full invalidation.
 */
public class ItemFeedbackRightBindingImpl extends ItemFeedbackRightBinding {

    public long mDirtyFlags;
    public FeedbackRightClickListener clickListener;

    public ItemFeedbackRightBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView contentView, AppCompatTextView nameView) {
        super(bindingComponent, root, rootLayout, iconView, contentView, nameView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int rootLayoutAndroidColorAccentSdkVersion = 0;
        String str = null;
        java.lang.Integer item_getIcon = null;
        CharSequence str1 = null;
        ListItem item;
        item = listItem;


        if ((dirty & 2L) != 0) {
            // The accent color is read only on full invalidation; a later change to
            // AppConfig.accentColor shows only after invalidateAll.
            rootLayoutAndroidColorAccentSdkVersion = AppConfig.accentColor;
        }
        boolean itemIconHiddenUnboxIntItemIconVisibilityInt = false;
        FeedbackRightClickListener listenerOnItemClickedAndroidViewViewObject = null;
        int itemIconVisibilityIntItemIconVisibilityIntItemIconItem = 0;
        if ((dirty & 3L) != 0) {


            if (item != null) {
                // read item.name
                str = item.getName();
                // read item.icon
                item_getIcon = item.getIcon();
                // read item.content
                str1 = item.getContent();
                // The click listener is created once and reused; only its item is swapped.
                listenerOnItemClickedAndroidViewViewObject = clickListener;
                if (listenerOnItemClickedAndroidViewViewObject == null) {
                    listenerOnItemClickedAndroidViewViewObject = new FeedbackRightClickListener();
                    clickListener = listenerOnItemClickedAndroidViewViewObject;
                }
                listenerOnItemClickedAndroidViewViewObject.item = (item);
            }
            // a missing or zero icon hides the icon view
            itemIconHiddenUnboxIntItemIconVisibilityInt = ViewDataBinding.safeUnbox(item_getIcon) == 0 ? true : false;
            if ((dirty & 3L) != 0) {
                if (itemIconHiddenUnboxIntItemIconVisibilityInt) {
                    dirty |= 0x8L;
                } else {
                    dirty |= 0x4L;
                }
            }

            // An icon of null or 0 gives GONE; any other value gives VISIBLE.
            itemIconVisibilityIntItemIconVisibilityIntItemIconItem = itemIconHiddenUnboxIntItemIconVisibilityInt ? View.GONE : View.VISIBLE;
        }
        if ((dirty & 2L) != 0) {
            // setBackgroundTintList on View exists from API 21; older builds keep the background
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(rootLayoutAndroidColorAccentSdkVersion));
            }
        }
        if ((dirty & 3L) != 0) {
            // The click is bound to the icon, not the row, so a hidden icon leaves no tap target.
            this.iconView.setOnClickListener(listenerOnItemClickedAndroidViewViewObject);
            this.iconView.setVisibility(itemIconVisibilityIntItemIconVisibilityIntItemIconItem);
            BindingAdapters.loadImage(this.iconView, item_getIcon);
            TextViewBindingAdapter.setText(this.contentView, str1);
            TextViewBindingAdapter.setText(this.nameView, str);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (0 == variableId) {
            this.listItem = (ListItem) variable;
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
        // No observed fields, so change notifications from the item never schedule a rebind.
        return false;
    }

}
