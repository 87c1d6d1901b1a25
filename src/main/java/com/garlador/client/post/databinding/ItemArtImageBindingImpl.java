/*
 * Binds one ArtsItemModel to a layout whose root is a PhotoView, loading the item's url together
 * with its preview url through BindingAdapters.loadImageWithPlaceholders. Bit 0x1 marks a new or
 * wholly changed item and 0x2 a full invalidation. setVariable and onFieldChange set bits, and
 * executeBindings takes, clears and applies them.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.garlador.client.ui.art.ArtsItemModel;

import app.config2.BindingAdapters;

public class ItemArtImageBindingImpl extends ItemArtImageBinding {

    /**
     * -1L keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final PhotoView mboundView0;

    public ItemArtImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The layout has a single bound view, the root, at slot 0, and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemArtImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (PhotoView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ArtsItemModel item = (ArtsItemModel) variable;
            // Registers the item as observable local field 0, so whole-object changes set bit 0x1
            // through onFieldChange.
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
        if (localFieldId != 0) {
            return false;
        }
        ArtsItemModel item = (ArtsItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String itemUrl = null;
        ArtsItemModel item = mItem;
        String itemPreviewUrl = null;

        // With a null item, both urls stay null and the loader is still called with them.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemUrl = item.getUrl();
            itemPreviewUrl = item.getPreviewUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes a drawable loaded from a fixed resource id in the view's context as the third
            // argument, the preview url as the fifth and true as the sixth; the list-row binding
            // passes false in that position.
            BindingAdapters.loadImageWithPlaceholders(this.mboundView0, itemUrl, AppCompatResources.getDrawable(this.mboundView0.getContext(), 2131230910), null, itemPreviewUrl, true, null);
        }
    }
}
