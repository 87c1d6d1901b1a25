/*
 * Binds one PetBirthdayItemModel to a birthday card layout. It turns the item's day count, pet
 * record and text getters into view text, visibility, alpha, background and image settings.
 * setVariable stores the item and registers it as observer slot 0, and onFieldChange turns each
 * reported property id into one dirty bit. executeBindings later reads and clears those bits and
 * updates only the affected views. All methods share the mDirtyFlags bit set under a lock on this
 * binding; bit 0x800 means a full rebind, bit 0x1 a new item, and every update mask contains both.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.family.PetBirthdayItemModel;

import app.config2.BindingAdapters;

import app.listeners.PetBirthdayClickListener;

public class ActivityPetBirthdayBindingImpl extends ActivityPetBirthdayBinding {

    /**
     * Maps one view resource id to slot 11 of the twelve-slot bindings array, the slot the private
     * constructor casts to the Toolbar; that toolbar is only held, never bound to data.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363636, 11);
    }
    public final ConstraintLayout container;
    public final AppCompatImageView mboundView1;
    public final AppCompatImageView mboundView2;
    public final View mboundView7;
    /**
     * Single click listener reused across passes; executeBindings creates it on first need and
     * then only repoints its owner field at the current item.
     */
    public PetBirthdayClickListener mClickListenerOnContainerAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views into a twelve-element array; the private constructor's casts
     * assume slots 0 to 11 hold exactly the view types it names.
     */
    public ActivityPetBirthdayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPetBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[3]
            , (Toolbar) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Each held view's tag is reset to null, then setRootTag links this binding to the root
        // view.
        this.avatarView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.milestoneView.setTag(null);
        this.warningView.setTag(null);
        this.nicknameView.setTag(null);
        this.nextBirthdayView.setTag(null);
        this.ageView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the full-rebind bit 0x800, which
        // every update mask in executeBindings contains, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit, from an invalidation or a property change, has
     * not yet been consumed by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 0, the item, is accepted and any other id returns false; a non-null value
     * of another type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            PetBirthdayItemModel Item = (PetBirthdayItemModel) variable;
            // Registering the item in observer slot 0 routes its later property notifications to
            // onFieldChange with localFieldId 0.
            updateRegistration(0, Item);
            this.mItem = Item;
            synchronized(this) {
                // Bit 0x1 is in every update mask, so a new item refreshes all bound views on the
                // next pass.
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

    /**
     * Only slot 0 is registered in this class, so any other local id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PetBirthdayItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit and returns true so a rebind follows; fieldId 0 means
     * all properties changed and sets the same 0x1 bit as a new item. Each other bit feeds one
     * view block: id 34 sets 0x2, which only the container background mask 0x803 contains, so that
     * change re-sets just the background. Unknown ids return false.
     */
    private boolean onChangeItem(PetBirthdayItemModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then computes the values those bits need
     * and writes them to the views outside it; a notification arriving mid-pass sets fresh bits
     * for another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PetBirthdayItemModel Item = mItem;
        int statusIconRes;
        int itemAgeBgResTemp;
        PetBirthdayClickListener clickListener;
        String itemUrl;
        String itemActionText;
        String itemAgeText;
        float mboundView7Alpha;
        int warningVisibility;
        int mboundView1Visibility;
        String itemMilestoneText;
        String warningText;
        String itemNextBirthdayText;
        String itemNickNameText;

        // Each value below is computed only when its mask overlaps the dirty bits and, except for
        // the visibility group, only with a non-null item; otherwise it falls back to null or 0.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Any nonzero daysUntilBirthday picks the first drawable, zero picks the second; a
            // null item leaves 0 for the image setter.
            if ((dirtyFlags & 0x809L) != 0L && Item != null) {
                if (Item.daysUntilBirthday != 0) {
                    statusIconRes = 2131231050;
                } else {
                    statusIconRes = 2131231048;
                }
            } else {
                statusIconRes = 0;
            }
            // Same zero or nonzero test on daysUntilBirthday, here choosing between two string
            // resources for the action label.
            if ((dirtyFlags & 0x881L) != 0L && Item != null) {
                if (Item.daysUntilBirthday != 0) {
                    itemActionText = AndroidUtils.getString(2132017749);
                } else {
                    itemActionText = AndroidUtils.getString(2132017282);
                }
            } else {
                itemActionText = null;
            }
            // With a null item the listener stays null and the container's click listener is
            // cleared.
            if ((dirtyFlags & 0x801L) != 0L && Item != null) {
                clickListener = mClickListenerOnContainerAndroidViewViewOnClickListener;
                if (clickListener == null) {
                    clickListener = new PetBirthdayClickListener();
                    mClickListenerOnContainerAndroidViewViewOnClickListener = clickListener;
                }
                // Repointing owner each pass keeps the shared listener on the item of the latest
                // pass that had one.
                clickListener.owner = Item;
            } else {
                clickListener = null;
            }
            if ((dirtyFlags & 0x841L) != 0L && Item != null) {
                itemAgeText = Item.getAgeText();
            } else {
                itemAgeText = null;
            }
            // Empty when the pet is missing, one string when the pet has no birthday, another when
            // yearsOld is nonzero, and empty again when a birthday exists but yearsOld is 0.
            if ((dirtyFlags & 0xc01L) != 0L && Item != null) {
                PetEntity itemPet = Item.pet;
                warningText = "";
                if (itemPet != null) {
                    if (itemPet.getBirthday() == null) {
                        warningText = AndroidUtils.getString(2132018379);
                    } else if (Item.yearsOld != 0) {
                        warningText = AndroidUtils.getString(2132017559);
                    }
                }
            } else {
                warningText = null;
            }
            // Background resource for the container, again chosen by whether daysUntilBirthday is
            // zero.
            if ((dirtyFlags & 0x803L) != 0L && Item != null) {
                if (Item.daysUntilBirthday != 0) {
                    itemAgeBgResTemp = 2131099728;
                } else {
                    itemAgeBgResTemp = 2131099725;
                }
            } else {
                itemAgeBgResTemp = 0;
            }
            // Milestone text is shown only when the pet has a birthday; otherwise an empty string
            // replaces it.
            if ((dirtyFlags & 0x901L) != 0L && Item != null) {
                PetEntity itemPet = Item.pet;
                if (itemPet != null && itemPet.getBirthday() != null) {
                    itemMilestoneText = Item.milestoneText;
                } else {
                    itemMilestoneText = "";
                }
            } else {
                itemMilestoneText = null;
            }
            if ((dirtyFlags & 0x811L) != 0L && Item != null) {
                itemUrl = Item.getUrl();
            } else {
                itemUrl = null;
            }
            // One test drives three settings: daysUntilBirthday 3 gives hasDays 1, so mboundView1
            // is VISIBLE, the warning GONE and mboundView7 at half alpha; daysUntilBirthday 0, or
            // a null item, gives GONE, VISIBLE and full alpha.
            long visibilityFlags = dirtyFlags & 0x805L;
            if (visibilityFlags != 0L) {
                int hasDays;
                if (Item != null && Item.daysUntilBirthday != 0) {
                    hasDays = 1;
                } else {
                    hasDays = 0;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= hasDays != 0 ? 172032L : 86016L;
                }
                if (hasDays != 0) {
                    mboundView1Visibility = View.VISIBLE;
                } else {
                    mboundView1Visibility = View.GONE;
                }
                if (hasDays != 0) {
                    warningVisibility = View.GONE;
                } else {
                    warningVisibility = View.VISIBLE;
                }
                if (hasDays != 0) {
                    mboundView7Alpha = 0.5F;
                } else {
                    mboundView7Alpha = 1.0F;
                }
            } else {
                mboundView7Alpha = 0.0F;
                mboundView1Visibility = View.VISIBLE;
                warningVisibility = View.VISIBLE;
            }
            PetEntity itemPet;
            // Nickname needs both an item and a pet; either missing gives null text.
            if ((dirtyFlags & 0x821L) != 0L && Item != null && (itemPet = Item.pet) != null) {
                itemNickNameText = itemPet.getNickName();
            } else {
                itemNickNameText = null;
            }
            if ((dirtyFlags & 0xa01L) != 0L && Item != null) {
                itemNextBirthdayText = Item.getNextBirthdayText();
            } else {
                itemNextBirthdayText = null;
            }
        } else {
            // Every view block's mask lies within 0xfff and none of those bits is set here, so
            // none of these values reaches a view.
            mboundView7Alpha = 0.0F;
            clickListener = null;
            itemActionText = null;
            itemUrl = null;
            warningVisibility = View.VISIBLE;
            itemMilestoneText = null;
            mboundView1Visibility = View.VISIBLE;
            itemNickNameText = null;
            statusIconRes = 0;
            itemAgeText = null;
            itemNextBirthdayText = null;
            warningText = null;
            itemAgeBgResTemp = 0;
        }
        // The avatar loads from the item's URL with a fixed drawable as placeholder; a null item
        // passes a null URL.
        if ((dirtyFlags & 0x811L) != 0L) {
            ShapeableImageView avatar = this.avatarView;
            BindingAdapters.loadImageWithPlaceholders(avatar, itemUrl, AppCompatResources.getDrawable(avatar.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x803L) != 0L) {
            BindingAdapters.setBackgroundRes(this.container, itemAgeBgResTemp);
        }
        if ((dirtyFlags & 0x805L) != 0L) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.warningView.setVisibility(warningVisibility);
            // View.setAlpha exists only from API level 11, so the alpha write is guarded by the
            // build SDK level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView7.setAlpha(mboundView7Alpha);
            }
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            BindingAdapters.setImageResourceOrClear(this.mboundView2, statusIconRes);
        }
        // Each remaining block writes one text view under its own mask, so a single property
        // change touches only its view.
        if ((dirtyFlags & 0x901L) != 0L) {
            TextViewBindingAdapter.setText(this.milestoneView, itemMilestoneText);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.warningView, warningText);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameView, itemNickNameText);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            TextViewBindingAdapter.setText(this.nextBirthdayView, itemNextBirthdayText);
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            TextViewBindingAdapter.setText(this.ageView, itemAgeText);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            TextViewBindingAdapter.setText(this.actionView, itemActionText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
