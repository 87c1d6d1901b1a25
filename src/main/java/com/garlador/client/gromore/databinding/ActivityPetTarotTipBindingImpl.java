/*
 * Binds a PetTarotTipViewModel to the tarot tip layout. setVariable stores the model, and
 * onFieldChange turns change events from the model and its loading LiveData into bits of
 * mDirtyFlags. executeBindings takes a copy of those bits, clears them, and then pushes values to
 * the views. The loading LiveData decides whether the progress bar is shown. The pet detail
 * supplies the profile image URL, the nickname text and the model held by the action button's
 * click listener. mDirtyFlags is only read or written while holding the instance lock.
 */
package com.garlador.client.gromore.databinding;

import app.ui.clicks.TarotTipClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.tarot.PetTarotTipViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityPetTarotTipBindingImpl extends ActivityPetTarotTipBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings; slots 5 to 22 are found
     * this way, while slots 0 to 4 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 5);
        sViewsWithIds.put(2131363969, 6);
        sViewsWithIds.put(2131362128, 7);
        sViewsWithIds.put(2131362053, 8);
        sViewsWithIds.put(2131363750, 9);
        sViewsWithIds.put(2131362350, 10);
        sViewsWithIds.put(2131361906, 11);
        sViewsWithIds.put(2131361902, 12);
        sViewsWithIds.put(2131361897, 13);
        sViewsWithIds.put(2131361900, 14);
        sViewsWithIds.put(2131361896, 15);
        sViewsWithIds.put(2131361901, 16);
        sViewsWithIds.put(2131361905, 17);
        sViewsWithIds.put(2131361894, 18);
        sViewsWithIds.put(2131361895, 19);
        sViewsWithIds.put(2131361904, 20);
        sViewsWithIds.put(2131361903, 21);
        sViewsWithIds.put(2131361898, 22);
    }

    public final AppCompatTextView actionButton;

    public TarotTipClickListener tipClickHandler;

    // bit 0: loading LiveData changed, bit 1: view model changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityPetTarotTipBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 23 is the size of the bindings array, covering slots 0 through 22, the highest slot in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityPetTarotTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frameLayout (slot 11) and divider (slot 7) come from the id map; tipImage, loadingBar
        // and tipText come from tagged slots 1, 4 and 2.
        super(bindingComponent, root, (FrameLayout) bindings[11], (View) bindings[7], (ShapeableImageView) bindings[1], (ProgressBar) bindings[4], (AppCompatTextView) bindings[2]);

        // Once mapBindings has located the views their binding tags are no longer needed, so they
        // are cleared.
        this.tipImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton = (AppCompatTextView) bindings[3];
        this.actionButton.setTag(null);
        this.loadingBar.setTag(null);
        this.tipText.setTag(null);

        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);

        // Ensures the first executeBindings performs a full bind of every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Value 4 is the invalidate-all bit; since 4 & 7 and 4 & 6 are both non-zero, every
            // branch of executeBindings runs on the next pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included child bindings, so pending work means only that some dirty bit is
        // set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        // Variable id 0 is the view model; any other id returns false so the caller knows it was
        // not taken.
        if (0 == variableId) {
            PetTarotTipViewModel viewModel = (com.garlador.client.ui.tarot.PetTarotTipViewModel) variable;
            {
                // Registering in slot 1 routes the model's change notifications to onFieldChange
                // case 1.
                updateRegistration(1, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                notifyPropertyChanged(0);
                // Schedules executeBindings so the new model reaches the views.
                super.requestRebind();
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // localFieldId is the registration slot: 0 is the loading LiveData registered in
        // executeBindings, 1 is the model registered in setVariable; returning true lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsFullscreen(((androidx.lifecycle.LiveData<Boolean>) object), fieldId);
            }
            case 1: {
                return onChangeViewModel(((com.garlador.client.ui.tarot.PetTarotTipViewModel) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsFullscreen(androidx.lifecycle.LiveData<Boolean> viewModelIsFullscreen, int fieldId) {
        // Only fieldId 0 marks the loading bit; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.garlador.client.ui.tarot.PetTarotTipViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFullscreenViewVISIBLEViewGONE = 0;
        String viewModelPetProfileImageOssUrlString = null;
        String viewModelPetNickNameString = null;
        PetTarotTipViewModel viewModel = this.viewModel;

        LiveData<Boolean> viewModelIsFullscreen = null;
        TarotTipClickListener tipClickHandler = null;

        // Mask 7 matches any of the three bits, because the bar's visibility depends on the model,
        // its LiveData and a full invalidation.
        if ((dirtyFlags & 7L) != 0) {

            if (viewModel != null) {
                viewModelIsFullscreen = viewModel.loading;
            }
            // Re-registering slot 0 on every pass moves observation to the current model's
            // LiveData; with no model, null is passed and the slot stops observing.
            updateLiveDataRegistration(0, viewModelIsFullscreen);

            // safeUnbox turns a null value into false, so a missing model or an unset LiveData
            // hides the bar.
            boolean viewModelIsFullscreenGetValue = ViewDataBinding.safeUnbox(viewModelIsFullscreen != null ? viewModelIsFullscreen.getValue() : null);
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelIsFullscreenGetValue) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // true gives VISIBLE and false gives GONE; for example, loading set to true makes
            // loadingBar visible on the next pass.
            viewModelIsFullscreenViewVISIBLEViewGONE = viewModelIsFullscreenGetValue ? View.VISIBLE : View.GONE;
        }
        // Mask 6 means the model changed or everything was invalidated; a loading-only change
        // (dirty 1, 1 & 6 == 0) skips the image, the text and the listener.
        if ((dirtyFlags & 6L) != 0 && viewModel != null) {

            // A single listener is created lazily and reused; each pass only repoints it at the
            // current model.
            if (this.tipClickHandler == null) {
                this.tipClickHandler = new TarotTipClickListener();
            }
            this.tipClickHandler.viewModel = viewModel;
            tipClickHandler = this.tipClickHandler;


            PetEntity viewModelPet = viewModel.detail;


            String viewModelPetProfileUrlString = null;
            if (viewModelPet != null) {
                viewModelPetProfileUrlString = viewModelPet.getProfileUrl();
            }


            if (viewModelPetProfileUrlString != null) {
                // With ossBaseUrl "B" and profile URL "p/1", the result is "Bp/1_150x150"; a null
                // detail or profile URL leaves the URL null.
                viewModelPetProfileImageOssUrlString = AppConfig.ossBaseUrl + viewModelPetProfileUrlString + "_150x150";
            }

            PetEntity viewModelPet2 = viewModel.detail;


            // A null detail gives empty text, while a non-null detail passes its nickname through
            // as returned.
            viewModelPetNickNameString = viewModelPet2 == null ? "" : viewModelPet2.getNickName();
        }

        // This also runs when the model is null, in which case the image gets a null URL, the
        // click listener is removed and the text is set to null.
        if ((dirtyFlags & 6L) != 0) {

            // The placeholder drawable is resolved again from the image's context on every pass
            // through this branch.
            BindingAdapters.loadImageWithPlaceholders(this.tipImage, viewModelPetProfileImageOssUrlString, AppCompatResources.getDrawable(this.tipImage.getContext(), 2131230911), null, null, false, null);
            this.actionButton.setOnClickListener(tipClickHandler);
            TextViewBindingAdapter.setText(this.tipText, viewModelPetNickNameString);
        }
        if ((dirtyFlags & 7L) != 0) {

            // Applied under mask 7, so the bar follows both loading changes and model swaps.
            this.loadingBar.setVisibility(viewModelIsFullscreenViewVISIBLEViewGONE);
        }
    }
}
