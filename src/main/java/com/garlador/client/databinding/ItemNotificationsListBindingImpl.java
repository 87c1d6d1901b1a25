/*
 * Binds one notification row from a NotificationsItemView held in mItem to a clickable
 * ConstraintLayout and three text views. setVariable and onFieldChange only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits under the
 * object lock, reads the item, and pushes text, an icon and click handlers to the views.
 * invalidateAll forces a full bind, and the constructor calls it so the first frame is bound. The
 * flag field is the only state the setters and executeBindings share across threads.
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
import app.listeners.NotificationsItemOpenListener;

public class ItemNotificationsListBindingImpl extends ItemNotificationsListBinding  {

    /**
     * Click listener, created once on the first bind with a non-null item and then reused; each
     * bind only swaps its item field.
     */
    public NotificationsItemOpenListener mItemSetDataOnClickAndroidViewViewOnClickListener;
    /**
     * Long-click listener, handled the same way as the click listener: created once and then
     * re-pointed at the current item on each bind.
     */
    public ItemLongClickListener mItemSetDataOnLongClickAndroidViewViewOnLongClickListener;

    /**
     * Bit 0x1 marks a changed item and bit 0x2 asks for a full rebind; executeBindings runs its
     * view updates when either bit is set.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView2;

    public ItemNotificationsListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated layout and returns an array of 4 views, indexed by the
        // number in each view's binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemNotificationsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Array slots map to views here: 2 is avatarView, 3 is timeText, 1 is titleText and 0 is
        // the root ConstraintLayout.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);

        this.mboundView2 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the view's tag is free
        // once mapping is done.
        this.mboundView2.setTag(null);

        this.avatarView.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);

        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than OR-ing them, because a full rebind already covers a
            // pending item change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 0, the item, is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (0 == variableId) {
            NotificationsItemView Item = (NotificationsItemView) variable;
            // Registers the new item as observed local field 0 and drops the old one, so property
            // changes on the item arrive through onFieldChange.
            updateRegistration(0, Item);
            this.mItem = Item;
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
        // Only property id 0 dirties the binding; other property ids are ignored and return false.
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
            // Takes the flags and clears them inside the lock, so a change made while the views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemNotificationTitle = null;
        String itemNotificationContent = null;
        NotificationEntity itemNotification = null;
        int itemIconRes = 0;
        NotificationsItemOpenListener itemSetDataOnClickAndroidViewViewOnClickListener = null;
        ItemLongClickListener itemSetDataOnLongClickAndroidViewViewOnLongClickListener = null;
        NotificationsItemView item = this.mItem;
        String itemTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // With a null item this block is skipped and both listener locals stay null,
                    // so the views below lose their click handlers.
                    if (mItemSetDataOnClickAndroidViewViewOnClickListener == null) {
                        mItemSetDataOnClickAndroidViewViewOnClickListener = new NotificationsItemOpenListener();
                    }
                    itemSetDataOnClickAndroidViewViewOnClickListener = mItemSetDataOnClickAndroidViewViewOnClickListener;
                    itemSetDataOnClickAndroidViewViewOnClickListener.item = item;
                    // read item.notification
                    itemNotification = item.notification;
                    // read item.timeText
                    itemTimeText = item.timeText;
                    if (mItemSetDataOnLongClickAndroidViewViewOnLongClickListener == null) {
                        mItemSetDataOnLongClickAndroidViewViewOnLongClickListener = new ItemLongClickListener(3);
                    }
                    itemSetDataOnLongClickAndroidViewViewOnLongClickListener = mItemSetDataOnLongClickAndroidViewViewOnLongClickListener;
                    itemSetDataOnLongClickAndroidViewViewOnLongClickListener.item = item;
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                }

                // A missing notification leaves the title and content null, which shows empty
                // text, while the time text and icon from the item still bind.
                if (itemNotification != null) {
                    // read item.notification.title
                    itemNotificationTitle = itemNotification.getTitle();
                    // read item.notification.content
                    itemNotificationContent = itemNotification.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(itemSetDataOnClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnLongClickListener(itemSetDataOnLongClickAndroidViewViewOnLongClickListener);
            // avatarView receives item.timeText, timeText receives the notification content, and
            // titleText receives the notification title.
            TextViewBindingAdapter.setText(this.avatarView, itemTimeText);
            TextViewBindingAdapter.setText(this.timeText, itemNotificationContent);
            TextViewBindingAdapter.setText(this.titleText, itemNotificationTitle);
            // An icon resource of 0, the value used when the item is null, removes the start
            // drawable from titleText.
            this.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(itemIconRes, 0, 0, 0);
        }
    }
}
