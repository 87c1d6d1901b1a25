/*
 * Binds a tarot-category row from a TarotCategoryItemView. Setting the item or a whole-object
 * notification marks a dirty bit and requests a rebind. executeBindings then writes the icon,
 * name, description and a reused click listener in one pass. A null item clears all three views
 * and removes the click listener.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.R;
import com.garlador.client.ui.tarot.popup.TarotCategoryItemView;

import app.listeners.TarotCategoryClickListener;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemTarotCategoryBindingImpl extends ItemTarotCategoryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tip view has no binding expression, so its id maps to slot 4 for mapBindings to
        // collect.
        sViewsWithIds.put(R.id.tip, 4);
    }

    /**
     * Created on the first bind with an item and reused afterwards, with its owner reset each
     * time.
     */
    public TarotCategoryClickListener clickHandler;
    /**
     * 0x1 marks a new or changed item and 0x2 marks full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemTarotCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: 0 to 3 are bound views and 4 is the tip from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTarotCategoryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        AppCompatImageView tip = (AppCompatImageView) bindings[4];
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass binds every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            TarotCategoryItemView item = (TarotCategoryItemView) variable;
            updateRegistration(0, item);
            this.mItem = item;
            synchronized (this) {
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
            case 0:
                return onChangeItem((TarotCategoryItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TarotCategoryItemView Item, int fieldId) {
        // Only property id 0 matters here; any other property change leaves the row as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a concurrent change is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TarotCategoryItemView item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemDataIconUrl = null;
        TarotCategoryClickListener itemHandler = null;
        String itemDataCategoryName;
        String itemDataDescription;
        String iconUrl;

        if (itemDirtyFlags != 0 && item != null) {
            itemDataCategoryName = item.data.getCategoryName();
            itemHandler = clickHandler;
            if (itemHandler == null) {
                itemHandler = new TarotCategoryClickListener();
                clickHandler = itemHandler;
            }
            itemHandler.owner = item;
            itemDataDescription = item.data.getDescription();
            // A null icon path gives a null URL rather than the storage base alone.
            iconUrl = item.data.getIconUrl() != null ? AppConfig.ossBaseUrl + item.data.getIconUrl() : itemDataIconUrl;
        } else {
            itemDataCategoryName = null;
            itemDataDescription = null;
            iconUrl = null;
        }

        if (itemDirtyFlags != 0) {
            // No placeholder drawable is passed, so a null URL leaves the icon to whatever the
            // loader does without one.
            BindingAdapters.loadImageWithPlaceholders(this.icon, iconUrl, null, null, null, false, null);
            // With a null item itemHandler stays null and clicks are removed.
            this.mboundView0.setOnClickListener(itemHandler);
            TextViewBindingAdapter.setText(this.nameView, itemDataCategoryName);
            TextViewBindingAdapter.setText(this.descriptionView, itemDataDescription);
        }
    }
}
