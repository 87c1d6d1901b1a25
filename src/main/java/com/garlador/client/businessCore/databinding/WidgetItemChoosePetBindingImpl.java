/*
 * Renders a ChoosePetItemModel as a selectable pet row. The nickname and a tap listener come from
 * the item's pet, and the image is loaded from its url. The selected flag drives the name's color
 * and bold style, the image stroke, and whether the indicator shows. Four dirty bits separate a
 * new item, a selected change, a url change and a full rebind, so executeBindings redoes only what
 * each change touches. Computing the selection also ORs extra high bits into the local flags, and
 * one of them later picks the stroke color.
 */
package com.garlador.client.businessCore.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class WidgetItemChoosePetBindingImpl extends WidgetItemChoosePetBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    public app.click.ChoosePetItemTapListener mItemClickS;

    public WidgetItemChoosePetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private WidgetItemChoosePetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.indicator.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            com.garlador.client.ui.pet.ChoosePetItemModel Item = (com.garlador.client.ui.pet.ChoosePetItemModel) variable;
            updateRegistration(0, Item);
            this.item = Item;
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
        // Field 343 sets the selected bit and 421 the url bit. A selection toggle therefore never
        // reloads the image, and a url change never restyles the name.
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
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.garlador.client.ui.pet.ChoosePetItemModel viewModel = item;
        int imageStrokeColor = 0;
        // 1 when selected, also used as the Typeface style (BOLD)
        int viewModelSelected;
        int nameViewTextColor;
        int indicatorVisibility;
        app.click.ChoosePetItemTapListener viewModelItemClickS;
        java.lang.String viewModelPetNickName;
        java.lang.String viewModelUrl;

        if ((dirtyFlags & 0xfL) != 0) {
            // The mask 0xb covers the item, selected and full-rebind bits. These are the only
            // cases where selection-derived values are recomputed and, through strokeDirty below,
            // applied.
            long selectedDirty = dirtyFlags & 0xbL;
            if (selectedDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected ? 1 : 0;
                } else {
                    viewModelSelected = 0;
                }
                if (selectedDirty != 0) {
                    // Neither constant has bits in the low four, so they never widen the 0x9 or
                    // 0xd checks. Only 2720 contains 0x200, which later selects the theme stroke
                    // color. Example: a change to selected gives 0x2 | 0xAA0 = 0xAA2. Bit 0x200 is
                    // then set, while 0xAA2 & 0x9 and 0xAA2 & 0xd are both 0, so the name,
                    // listener and image stay untouched.
                    dirtyFlags |= viewModelSelected != 0 ? 2720L : 1360L;
                }
                nameViewTextColor = viewModelSelected != 0 ? getColorFromResource(nameView, 2131099716)
                        : getColorFromResource(nameView, 2131099720);
                indicatorVisibility = viewModelSelected != 0 ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the views they feed are updated only
                // under the same 0xb mask.
                nameViewTextColor = 0;
                indicatorVisibility = View.VISIBLE;
                viewModelSelected = 0;
            }
            // The pet, the nickname and the listener follow only the item and full-rebind bits.
            // With a null item the listener becomes null, which clears the container's click
            // handler below.
            if ((dirtyFlags & 0x9L) != 0) {
                com.garlador.client.db.entity.PetEntity viewModelPet;
                if (viewModel != null) {
                    // read viewModel.pet
                    viewModelPet = viewModel.pet;
                    // reuse the click listener and point it at the current item
                    viewModelItemClickS = this.mItemClickS;
                    // The listener is created once, kept in mItemClickS, and afterwards only
                    // repointed at the current item.
                    if (viewModelItemClickS == null) {
                        viewModelItemClickS = new app.click.ChoosePetItemTapListener();
                        this.mItemClickS = viewModelItemClickS;
                    }
                    viewModelItemClickS.viewModel = viewModel;
                } else {
                    viewModelPet = null;
                    viewModelItemClickS = null;
                }
                // read viewModel.pet.nickName
                viewModelPetNickName = viewModelPet != null ? viewModelPet.getNickName() : null;
            } else {
                viewModelPetNickName = null;
                viewModelItemClickS = null;
            }
            // read viewModel.url
            viewModelUrl = (dirtyFlags & 0xdL) != 0 && viewModel != null ? viewModel.getUrl() : null;
        } else {
            // Reached only when none of the low four bits is set. strokeDirty, 0xd and 0x9 then
            // all fail below, so these values never reach a view.
            viewModelPetNickName = null;
            viewModelItemClickS = null;
            viewModelUrl = null;
            nameViewTextColor = 0;
            indicatorVisibility = View.VISIBLE;
            viewModelSelected = 0;
        }
        // The theme color is used only when the selected branch ORed in 2720. In the unselected
        // case the line below uses the transparent color resource instead.
        int selectedStrokeColor = (dirtyFlags & 0x200L) != 0 ? AppConfig.themeColor : 0;
        long strokeDirty = 0xbL & dirtyFlags;
        if (strokeDirty != 0) {
            imageStrokeColor = viewModelSelected == 0 ? getColorFromResource(this.image, android.R.color.transparent) : selectedStrokeColor;
        }
        if (strokeDirty != 0) {
            this.indicator.setVisibility(indicatorVisibility);
            this.image.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageStrokeColor));
            this.nameView.setTextColor(nameViewTextColor);
            this.nameView.setTypeface(Typeface.create((String) null, viewModelSelected));
        }
        // The image loads under the same item, url or full-rebind mask that viewModelUrl was read
        // under, so a selection-only change never reloads it with a null url.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.image, viewModelUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The listener and the nickname are reapplied only on the item or full-rebind bits, so
            // a url or selection change keeps the current tap target.
            this.container.setOnClickListener(viewModelItemClickS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelPetNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item.url
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
