package com.garlador.client.im.databinding;

import app.id.ListItem;

import listener.FeedbackImgRightClickListener;
import listener.FeedbackImgRightIconClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.BindingAdapters;

/**
 * Binds a right-aligned image message: image with size and placeholder, an optional icon with its
 * own click listener, and the name. Dirty bits: 0x1 item replaced, 0x2 full invalidation.
 */
public class ItemFeedbackImgRightBindingImpl extends ItemFeedbackImgRightBinding {

    public long mDirtyFlags = -1L;

    public final AppCompatImageView iconView;

    public FeedbackImgRightClickListener clickListener;
    public FeedbackImgRightIconClickListener iconClickListener;

    public ItemFeedbackImgRightBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 4 views: 0 root, 1 icon, 2 image, 3 name. The root is not kept in a
        // field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemFeedbackImgRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view.
        this.invalidateAll();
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

        ListItem item;
        item = listItem;


        int itemIconVisibilityInt = 0;
        String itemName = null;
        String itemUrl = null;
        int itemWidth = 0;
        java.lang.Integer item_getIcon = null;
        FeedbackImgRightClickListener listenerOnItemClickedAndroidViewViewObjectRequestIdItem = null;
        int height = 0;
        FeedbackImgRightIconClickListener itemIconClickListener = null;
        if ((dirty & 3L) != 0) {


            if (item != null) {
                // read item.width
                itemWidth = item.getWidth();
                // read item.name
                itemName = item.getName();
                // read item.icon
                item_getIcon = item.getIcon();
                // read item.url
                itemUrl = item.getUrl();
                // read item.height
                height = item.getHeight();
                // Two listeners, one for the image and one for the icon, are each created once and
                // reused; both point at the same item.
                listenerOnItemClickedAndroidViewViewObjectRequestIdItem = clickListener;
                if (listenerOnItemClickedAndroidViewViewObjectRequestIdItem == null) {
                    listenerOnItemClickedAndroidViewViewObjectRequestIdItem = new FeedbackImgRightClickListener();
                    clickListener = listenerOnItemClickedAndroidViewViewObjectRequestIdItem;
                }
                listenerOnItemClickedAndroidViewViewObjectRequestIdItem.item = (item);

                itemIconClickListener = iconClickListener;
                if (itemIconClickListener == null) {
                    itemIconClickListener = new FeedbackImgRightIconClickListener();
                    iconClickListener = itemIconClickListener;
                }
                itemIconClickListener.item = item;
            }
            // a missing or zero icon hides the icon view
            boolean itemIconHiddenUnboxIntItemIconVisibilityInt = ViewDataBinding.safeUnbox(item_getIcon) == 0;
            if ((dirty & 3L) != 0) {
                if (itemIconHiddenUnboxIntItemIconVisibilityInt) {
                    dirty |= 0x8L;
                } else {
                    dirty |= 0x4L;
                }
            }
            // An icon of null or 0 gives GONE; any other value gives VISIBLE.
            itemIconVisibilityInt = itemIconHiddenUnboxIntItemIconVisibilityInt ? View.GONE : View.VISIBLE;
        }
        if ((dirty & 3L) != 0) {
            this.imageView.setOnClickListener(listenerOnItemClickedAndroidViewViewObjectRequestIdItem);
            // Dimensions come straight from the item; a null item gives 0 by 0.
            this.imageView.getLayoutParams().width = itemWidth;
            this.imageView.getLayoutParams().height = height;
            BindingAdapters.loadImageWithPlaceholders(this.imageView, itemUrl, AppCompatResources.getDrawable(this.imageView.getContext(), 2131231999), null, null, false, null);
            // The icon listener is set even when the icon is hidden; a GONE view receives no
            // clicks.
            this.iconView.setOnClickListener(itemIconClickListener);
            this.iconView.setVisibility(itemIconVisibilityInt);
            // loadImage still receives the icon value when it is hidden, null included.
            BindingAdapters.loadImage(this.iconView, item_getIcon);
            TextViewBindingAdapter.setText(this.nameView, itemName);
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
