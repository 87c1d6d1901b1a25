/*
 * Binds a popup's two images to a NormalPopupViewModel. The right image loads the model's URL, the
 * left image's visibility follows popupShown, and both images get click listeners that carry the
 * model. The model is observed in slot 0 and each property notice sets its own bit, so
 * executeBindings refreshes only the parts that depend on what changed. The two listener objects
 * are created once and reused, with only their viewModel field updated on each pass.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.dialog.NormalPopupViewModel;

import app.click.NormalPopupClickListener;
import app.click.NormalPopupViewClickListener;

import app.config2.BindingAdapters;

public class DialogNormalPopupBindingImpl extends DialogNormalPopupBinding {

    /**
     * Cached listener for the right image, created on the first bind with a model and reused after
     * that.
     */
    public NormalPopupViewClickListener mRightItemImgAndroidViewViewOnClickListener;
    public NormalPopupClickListener mLeftItemImgAndroidViewViewOnClickListener;
    /**
     * Bits guarded by synchronized(this); see the mapping at the end.
     */
    public long mDirtyFlags;

    public DialogNormalPopupBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView leftItemImg, AppCompatImageView rightItemImg) {
        super(bindingComponent, root, leftItemImg, rightItemImg);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is inside all three masks, so a full refresh redoes the URL, the listeners
            // and the visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field id 0 marks the whole model (0x1), while 421 and 70 mark just the URL bit
                // (0x2) and the popupShown bit (0x4), as the masks below show; other ids are
                // ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                if (fieldId == 421) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                if (fieldId == 70) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            NormalPopupViewModel viewModel = (NormalPopupViewModel) variable;
            // Registering first moves the observer off any previous model, or drops it for null.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NormalPopupViewModel viewModel = mViewModel;
        int viewModelPopupShownViewVISIBLEViewINVISIBLE = 0;
        Object viewModelUrl = null;
        boolean viewModelPopupShown = false;
        View.OnClickListener viewModelRightItemImgAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelLeftItemImgAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0L) {
                // 0xb is model, URL and full refresh; for example, a URL-only notice (0x2) reloads
                // the right image and leaves the listeners and visibility alone.
                if ((dirtyFlags & 0xbL) != 0L) {

                        if (viewModel != null) {
                            viewModelUrl = viewModel.getUrl();
                        }
                }
                // Listeners depend only on the model itself (0x9), not on its properties.
                if ((dirtyFlags & 0x9L) != 0L) {

                        // With a null model both locals stay null, so the setOnClickListener calls
                        // below clear any click handling.
                        if (viewModel != null) {
                            // Reusing the objects avoids creating a new listener per pass, and
                            // updating viewModel points clicks at the current model.
                            if (mRightItemImgAndroidViewViewOnClickListener == null) {
                                mRightItemImgAndroidViewViewOnClickListener = new NormalPopupViewClickListener();
                            }
                            mRightItemImgAndroidViewViewOnClickListener.viewModel = viewModel;
                            viewModelRightItemImgAndroidViewViewOnClickListener = mRightItemImgAndroidViewViewOnClickListener;
                            if (mLeftItemImgAndroidViewViewOnClickListener == null) {
                                mLeftItemImgAndroidViewViewOnClickListener = new NormalPopupClickListener();
                            }
                            mLeftItemImgAndroidViewViewOnClickListener.viewModel = viewModel;
                            viewModelLeftItemImgAndroidViewViewOnClickListener = mLeftItemImgAndroidViewViewOnClickListener;
                        }
                }
                // 0xd is model, popupShown and full refresh; a popupShown-only notice (0x4)
                // touches only the left image's visibility.
                if ((dirtyFlags & 0xdL) != 0L) {

                        if (viewModel != null) {
                            viewModelPopupShown = viewModel.popupShown;
                        }
                    if((dirtyFlags & 0xdL) != 0L) {
                        if(viewModelPopupShown) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // INVISIBLE keeps the left image's space in the layout, unlike GONE; with
                        // no model, popupShown stays false, so the image is hidden.
                        viewModelPopupShownViewVISIBLEViewINVISIBLE = (viewModelPopupShown) ? View.VISIBLE : View.INVISIBLE;
                }
        }
        if ((0x9L & dirtyFlags) != 0L) {
            this.leftItemImg.setOnClickListener(viewModelLeftItemImgAndroidViewViewOnClickListener);
            this.rightItemImg.setOnClickListener(viewModelRightItemImgAndroidViewViewOnClickListener);
        }
        if ((0xdL & dirtyFlags) != 0L) {
            this.leftItemImg.setVisibility(viewModelPopupShownViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // With a null model the URL passed to the loader is null.
            BindingAdapters.loadImage(this.rightItemImg, viewModelUrl);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): viewModel.popupShown
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.popupShown ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.popupShown ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
