/*
 * Binds a CameraViewModel to the camera screen. The value of its momentsEvent LiveData is passed
 * to cameraPreview.setUseFrontCamera, and a cached click listener on the switch-camera button
 * carries the current view model. Bits in mDirtyFlags are 0x1 for a momentsEvent change, 0x2 for a
 * view model set or changed, and 0x4 for invalidateAll. executeBindings takes and clears them
 * under the lock and updates only what the matching mask covers.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.ui.camera.CameraPreview;
import com.garlador.client.ui.camera.CameraViewModel;

import app.listeners.CameraClickListener;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    /**
     * Views mapped by resource id to binding slots 3 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.switchCameraButton, 3);
        sViewsWithIds.put(R.id.textView19, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.photoView, 7);
        sViewsWithIds.put(R.id.flashToggleButton, 8);
        sViewsWithIds.put(R.id.resetFlash, 9);
        sViewsWithIds.put(R.id.shotBtn, 10);
        sViewsWithIds.put(R.id.textView18, 11);
    }

    public CameraClickListener mClickListener;
    /**
     * Starts at 0, so nothing is pending until setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            LinearLayoutCompat settingsLayout, CameraPreview cameraPreview, ConstraintLayout layout,
            ShapeableImageView photoView, LinearLayoutCompat switchCameraButton) {
        super(bindingComponent, root, imageView, settingsLayout, cameraPreview, layout, photoView,
                switchCameraButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so a full invalidation updates the preview
                // and rebinds the listener.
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
            CameraViewModel viewModel = (CameraViewModel) variable;
            // Slot 1 watches the view model; slot 0 belongs to the LiveData registered during
            // executeBindings.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMomentsEvent((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((CameraViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMomentsEvent(LiveData viewModelMomentsEvent, int fieldId) {
        // A momentsEvent change sets only 0x1, which is outside mask 0x6, so the preview is
        // updated while the listener is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CameraViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        CameraClickListener clickListener = null;
        CameraViewModel viewModel = mViewModel;
        Boolean viewModelMomentsEventValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The listener is rebuilt only for view-model or invalidation bits.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // reuse the cached listener, pointed at the current view model
                    clickListener = mClickListener;
                    if (clickListener == null) {
                        clickListener = new CameraClickListener();
                        mClickListener = clickListener;
                    }
                    clickListener.viewModel = viewModel;
                }
            }

            LiveData<Boolean> viewModelMomentsEvent = null;
            if (viewModel != null) {
                viewModelMomentsEvent = viewModel.momentsEvent;
            }
            // Re-registering on each pass follows the LiveData of whichever view model is current;
            // a null view model unregisters slot 0.
            updateLiveDataRegistration(0, viewModelMomentsEvent);
            if (viewModelMomentsEvent != null) {
                // The value stays null when the view model, the LiveData or its value is null, and
                // that null is passed to the preview as is.
                viewModelMomentsEventValue = viewModelMomentsEvent.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cameraPreview.setUseFrontCamera(viewModelMomentsEventValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model the listener is null, and any listener set earlier is removed
            // from the button.
            this.switchCameraButton.setOnClickListener(clickListener);
        }
    }
}
