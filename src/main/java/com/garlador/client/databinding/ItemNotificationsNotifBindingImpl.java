/*
 * Binds a notification row with an optional extra line: a NotificationsItemView in mItem drives
 * click handlers on the root ConstraintLayout, three texts and an icon. setVariable and
 * onFieldChange only set dirty bits and request a rebind. executeBindings snapshots the bits,
 * reads the item and its notification, and decides whether amountText is visible from the
 * notification title. The title path uses extra local bits to compute the title length only when
 * the title is non-null.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.ui.notifications.NotificationsItemView;

import app.listeners.ItemLongClickListener;
import app.listeners.NotificationsItemClickListener2;

public class ItemNotificationsNotifBindingImpl extends ItemNotificationsNotifBinding  {

    /**
     * Click listener created on the first bind with an item and reused after that; only its item
     * field changes between binds.
     */
    public NotificationsItemClickListener2 mItemSetDataOnClickAndroidViewViewOnClickListener;
    public ItemLongClickListener mItemSetDataOnLongClickAndroidViewViewOnLongClickListener;
    /**
     * Bit 0x1 marks a changed item and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces the starting value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView4;

    public ItemNotificationsNotifBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps five tagged views into an array; slot 0 is the root and slots 1 to 4 hold the text
        // views passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemNotificationsNotifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleText, slot 4 timeText, slot 3 amountText and slot 1 iconText.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        mboundView4 = (ConstraintLayout) bindings[0];
        mboundView4.setTag(null);
        titleText.setTag(null);
        timeText.setTag(null);
        amountText.setTag(null);
        iconText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 0 is the item; every other id returns false without touching state.
        if(0 == variableId) {
            NotificationsItemView Item = (NotificationsItemView) variable;
            // Observing the item as local field 0 routes its property changes into onFieldChange
            // and onChangeItem.
            updateRegistration(0, Item);
            mItem = Item;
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
            case 0 :
                return onChangeItem((NotificationsItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(NotificationsItemView Item, int fieldId) {
        // Only property id 0 marks the item dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps changes that arrive during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTimeText = null;
        String itemTitle = null;
        String itemContent = null;
        int itemIconRes = 0;
        boolean itemTitleIsNull = false;
        NotificationsItemClickListener2 itemSetDataOnClickAndroidViewViewOnClickListener = null;
        int itemTitleItemTitleLengthInt0BooleanTrueViewGONE = 0;
        ItemLongClickListener itemSetDataOnLongClickAndroidViewViewOnLongClickListener = null;
        NotificationsItemView item = mItem;
        NotificationEntity itemNotification = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // Skipped for a null item, which leaves both listener locals null and clears
                    // the root's handlers below.
                    if (mItemSetDataOnClickAndroidViewViewOnClickListener == null) {
                        mItemSetDataOnClickAndroidViewViewOnClickListener = new NotificationsItemClickListener2();
                    }
                    itemSetDataOnClickAndroidViewViewOnClickListener = mItemSetDataOnClickAndroidViewViewOnClickListener;
                    itemSetDataOnClickAndroidViewViewOnClickListener.item = item;
                    // read item.timeText
                    itemTimeText = item.timeText;
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                    // read item.notification
                    itemNotification = item.notification;
                    if (mItemSetDataOnLongClickAndroidViewViewOnLongClickListener == null) {
                        // The long-click listener is built once with the argument 4 and then
                        // re-pointed at each new item.
                        mItemSetDataOnLongClickAndroidViewViewOnLongClickListener = new ItemLongClickListener(4);
                    }
                    itemSetDataOnLongClickAndroidViewViewOnLongClickListener = mItemSetDataOnLongClickAndroidViewViewOnLongClickListener;
                    itemSetDataOnLongClickAndroidViewViewOnLongClickListener.item = item;
                }

                // Title and content stay null when the item or its notification is null.
                if (itemNotification != null) {
                    // read item.notification.title
                    itemTitle = itemNotification.getTitle();
                    // read item.notification.content
                    itemContent = itemNotification.getContent();
                }

                // read item.notification.title == null
                itemTitleIsNull = itemTitle == null;
            // These local bits record the null check: 0x20 when the title is null, 0x10 when it is
            // not.
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemTitleIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }
        // the length is only checked when the title is not null
        boolean itemTitleIsEmpty = (dirtyFlags & 0x10L) != 0 && (itemTitle != null ? itemTitle.length() : 0) == 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Hidden for a null or empty title, as traced above, which turns amountText GONE.
                // A title such as "Sale" keeps it VISIBLE.
                boolean itemTitleHidden = itemTitleIsNull ? true : itemTitleIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemTitleHidden) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
                // read (item.notification.title == null || item.notification.title.length() == 0) ? View.GONE : View.VISIBLE
                itemTitleItemTitleLengthInt0BooleanTrueViewGONE = ((itemTitleHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setOnClickListener(itemSetDataOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnLongClickListener(itemSetDataOnLongClickAndroidViewViewOnLongClickListener);
            // titleText receives item.timeText, timeText receives the notification content, and
            // amountText receives the title itself.
            TextViewBindingAdapter.setText(this.titleText, itemTimeText);
            TextViewBindingAdapter.setText(this.timeText, itemContent);
            this.amountText.setVisibility(itemTitleItemTitleLengthInt0BooleanTrueViewGONE);
            TextViewBindingAdapter.setText(this.amountText, itemTitle);
            // An icon resource of 0 from a null item removes the start drawable.
            this.iconText.setCompoundDrawablesRelativeWithIntrinsicBounds(itemIconRes, 0, 0, 0);
        }
    }
}
