package com.garlador.client.im.databinding;

import app.id.ListItem;

import listener.FeedbackImgLeftClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.BindingAdapters;

/**
 * Binds a left-aligned image message: image size, image with placeholder, name and image click.
 * Dirty bits: 0x1 item replaced, 0x2 full invalidation; mask 3 takes either.
 */
public class ItemFeedbackImgLeftBindingImpl extends ItemFeedbackImgLeftBinding {

    public long mDirtyFlags;
    public FeedbackImgLeftClickListener clickListener;

    /**
     * This constructor only stores the views; mDirtyFlags starts at 0, so nothing is bound until
     * setVariable or invalidateAll runs.
     */
    public ItemFeedbackImgLeftBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, TextView nameView) {
        super(bindingComponent, root, imageView, nameView);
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


        int itemWidth = 0;
        String itemName = null;
        String itemUrl = null;
        int itemHeight = 0;
        FeedbackImgLeftClickListener listenerOnItemClickedAndroidViewViewObjectRequestIdItem = null;
        // A null item leaves width and height at 0 and the url and name null.
        if ((dirty & 3L) != 0 && item != null) {
            // read item.width
            itemWidth = item.getWidth();
            // read item.name
            itemName = item.getName();
            // read item.url
            itemUrl = item.getUrl();
            // read item.height
            itemHeight = item.getHeight();
            // The click listener is created once and reused; only its item is swapped.
            listenerOnItemClickedAndroidViewViewObjectRequestIdItem = clickListener;
            if (listenerOnItemClickedAndroidViewViewObjectRequestIdItem == null) {
                listenerOnItemClickedAndroidViewViewObjectRequestIdItem = new FeedbackImgLeftClickListener();
                clickListener = listenerOnItemClickedAndroidViewViewObjectRequestIdItem;
            }
            listenerOnItemClickedAndroidViewViewObjectRequestIdItem.item = (item);
        }
        if ((dirty & 3L) != 0) {
            this.imageView.setOnClickListener(listenerOnItemClickedAndroidViewViewObjectRequestIdItem);
            // Width and height are written into the existing layout params, so the view must
            // already have params when this runs.
            this.imageView.getLayoutParams().width = itemWidth;
            this.imageView.getLayoutParams().height = itemHeight;
            // The placeholder drawable is fetched again on every pass.
            BindingAdapters.loadImageWithPlaceholders(this.imageView, itemUrl, AppCompatResources.getDrawable(this.imageView.getContext(), 2131231999), null, null, false, null);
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
