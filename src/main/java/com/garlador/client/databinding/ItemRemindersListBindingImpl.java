/*
 * Binds one reminder row. setVariable stores a RemindersItemViewModel, registers it for change
 * callbacks and sets bit 1. executeBindings then copies the item's avatar, name, note, nickname,
 * status colour and status icon, plus a built subtitle, onto one image and four text views.
 * invalidateAll sets bit 2, so either a new item or a full invalidation reruns the whole bind.
 * Every read and write of dirtyFlags happens under the object lock.
 */
package com.garlador.client.databinding;

import app.reminder.OptionItem;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.reminders.RemindersItemViewModel;

import app.config2.BindingAdapters;

import app.listeners.RemindersItemTapClickListener;

public class ItemRemindersListBindingImpl extends ItemRemindersListBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2. Bit 1
     * means the item changed and bit 2 means a full refresh.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Created on the first bind that has an item, then reused; each pass only repoints its owner
     * at the current item.
     */
    public RemindersItemTapClickListener clickHandler;

    public ItemRemindersListBindingImpl(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings fills six slots from the views under rootView. Slot 0 is the root layout,
        // and slots 1 to 5 are the image and four text views handed to the superclass.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, null));
    }

    private ItemRemindersListBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView,
                (ShapeableImageView) objects[1],
                (TextView) objects[4],
                (TextView) objects[2],
                (TextView) objects[5],
                (TextView) objects[3]);

        // The layout tags only served the lookup in mapBindings, so they are cleared once the
        // views are found.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);

        // setRootTag links this binding to its root view. invalidateAll comes last so the first
        // bind sees every view field assigned.
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setVariable. Only fieldId 0 on it sets bit 1 and
        // returns true to ask for a rebind.
        if (mLocalFieldId != 0) {
            return false;
        }
        var item = (RemindersItemViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 0 is the only one this layout accepts. updateRegistration moves change
        // tracking to the new item before the field is replaced.
        if (variableId == 0) {
            RemindersItemViewModel item = (RemindersItemViewModel) variable;
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the bind sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RemindersItemViewModel item = this.item;

        String reminderNickName;
        String reminderDetailText = null;
        String imageUrl = null;
        String reminderTitle = null;
        int statusImageResId = 0;
        int statusTextColorId = 0;
        String reminderDate = null;
        int reminderDateTextVisibility = 0;
        RemindersItemTapClickListener clickHandler = null;

        // Mask 3 covers both bit 1 and bit 2, so a new item and invalidateAll both recompute every
        // value.
        if ((dirtyFlags & 3L) != 0L) {
            ReminderDetail reminder = null;

            // With a null item, the texts stay null, the colour and icon ids stay 0 and the
            // listener stays null. The status view is also hidden, because the title is null.
            if (item != null) {
                ReminderEntity entity = item.reminder;
                boolean oneTime = entity.isOneTime();
                reminderDetailText = item.subtitle;

                // A repeating reminder gets its repeat option's label appended after a " · "
                // separator. For a subtitle "08:00" and a label "Weekly" the text becomes "08:00 ·
                // Weekly". A one-time reminder keeps the bare subtitle.
                if (!oneTime) {
                    reminderDetailText = StringAndMathUtils.newBuilder(reminderDetailText, " · ").append(AndroidUtils.getString(
                            OptionItem.fromValue(entity.getRepeat()).labelRes.intValue())).toString();
                }

                imageUrl = item.getAvatarUrl();
                reminderTitle = item.getName();
                statusImageResId = item.statusIcon;
                reminderDate = item.getNote();
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new RemindersItemTapClickListener();
                    this.clickHandler = clickHandler;
                }
                clickHandler.owner = item;
                statusTextColorId = item.statusColor;
                reminder = item.reminder;
            }

            // The flag tests reminderTitle, the value from getName. When it is null, the status
            // view that shows this title is set to GONE.
            boolean reminderDateTextEmpty =
                    reminderTitle == null;

            if ((dirtyFlags & 3L) != 0L) {
                // Bits 8 and 4 record which visibility branch was taken. They are ORed into the
                // local copy only, not into the field.
                dirtyFlags |=
                        reminderDateTextEmpty ?
                                8L : 4L;
            }

            // The nickname is read from the item's reminder, so without an item the subtitle view
            // gets null text.
            if (reminder != null) {
                reminderNickName = reminder.nickName;
            } else {
                reminderNickName = null;
            }
            reminderDateTextVisibility =
                    reminderDateTextEmpty ? View.GONE : View.VISIBLE;
        } else {
            reminderNickName = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ShapeableImageView imageView = this.image;
            String url = imageUrl;
            // The avatar URL is reloaded on every bind. The third argument is a drawable from the
            // app's resources, and the remaining options are null or false.
            BindingAdapters.loadImageWithPlaceholders(imageView,
                    url,
                    AppCompatResources.getDrawable(imageView.getContext(),
                            2131230911),
                    null,
                    null, false, null);

            // When there is no item the listener is null, which removes any earlier click handler
            // from the root.
            this.rootLayout.setOnClickListener(clickHandler);
            // The note from getNote goes to titleView and the name goes to statusView. timeView
            // carries the built subtitle text, the status colour and the status icon.
            TextViewBindingAdapter.setText(this.titleView,
                    reminderDate);

            TextViewBindingAdapter.setText(this.subtitleView,
                    reminderNickName);

            BindingAdapters.setTextColorRes(this.timeView,
                    statusTextColorId);

            TextViewBindingAdapter.setText(this.timeView,
                    reminderDetailText);

            // Only the start drawable is set, and a status icon id of 0 removes it.
            this.timeView
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(statusImageResId,
                            0,
                            0,
                            0);

            this.statusView.setVisibility(reminderDateTextVisibility);

            TextViewBindingAdapter.setText(this.statusView,
                    reminderTitle);
        }
    }
}
