/*
 * Binds a title and a value onto two text views inside a container, and hides the container when
 * the title is null or empty. Setters store the value, set a dirty bit under the lock, notify
 * observers and request a rebind. executeBindings snapshots and clears the bits, works out
 * visibility from the title and updates only the affected views, and 0x4 forces a full pass.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewPetInfoContentItemBindingImpl extends ViewPetInfoContentItemBinding  {

    // views
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView titleView;

    public ViewPetInfoContentItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the container, 1 the value view and 2 the title view; each tag is cleared
        // after mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.valueView = (AppCompatTextView) bindings[1];
        this.valueView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 full-rebind bit set in place of the all-ones initializer, so the
        // first pass applies both variables.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Unknown ids return false and leave state unchanged; null passes both String casts.
            if (93 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (403 == variableId) {
                setValue((java.lang.String) variable);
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
    public final void setValue(@Nullable java.lang.String _code) {
        this.value = _code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Clearing inside the lock means a setter racing with this pass keeps its bit for the
            // next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String value = this.value;
        // titleHidden starts true, so a null title hides the container; the visibility defaults to
        // 0, which is View.VISIBLE.
        boolean titleHidden = true;
        int titleNullViewGONEViewVISIBLE = 0;
        boolean titleNull;

        if ((dirtyFlags & 0x5L) != 0) {

                // read title == null
                titleNull = (title) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleNull) {
                        // Local marks: 0x40 for a null title and 0x20 for a non-null one. Only
                        // 0x20 is read, by the emptiness test below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
                titleNull = false;
        }
        // read title.length() == 0, only when title != null was flagged
        boolean titleEmpty = (dirtyFlags & 0x20L) != 0 && (title != null ? title.length() : 0) == 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // read title == null || title.isEmpty()
                if (!titleNull) {
                    // For a non-null title, "" hides the container and "Tabby" shows it.
                    titleHidden = titleEmpty;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(titleHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read title == null || title.isEmpty() ? View.GONE : View.VISIBLE
                if (titleHidden) {
                    titleNullViewGONEViewVISIBLE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(titleNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Mask 0x6 means value or full rebind, so changing the value alone leaves the container's
        // visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): value
        flag 2 (0x4L): null
        flag 3 (0x8L): title shown
        flag 4 (0x10L): title hidden
        flag 5 (0x20L): title != null
        flag 6 (0x40L): title == null
    flag mapping end*/
}
