/*
 * Feeds a MeituViewModel into a crop screen. It passes a bitmap, crop rectangle and rotation to a
 * CropImageView and shows a progress bar while the loading LiveData is true. Changes set bits in
 * mDirtyFlags (0x1 loading, 0x2 view model, 0x4 field 227, 0x8 field 104, 0x10 field 337, 0x20
 * full rebind). executeBindings takes and clears them, then updates the crop view for mask 0x3e
 * and the progress bar for mask 0x23.
 */
package com.garlador.client.meitu.databinding;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public class FragmentMeituCropBindingImpl extends FragmentMeituCropBinding  {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts at zero, and this constructor does not call invalidateAll. Nothing is bound until
     * setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    static {
        viewIdIndexMap.put(2131362037, 3);
        viewIdIndexMap.put(2131361974, 4);
        viewIdIndexMap.put(2131361975, 5);
        viewIdIndexMap.put(2131361973, 6);
        viewIdIndexMap.put(2131361970, 7);
        viewIdIndexMap.put(2131361971, 8);
        viewIdIndexMap.put(2131361972, 9);
        viewIdIndexMap.put(2131361961, 10);
    }

    public FragmentMeituCropBindingImpl(DataBindingComponent component, View view, MaterialButton btnBottomAction,
            AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
            AppCompatTextView textView5, AppCompatTextView textView6, ConstraintLayout layout, CropImageView cropImageView,
            ProgressBar progressBar) {
        // The views come in already resolved and go straight to the base class, so no view lookup
        // happens here.
        super(component, view, btnBottomAction, textView1, textView2, textView3, textView4, textView5, textView6, layout,
                cropImageView, progressBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside both write masks, 0x3e and 0x23.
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
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            MeituViewModel viewModel = (MeituViewModel) variable;
            // Slot 1 watches the view model. Slot 0 is kept for the loading LiveData registered
            // during a pass.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    // Field ids are the generated BR values; 0 stands for all properties
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((MeituViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData viewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MeituViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made while the views are updated start
            // a new pass.
            mDirtyFlags = 0L;
        }
        MeituViewModel viewModel = mViewModel;
        int viewModelDisplayMode = 0;
        Bitmap viewModelBitmap = null;
        int progressVisibility;
        Rect viewModelCurrentCropRect;

        // 0x3f is every input bit. When none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x23 covers loading, view model and full rebind.
            long loadingDirty = dirtyFlags & 0x23L;
            if (loadingDirty != 0L) {
                LiveData viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                // Points slot 0 at the current LiveData, or clears it for a null view model, so
                // value changes set bit 0x1.
                updateLiveDataRegistration(0, viewModelLoadingState);
                // Null LiveData or a null value gives false, which hides the bar.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
                if (loadingDirty != 0L) {
                    // Branch markers for this pass only. They never return to mDirtyFlags.
                    dirtyFlags |= loading ? 0x80L : 0x40L;
                }
                // The progress bar only shows while loading
                if (!loading) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                // This default is never written out: the bar is only set under mask 0x23, and then
                // the branch above has computed the value.
                progressVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3eL) != 0L && viewModel != null) {
                // displayMode is passed on as the rotation in degrees on the crop view.
                viewModelDisplayMode = viewModel.displayMode;
                // Thumbnail first, then the preview, then the cached bitmap
                viewModelBitmap = viewModel.thumbnail;
                if (viewModelBitmap == null) {
                    viewModelBitmap = viewModel.previewBitmap;
                    if (viewModelBitmap == null) {
                        // The first non-null of the three is used. If all three are null, the crop
                        // view receives a null bitmap.
                        viewModelBitmap = viewModel.getCachedBitmap();
                    }
                }
                viewModelCurrentCropRect = viewModel.currentCropRect;
            } else {
                viewModelCurrentCropRect = null;
            }
        } else {
            progressVisibility = View.VISIBLE;
            viewModelCurrentCropRect = null;
        }
        if ((dirtyFlags & 0x3eL) != 0L) {
            CropImageView cropView = this.cropImageView;
            // With a null view model, the crop view gets a null bitmap, a null rectangle and
            // rotation 0.
            cropView.setImageBitmap(viewModelBitmap);
            cropView.setCropRect(viewModelCurrentCropRect);
            cropView.setRotatedDegrees(viewModelDisplayMode);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
