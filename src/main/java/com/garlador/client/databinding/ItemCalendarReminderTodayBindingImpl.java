/*
 * Binds a RemindersItemViewModel to a reminder row, using the same flag scheme as the other
 * reminder row. setVariable, or the model's property 0, sets bit 1, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags, then rewrites every view whenever either bit is
 * set. Unlike the other row, clicks go to the inner layout mboundView1 through a lazily created
 * RemindersItemEditClickListener, and no time text is bound. Two views are located only by id,
 * through sViewsWithIds.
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

import app.listeners.RemindersItemEditClickListener;
import app.config2.BindingAdapters;

public class ItemCalendarReminderTodayBindingImpl extends ItemCalendarReminderTodayBinding {
    /**
     * Maps two view ids to slots 8 and 9, so mapBindings collects views that have no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public RemindersItemEditClickListener mClickHandler;
    // pending rebind flags
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    public final AppCompatImageView mboundView5;

    static {
        sViewsWithIds.put(2131364056, 8);
        sViewsWithIds.put(2131362350, 9);
    }

    public ItemCalendarReminderTodayBindingImpl(View view, DataBindingComponent component) {
        // Ten slots: 0 to 7 come from the layout, and 8 and 9 come through sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private ItemCalendarReminderTodayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // bottomDivider comes from slot 8, one of the views found by id, so it is never given a
        // value below.
        super(component, view, (ShapeableImageView) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[2],
                (View) bindings[8]);
        // only type-checked, this view is not bound
        AppCompatImageView rightImage = (AppCompatImageView) bindings[9];
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView5 = (AppCompatImageView) bindings[5];
        mboundView5.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        descriptionText.setTag(null);
        leftDivider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RemindersItemViewModel viewModel = this.viewModel;
        // Bits 1 and 2 are the only ones that trigger work. For example, invalidateAll leaves the
        // flags at 2, and 2 & 3 is nonzero, so the full pass runs.
        long modelDirty = dirtyFlags & 3L;
        String avatarUrl = null;
        int completedVisibility = 0;
        String typeText;
        Integer backgroundRes;
        Integer titleRes;
        String note;
        Integer colorRes;
        int overdueVisibility;
        RemindersItemEditClickListener clickListener;
        int noteVisibility;
        if (modelDirty != 0L) {
            ReminderEntity reminder;
            boolean overdue;
            if (viewModel != null) {
                avatarUrl = viewModel.getAvatarUrl();
                typeText = viewModel.getTypeText();
                note = viewModel.getNote();
                colorRes = viewModel.colorRes;
                clickListener = mClickHandler;
                if (clickListener == null) {
                    clickListener = new RemindersItemEditClickListener();
                    mClickHandler = clickListener;
                }
                // The reused listener is pointed at the model now bound, so recycled rows act on
                // their current item.
                clickListener.owner = viewModel;
                backgroundRes = viewModel.iconRes;
                titleRes = viewModel.titleRes;
                reminder = viewModel.reminder;
                overdue = viewModel.overdue;
            } else {
                reminder = null;
                typeText = null;
                note = null;
                titleRes = null;
                colorRes = null;
                clickListener = null;
                backgroundRes = null;
                overdue = false;
            }
            if (modelDirty != 0L) {
                dirtyFlags |= overdue ? 128L : 64L;
            }
            boolean noteMissing = note == null;
            // subtitleText acts as the overdue badge: it is VISIBLE only when overdue is true and
            // GONE otherwise, including for a null model.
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
            // titleText shows the note, and leftDivider follows the same visibility. Both hide
            // only when getNote() returns null, not when it returns an empty string.
            noteVisibility = noteMissing ? View.GONE : View.VISIBLE;
            // completedVisibility starts at 0 (View.VISIBLE), so the icon in mboundView5 shows
            // only for an existing reminder whose isCompleted() is true.
            if (!completed) {
                completedVisibility = View.GONE;
            }
        } else {
            clickListener = null;
            note = null;
            colorRes = null;
            typeText = null;
            titleRes = null;
            backgroundRes = null;
            noteVisibility = View.VISIBLE;
            overdueVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0L) {
            ShapeableImageView image = this.iconView;
            // The icon is always loaded with a fixed drawable resource as placeholder; avatarUrl
            // may be null when no model is set.
            BindingAdapters.loadImageWithPlaceholders(image, avatarUrl,
                    AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
            // With a null model the listener is null, so the inner layout loses its click handler.
            mboundView1.setOnClickListener(clickListener);
            mboundView5.setVisibility(completedVisibility);
            this.titleText.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.titleText, note);
            subtitleText.setVisibility(overdueVisibility);
            BindingAdapters.setTextColorRes(subtitleText, colorRes);
            BindingAdapters.setBackgroundRes(subtitleText, backgroundRes);
            BindingAdapters.setTextRes(subtitleText, titleRes);
            TextViewBindingAdapter.setText(descriptionText, typeText);
            this.leftDivider.setVisibility(noteVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any flag bit is still set, that is, between a change and the next
        // executeBindings.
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
            // Bit 2 alone is enough to pass the 3 mask in executeBindings, so every view is
            // rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Property 0 of the model sets bit 1 and returns true; anything
        // else returns false.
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
            // Moves the slot 0 observation to the new model, so its later property changes reach
            // onFieldChange.
            updateRegistration(0, model);
            viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            // The bit is set before the rebind is requested, so the scheduled pass picks it up.
            // Other variable ids return false.
            super.requestRebind();
            return true;
        }
        return false;
    }
}
