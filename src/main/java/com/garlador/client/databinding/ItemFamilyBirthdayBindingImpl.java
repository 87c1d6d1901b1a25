/*
 * Binds a PetBirthdayItemModel to a birthday row. It sets the status, age, detail and milestone
 * text, text colours and gravity, the root background, icon or avatar visibility, a deceased
 * indicator and a click listener. setVariable and onFieldChange set bits in mDirtyFlags under the
 * object lock; executeBindings takes and clears them and updates only the view groups whose mask
 * shares a bit with them. Bit 0x1 (new item) and bit 0x80 (full refresh) are in every mask, and
 * each other bit, set by one observed property, feeds exactly one group. Colours, gravity,
 * background and the listener depend only on those two shared bits.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.family.PetBirthdayItemModel;

import app.config2.BindingAdapters;

import app.listeners.PetBirthdayOpenClickListener;

/**
 * Adds the root layout, avatar and indicator views and the single reusable click listener.
 */
public class ItemFamilyBirthdayBindingImpl extends ItemFamilyBirthdayBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView avatar;
    public final View indicator;
    // variables
    public PetBirthdayOpenClickListener clickHandler;

    public ItemFamilyBirthdayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight binding slots: 0 is the root, 1 the avatar, 2 to 6 the base views, and 7 the
        // indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemFamilyBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (ShapeableImageView) bindings[1];
        this.avatar.setTag(null);
        this.indicator = (View) bindings[7];
        this.indicator.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            PetBirthdayItemModel item = (PetBirthdayItemModel) variable;
            // Observes the new item as local field 0, so its property changes reach onFieldChange.
            updateRegistration(0, item);
            this.mItem = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        PetBirthdayItemModel item = (PetBirthdayItemModel) object;
        // Field id 0 acts like a new item (0x1). Each other id maps to one bit: 37 to 0x2 for
        // icon, avatar and age visibility, 403 to 0x4 for status text, 38 to 0x8 for detail text,
        // 111 to 0x10 for age text, 358 to 0x20 for the name view text, and 112 to 0x40 for the
        // indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids return false and leave the flags alone.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared in one locked step, so bits set during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetBirthdayItemModel item = mItem;
        int ageTextColor;
        int nameTextColor;
        int textGravity;
        int detailTextColor;
        int rootBackground;
        String itemMilestoneText;
        int avatarVisibility;
        String statusString;
        int indicatorVisibility;
        String ageString;
        PetBirthdayOpenClickListener listener;
        int iconVisibility;
        String itemGetNextBirthdayText;

        if ((dirtyFlags & 0xffL) != 0) {
            // The status text picks one string when yearsOld is non-zero and another when it is
            // zero; with no item it is null.
            statusString = (dirtyFlags & 0x85L) != 0 && item != null
                    ? item.yearsOld != 0 ? AndroidUtils.getString(2132017749) : AndroidUtils.getString(2132017282)
                    : null;
            if ((dirtyFlags & 0x91L) != 0 && item != null) {
                PetEntity itemPet = item.pet;
                // The age text stays empty when there is no pet, or when the pet has a birthday
                // and daysUntilBirthday is 0; a missing birthday and a non-zero day count each get
                // their own string.
                ageString = "";
                if (itemPet != null) {
                    if (itemPet.getBirthday() == null) {
                        ageString = AndroidUtils.getString(2132018379);
                    } else if (item.daysUntilBirthday != 0) {
                        ageString = AndroidUtils.getString(2132017559);
                    }
                }
            } else {
                ageString = null;
            }
            if ((dirtyFlags & 0x81L) != 0 && item != null) {
                int itemYearsOld = item.yearsOld;
                // The age colour starts from a default and switches when the pet or its birthday
                // is missing; the detail colour switches when yearsOld is 0.
                ageTextColor = 2131099718;
                nameTextColor = itemYearsOld != 0 ? 2131099718 : 2131099720;
                // the click listener is created once and then reused for every rebind
                listener = clickHandler;
                if (listener == null) {
                    listener = new PetBirthdayOpenClickListener();
                    clickHandler = listener;
                }
                // Points the shared listener at the current item, so a click opens the item bound
                // most recently.
                listener.model = item;
                // 1 is Gravity.CENTER_HORIZONTAL, 8388611 is Gravity.START
                textGravity = itemYearsOld != 0 ? 1 : 8388611;
                PetEntity itemPet = item.pet;
                detailTextColor = 2131099727;
                if (itemPet == null || itemPet.getBirthday() == null) {
                    ageTextColor = 2131099727;
                }
                int currentYearsOld = item.yearsOld;
                if (currentYearsOld == 0) {
                    detailTextColor = 2131099716;
                }
                rootBackground = currentYearsOld != 0 ? 2131231115 : 2131231207;
            } else {
                // With no item, every colour, gravity and background value is 0 and the listener
                // is null, and these values are still applied when 0x81 is set.
                listener = null;
                textGravity = 0;
                rootBackground = 0;
                detailTextColor = 0;
                ageTextColor = 0;
                nameTextColor = 0;
            }
            if ((dirtyFlags & 0xa1L) != 0 && item != null) {
                PetEntity itemPet = item.pet;
                // The milestone text, which is written into nameText, appears only for a pet with
                // a birthday; otherwise the name view gets an empty string.
                itemMilestoneText = itemPet != null && itemPet.getBirthday() != null ? item.milestoneText : "";
            } else {
                itemMilestoneText = null;
            }
            long visibilityDirtyFlags = dirtyFlags & 0x83L;
            // The indicator starts GONE and becomes VISIBLE only for a deceased pet.
            indicatorVisibility = View.GONE;
            if (visibilityDirtyFlags != 0) {
                // A null item counts as yearsOld 0, so the icon and age text are shown and the
                // avatar is hidden; a non-zero age flips all three.
                boolean yearsOldNonZero = item != null && item.yearsOld != 0;
                if (visibilityDirtyFlags != 0) {
                    dirtyFlags |= yearsOldNonZero ? 0xa00L : 0x500L;
                }
                avatarVisibility = yearsOldNonZero ? View.VISIBLE : View.GONE;
                iconVisibility = yearsOldNonZero ? View.GONE : View.VISIBLE;
            } else {
                avatarVisibility = View.VISIBLE;
                iconVisibility = View.VISIBLE;
            }
            long deceasedDirtyFlags = dirtyFlags & 0xc1L;
            if (deceasedDirtyFlags != 0) {
                PetEntity itemPet;
                boolean itemPetDeceased;
                if (item != null && (itemPet = item.pet) != null) {
                    // Boolean.TRUE.equals treats a null deceased value as not deceased.
                    itemPetDeceased = Boolean.TRUE.equals(itemPet.getDeceased());
                } else {
                    itemPetDeceased = false;
                }
                if (deceasedDirtyFlags != 0) {
                    dirtyFlags |= itemPetDeceased ? 0x2000L : 0x1000L;
                }
                if (itemPetDeceased) {
                    indicatorVisibility = View.VISIBLE;
                }
            } else {
                // Reached only when 0xc1 is clear, so this value is never applied.
                indicatorVisibility = View.VISIBLE;
            }
            // The next-birthday text is read from the item only when 0x89 is dirty.
            itemGetNextBirthdayText = (dirtyFlags & 0x89L) != 0 && item != null ? item.getNextBirthdayText() : null;
        } else {
            listener = null;
            ageString = null;
            itemMilestoneText = null;
            itemGetNextBirthdayText = null;
            statusString = null;
            indicatorVisibility = View.VISIBLE;
            textGravity = 0;
            iconVisibility = View.VISIBLE;
            rootBackground = 0;
            detailTextColor = 0;
            avatarVisibility = View.VISIBLE;
            ageTextColor = 0;
            nameTextColor = 0;
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            this.avatar.setVisibility(avatarVisibility);
            // The age text's visibility follows the icon, not the avatar.
            this.ageText.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            BindingAdapters.setBackgroundRes(this.rootLayout, rootBackground);
            this.rootLayout.setOnClickListener(listener);
            this.nameText.setGravity(textGravity);
            BindingAdapters.setTextColorRes(this.nameText, nameTextColor);
            BindingAdapters.setTextColorRes(this.ageText, ageTextColor);
            this.detailText.setGravity(textGravity);
            BindingAdapters.setTextColorRes(this.detailText, detailTextColor);
            this.statusText.setGravity(textGravity);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.indicator.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemMilestoneText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, ageString);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, itemGetNextBirthdayText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
