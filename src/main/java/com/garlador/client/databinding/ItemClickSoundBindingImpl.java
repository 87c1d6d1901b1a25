/*
 * Turns a ClickSoundItemView into the views of one row. setVariable, invalidateAll and the view
 * model's property callbacks set bits in mDirtyFlags, and executeBindings then updates only the
 * views whose mask overlaps those bits. setVariable registers the view model at local slot 0, so
 * its notifications arrive through onFieldChange, which maps fields 0, 343 and 352 to separate
 * bits. mDirtyFlags is read and reset under the instance lock. executeBindings takes a snapshot
 * and clears the flags before it reads the model, so a change that lands during a pass leaves
 * fresh bits for the next one. The two click listeners are created once and re-pointed at the
 * current view model on each rebind.
 */
package com.garlador.client.databinding;


import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.listeners.ClickSoundClickListener;
import app.listeners.PlaySoundClickListener;

import com.garlador.client.ui.training.ClickSoundItemView;

import app.config2.BindingAdapters;

/**
 * Binds one ClickSound row. Title, subtitle and icon come from the item, the star drawable from
 * the selected state, and the play (preview) button is shown only while the row is locked. A row with no
 * view model gets cleared text, icon and click handlers.
 */
public class ItemClickSoundBindingImpl extends ItemClickSoundBinding  {

    /**
     * Created on the first non-null bind and kept afterwards. Each rebind overwrites its itemView
     * with the current view model, so the play button keeps the same listener object while it
     * follows the item now shown.
     */
    public PlaySoundClickListener mClickSoundPlayListenerKtKotlinAnyNullableBoolean;
    /**
     * Follows the same reuse rule as the play listener, but its owner field receives the view
     * model and it is set on the row root.
     */
    public ClickSoundClickListener mItemClickListenerKtKotlinAnyNullableBoolean;
    // dirty flag bits: 0x1 view model, 0x2 selected, 0x4 locked (preview button), 0x8 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Root layout of the row, which carries the item click listener.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Shows the star drawable chosen from the selected state.
     */
    public final AppCompatImageView mboundView4;
    /**
     * Play button, whose click listener follows the view model and whose visibility follows the
     * locked state.
     */
    public final AppCompatImageView mboundView5;

    public ItemClickSoundBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the six bound views of the layout into an array indexed by binding
        // position, and the private constructor casts them by index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemClickSoundBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes views positionally, so the order of these casts (1, 3, 2)
        // must match its parameter order.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Tags are reset once mapBindings has used them to locate the views.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single invalidate bit 0x8. Every apply mask
        // (0x9, 0xb, 0xd) contains that bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied, since executeBindings
            // zeroes the field at its start.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 0 is accepted. Any other id changes nothing and returns false.
        if (0 == variableId) {
            ClickSoundItemView viewModel = (ClickSoundItemView) variable;
            // Registers the view model at local field 0 so its property changes route into
            // onFieldChange. A new model replaces the previous registration.
            updateRegistration(0, viewModel);
            this.itemView = viewModel;
            synchronized(this) {
                // Bit 0x1 feeds the text, icon and listener block (mask 0x9), the star (0xb) and
                // the play visibility (0xd).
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
        // Only slot 0 is ever registered, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ClickSoundItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ClickSoundItemView ViewModel, int fieldId) {
        // Field 0 means the whole object changed, so it raises the same bit as replacing the view
        // model.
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
        else if (fieldId == 352) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears under the lock, so a change that arrives while the views are
        // being set writes fresh bits instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClickSoundItemView viewModel = this.itemView;
        int playVisibility = View.VISIBLE;
        Drawable starDrawable = null;
        Integer iconResViewModelGetValue = null;
        Integer nameResViewModelGetValue;
        PlaySoundClickListener clickSoundPlayListenerKtKotlinAnyNullableBoolean;
        ClickSoundClickListener itemClickListenerKtKotlinAnyNullableBoolean;
        Integer soundTypeResViewModelGetValue;

        // Example with only bit 0x2 set: the 0x9 test fails, so texts and listeners stay null and
        // are never applied. The star block runs because 0x2 is in 0xb, and the play block is
        // skipped because 0xd lacks 0x2. Only the star drawable changes.
        if ((dirtyFlags & 0xfL) != 0L) {
                // Texts, icon and listeners are read only when the view model itself changed or
                // everything was invalidated. A null view model takes the else path, so null
                // values reach the views.
                if ((dirtyFlags & 0x9L) != 0L && viewModel != null) {
                        nameResViewModelGetValue = viewModel.data.nameRes;
                        iconResViewModelGetValue = viewModel.data.iconRes;

                        clickSoundPlayListenerKtKotlinAnyNullableBoolean = mClickSoundPlayListenerKtKotlinAnyNullableBoolean;
                        if (clickSoundPlayListenerKtKotlinAnyNullableBoolean == null) {
                            clickSoundPlayListenerKtKotlinAnyNullableBoolean = new PlaySoundClickListener();
                            mClickSoundPlayListenerKtKotlinAnyNullableBoolean = clickSoundPlayListenerKtKotlinAnyNullableBoolean;
                        }
                        // The cached listener is re-pointed rather than replaced, so the view
                        // keeps one listener object across rebinds.
                        clickSoundPlayListenerKtKotlinAnyNullableBoolean.itemView = viewModel;

                        itemClickListenerKtKotlinAnyNullableBoolean = mItemClickListenerKtKotlinAnyNullableBoolean;
                        if (itemClickListenerKtKotlinAnyNullableBoolean == null) {
                            itemClickListenerKtKotlinAnyNullableBoolean = new ClickSoundClickListener();
                            mItemClickListenerKtKotlinAnyNullableBoolean = itemClickListenerKtKotlinAnyNullableBoolean;
                        }
                        itemClickListenerKtKotlinAnyNullableBoolean.owner = viewModel;

                        soundTypeResViewModelGetValue = viewModel.data.soundTypeRes;
                }
                else {
                        clickSoundPlayListenerKtKotlinAnyNullableBoolean = null;
                        itemClickListenerKtKotlinAnyNullableBoolean = null;
                        nameResViewModelGetValue = null;
                        soundTypeResViewModelGetValue = null;
                        iconResViewModelGetValue = null;
                }
            // Mask 0xb covers the view model bit, the selected bit and invalidate-all.
            long selectedDirtyFlags = dirtyFlags & 0xbL;
            if (selectedDirtyFlags != 0L) {
                    boolean selectedViewModelGetValue1;
                    // A null view model counts as not selected.
                    if (viewModel != null) {
                        selectedViewModelGetValue1 = viewModel.selected;
                    }
                    else {
                        selectedViewModelGetValue1 = false;
                    }
                if(selectedDirtyFlags != 0L) {
                    if(selectedViewModelGetValue1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The two resource ids pick the selected and unselected star, resolved through the
                // star view's own context.
                starDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(), selectedViewModelGetValue1 ? 2131232273 : 2131232067);
            }
            // A null or unlocked view model hides the play button with GONE, which frees its
            // layout space. Otherwise playVisibility stays VISIBLE.
            long playableDirtyFlags = dirtyFlags & 0xdL;
            if (playableDirtyFlags != 0L) {
                    boolean playableViewModelGetValue;
                    if (viewModel != null) {
                        playableViewModelGetValue = viewModel.locked;
                    }
                    else {
                        playableViewModelGetValue = false;
                    }
                if(playableDirtyFlags != 0L) {
                    if(playableViewModelGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (!playableViewModelGetValue) {
                    playVisibility = View.GONE;
                }
            }
        }
        else {
            starDrawable = null;
            clickSoundPlayListenerKtKotlinAnyNullableBoolean = null;
            itemClickListenerKtKotlinAnyNullableBoolean = null;
            nameResViewModelGetValue = null;
            soundTypeResViewModelGetValue = null;
        }
        // Runs only for bits 0x1 or 0x8. With a null view model the listeners passed here are
        // null, which removes both click handlers.
        if ((dirtyFlags & 0x9L) != 0L) {
            BindingAdapters.setImageResourceOrClear(this.iconView, iconResViewModelGetValue);
            this.mboundView0.setOnClickListener(itemClickListenerKtKotlinAnyNullableBoolean);
            this.mboundView5.setOnClickListener(clickSoundPlayListenerKtKotlinAnyNullableBoolean);
            BindingAdapters.setTextRes(this.subtitleText, soundTypeResViewModelGetValue);
            BindingAdapters.setTextRes(this.titleText, nameResViewModelGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, starDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mboundView5.setVisibility(playVisibility);
        }
    }
}
