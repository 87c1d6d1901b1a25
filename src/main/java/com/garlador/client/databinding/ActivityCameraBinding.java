/*
 * Declares the camera screen binding's six view references and the CameraViewModel slot, which the
 * implementing class fills and observes.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.camera.CameraPreview;
import com.garlador.client.ui.camera.CameraViewModel;

public abstract class ActivityCameraBinding extends ViewDataBinding {

    /**
     * Assigned by setVariable in the implementation and read on each executeBindings pass.
     */
    public CameraViewModel mViewModel;
    public final ImageView imageView;
    public final LinearLayoutCompat settingsLayout;
    public final CameraPreview cameraPreview;
    public final ConstraintLayout layout;
    public final ShapeableImageView photoView;
    public final LinearLayoutCompat switchCameraButton;

    public ActivityCameraBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , LinearLayoutCompat settingsLayout
        , CameraPreview cameraPreview
        , ConstraintLayout layout
        , ShapeableImageView photoView
        , LinearLayoutCompat switchCameraButton
    ) {
        // The 2 is the count of observed slots: the implementation uses slot 0 for the
        // momentsEvent LiveData and slot 1 for the view model.
        super((Object) bindingComponent, root, 2);
        this.imageView = imageView;
        this.settingsLayout = settingsLayout;
        this.cameraPreview = cameraPreview;
        this.layout = layout;
        this.photoView = photoView;
        this.switchCameraButton = switchCameraButton;
    }

}
