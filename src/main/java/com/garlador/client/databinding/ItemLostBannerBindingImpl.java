/*
 * Binds a FamilyBannerItemModel to a banner row. The model's URL is loaded into the image, and a
 * reused click listener pointed at the model is set on the root layout. Changes to the model
 * reference, or whole-model notifications, set bit 0x1 in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites both views whenever 0x1 or
 * the invalidation bit 0x2 is set.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.family.FamilyBannerItemModel;

import app.config2.BindingAdapters;

import app.listeners.FamilyBannerItemClickListener;

public class ItemLostBannerBindingImpl extends ItemLostBannerBinding {

    /**
     * Maps the ids of child views that have ids but no bound expressions to their slots in the
     * bindings array (2, 3 and 4), so mapBindings can place them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public FamilyBannerItemClickListener mClickHandler;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131362053, 2);
        sViewsWithIds.put(2131363969, 3);
        sViewsWithIds.put(2131363750, 4);
    }

    public ItemLostBannerBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, the image at 1 and the id-only views at 2 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ItemLostBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            );
        ConstraintLayout photoLayout = (ConstraintLayout) bindings[2];
        AppCompatTextView titleText = (AppCompatTextView) bindings[4];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[3];
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the image and click listener are set before any model is
        // supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            FamilyBannerItemModel model = (FamilyBannerItemModel) variable;
            // Observer slot 0 routes the model's change notifications to onFieldChange.
            updateRegistration(0, model);
            this.mModel = model;
            synchronized(this) {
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
        FamilyBannerItemModel changedModel = (FamilyBannerItemModel) object;
        // Only a whole-object notification (field id 0) marks the row dirty; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock keeps a change made during this pass for the next one.
            mDirtyFlags = 0;
        }
        FamilyBannerItemModel model = mModel;
        long changed = dirtyFlags & 0x3L;
        FamilyBannerItemClickListener clickHandler;
        String modelUrl;

        // With a null model the URL and listener stay null, so the rebind below loads a null URL
        // and removes the click listener.
        if (changed != 0 && model != null) {
            clickHandler = this.mClickHandler;
            // The listener is created once per binding and pointed at the current model on each
            // pass.
            if (clickHandler == null) {
                clickHandler = new FamilyBannerItemClickListener();
                this.mClickHandler = clickHandler;
            }
            clickHandler.itemModel = model;
            modelUrl = model.getUrl();
        } else {
            clickHandler = null;
            modelUrl = null;
        }
        if (changed != 0) {
            ShapeableImageView image = this.image;
            // Passes a drawable resolved from the image's context as the third argument alongside
            // the model URL; the remaining options are null or false.
            BindingAdapters.loadImageWithPlaceholders(image, modelUrl, AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
            this.mboundView0.setOnClickListener(clickHandler);
        }
    }
}
