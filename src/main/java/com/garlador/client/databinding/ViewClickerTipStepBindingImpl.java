/*
 * Binds four tip-step variables onto an icon view and three text views: three strings and one
 * drawable. Each setter stores its value, sets its own bit in a dirty bitmask under the object's
 * lock, notifies observers and requests a rebind. executeBindings later takes and clears the bits
 * and updates only the views whose bit is set, or all of them when the full-rebind bit 0x10 is
 * set. The constructor maps the layout's views, clears their tags and forces a first full bind
 * through invalidateAll.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewClickerTipStepBindingImpl extends ViewClickerTipStepBinding  {

    // views
    @NonNull
    public final AppCompatTextView titleView2;

    public ViewClickerTipStepBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The views are mapped before any constructor body runs because the superclass takes three
        // of them as arguments, and Java requires the super call to come first. So the mapped
        // array is passed along through this(...). 5 is the number of binding slots read from the
        // layout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ViewClickerTipStepBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Tags are cleared on each captured view once it has been mapped; titleView2 is the one
        // view this class keeps for itself, from slot 3.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView2 = (AppCompatTextView) bindings[3];
        this.titleView2.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with just 0x10, which every mask in
        // executeBindings includes, so the first pass sets all four views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any single-variable bits, since 0x10 alone
                // already matches every mask.
                mDirtyFlags = 0x10L;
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
            // Variable ids are matched by number. An unknown id returns false and changes nothing,
            // and a value of the wrong type for a known id fails its cast with ClassCastException.
            // Null passes every cast here.
            if (93 == variableId) {
                setHint((java.lang.String) variable);
            }
            else if (366 == variableId) {
                setIcon((android.graphics.drawable.Drawable) variable);
            }
            else if (403 == variableId) {
                setSubheadline((java.lang.String) variable);
            }
            else if (376 == variableId) {
                setHeadline((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setHint(@Nullable java.lang.String _code) {
        this.hint = _code;
        synchronized(this) {
            // The field is written outside the lock, but the bit is set inside it, so a concurrent
            // executeBindings clearing the flags cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public final void setIcon(@Nullable Drawable _code) {
        this.icon = _code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public final void setSubheadline(@Nullable java.lang.String _code) {
        this.subheadline = _code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    @Override
    public final void setHeadline(@Nullable java.lang.String _code) {
        this.headline = _code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(376);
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
            // The flags are taken and zeroed in one locked step. A setter that runs during this
            // pass therefore sets a fresh bit and gets its own rebind later instead of being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        Drawable icon = this.icon;
        java.lang.String subheadline = this.subheadline;
        java.lang.String headline = this.headline;

        // Each mask pairs one variable's bit with 0x10: 0x12 is icon, 0x11 hint, 0x18 headline and
        // 0x14 subheadline. For example, after only setHeadline the flags are 0x8, so just
        // titleView is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The hint string is shown in titleView2, not in titleView.
            TextViewBindingAdapter.setText(this.titleView2, hint);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, headline);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, subheadline);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): icon
        flag 2 (0x4L): subheadline
        flag 3 (0x8L): headline
        flag 4 (0x10L): null
    flag mapping end*/
}
