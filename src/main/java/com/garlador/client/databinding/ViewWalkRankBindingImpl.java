/*
 * Binds two string variables onto a rank row. setVariable stores the value under id 18 or 49,
 * marks a dirty bit and requests a rebind, and executeBindings later loads the id-18 string as an
 * image into avatarView and sets the id-49 string as nameView's text. Bit 1 tracks the image, bit
 * 2 the text, and bit 4 from invalidateAll forces both. Flags are read and cleared under the
 * instance lock, so a bit set by a concurrent setter is kept for the next pass.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import app.config2.BindingAdapters;

public class ViewWalkRankBindingImpl extends ViewWalkRankBinding {

    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is bound until a variable is
     * set or invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks, 0x5 and 0x6, tested in executeBindings, so both views
            // are rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public ViewWalkRankBindingImpl(DataBindingComponent bindingComponent, View root,
                                   ShapeableImageView avatarView, AppCompatTextView nameView) {
        super(bindingComponent, root, avatarView, nameView);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            this.description = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else if (49 == variableId) {
            this.caption = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String description = this.description;
        String caption = this.caption;

        if ((dirtyFlags & 0x5) != 0) {
            ShapeableImageView imageView = this.avatarView;
            BindingAdapters.loadImageWithPlaceholders(imageView, description, AppCompatResources.getDrawable(imageView.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.nameView, caption);
        }
    }
}
