/*
 * Binds a ColorItemModel to one color-swatch row. The root and mboundView4 each get a cached click
 * listener aimed at the item, and mboundView2 is tinted with the item's color. mboundView3 and
 * mboundView4 are shown or hidden, and backgroundView gets a drawable, from the color, checked and
 * selected values. setVariable and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bit group is set. The bits are 0x1 item, 0x2 selected, 0x4 color, 0x8 checked
 * and 0x10 full invalidate.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.clicklisteners.ColorItemSecondaryClickListener;
import app.clicklisteners.ColorItemSelectClickListener;

public class ItemLightColorBindingImpl extends ItemLightColorBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // cached click listeners
    @Nullable
    public ColorItemSelectClickListener mOldImageClickAndroidViewViewOnClickListener;
    /**
     * Like the image listener above, this is created on the first bind with a non-null item and
     * then reused, with only its viewModel replaced on later binds.
     */
    @Nullable
    public ColorItemSecondaryClickListener mOldCardClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10, and
     * executeBindings resets it to 0 after each pass, so a nonzero value means some views are
     * stale.
     */
    public long mDirtyFlags = -1L;

    public ItemLightColorBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's five views into an array indexed by position, and
        // index 1 becomes backgroundView through the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemLightColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.backgroundView.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind, so no view shows item data until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that setVariable, onFieldChange and executeBindings use, and
        // any nonzero bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. The 0x10 bit alone is enough because every mask tested
            // in executeBindings includes it, so every view rebinds.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 0 is the item
        if (0 == variableId) {
            com.garlador.client.collar.ui.ColorItemModel Item = (com.garlador.client.collar.ui.ColorItemModel) variable;
            // Moves observation to the new item at local slot 0, so its later property changes
            // arrive in onFieldChange with localFieldId 0.
            updateRegistration(0, Item);
            this.item = Item;
            synchronized(this) {
                // Bit 0x1 makes every bound value stale, since each mask in executeBindings
                // includes it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            // An unknown variable id is rejected and nothing is marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item registered in setVariable, is handled here.
        if (localFieldId != 0) {
            return false;
        }
        com.garlador.client.collar.ui.ColorItemModel Item = (com.garlador.client.collar.ui.ColorItemModel) object;
        // all properties
        if (fieldId == 0) {
            // Field id 0 means all properties changed, so it sets the same bit as replacing the
            // item.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selected
        else if (fieldId == 343) {
            // A selected change sets 0x2. Of the masks that pick views, only 0x13 includes it, so
            // only the background is redrawn.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // color
        else if (fieldId == 79) {
            // For example, a color change sets 0x4, which only mask 0x15 matches. Only the tint of
            // mboundView2 and the visibility of mboundView3 are updated, and the listeners are
            // left as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // checked
        else if (fieldId == 56) {
            // A checked change sets 0x8, matched only by mask 0x19, which updates just the
            // visibility of mboundView4.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at their defaults, so a null item binds as not selected, color 0 and not
        // checked. That leaves the background null and both visibility results GONE.
        android.graphics.drawable.Drawable viewItemSelectedModelIsSelectedViewItemBackgroundDrawable = null;
        boolean itemSelected = false;
        ColorItemSelectClickListener itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider = null;
        com.garlador.client.collar.ui.ColorItemModel Item = item;
        ColorItemSecondaryClickListener itemCardClickClickListener = null;
        int viewItemGetColorColorOfs = 0;
        boolean itemCheckedAndNotSelected = false;
        int viewItemSelectedViewItemCheckedVISIBLEViewItemCheckedGONE = 0;
        int viewItemCheckedViewItemCheckedVISIBLEViewItemCheckedGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                    if (Item != null) {
                        // read item.selected
                        itemSelected = Item.selected;
                    }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(itemSelected) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        if(itemSelected) {
                                // Only a selected item gets a drawable; otherwise the local stays
                                // null and the background is cleared at the end.
                                viewItemSelectedModelIsSelectedViewItemBackgroundDrawable = AppCompatResources.getDrawable(this.backgroundView.getContext(), 2131231143);
                        }
            }
            // With a null item both listeners stay null, and the views' click listeners are then
            // set to null.
            if ((dirtyFlags & 0x11L) != 0 && Item != null) {
                    // The cached listener is reused with its viewModel repointed to the current
                    // item, so rebinding allocates no new listener.
                    itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider = mOldImageClickAndroidViewViewOnClickListener;
                    if (itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider == null) {
                        itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider = new ColorItemSelectClickListener();
                        mOldImageClickAndroidViewViewOnClickListener = itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider;
                    }
                    itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider.viewModel = Item;

                    itemCardClickClickListener = mOldCardClickAndroidViewViewOnClickListener;
                    if (itemCardClickClickListener == null) {
                        itemCardClickClickListener = new ColorItemSecondaryClickListener();
                        mOldCardClickAndroidViewViewOnClickListener = itemCardClickClickListener;
                    }
                    itemCardClickClickListener.viewModel = Item;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (Item != null) {
                        // read item.getColor()
                        viewItemGetColorColorOfs = Item.getColor();
                    }

                    if ((dirtyFlags & 0x15L) != 0) {
                        // Only a color exactly equal to 0xFFFFFFFF shows mboundView3; for example
                        // 0xFFFF0000, or the default 0, gives GONE.
                        if (viewItemGetColorColorOfs == 0xFFFFFFFF) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read item.getColor() != 0xFFFFFFFF ? View.GONE : View.VISIBLE
                        viewItemSelectedViewItemCheckedVISIBLEViewItemCheckedGONE = (viewItemGetColorColorOfs != 0xFFFFFFFF) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // checked is read only while the item is not selected, so a selected item
                    // keeps mboundView4 hidden even when checked.
                    if (Item != null && !Item.selected) {
                        // read !item.selected && item.checked
                        itemCheckedAndNotSelected = Item.checked;
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(itemCheckedAndNotSelected) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read !item.selected && item.checked ? View.VISIBLE : View.GONE
                        viewItemCheckedViewItemCheckedVISIBLEViewItemCheckedGONE = ((itemCheckedAndNotSelected) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(itemCardClickClickListener);
            this.mboundView4.setOnClickListener(itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {
                // setBackgroundTintList exists only from API 21, so older builds skip the tint but
                // still apply the visibility below.
                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewItemGetColorColorOfs));
            }
            this.mboundView3.setVisibility(viewItemSelectedViewItemCheckedVISIBLEViewItemCheckedGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView4.setVisibility(viewItemCheckedViewItemCheckedVISIBLEViewItemCheckedGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null drawable clears the background for an unselected or null item.
            ViewBindingAdapter.setBackground(this.backgroundView, viewItemSelectedModelIsSelectedViewItemBackgroundDrawable);
        }
    }
}
