/*
 * Binds one RemindersItemViewModel to a reminder row. setVariable, or a change to the model's
 * property 0, sets dirty bit 1, and invalidateAll sets bit 2. executeBindings then reads and
 * clears those bits under the object's lock and writes every derived value into the views in one
 * pass. All view updates depend on the same two bits, so any change rebinds the whole row. A
 * single click listener is created lazily, kept in mClickHandler and pointed at the current model
 * on each pass.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.reminders.RemindersItemViewModel;

import app.listeners.RemindersItemActionClickListener;
import app.util3.TimeFormatter;
import app.config2.BindingAdapters;

public class ItemCalendarReminderLaterBindingImpl extends ItemCalendarReminderLaterBinding {
    /**
     * Maps a view id to a slot of the bindings array, so mapBindings also finds a view that no
     * expression binds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first binding with a non-null model and reused afterwards; only its owner
     * field changes between passes.
     */
    public RemindersItemActionClickListener mClickHandler;
    // pending rebind flags
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView2;
    public final AppCompatImageView mboundView6;

    static {
        sViewsWithIds.put(2131362350, 8);
    }

    public ItemCalendarReminderLaterBindingImpl(View view, DataBindingComponent component) {
        // Nine slots are collected: slots 0 to 7 come from the layout and slot 8 is found through
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ItemCalendarReminderLaterBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slot numbers, not the parameter order, decide which view each base-class field
        // receives (reminderImage is slot 1, reminderTitle slot 7, reminderTime slot 5,
        // reminderLabel slot 4, reminderDivider slot 3).
        super(component, view, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (View) bindings[3]);
        // only type-checked, this view is not bound
        AppCompatImageView rightImage = (AppCompatImageView) bindings[8];
        reminderImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView6 = (AppCompatImageView) bindings[6];
        mboundView6.setTag(null);
        reminderTitle.setTag(null);
        reminderTime.setTag(null);
        reminderLabel.setTag(null);
        reminderDivider.setTag(null);
        // Marks the root view as owned by this binding, after every bound child's tag has been
        // cleared.
        setRootTag(view);
        // Sets bit 2 and requests a rebind, so the first pass writes every view even if no model
        // is ever set. With a null model the note views, the overdue badge and the completed icon
        // all end up GONE.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RemindersItemViewModel reminderItem = this.mReminderItem;
        // Only bits 1 and 2 trigger work. For example, after setVariable the flags are 1, and 1 &
        // 3 is nonzero, so every value below is recomputed.
        long itemDirty = dirtyFlags & 3L;
        String avatarUrl = null;
        int completedVisibility = 0;
        String typeText;
        Integer titleRes;
        int overdueVisibility;
        RemindersItemActionClickListener clickListener;
        Integer backgroundRes;
        Integer colorRes;
        String note;
        String subtitle;
        int noteVisibility;
        if (itemDirty != 0L) {
            ReminderEntity reminder;
            boolean overdue;
            if (reminderItem != null) {
                avatarUrl = reminderItem.getAvatarUrl();
                typeText = reminderItem.getTypeText();
                note = reminderItem.getNote();
                colorRes = reminderItem.colorRes;
                clickListener = mClickHandler;
                if (clickListener == null) {
                    clickListener = new RemindersItemActionClickListener();
                    mClickHandler = clickListener;
                }
                // Points the shared listener at the model being bound, so a click acts on the
                // current item rather than on an earlier one.
                clickListener.owner = reminderItem;
                backgroundRes = reminderItem.iconRes;
                titleRes = reminderItem.titleRes;
                reminder = reminderItem.reminder;
                overdue = reminderItem.overdue;
                // The subtitle is the reminder's start time formatted by
                // TimeFormatter.formatMonthDayTime. It is produced only when the model is
                // non-null.
                subtitle = TimeFormatter.formatMonthDayTime(reminder.getTimeStart());
            } else {
                reminder = null;
                typeText = null;
                note = null;
                titleRes = null;
                colorRes = null;
                clickListener = null;
                backgroundRes = null;
                subtitle = null;
                overdue = false;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= overdue ? 128L : 64L;
            }
            boolean noteMissing = note == null;
            // The badge in reminderTime is shown only when the model reports overdue. Its text,
            // colour and background are set below from titleRes, colorRes and iconRes.
            overdueVisibility = overdue ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noteMissing ? 8L : 4L;
            }
            boolean completed;
            if (reminder != null) {
                completed = reminder.isCompleted();
            } else {
                completed = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= completed ? 32L : 16L;
            }
            // The note view and the divider share one rule: both hide only when getNote() returns
            // null, so an empty non-null note leaves them VISIBLE.
            noteVisibility = noteMissing ? View.GONE : View.VISIBLE;
            // completedVisibility starts at 0, which is View.VISIBLE. The icon in mboundView6
            // therefore stays visible only when a reminder exists and isCompleted() is true.
            if (!completed) {
                completedVisibility = View.GONE;
            }
        } else {
            clickListener = null;
            subtitle = null;
            note = null;
            backgroundRes = null;
            typeText = null;
            titleRes = null;
            colorRes = null;
            noteVisibility = View.VISIBLE;
            overdueVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0L) {
            ShapeableImageView image = this.reminderImage;
            // The avatar is always passed through the adapter with a fixed drawable resource as
            // placeholder, even when avatarUrl is null.
            BindingAdapters.loadImageWithPlaceholders(image, avatarUrl,
                    AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
            // A null model gives a null listener here, which removes the click handler from the
            // row root.
            mboundView0.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(mboundView2, subtitle);
            mboundView6.setVisibility(completedVisibility);
            this.reminderTitle.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.reminderTitle, note);
            reminderTime.setVisibility(overdueVisibility);
            BindingAdapters.setTextColorRes(reminderTime, colorRes);
            BindingAdapters.setBackgroundRes(reminderTime, backgroundRes);
            BindingAdapters.setTextRes(reminderTime, titleRes);
            TextViewBindingAdapter.setText(reminderLabel, typeText);
            this.reminderDivider.setVisibility(noteVisibility);
        }
    }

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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model registered by setVariable, is observed. Its property 0 sets bit 1
        // and returns true; any other property returns false and is ignored here.
        if (localFieldId != 0) {
            return false;
        }
        RemindersItemViewModel model = (RemindersItemViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            RemindersItemViewModel model = (RemindersItemViewModel) variable;
            // Moves the slot 0 registration to the new model, so onFieldChange receives property
            // changes from that model.
            updateRegistration(0, model);
            this.mReminderItem = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            // Bit 1 is set before the rebind request, so the scheduled pass sees it. Any
            // variableId other than 0 returns false and leaves the binding untouched.
            super.requestRebind();
            return true;
        }
        return false;
    }
}
