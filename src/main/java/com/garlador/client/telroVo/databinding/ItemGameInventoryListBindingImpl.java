/*
 * Binds one inventory list row to a GameInventoryItemModel: the avatar image, a quantity label, a
 * click handler on the row and a divider shown only for the selected item. setVariable stores the
 * model and registers it for change callbacks, onFieldChange turns those callbacks into bits in
 * mDirtyFlags, and executeBindings takes and clears the bits and updates only the views whose bits
 * are set. Bit 0x1 marks a new model or a whole-object change, 0x2 a change of observed field 343,
 * and 0x4 a full rebind from invalidateAll. The row's click listener is a single shared instance
 * that is repointed at each newly bound model.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.obtaRio.popup.GameInventoryItemModel;
import com.garlador.client.widget.text.StrokeTextView;

import click.GameInventoryItemClickListener;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemGameInventoryListBindingImpl extends ItemGameInventoryListBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatar;
    public final StrokeTextView titleText;
    public final View divider;
    // Reused click listener, bound to the current model
    public GameInventoryItemClickListener clickListener;

    /**
     * mapBindings collects the layout's four bound views into an array, and the private
     * constructor casts its slots 0 to 3 in order.
     */
    public ItemGameInventoryListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * Passes one local observable field to the base class, matching the single model registered at
     * slot 0; each view's tag is cleared after it is captured, and invalidateAll runs last so the
     * first pass fills every view.
     */
    private ItemGameInventoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (AppCompatImageView) bindings[1];
        this.avatar.setTag(null);
        this.titleText = (StrokeTextView) bindings[2];
        this.titleText.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            GameInventoryItemModel model = (GameInventoryItemModel) variable;
            updateRegistration(0, model);
            this.model = model;
            synchronized(this) {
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
                return onChangeModel((GameInventoryItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and sets the same bit as a new model; 343 sets 0x2,
     * which only the divider visibility depends on. Returning true tells the base class a rebind
     * is needed, and unknown ids return false without touching the bits.
     */
    private boolean onChangeModel(GameInventoryItemModel Model, int fieldId) {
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
        String modelDataPropIconAppConfigOssBaseUrlModelDataPropIconW150 = null;
        GameInventoryItemModel model = this.model;
        GameInventoryItemClickListener viewsOnClickCallback = null;
        String textformatModelDataQuantity = null;
        boolean modelSelected = false;
        int modelSelectedViewVISIBLEViewGONE = 0;

        // Example: after only a field 343 change the bits are 0x2, so this block runs but the 0x5
        // branch below is skipped and only the divider is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model the listener, image url and label stay null, so the 0x5 writes
            // below pass null for the click handler, image and text.
            if((dirtyFlags & 0x5L) != 0 && model != null) {
                viewsOnClickCallback = clickListener;
                if (viewsOnClickCallback == null) {
                    viewsOnClickCallback = new GameInventoryItemClickListener();
                    clickListener = viewsOnClickCallback;
                }
                // Pointing the shared listener at the current model is what makes a reused row
                // report the item it now shows.
                viewsOnClickCallback.viewModel = model;
                // An empty or missing icon leaves the image url null
                modelDataPropIconAppConfigOssBaseUrlModelDataPropIconW150 =
                        model.data.getPropIcon() != null
                        && !model.data.getPropIcon().isEmpty()
                        ? AppConfig.ossBaseUrl + model.data.getPropIcon() + "_w150" : null;
                // A quantity of 3 becomes the label x3.
                textformatModelDataQuantity = "x".concat(String.valueOf(model.data.getQuantity()));
            }
            if(model != null) {
                modelSelected = model.selected;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // A null model leaves selected false, which hides the divider.
            modelSelectedViewVISIBLEViewGONE = ((modelSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(viewsOnClickCallback);
            BindingAdapters.loadImageWithPlaceholders(this.avatar, modelDataPropIconAppConfigOssBaseUrlModelDataPropIconW150, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.titleText, textformatModelDataQuantity);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.divider.setVisibility(modelSelectedViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
