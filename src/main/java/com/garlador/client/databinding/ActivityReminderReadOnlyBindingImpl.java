/*
 * Binds a ReminderDetailViewModel to a read-only reminder screen. It writes the reminder's title,
 * repeat label and description, date, time, icon, color, the selected pet's photo and name, and
 * the delete state into views, and wires the finish button. setVariable and onFieldChange each set
 * one bit in dirtyFlags and request a rebind; the deleteEnabled LiveData is observed as local
 * field 1, so its value changes also arrive as a bit. executeBindings snapshots the bits and
 * rewrites only the views whose mask overlaps them. Bit 0x1 (whole model) and bit 0x4000
 * (invalidateAll) are in every view's mask except the tint's, so either one refreshes nearly
 * everything.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;

import app.listeners.ReminderFinishListener;
import app.reminder.OptionItem;
import app.analytics.ColorUtils2;
import app.util3.TimeFormatter;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

/**
 * Extends the abstract ActivityReminderReadOnlyBinding, which holds viewModel, submitButton,
 * contentLayout, the text views, petRecyclerView and remindSwitch; this subclass adds four view
 * fields and the dirty-bit bookkeeping.
 */
public class ActivityReminderReadOnlyBindingImpl extends ActivityReminderReadOnlyBinding {
    /**
     * Shared by all instances; its single entry places one view id at slot 13 of the 14-slot array
     * that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Created on the first pass that has a model, then reused: each later pass only re-points its
     * viewModel at the current model.
     */
    public ReminderFinishListener finishListener;
    /**
     * One bit per input: 0x1 whole model, 0x2 deleteEnabled value, 0x4 through 0x2000 single model
     * fields, 0x4000 full rebind; always read and written under the lock on this. The -1 start is
     * replaced by 0x4000 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView reminderNameText;
    public final MaterialButton finishButton;
    public final ShapeableImageView petImageView;
    public final AppCompatTextView petNameText;

    static {
        viewsWithIds.put(2131363636, 13);
    }

    public ActivityReminderReadOnlyBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated view tree and returns 14 slots; the private constructor
        // picks views out of them by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewsWithIds));
    }

    private ActivityReminderReadOnlyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 11, 2, 1, 5, 8, 6, 7 and 9 go to the base class in its parameter order, while
        // slots 0, 3, 4, 10 and 12 are handled here.
        super(component, view, (ConstraintLayout) bindings[11], (LinearLayoutCompat) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9]);
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        reminderNameText = (AppCompatTextView) bindings[10];
        reminderNameText.setTag(null);
        finishButton = (MaterialButton) bindings[12];
        finishButton.setTag(null);
        petImageView = (ShapeableImageView) bindings[3];
        petImageView.setTag(null);
        petNameText = (AppCompatTextView) bindings[4];
        petNameText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.repeatText.setTag(null);
        this.dateText.setTag(null);
        this.petRecyclerView.setTag(null);
        this.remindSwitch.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then schedules a first
        // full pass, so with no model yet, submitButton, the repeat text, remindSwitch and
        // petRecyclerView all start GONE and the texts start empty.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Bits are read and cleared together under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReminderDetailViewModel model = this.viewModel;
        String repeatText;
        int repeatTextVisibility;
        String timeText;
        int repeatDescriptionVisibility;
        int iconRes;
        Integer repeatNameRes;
        String name;
        String petName;
        int actionVisibility;
        ReminderFinishListener listener;
        int colorHintVisibility;
        Integer iconResOverride;
        String profileUrl;
        String dateText;
        int colorRes;
        String repeatDescription;
        // 0x7fff covers bits 0x1 through 0x4000; with none set, every value takes the defaults in
        // the else branch, and no view is written because every write below is masked too.
        if ((0x7fffL & flags) != 0L) {
            long repeatTextFlags = flags & 0x4005L;
            colorHintVisibility = View.GONE;
            if (repeatTextFlags != 0L) {
                if (model != null) {
                    repeatText = model.repeatText;
                } else {
                    repeatText = null;
                }
                // Null and empty are treated alike: a repeat text of null or "" gives GONE, while
                // "Daily" gives VISIBLE and is written into the view named timeText.
                boolean repeatTextEmpty = (repeatText != null ? repeatText.length() : 0) == 0;
                if (repeatTextFlags != 0L) {
                    flags |= repeatTextEmpty ? 1048576L : 524288L;
                }
                if (repeatTextEmpty) {
                    repeatTextVisibility = View.GONE;
                } else {
                    repeatTextVisibility = View.VISIBLE;
                }
            } else {
                repeatText = null;
                repeatTextVisibility = View.VISIBLE;
            }
            // The size suffix is appended to the stored path: path "p/1.jpg" gives AppConfig.ossBaseUrl +
            // "p/1.jpg_150x150". With no pet or no path the URL is null and the loader gets only
            // the placeholder.
            if ((flags & 0x4011L) != 0L && model != null) {
                PetEntity pet = model.selectedPet;
                if (pet == null || pet.getProfileUrl() == null) {
                    profileUrl = null;
                } else {
                    profileUrl = AppConfig.ossBaseUrl + model.selectedPet.getProfileUrl() + "_150x150";
                }
            } else {
                profileUrl = null;
            }
            // When a model is bound, model.calendar must be non-null; both the time and
            // the date text read it.
            timeText = (flags & 0x4201L) != 0L && model != null
                    ? TimeFormatter.formatClockTime(model.calendar.getTimeInMillis()) : null;
            long repeatDescriptionFlags = flags & 0x5001L;
            if (repeatDescriptionFlags != 0L) {
                if (model != null) {
                    repeatDescription = model.getRepeatDescription();
                } else {
                    repeatDescription = null;
                }
                // Only null hides the description: an empty string stays VISIBLE and writes empty
                // text, unlike the repeat text above.
                boolean noRepeatDescription = repeatDescription == null;
                if (repeatDescriptionFlags != 0L) {
                    flags |= noRepeatDescription ? 4194304L : 2097152L;
                }
                if (noRepeatDescription) {
                    repeatDescriptionVisibility = View.GONE;
                } else {
                    repeatDescriptionVisibility = View.VISIBLE;
                }
            } else {
                repeatDescription = null;
                repeatDescriptionVisibility = View.VISIBLE;
            }
            // With no model this is 0, and passing 0 as the start drawable removes any icon from
            // the dateText view.
            iconRes = (flags & 0x4081L) != 0L && model != null ? model.iconRes : 0;
            if ((flags & 0x4801L) != 0L) {
                OptionItem repeatOption;
                if (model != null) {
                    // A bound model must have a non-null reminder, because getRepeat here and
                    // getTitle below are called on it without a check; fromValue returning null
                    // leaves the label resource null.
                    repeatOption = OptionItem.fromValue(model.reminder.getRepeat());
                } else {
                    repeatOption = null;
                }
                if (repeatOption != null) {
                    repeatNameRes = repeatOption.labelRes;
                } else {
                    repeatNameRes = null;
                }
            } else {
                repeatNameRes = null;
            }
            name = (flags & 0x6001L) != 0L && model != null ? model.reminder.getTitle() : null;
            if ((flags & 0x4021L) != 0L) {
                PetEntity pet;
                if (model != null) {
                    pet = model.selectedPet;
                } else {
                    pet = null;
                }
                if (pet != null) {
                    petName = pet.getNickName();
                } else {
                    petName = null;
                }
            } else {
                petName = null;
            }
            if ((flags & 0x4101L) != 0L && model != null) {
                colorRes = model.colorRes;
            } else {
                colorRes = 0;
            }
            if ((flags & 0x4041L) != 0L && model != null) {
                dateText = TimeFormatter.formatShortDate(model.calendar.getTimeInMillis(), true);
            } else {
                dateText = null;
            }
            long deleteFlags = flags & 0x4003L;
            if (deleteFlags != 0L) {
                LiveData deleteEnabled;
                if (model != null) {
                    deleteEnabled = model.deleteEnabled;
                } else {
                    deleteEnabled = null;
                }
                // Registering the LiveData as local field 1 routes its value changes into
                // onFieldChange with localFieldId 1, so submitButton follows the value without a
                // full rebind.
                updateLiveDataRegistration(1, deleteEnabled);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value hides submitButton just as false does.
                boolean enabled = ViewDataBinding.safeUnbox(
                        deleteEnabled != null ? (Boolean) deleteEnabled.getValue() : null);
                if (deleteFlags != 0L) {
                    flags |= enabled ? 65536L : 32768L;
                }
                if (!enabled) {
                    actionVisibility = View.GONE;
                } else {
                    actionVisibility = View.VISIBLE;
                }
            } else {
                actionVisibility = View.VISIBLE;
            }
            long colorFlags = flags & 0x4401L;
            if (colorFlags != 0L) {
                // Example: if model.colorRes equals the compared resource value, petRecyclerView
                // is VISIBLE; any other value, or no model, keeps the GONE set at the top of this
                // branch.
                boolean defaultColor = model != null && model.colorRes == 2131099713;
                if (colorFlags != 0L) {
                    flags |= defaultColor ? 262144L : 131072L;
                }
                if (defaultColor) {
                    colorHintVisibility = View.VISIBLE;
                }
            } else {
                colorHintVisibility = View.VISIBLE;
            }
            if ((flags & 0x4009L) != 0L && model != null) {
                iconResOverride = model.iconResOverride;
            } else {
                iconResOverride = null;
            }
            if ((flags & 0x4001L) != 0L && model != null) {
                listener = this.finishListener;
                if (listener == null) {
                    listener = new ReminderFinishListener();
                    this.finishListener = listener;
                }
                listener.viewModel = model;
            } else {
                // With no model the click listener is cleared, so finishButton does nothing until
                // a model is bound.
                listener = null;
            }
        } else {
            repeatDescription = null;
            iconResOverride = null;
            listener = null;
            repeatText = null;
            dateText = null;
            timeText = null;
            repeatNameRes = null;
            name = null;
            petName = null;
            profileUrl = null;
            actionVisibility = View.VISIBLE;
            colorHintVisibility = View.VISIBLE;
            repeatTextVisibility = View.VISIBLE;
            repeatDescriptionVisibility = View.VISIBLE;
            iconRes = 0;
            colorRes = 0;
        }
        // bit 0x4000 is only set by a full rebind
        long configFlags = flags & 0x4000L;
        int themeColor;
        // The theme color is read only on a full rebind, so a later change to
        // AppConfig.themeColor shows only after invalidateAll, not after model changes.
        if (configFlags != 0L) {
            themeColor = AppConfig.themeColor;
        } else {
            themeColor = 0;
        }
        // Each view is written only when its own mask overlaps the snapshot. A deleteEnabled
        // change (bit 0x2) reaches only this block, while a new model (bit 0x1) reaches every
        // block except the tint.
        if ((flags & 0x4003L) != 0L) {
            this.submitButton.setVisibility(actionVisibility);
        }
        if ((flags & 0x4009L) != 0L) {
            BindingAdapters.setBackgroundRes(this.contentLayout, iconResOverride);
        }
        if ((flags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(reminderNameText, name);
        }
        if (configFlags != 0L) {
            ColorUtils2.tintButton(themeColor, finishButton);
        }
        if ((flags & 0x4001L) != 0L) {
            finishButton.setOnClickListener(listener);
        }
        if ((flags & 0x4011L) != 0L) {
            ShapeableImageView imageView = this.petImageView;
            BindingAdapters.loadImageWithPlaceholders(imageView, profileUrl,
                    AppCompatResources.getDrawable(imageView.getContext(), 2131230911), null, null, false, null);
        }
        if ((flags & 0x4021L) != 0L) {
            TextViewBindingAdapter.setText(this.petNameText, petName);
        }
        // The repeat text goes into the view named timeText, with its visibility set before the
        // text.
        if ((flags & 0x4005L) != 0L) {
            this.timeText.setVisibility(repeatTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, repeatText);
        }
        // The formatted date is written into the view named titleText.
        if ((flags & 0x4041L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, dateText);
        }
        if ((flags & 0x4801L) != 0L) {
            BindingAdapters.setTextRes(this.repeatText, repeatNameRes);
        }
        // Text color and time text both target dateText under separate masks, so either one
        // can change without rewriting the other.
        if ((flags & 0x4101L) != 0L) {
            BindingAdapters.setTextColorRes(this.dateText, colorRes);
        }
        if ((flags & 0x4201L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, timeText);
        }
        if ((flags & 0x4081L) != 0L) {
            this.dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        // The visibility from the color check is applied to petRecyclerView.
        if ((flags & 0x4401L) != 0L) {
            this.petRecyclerView.setVisibility(colorHintVisibility);
        }
        // remindSwitch shows the repeat description as its text and is hidden only when that
        // description is null.
        if ((flags & 0x5001L) != 0L) {
            this.remindSwitch.setVisibility(repeatDescriptionVisibility);
            TextViewBindingAdapter.setText(this.remindSwitch, repeatDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero dirtyFlags counts as pending; only executeBindings clears it.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4000 alone is enough, because every mask in
            // executeBindings includes it, so any earlier single-field bits would add nothing.
            dirtyFlags = 16384L;
        }
        requestRebind();
    }

    // local field 0 is the view model, local field 1 its deleteEnabled LiveData
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the data binding library schedule a rebind; an unknown local field
        // or field id returns false and sets no bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // For the LiveData only field id 0, its value, is handled, setting bit 0x2.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        // Field id 0 means the whole model changed and sets 0x1. Each other listed id sets one bit
        // read by a single view block; for example, id 355 sets 0x4, which only the 0x4005
        // repeat-text block reads.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 355) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 36) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 271) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 270) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 107) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 185) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 356) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 398) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 399) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 323) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 96) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        if (fieldId == 94) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 0 is the only variable; any other id returns false, telling the caller
        // nothing was set.
        if (variableId == 0) {
            ReminderDetailViewModel model = (ReminderDetailViewModel) variable;
            // Observes the new model as local field 0 before storing it, so its property changes
            // reach onFieldChange; bit 0x1 then refreshes every block except the tint.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
