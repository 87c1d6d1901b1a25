/*
 * Applies a title, subtitle and icon to the three views supplied to its constructor. Each setter
 * sets one dirty bit and requests a rebind. executeBindings clears the bits and updates the
 * matching views, and 0x8 stands for all of them.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewNoteDetailHeadBindingImpl extends ViewNoteDetailHeadBinding  {

    public ViewNoteDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The constructor neither maps views nor calls invalidateAll, and the dirty-flag field has
        // no initializer, so flags start at 0. hasPendingBindings reports false and nothing is
        // bound until a setter or invalidateAll runs.
        super(bindingComponent, root, iconView, titleView, subtitleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Here 107 selects the title and 413 the subtitle, while 185 selects the icon; unknown
            // ids return false.
            if (107 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (185 == variableId) {
                setIcon((Drawable) variable);
            }
            else if (413 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String _code) {
            this.title = _code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public final void setIcon(@Nullable Drawable _code) {
        this.icon = _code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable java.lang.String _code) {
        this.subtitle = _code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter running concurrently leaves its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        Drawable icon = this.icon;
        java.lang.String subtitle = this.subtitle;

        // Masks pair each variable bit with 0x8: 0xa is icon, 0x9 title and 0xc subtitle. After
        // setSubtitle alone the flags are 0x4, so only subtitleView is touched.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
