/*
 * Binds a ChoosePetItemModel into a ConstraintLayout row with an avatar and a name, updating only
 * the views whose inputs changed. Four dirty bits drive it: 0x1 for a new model or a whole-object
 * change, 0x2 and 0x4 for field ids 421 and 343, and 0x8 for a full invalidation. executeBindings
 * masks them so that the image depends on 0xb, the name and click listener on 0x9, and the
 * selection marker on 0xd. setVariable and onFieldChange only set bits and request a rebind, and
 * the views change only inside executeBindings.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.ChoosePetItemModel;

import app.click.ChoosePetItemClickListener;

import app.config2.BindingAdapters;

public class ItemChoosePetBindingImpl extends ItemChoosePetBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public ItemChoosePetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three binding slots are mapped: 0 is the root, 1 the image and 2 the title, and the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemChoosePetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);

        this.image.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, in setVariable, so callbacks from any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        ChoosePetItemModel model = (ChoosePetItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Field id 421 sets bit 0x2, which the flag mapping lists as model.url, so a url change
        // reloads only the image.
        if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Field id 343 sets bit 0x4, model.selected in the mapping, so only the title's drawables
        // are refreshed: dirtyFlags 0x4 passes 0xf and 0xd but fails 0xb and 0x9.
        if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            ChoosePetItemModel model = (ChoosePetItemModel) variable;
            // Moves the change listener onto the new model, so callbacks for ids 0, 421 and 343
            // come only from the current model.
            updateRegistration(0, model);
            this.mModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Created on the first bind and then reused; each pass repoints its viewModel at the current
     * model.
     */
    public ChoosePetItemClickListener mModelClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetEntity modelPet = null;
        java.lang.String imageUrl = null;
        ChoosePetItemClickListener modelClickListener = null;
        ChoosePetItemModel model = mModel;
        java.lang.String modelPetNickName = null;
        boolean modelSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1, 0x2 and 0x8 combined: a new model, a url change or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (model != null) {
                        // read model.getUrl()
                        imageUrl = model.getUrl();
                    }
            }
            // 0x9 is 0x1 and 0x8 combined, so the pet, nickname and listener are read again only
            // for a new model or a full invalidation, never for field 421 or 343 alone.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (model != null) {
                        // read model.pet
                        modelPet = model.pet;
                        // read model::onClick
                        modelClickListener = null;
                        if (this.mModelClickListener == null) {
                            this.mModelClickListener = new ChoosePetItemClickListener();
                        }
                        this.mModelClickListener.viewModel = model;

                        modelClickListener = this.mModelClickListener;
                    }


                // A model without a pet leaves the nickname null, and that null is what goes into
                // the title text.
                if (modelPet != null) {
                    // read model.pet.nickName
                    modelPetNickName = modelPet.getNickName();
                }
            }
            // 0xd is 0x1, 0x4 and 0x8 combined, so a url change alone leaves the selection marker
            // as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.selected
                        modelSelected = model.selected;
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model, the listener is null here, so clicks on the row are cleared.
            this.mboundView0.setOnClickListener(modelClickListener);
            TextViewBindingAdapter.setText(this.title, modelPetNickName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.loadImageWithPlaceholders(this.image, imageUrl, AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // a selected pet shows a marker at the end of its name
            if (modelSelected) {
                // The marker sits in the right-hand drawable slot at the drawable's own size.
                this.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232273, 0);
            } else {
                // Passing nulls removes a marker left from an earlier pass in which the model was
                // selected.
                this.title.setCompoundDrawables(null, null, null, null);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.url
        flag 2 (0x4L): model.selected
        flag 3 (0x8L): null
    flag mapping end*/
}
