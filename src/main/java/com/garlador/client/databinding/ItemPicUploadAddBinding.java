/*
 * Abstract binding for an add-picture tile, holding the picture view and the current
 * UploadItemModel, with one observable slot for registering the upload.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.camera.UploadItemModel;

public abstract class ItemPicUploadAddBinding extends ViewDataBinding {

    public final ShapeableImageView picture;

    public UploadItemModel mUpload;

    public ItemPicUploadAddBinding(DataBindingComponent component, View root, ShapeableImageView picture) {
        super((Object) component, root, 1);

        this.picture = picture;
    }
}
