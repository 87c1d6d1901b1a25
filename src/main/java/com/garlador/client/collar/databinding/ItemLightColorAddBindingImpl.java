/*
 * Binds a ColorItemModel to the add-color row: a click listener on one view, and a background
 * drawable on another view that appears only while the item is selected. The item is registered as
 * observable slot 0. setVariable and field id 0 set bit 0x1, field id 343 sets 0x2, and
 * invalidateAll sets 0x4. executeBindings clears the flags under the lock, then writes the
 * listener under 0x5 and the background under 0x7.
 */
package com.garlador.client.collar.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garlador.client.collar.ui.ColorItemModel;

import app.clicklisteners.ColorItemClickListener;

/**
 * Implementation of ItemLightColorAddBinding.
 * This class provides the binding logic for the "add color" list item.
 */
@SuppressWarnings("unchecked")
public class ItemLightColorAddBindingImpl extends ItemLightColorAddBinding {

    /**
     * Listener for handling click events on the item.
     */
    public ColorItemClickListener clickListener;

    /**
     * ViewDataBinding dirty flags, used to determine which view should be updated.
     */
    public long mDirtyFlags = -1L;

    /**
     * The view that receives clicks on the item.
     */
    public final View clickableView;

    /**
     * Constructor for ItemLightColorAddBindingImpl.
     * @param root The root view for the binding.
     * @param bindingComponent The binding component.
     */
    public ItemLightColorAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three tagged views: the root layout at 0, the background view at 1 and the clickable
        // view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemLightColorAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.clickableView = (View) bindings[2];
        this.clickableView.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Full invalidation makes the first pass write both views, even without an item.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (0 == variableId) {
            ColorItemModel item = (ColorItemModel) variable;
            // Moves the change listener onto the new item, so its field changes arrive as slot 0.
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ColorItemModel) object, fieldId);
        }
        return false;
    }

    /**
     * Handles changes to the item model's fields.
     * @param item_ The item model.
     * @param fieldId The field ID that changed.
     * @return true if the change was handled.
     */
    private boolean onChangeItem(ColorItemModel item_, int fieldId) {
        // Id 343 reaches only the background (mask 0x7), not the listener (mask 0x5); unknown ids
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorItemModel item = this.item;
        // 0x7 is the union of every stored bit, so this block runs for any pending change.
        long selectionFlags = dirtyFlags & 0x7L;
        ColorItemClickListener listener = null;
        Drawable backgroundDrawable;
        if (selectionFlags != 0) {
            boolean itemSelected;
            if (item != null) {
                // A null item counts as unselected, as on the first pass before setVariable.
                itemSelected = item.selected;
            } else {
                itemSelected = false;
            }
            if (selectionFlags != 0) {
                dirtyFlags |= itemSelected ? 0x10L : 0x8L;
            }
            // Unselected rows get null, which clears any background left from a previously bound
            // item.
            backgroundDrawable = itemSelected ? AppCompatResources.getDrawable(backgroundView.getContext(), 2131231143) : null;
            // The listener is built once and repointed at each new item; with a null item it stays
            // null, and the click listener is cleared below.
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                listener = this.clickListener;
                if (listener == null) {
                    listener = new ColorItemClickListener();
                    this.clickListener = listener;
                }
                listener.viewModel = item;
            }
        } else {
            backgroundDrawable = null;
        }
        // A selection change alone (0x2) swaps the background but leaves the listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                this.clickableView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                ViewBindingAdapter.setBackground(this.backgroundView, backgroundDrawable);
        }
    }
}
