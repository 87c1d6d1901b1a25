/*
 * Binds a PetItemModel to a home tile: the pet's URL is loaded into petsHomeImageItem with a
 * placeholder drawable, and taps on the image go to a reused PetItemClickListener. Dirty bit 0x1
 * marks a new pet or an all-properties change, 0x2 a change of property 421, and 0x4 a full
 * refresh from invalidateAll. executeBindings reloads the image for any of the three bits, but
 * resets the click listener only for 0x1 or 0x4.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.ui.home.PetItemModel;

import app.config2.BindingAdapters;

import app.listeners.PetItemClickListener;

public class ItemPetsHomeBindingImpl extends ItemPetsHomeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // rowView carries an id but no binding tag, so this table tells mapBindings to place it at
        // index 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowView, 2);
    }

    public PetItemClickListener mPetClickListener;

    public long mDirtyFlags = -1L;

    public final FrameLayout mboundView0;

    public ItemPetsHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemPetsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[2], bindingComponent, (ShapeableImageView) bindings[1]);
        this.petsHomeImageItem.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Property 421 gets its own bit because it only affects the image URL, not the click
        // target.
        if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        long petDirtyFlags = dirtyFlags & 0x7L;

        PetItemClickListener petClickListener = null;
        String petUrl;

        if (petDirtyFlags != 0) {
            petUrl = Pet != null ? Pet.getUrl() : null;
            // A change of property 421 alone sets 0x2, and 0x2 & 0x5 is 0, so the listener is left
            // as it was while the image below still reloads.
            if ((dirtyFlags & 0x5L) != 0 && Pet != null) {
                petClickListener = mPetClickListener;
                if (petClickListener == null) {
                    petClickListener = new PetItemClickListener();
                    mPetClickListener = petClickListener;
                }
                petClickListener.value = Pet;
            }
        } else {
            petUrl = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null pet the listener stays null here, which removes any click handler from
            // the image.
            this.petsHomeImageItem.setOnClickListener(petClickListener);
        }
        if (petDirtyFlags != 0) {
            // The placeholder comes from a fixed drawable resource; the URL is null when no pet is
            // set.
            BindingAdapters.loadImageWithPlaceholders(this.petsHomeImageItem, petUrl,
                    AppCompatResources.getDrawable(petsHomeImageItem.getContext(), 2131230911), null, null, false, null);
        }
    }
}
