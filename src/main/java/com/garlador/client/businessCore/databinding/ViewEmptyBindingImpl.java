/*
 * Implements the empty-state binding with dirty bits. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object lock, notifies its property id and requests a rebind.
 * executeBindings then writes only the views whose bits are set: image 0x1, visible 0x2,
 * background 0x4, title 0x8, description 0x10, and 0x20 for everything after invalidateAll.
 * setVariable routes the same numeric ids the setters notify, so generic and typed updates follow
 * one path.
 */
package com.garlador.client.businessCore.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ViewEmptyBindingImpl extends ViewEmptyBinding {

    /**
     * Starts at zero and the constructor does not invalidate, so nothing is written to the views
     * until a setter or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public ViewEmptyBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        ConstraintLayout layout,
        AppCompatImageView imageView,
        AppCompatTextView titleView,
        AppCompatTextView descriptionView
    ) {
        super(bindingComponent, root, layout, imageView, titleView, descriptionView);
    }

    @Override
    public final void setBackgroundColor(Integer color) {
        this.backgroundColor = color;
        // Set under the same lock executeBindings uses to snapshot and clear the flags, so a bit
        // set during a binding pass survives for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String text) {
        this.description = text;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public final void setVisible(boolean visibility) {
        this.visible = visibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public final void setImage(Drawable drawable) {
        this.image = drawable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(366);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _flags = 0;
        {
            synchronized (this) {
                // Copy and clear happen in one locked step; only the local copy decides what this
                // pass writes.
                _flags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }

        var imageDrawable = this.image;
        var visibility = this.visible;
        var backgroundColor = this.backgroundColor;
        var titleText = this.title;
        var descriptionText = this.description;

        int backgroundColorValue = 0;
        int visibleInt;
        // Visibility is written only when bit 0x2 or 0x20 is set; false maps to GONE rather than
        // INVISIBLE, so the layout gives up its space.
        if ((_flags & 0x22L) != 0) {
            _flags |= visibility ? 512L : 256L;
            // 8 == View.GONE
            visibleInt = visibility ? View.VISIBLE : View.GONE;
        } else {
            visibleInt = View.VISIBLE;
        }
        boolean backgroundNull;
        if ((_flags & 0x24L) != 0) {
            // A null colour means none was set. For example, setBackgroundColor(null) marks 0x4,
            // this test yields true, and the transparent system colour resource is used instead of
            // unboxing null.
            backgroundNull = backgroundColor == null;
            _flags |= backgroundNull ? 128L : 64L;
        } else {
            backgroundNull = false;
        }
        if ((_flags & 0x24L) != 0) {
            backgroundColorValue = backgroundNull
                ? ViewDataBinding.getColorFromResource(layout, android.R.color.transparent)
                : backgroundColor.intValue();
        }

        if ((_flags & 0x22L) != 0) {
            this.layout.setVisibility(visibleInt);
        }
        if ((_flags & 0x24L) != 0) {
            // The colour int is wrapped in a drawable because the background adapter takes a
            // Drawable.
            var bgDrawable = Converters.convertColorToDrawable(backgroundColorValue);
            ViewBindingAdapter.setBackground(this.layout, bgDrawable);
        }
        // Each remaining view is guarded by its own bit plus 0x20, so setting only the title (0x8)
        // leaves image, description, visibility and background untouched.
        if ((_flags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageDrawable);
        }
        if ((_flags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((_flags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
    }

    @Override
    public final void setTitle(String text) {
        this.title = text;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(403);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x20 bit alone already passes every guard in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns false for any other id so the caller knows this binding has no such variable; a
        // value of the wrong type makes the cast throw.
        if (366 == variableId) {
            setImage((Drawable) value);
            return true;
        } else if (131 == variableId) {
            setVisible((boolean) value);
            return true;
        } else if (22 == variableId) {
            setBackgroundColor((Integer) value);
            return true;
        } else if (403 == variableId) {
            setTitle((String) value);
            return true;
        } else if (116 == variableId) {
            setDescription((String) value);
            return true;
        } else
            return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
