/*
 * Binds an EditBusinessCardViewModel to a single text view, which gets a click listener tied to
 * the model and a text colour from the card's theme colour. Three dirty bits drive
 * executeBindings: 0x1 when the model is set or reports a whole-object change, 0x2 for one
 * specific property change, and 0x4 from invalidateAll. The listener is rebound only for 0x1 or
 * 0x4, while the colour is rewritten for any of the three, so a colour-only change leaves the
 * click wiring as it was.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

import app.listeners.EditBusinessCardFlagOneClickListener;

public class ItemBCardInfoExAddBindingImpl extends ItemBCardInfoExAddBinding  {

    // views
    public final AppCompatTextView textView;
    // click handler, created on first bind
    public EditBusinessCardFlagOneClickListener listener;

    public ItemBCardInfoExAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The layout has one bound view, the root text view at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemBCardInfoExAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which updateRegistration(0, ...)
        // uses for the view model.
        super(bindingComponent, root, 1
            );
        this.textView = (AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit; it falls inside both the 0x5 and 0x7 masks, so the
                // first pass sets both the listener and the colour.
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
            EditBusinessCardViewModel model = (EditBusinessCardViewModel) variable;
            // Re-registering slot 0 makes the new model's property notices reach onFieldChange.
            updateRegistration(0, model);
            this.viewModel = model;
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
            case 0 : {
                EditBusinessCardViewModel model = (EditBusinessCardViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // 341: property id that only affects the text colour
                else if (fieldId == 341) {
                    synchronized(this) {
                            // Example: when only this branch fires, the flags are 0x2; in
                            // executeBindings 0x2 & 0x5 is 0, so the listener is left alone, while
                            // 0x2 & 0x7 is 2, so the colour is reapplied.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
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
        int viewModelCardThemeColor = 0;
        EditBusinessCardViewModel viewModel = this.viewModel;
        EditBusinessCardFlagOneClickListener viewModelOneAndroidMBindingActionHeadlesViewClickAnonymousClassViewModelOneCustomAddBaseClickListenerViewClickViewModelOneCustomAddBaseClickClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only a model change or a full refresh reaches the listener code; a colour-only pass
            // leaves the listener local null but also skips the setOnClickListener call below.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // The lazily made listener is kept for the binding's lifetime, and only
                        // its model field is repointed on each pass.
                        viewModelOneAndroidMBindingActionHeadlesViewClickAnonymousClassViewModelOneCustomAddBaseClickListenerViewClickViewModelOneCustomAddBaseClickClickListener = this.listener;
                        if (viewModelOneAndroidMBindingActionHeadlesViewClickAnonymousClassViewModelOneCustomAddBaseClickListenerViewClickViewModelOneCustomAddBaseClickClickListener == null) {
                            viewModelOneAndroidMBindingActionHeadlesViewClickAnonymousClassViewModelOneCustomAddBaseClickListenerViewClickViewModelOneCustomAddBaseClickClickListener = new EditBusinessCardFlagOneClickListener();
                            this.listener = viewModelOneAndroidMBindingActionHeadlesViewClickAnonymousClassViewModelOneCustomAddBaseClickListenerViewClickViewModelOneCustomAddBaseClickClickListener;
                        }
                        viewModelOneAndroidMBindingActionHeadlesViewClickAnonymousClassViewModelOneCustomAddBaseClickListenerViewClickViewModelOneCustomAddBaseClickClickListener.model = viewModel;
                }
            }

                // viewModel.card must be non-null whenever a model is set; with no model the
                // colour stays 0, a fully transparent ARGB value, which setTextColor then applies.
                if (viewModel != null) {
                    // read viewModel.card.themeColor
                    viewModelCardThemeColor = viewModel.card.themeColor;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.textView.setOnClickListener(viewModelOneAndroidMBindingActionHeadlesViewClickAnonymousClassViewModelOneCustomAddBaseClickListenerViewClickViewModelOneCustomAddBaseClickClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.textView.setTextColor(viewModelCardThemeColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
