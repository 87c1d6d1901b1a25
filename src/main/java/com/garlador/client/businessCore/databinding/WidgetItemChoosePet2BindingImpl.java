/*
 * Shows a ChoosePetItemModel in a row: the pet's nickname goes into nameView, the model's url is
 * loaded into the image through BindingAdapters, and a tap listener carrying the item goes on the
 * container. Dirty bits record a new item, a url change or a full rebind. executeBindings
 * snapshots them under the lock and redoes only the affected work.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.config2.BindingAdapters;

public class WidgetItemChoosePet2BindingImpl extends WidgetItemChoosePet2Binding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    public app.click.ChoosePetItemSelectListener mItemClickS;

    public WidgetItemChoosePet2BindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three views are mapped. Index 0 is the container, and indexes 1 and 2 go to the base
        // constructor as the image and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private WidgetItemChoosePet2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameView.setTag(null);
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
        if (variableId == 0) {
            com.garlador.client.ui.pet.ChoosePetItemModel item = (com.garlador.client.ui.pet.ChoosePetItemModel) variable;
            updateRegistration(0, item);
            this.item = item;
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
        com.garlador.client.ui.pet.ChoosePetItemModel Item = (com.garlador.client.ui.pet.ChoosePetItemModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 421) {
            // Field 421 sets only the url bit, so the image is reloaded while the nickname and the
            // listener stay as they are.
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
        java.lang.String viewModelPetNickName = null;
        com.garlador.client.db.entity.PetEntity viewModelPet = null;
        app.click.ChoosePetItemSelectListener viewModelItemClickS = null;
        java.lang.String viewModelUrl = null;
        com.garlador.client.ui.pet.ChoosePetItemModel viewModel = item;

        if ((dirtyFlags & 0x7L) != 0) {
                // The pet, the listener and the nickname depend on the item itself. They are
                // computed only for the item or full-rebind bits, so a url-only change (0x2) skips
                // them.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pet
                        viewModelPet = viewModel.pet;
                        // reuse the click listener and point it at the current item
                        viewModelItemClickS = this.mItemClickS;
                        // The listener is made once and kept in mItemClickS, and each pass that
                        // rebinds the item points its viewModel at the current item.
                        if (viewModelItemClickS == null) {
                            viewModelItemClickS = new app.click.ChoosePetItemSelectListener();
                            this.mItemClickS = viewModelItemClickS;
                        }
                        viewModelItemClickS.viewModel = viewModel;
                    }

                    // A model whose pet is null leaves the nickname null, which clears nameView.
                    if (viewModelPet != null) {
                        // read viewModel.pet.nickName
                        viewModelPetNickName = viewModelPet.getNickName();
                    }
                }
                // The url is read for any of the three bits. With a null item it stays null and is
                // still passed to the loader.
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The loader runs on every set bit, including url-only changes, and the drawable
            // argument is resolved from the image's context each time.
            BindingAdapters.loadImageWithPlaceholders(this.image, viewModelUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the listener is null here, which removes any earlier click handler
            // from the container.
            this.container.setOnClickListener(viewModelItemClickS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelPetNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.url
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
