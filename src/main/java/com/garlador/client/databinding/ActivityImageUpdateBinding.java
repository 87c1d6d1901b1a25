/*
 * Holds the title text, avatar image and image list of the image update screen, along with the
 * ImageUpdateViewModel bound to them, for a subclass to fill in.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.ui.camera.ImageUpdateViewModel;

public abstract class ActivityImageUpdateBinding extends ViewDataBinding {

    public ActivityImageUpdateBinding(DataBindingComponent bindingComponent, View root,
                                      MaterialTextView titleText, ShapeableImageView avatarImage,
                                      RecyclerView imagesRecyclerView) {
        // Two observable slots are reserved: the subclass watches the view model's loading
        // LiveData in slot 0 and the view model itself in slot 1.
        super((Object) bindingComponent, root, 2);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.imagesRecyclerView = imagesRecyclerView;
    }

    public ImageUpdateViewModel mViewModel;

    public final MaterialTextView titleText;
    public final ShapeableImageView avatarImage;
    public final RecyclerView imagesRecyclerView;
}
