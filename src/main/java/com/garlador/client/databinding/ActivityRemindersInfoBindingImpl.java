/*
 * Binds a RemindersInfoViewModel to a pet header: photo, nickname and age line, plus an edit
 * button whose container shows only when the model has a pet id. setVariable and onFieldChange set
 * bits in dirtyFlags (0x1 whole model, 0x2 photo, 0x4 name, 0x8 age), and invalidateAll sets 0x10.
 * executeBindings snapshots them under the lock and rewrites only the views whose mask overlaps.
 * The edit listener is created once and re-pointed at the current model on each pass.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.reminders.RemindersInfoViewModel;

import app.listeners.ReminderEditOpenListener;
import app.util3.TimeFormatter;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityRemindersInfoBindingImpl extends ActivityRemindersInfoBinding {
    /**
     * Three view ids go to slots 6, 7 and 8 of the 9-slot array; slots 7 and 8 become pager and
     * tabLayout in the base constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public ReminderEditOpenListener editListener;
    /**
     * Replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final MaterialButton editButton;

    static {
        viewsWithIds.put(2131363636, 6);
        viewsWithIds.put(2131364081, 7);
        viewsWithIds.put(2131363589, 8);
    }

    public ActivityRemindersInfoBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewsWithIds));
    }

    private ActivityRemindersInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1, 0, 8, 2, 3 and 7 feed the base fields in parameter order, and slots 4 and 5 are
        // the container and edit button kept here.
        super(component, view, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TabLayout) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (ViewPager2) bindings[7]);
        photoImage.setTag(null);
        rootLayout.setTag(null);
        container = (ConstraintLayout) bindings[4];
        container.setTag(null);
        editButton = (MaterialButton) bindings[5];
        editButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemindersInfoViewModel model = this.viewModel;
        int containerVisibility = 0;
        String nickName = null;
        String profileUrl;
        ReminderEditOpenListener listener;
        String ageText;
        // 0x1f covers every bit this binding uses; with none set, all values keep their defaults
        // and no view is written.
        if ((0x1fL & flags) != 0L) {
            // Edit wiring depends only on the whole model or a full rebind. With no model,
            // hasPetId is false, so the container is hidden and the click listener is cleared.
            long editFlags = flags & 0x11L;
            if (editFlags != 0L) {
                boolean hasPetId;
                if (model != null) {
                    listener = this.editListener;
                    if (listener == null) {
                        listener = new ReminderEditOpenListener();
                        this.editListener = listener;
                    }
                    listener.viewModel = model;
                    hasPetId = model.hasPetId;
                } else {
                    hasPetId = false;
                    listener = null;
                }
                if (editFlags != 0L) {
                    flags |= hasPetId ? 64L : 32L;
                }
                // containerVisibility starts at 0, which is View.VISIBLE, and only a missing pet
                // id switches it to GONE.
                if (!hasPetId) {
                    containerVisibility = View.GONE;
                }
            } else {
                listener = null;
            }
            PetEntity pet;
            // The URL is built the same way as the pet photo elsewhere: path "p/1.jpg" becomes
            // ossBaseUrl + "p/1.jpg_150x150". With no pet or no path it is null and only the
            // placeholder shows.
            if ((flags & 0x13L) != 0L && model != null && (pet = model.pet) != null && pet.getProfileUrl() != null) {
                profileUrl = AppConfig.ossBaseUrl + model.pet.getProfileUrl() + "_150x150";
            } else {
                profileUrl = null;
            }
            if ((flags & 0x19L) != 0L && model != null) {
                PetEntity agePet = model.pet;
                // Three outcomes: no model gives null text, a pet without a birthday gives an
                // empty line, and a pet with a birthday gives the formatted age, a middle dot,
                // then the months-and-days text.
                if (agePet != null && agePet.getBirthday() != null) {
                    // model.pet is assignable to PetDetail as well as PetEntity, which is why
                    // breedType can be read from it for the age format.
                    PetDetail detail = model.pet;
                    String breedType = detail.breedType;
                    ageText = TimeFormatter.formatPetAge(detail.getBirthday(), breedType) + " \u00b7 "
                            + TimeFormatter.formatMonthsAndDaysAgo(model.pet.getBirthday());
                } else {
                    ageText = "";
                }
            } else {
                ageText = null;
            }
            // nickName keeps its null default when there is no model or no pet, which clears
            // titleText.
            if ((flags & 0x15L) != 0L && model != null) {
                PetEntity namedPet = model.pet;
                if (namedPet != null) {
                    nickName = namedPet.getNickName();
                }
            }
        } else {
            listener = null;
            profileUrl = null;
            ageText = null;
        }
        // Each block writes only when its mask overlaps the snapshot; for example, field id 271
        // sets bit 0x2, which only this photo mask 0x13 includes.
        if ((flags & 0x13L) != 0L) {
            ShapeableImageView imageView = this.photoImage;
            BindingAdapters.loadImageWithPlaceholders(imageView, profileUrl,
                    AppCompatResources.getDrawable(imageView.getContext(), 2131230911), null, null, false, null);
        }
        if ((flags & 0x11L) != 0L) {
            container.setVisibility(containerVisibility);
            this.editButton.setOnClickListener(listener);
        }
        if ((flags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(titleText, nickName);
        }
        if ((flags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, ageText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Assigning 0x10 alone is enough, because every view mask includes it.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed. Each handled field id sets one bit, and
        // returning true makes the library schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 271) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 243) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            RemindersInfoViewModel model = (RemindersInfoViewModel) variable;
            // Observes the new model as local field 0 before storing it, so its property changes
            // reach onFieldChange; bit 0x1 then refreshes every view block.
            updateRegistration(0, model);
            viewModel = model;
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
