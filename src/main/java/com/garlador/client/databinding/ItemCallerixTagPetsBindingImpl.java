/*
 * Binds a CalleRixTagPetItemModel to a pet row. A binding pass loads the pet's profile image into
 * the avatar, writes its nickname, points the tap at the item's onItemClick, and marks the root as
 * selected from the item's selected flag. A field 343 change sets only bit 0x2, so it redraws the
 * selected state without reloading the image or text. A new item or a full invalidation redoes
 * everything.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.meitu.CalleRixTagPetItemModel;
import com.google.android.material.imageview.ShapeableImageView;

import app.config2.BindingAdapters;

/**
 * One pet of the share screen's pet picker: the root (slot 0) holds the pet's avatar (slot 1) and
 * name (slot 2). The row shows as selected while the pet is tagged; a tap goes to the item, whose
 * listener (the view model) flips the tag. Dirty bits: 0x1 the item changed, 0x2 field id 343
 * (selected), 0x4 a full invalidation.
 */
public class ItemCallerixTagPetsBindingImpl extends ItemCallerixTagPetsBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView0;
    public final ShapeableImageView mboundView1;
    public final AppCompatTextView mboundView2;

    public ItemCallerixTagPetsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots, for the root, the avatar and the name, in the order the casts below read
        // them.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCallerixTagPetsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base class takes the observable slot count as an argument; 1 gives a single slot,
        // index 0, which setVariable registers the item on.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (0 != variableId) {
            return false;
        }
        CalleRixTagPetItemModel item = (CalleRixTagPetItemModel) variable;
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CalleRixTagPetItemModel item = mItem;
        // Mask 0x5: with flags 0x2 alone this block is skipped, so a pure selection change
        // triggers no image load.
        if ((dirtyFlags & 0x5L) != 0L) {
            // Everything shown comes from the item's PetEntity, so a missing item and a missing
            // pet both give a null image source and null text.
            PetEntity pet = item != null ? item.data : null;
            BindingAdapters.loadImage(this.mboundView1, pet != null ? pet.getProfileUrl() : null);
            TextViewBindingAdapter.setText(this.mboundView2, pet != null ? pet.getNickName() : null);
            this.mboundView0.setOnClickListener(item != null ? item::onItemClick : null);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Only the root is marked; this binding leaves the selected state of the avatar and
            // the name untouched.
            this.mboundView0.setSelected(item != null && item.selected);
        }
    }
}
