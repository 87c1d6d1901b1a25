/*
 * Binds a PetItemModel to a pet list row: photo, age text, name, a sex-based start icon on the
 * breed text, a breed label and a selection status icon. Bits 0x1 (new pet or all properties) and
 * 0x80 (invalidateAll) touch every view, while the six other bits each refresh one view.
 * executeBindings computes only the values whose bits are set and then pushes each one to its
 * view.
 */
package com.garlador.client.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.home.PetItemModel;

import app.config2.BindingAdapters;

public class ItemPetsListBindingImpl extends ItemPetsListBinding {

    public long mDirtyFlags = -1L;

    public final TextView mboundView1;

    public ItemPetsListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six tagged views: index 0 is the root, 1 the photo, 2 the age text held as mboundView1,
        // 3 the breed text, 4 the name text and 5 the status icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemPetsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.breedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            PetItemModel Pet = (PetItemModel) variable;
            updateRegistration(0, Pet);
            this.mPet = Pet;
            synchronized (this) {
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
        PetItemModel Pet = (PetItemModel) object;
        // each observed property of the pet marks its own dirty bit
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // The ids map to bits as 421 to 0x2, 243 to 0x4, 348 to 0x8, 42 to 0x10, 116 to 0x20 and
        // 185 to 0x40; a newly observed property needs a new bit and a matching mask in
        // executeBindings.
        if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 243) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 348) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 185) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetItemModel Pet = this.mPet;

        String petName;
        Integer modelStatusIcon;
        String ageText;
        int breedIcon;
        String breedLabel;
        String petUrl;

        // Each mask below is 0x81 plus one property bit, for example 0x85 for the age text. A
        // change of property 243 alone sets 0x4, which matches only 0x85, so only the age text is
        // rewritten.
        if ((dirtyFlags & 0xffL) != 0) {
            // Pet.pet is read without a null check here and in the sex and breed steps, so a
            // non-null pet must carry its detail object.
            petName = (dirtyFlags & 0xa1L) != 0 && Pet != null ? Pet.pet.getNickName() : null;
            // selected picks one of two fixed drawable resources; a null pet yields null, which is
            // passed on to setImageResourceOrClear.
            modelStatusIcon = (dirtyFlags & 0xc1L) != 0 && Pet != null
                    ? Pet.selected ? Integer.valueOf(2131232237) : Integer.valueOf(2131231521)
                    : null;
            if ((dirtyFlags & 0x83L) != 0 && Pet != null) {
                petUrl = Pet.getUrl();
            } else {
                petUrl = null;
            }
            ageText = (dirtyFlags & 0x85L) != 0 && Pet != null ? Pet.ageText : null;
            if ((dirtyFlags & 0x89L) != 0) {
                Integer iconRes;
                if (Pet != null) {
                    // A getSex() value of 1 or 2 selects one of two drawable resources; any other
                    // value, or no pet, gives null, which safeUnbox turns into 0, meaning no start
                    // drawable.
                    int iconType = Pet.pet.getSex();
                    if (iconType == 1) {
                        iconRes = 2131231976;
                    } else if (iconType == 2) {
                        iconRes = 2131231385;
                    } else {
                        iconRes = null;
                    }
                } else {
                    iconRes = null;
                }
                breedIcon = ViewDataBinding.safeUnbox(iconRes);
            } else {
                breedIcon = 0;
            }
            if ((dirtyFlags & 0x91L) != 0 && Pet != null) {
                PetDetail petDetail = Pet.pet;
                // When breedName is null or empty, a fixed string resource takes its place. For
                // example, breedName "Husky" with other breed "Wolf" on a supported breed gives
                // "Husky(Wolf)", and an empty breedName gives the resource text followed by
                // "(Wolf)".
                String breedName = petDetail.breedName;
                // the other breed is appended in parentheses when present and enabled
                breedLabel = breedName != null && !breedName.isEmpty()
                        ? !TextUtils.isEmpty(petDetail.getOtherBreedName()) && petDetail.isSupportedBreed()
                                ? petDetail.breedName + "(" + petDetail.getOtherBreedName() + ")"
                                : petDetail.breedName
                        : !TextUtils.isEmpty(petDetail.getOtherBreedName()) && petDetail.isSupportedBreed()
                                ? AndroidUtils.getString(2132018966) + "(" + petDetail.getOtherBreedName() + ")"
                                : AndroidUtils.getString(2132018966);
            } else {
                breedLabel = null;
            }
        } else {
            // Reached only when no bit is set, in which case none of the view updates below runs
            // either.
            breedIcon = 0;
            breedLabel = null;
            modelStatusIcon = null;
            petName = null;
            ageText = null;
            petUrl = null;
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Runs for a new pet, invalidateAll or property 421, and always passes the same fixed
            // placeholder drawable resource.
            BindingAdapters.loadImageWithPlaceholders(this.imageView, petUrl,
                    AppCompatResources.getDrawable(imageView.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setImageResourceOrClear(this.statusIcon, modelStatusIcon);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ageText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, petName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.breedText, breedLabel);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Mask 0x89 ties this drawable to property 348 rather than to the breed label's mask
            // 0x91, so the icon and the label text are updated independently.
            this.breedText.setCompoundDrawablesRelativeWithIntrinsicBounds(breedIcon, 0, 0, 0);
        }
    }
}
