/*
 * Binds a title, subtitle and end drawable onto a row of two text views inside a container, and
 * hides the whole container when the title is null or empty. Setters store the value, set a dirty
 * bit under the lock, notify observers and request a rebind. executeBindings snapshots and clears
 * the bits and derives the container's visibility from the title. It then updates only the views
 * whose variables changed, or all of them on the 0x8 full-rebind bit.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewNoteContentItemBindingImpl extends ViewNoteContentItemBinding  {

    // views
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    public ViewNoteContentItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0
        );
        // Three binding slots: 0 is the container, 1 the subtitle view and 2 the title view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[1];
        this.subtitleView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with the single 0x8 bit, so the first pass runs every
        // branch of executeBindings.
        invalidateAll();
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
            // Unknown ids return false with no change; null is accepted for every known id.
            if (93 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (185 == variableId) {
                setIcon((Drawable) variable);
            }
            else if (403 == variableId) {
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
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public final void setIcon(@Nullable Drawable _code) {
        // The setter named setIcon stores into end_icon, which executeBindings places at the end
        // of the title view.
        this.end_icon = _code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable java.lang.String _code) {
        this.sub_title = _code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(403);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        Drawable endIcon = this.end_icon;
        java.lang.String subTitle = this.sub_title;
        // titleHidden starts true, so a null title hides the row. The visibility starts at 0,
        // which is View.VISIBLE.
        boolean titleHidden = true;
        int titleNullViewGONEViewVISIBLE = 0;
        boolean titleNull;

        if ((dirtyFlags & 0x9L) != 0) {

                // read title == null
                titleNull = (title) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(titleNull) {
                        // Marks in the local flags whether the title is null (0x80) or not (0x40);
                        // the emptiness test below relies on 0x40.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
                titleNull = false;
        }
        // read title.length() == 0, only when title != null was flagged
        boolean titleEmpty = (dirtyFlags & 0x40L) != 0 && (title != null ? title.length() : 0) == 0;
        if ((dirtyFlags & 0x9L) != 0) {
                // read title == null || title.isEmpty()
                if (!titleNull) {
                    // A non-null title is hidden only when empty: "" hides the container and
                    // "Coat" shows it, while a null title keeps titleHidden true.
                    titleHidden = titleEmpty;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(titleHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read title == null || title.isEmpty() ? View.GONE : View.VISIBLE
                if (titleHidden) {
                    titleNullViewGONEViewVISIBLE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility and text are applied together whenever the title or the full-rebind bit
            // is dirty, so clearing the title hides the row in the same pass.
            this.container.setVisibility(titleNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Mask 0xc means sub_title or full rebind; the next mask, 0xa, means end_icon or full
        // rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The end icon goes on titleView as its end drawable, not on a view of its own.
            TextViewBindingAdapter.setDrawableEnd(this.titleView, endIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): end_icon
        flag 2 (0x4L): sub_title
        flag 3 (0x8L): null
        flag 4 (0x10L): title shown
        flag 5 (0x20L): title hidden
        flag 6 (0x40L): title != null
        flag 7 (0x80L): title == null
    flag mapping end*/
}
