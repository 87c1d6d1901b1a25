/*
 * Binds an AldeVexItemView's avatar address and pet nickname to a row's image and text. Bit 0x1
 * comes from setVariable or a field-0 notification and 0x2 from invalidateAll. Either bit makes
 * executeBindings reload the image and set the name.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.aldevex.AldeVexItemView;

import app.config2.BindingAdapters;

public class ItemPetInRateViewBindingImpl extends ItemPetInRateViewBinding  {

    /**
     * Starts at 0, and the constructor neither maps bindings nor calls invalidateAll, so
     * hasPendingBindings is false until setVariable or invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemPetInRateViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                        ShapeableImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, imageView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            AldeVexItemView item = (AldeVexItemView) variable;
            updateRegistration(0, item);
            this.item = item;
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AldeVexItemView) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for any field other than 0 returns false and leaves the row unchanged.
     */
    private boolean onChangeItem(AldeVexItemView item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AldeVexItemView item = this.item;
        long changed = dirtyFlags & 0x3L;
        String imageUrl;
        String nickName;

        // With no item, a null address and a null name are passed to the image loader and text
        // view.
        if (changed != 0L && item != null) {
            imageUrl = item.getAvatarUrl();
            nickName = item.pet.getNickName();
        } else {
            nickName = null;
            imageUrl = null;
        }
        if (changed != 0L) {
            ShapeableImageView imageView = this.imageView;
            BindingAdapters.loadImageWithPlaceholders(imageView, imageUrl, AppCompatResources.getDrawable(imageView.getContext(), 2131230911), null, null, false, null);
            TextViewBindingAdapter.setText(this.textView, nickName);
        }
    }
}
