/*
 * Binds one LightingEffectsItemModel to a list row: the effect's name, a row of RGB dots driven by
 * mode, colors, direction and speed, a selection marker and three click listeners. The item is
 * registered as observable slot 0, so each field change reported for it sets one bit of
 * mDirtyFlags through onChangeItem; setVariable sets bit 0x1 and invalidateAll sets 0x20.
 * executeBindings takes and clears the flags under the lock and updates only the views whose mask
 * meets a set bit. Bits 0x1 and 0x20 fall in every mask, so a new item or a full invalidation
 * refreshes the whole row.
 */
package com.garlador.client.collar.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.collar.widget.RGBDotsView;
import com.garlador.client.db.entity.CollarEffectEntity;

import app.clicklisteners.LightingEffectsDeleteClickListener;
import app.clicklisteners.LightingEffectsItemClickListener;
import app.clicklisteners.LightingEffectsRenameClickListener;

/**
 * Implementation of ItemCollarLightingEffectsBinding.
 * This class provides the binding logic for the collar lighting effect list item.
 */
@SuppressWarnings("unchecked")
public class ItemCollarLightingEffectsBindingImpl extends ItemCollarLightingEffectsBinding {

    /**
     * ViewDataBinding dirty flags, used to determine which view should be updated.
     */
    public long mDirtyFlags = -1L;

    /**
     * The root layout of the item, a ConstraintLayout.
     */
    public final ConstraintLayout mboundView0;

    /**
     * The RGBDotsView used to display the lighting effects.
     */
    public final RGBDotsView dotsView;

    /**
     * The ImageView of the item.
     */
    public final AppCompatImageView imageView;

    /**
     * A View shown while the item is selected.
     */
    public final View mboundView4;

    /**
     * Listener for handling click events on the layout.
     */
    public LightingEffectsItemClickListener layoutClickListener;

    /**
     * Listener for handling click events on the image.
     */
    public LightingEffectsDeleteClickListener imageClickListener;

    /**
     * Listener for handling click events on the text.
     */
    public LightingEffectsRenameClickListener textClickListener;

    /**
     * Constructor for ItemCollarLightingEffectsBindingImpl.
     * @param root The root view for the binding.
     * @param bindingComponent The binding component.
     */
    public ItemCollarLightingEffectsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the five tagged views of this layout into an array indexed by
        // binding position, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemCollarLightingEffectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title view at index 1 goes to the superclass, which is why this.textView is already
        // assigned when its tag is cleared below.
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in a field; setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.dotsView = (RGBDotsView) bindings[2];
        this.dotsView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidate bit means the first executeBindings writes every view,
        // even if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone already reaches every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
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
            LightingEffectsItemModel item = (LightingEffectsItemModel) variable;
            // Moves the change listener from the previous item to this one, so later field changes
            // of this item arrive in onFieldChange as localFieldId 0.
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
        // Only slot 0 is ever registered, so any other slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((LightingEffectsItemModel) object, fieldId);
        }
        return false;
    }

    /**
     * Handles changes to the item model's fields.
     * @param item_ The item model.
     * @param fieldId The field ID that changed.
     * @return true if the change was handled.
     */
    private boolean onChangeItem(LightingEffectsItemModel item_, int fieldId) {
        // Each recognised field id sets its own bit, and executeBindings maps them: 0x2 to the
        // selection views, 0x4 to the dot colors, 0x8 to the direction and 0x10 to the speed. Id 0
        // marks the whole item, as setVariable does. Unknown ids return false and leave the flags
        // unchanged.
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
        else if (fieldId == 81) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 363) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
            // Flags are copied and zeroed under the lock, so changes that arrive during this pass
            // set bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        LightingEffectsItemModel item = this.item;
        // Initialised here because the branches below can leave it unassigned. For example, when
        // 0x1 or 0x20 is set but the item is null, setColors then receives null.
        int[] itemEffectColors = null;
        int itemEffectSpeed;
        int itemEffectMode;
        LightingEffectsItemClickListener layoutListener;
        String itemEffectName;
        LightingEffectsDeleteClickListener imageListener;
        LightingEffectsRenameClickListener textListener;
        boolean itemSelected;
        boolean itemDetailShow;
        int textColor;
        int selectedViewVisibility;
        Drawable textDrawableEnd;
        int imageViewVisibility;
        boolean itemEffectDirection;

        // 0x3f covers every bit that setVariable, onChangeItem and invalidateAll can set. The
        // extra bits ORed in below only steer this pass and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0 && item != null) {
                Object effect = item.data;
                // A model with no effect data falls back to speed 80; otherwise item.data must be
                // a CollarEffectEntity, or the cast fails.
                itemEffectSpeed = effect == null ? 80 : ((CollarEffectEntity) effect).getSpeed();
            } else {
                itemEffectSpeed = 0;
            }
            if ((dirtyFlags & 0x21L) != 0 && item != null) {
                Object effect = item.data;
                itemEffectMode = effect == null ? 0 : ((CollarEffectEntity) effect).getMode();
                // The three listeners are created once per binding and reused, and each pass only
                // points them at the current item. When the item is null, the else branch yields
                // null listeners, which clears the click listeners below.
                layoutListener = this.layoutClickListener;
                if (layoutListener == null) {
                    layoutListener = new LightingEffectsItemClickListener();
                    this.layoutClickListener = layoutListener;
                }
                layoutListener.viewModel = item;
                Object nameEffect = item.data;
                // A missing effect gives an empty name rather than null.
                itemEffectName = nameEffect == null ? "" : ((CollarEffectEntity) nameEffect).getName();
                imageListener = this.imageClickListener;
                if (imageListener == null) {
                    imageListener = new LightingEffectsDeleteClickListener();
                    this.imageClickListener = imageListener;
                }
                imageListener.viewModel = item;
                textListener = this.textClickListener;
                if (textListener == null) {
                    textListener = new LightingEffectsRenameClickListener();
                    this.textClickListener = textListener;
                }
                textListener.viewModel = item;
            } else {
                layoutListener = null;
                itemEffectName = null;
                imageListener = null;
                textListener = null;
                itemEffectMode = 0;
            }
            // Bit 0x2 joins 0x1 and 0x20 here, so a selection field change recomputes selected and
            // showDetail together.
            long selectionFlags = dirtyFlags & 0x23L;
            if (selectionFlags != 0) {
                if (item != null) {
                    itemSelected = item.selected;
                    itemDetailShow = item.showDetail;
                } else {
                    itemSelected = false;
                    itemDetailShow = false;
                }
                if (selectionFlags != 0) {
                    dirtyFlags |= itemSelected ? 33280L : 16640L;
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    dirtyFlags |= itemSelected ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= itemDetailShow ? 128L : 64L;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (itemDetailShow) {
                        // Bit 0x800 is added when showDetail is true, and the imageView visibility
                        // after this block reads it.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The color resource is picked by selection and resolved against the title view's
                // context.
                textColor = getColorFromResource(textView, itemSelected ? 2131099716 : 2131099720);
                selectedViewVisibility = itemSelected ? View.VISIBLE : View.GONE;
                // The end drawable is loaded only when the detail is shown and the item bits
                // (0x21) are set, which is also the only case where it is applied below.
                textDrawableEnd = (dirtyFlags & 0x21L) != 0 && itemDetailShow
                        ? AppCompatResources.getDrawable(textView.getContext(), 2131231220) : null;
            } else {
                textDrawableEnd = null;
                textColor = 0;
                itemSelected = false;
                itemDetailShow = false;
                // With no item or selection bit set, these defaults are computed but not applied,
                // since the selection views are written only under 0x23.
                selectedViewVisibility = View.VISIBLE;
            }
            imageViewVisibility = View.VISIBLE;
            if ((dirtyFlags & 0x25L) != 0 && item != null) {
                Object effect = item.data;
                // A missing effect gives an empty color array, while a null item leaves the colors
                // null.
                itemEffectColors = effect == null ? new int[0] : ((CollarEffectEntity) effect).getColors();
            }
            if ((dirtyFlags & 0x29L) != 0 && item != null) {
                Object effect = item.data;
                // a missing effect or a direction of 0 both count as the default direction
                itemEffectDirection = effect == null || ((CollarEffectEntity) effect).getDirection() == 0;
            } else {
                itemEffectDirection = false;
            }
        } else {
            imageViewVisibility = View.VISIBLE;
            itemEffectSpeed = 0;
            textColor = 0;
            itemSelected = false;
            itemDetailShow = false;
            selectedViewVisibility = View.VISIBLE;
            itemEffectColors = null;
            layoutListener = null;
            textDrawableEnd = null;
            itemEffectName = null;
            imageListener = null;
            textListener = null;
            itemEffectDirection = false;
            itemEffectMode = 0;
        }
        // Resolves the delete image's visibility from both flags. With showDetail true and
        // selected true it is 8 (View.GONE); with showDetail true and selected false it is 0
        // (View.VISIBLE). With showDetail false, the next line makes it GONE.
        int selectedImageVisibility = (dirtyFlags & 0x800L) != 0 && itemSelected ? 8 : 0;
        long selectionBindingFlags = dirtyFlags & 0x23L;
        if (selectionBindingFlags != 0) {
            imageViewVisibility = !itemDetailShow ? 8 : selectedImageVisibility;
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // Click, text and mode bindings follow only a new item or a full invalidation, so
                // field changes other than id 0 do not refresh the name or the listeners.
                mboundView0.setOnClickListener(layoutListener);
                dotsView.setMode(itemEffectMode);
                imageView.setOnClickListener(imageListener);
                TextViewBindingAdapter.setText(this.textView, itemEffectName);
                TextViewBindingAdapter.setDrawableEnd(this.textView, textDrawableEnd);
                this.textView.setOnClickListener(textListener);
        }
        // Each dot property has its own mask, so a change to one field, such as the colors bit
        // 0x4, touches only that setter.
        if ((dirtyFlags & 0x25L) != 0) {
                this.dotsView.setColors(itemEffectColors);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                this.dotsView.setDirection(itemEffectDirection);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.dotsView.setSpeed(itemEffectSpeed);
        }
        if (selectionBindingFlags != 0) {
                // Written together under 0x23, so a selection change updates the delete image, the
                // selection marker and the title color in one pass.
                this.imageView.setVisibility(imageViewVisibility);
                this.mboundView4.setVisibility(selectedViewVisibility);
                this.textView.setTextColor(textColor);
        }
    }
}
