/*
 * Binds CalleRixViewModel into the result screen. The image file's path goes to the overlay image,
 * a share click listener goes to the action button, and the loading LiveData shows or hides a
 * progress bar. Callbacks set bits in mDirtyFlags (0x1 loading, 0x2 view model, 0x4 field 48, 0x8
 * full rebind). executeBindings takes and clears them, then writes only the views whose masks
 * match. The single listener object is kept across passes and pointed at the current view model.
 */
package com.garlador.client.meitu.databinding;

import app.ui.click.CalleRixShareListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;

import java.io.File;

import app.config2.BindingAdapters;

public class FragmentCallerixResultBindingImpl extends FragmentCallerixResultBinding  {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Created on first need in executeBindings and then reused. Its viewModel field is replaced on
     * later passes instead of making a new listener.
     */
    public CalleRixShareListener mClickHandler;
    /**
     * All bits set until the constructor's invalidateAll leaves just 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView3;

    static {
        viewIdIndexMap.put(2131362350, 4);
        viewIdIndexMap.put(2131364056, 5);
        viewIdIndexMap.put(2131362347, 6);
    }

    public FragmentCallerixResultBindingImpl(View view, DataBindingComponent component) {
        // Seven slots: root 0, bound views 1 to 3, and the three ids from viewIdIndexMap at 4 to
        // 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdIndexMap));
    }

    private FragmentCallerixResultBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the overlay image, the only image the binding writes. The other images come
        // from map-only slots 4 and 6.
        super(component, view
            , (MaterialButton) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[5]
            );
        this.actionButton.setTag(null);
        this.overlayImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        // Queues the first pass so the progress bar and button get values before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so it forces all three writes.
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
            CalleRixViewModel viewModel = (CalleRixViewModel) variable;
            // Slot 1 watches the view model, and its changes come back through onChangeViewModel.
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
                return onChangeViewModel((CalleRixViewModel) object, fieldId);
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
    private boolean onChangeViewModel(CalleRixViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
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
        synchronized(this) {
            // Read and cleared together under the lock, so a change during the writes below queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalleRixViewModel viewModel = mViewModel;
        CalleRixShareListener clickListener = null;
        // Zero is View.VISIBLE, which stays when loading is true.
        int progressVisibility = 0;
        String imagePath;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xb covers loading (0x1), view model (0x2) and full rebind (0x8).
            long loadingDirty = dirtyFlags & 0xbL;
            if (loadingDirty != 0L) {
                LiveData viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                // Moves slot 0 to the current loading LiveData, or clears it when null, so its
                // updates trigger onChangeViewModelLoadingState.
                updateLiveDataRegistration(0, viewModelLoadingState);
                // A missing LiveData or a null value counts as not loading.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
                if (loadingDirty != 0L) {
                    // These two bits only mark the branch within this pass and are never saved to
                    // mDirtyFlags.
                    dirtyFlags |= loading ? 0x20L : 0x10L;
                }
                // The progress bar only shows while loading
                if (!loading) {
                    progressVisibility = View.GONE;
                }
            }
            File viewModelImageFile;
            // The assignment inside the condition reads imageFile once. A null view model or a
            // null file leaves the path null.
            if ((dirtyFlags & 0xeL) != 0L && viewModel != null && (viewModelImageFile = viewModel.imageFile) != null) {
                imagePath = viewModelImageFile.getPath();
            } else {
                imagePath = null;
            }
            // Mask 0xa, view model or full rebind. A field 48 change alone does not touch the
            // listener.
            if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
                // Reuse one listener and point it at the current view model
                clickListener = mClickHandler;
                if (clickListener == null) {
                    clickListener = new CalleRixShareListener();
                    mClickHandler = clickListener;
                }
                clickListener.viewModel = viewModel;
            }
        } else {
            imagePath = null;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // With a null view model, clickListener is still null here, so any earlier listener is
            // removed from the button.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Only the path is passed. The remaining arguments are null or false, so a null path
            // goes through the same call.
            BindingAdapters.loadImageWithPlaceholders(this.overlayImage, imagePath, null, null, null, false, null);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Runs for mask 0xb even with no view model, and then hides the bar because loading
            // reads as false.
            this.mboundView3.setVisibility(progressVisibility);
        }
    }
}
