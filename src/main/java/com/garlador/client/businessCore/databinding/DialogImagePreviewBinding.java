/*
 * Base binding for an image preview dialog. It keeps the root layout, the zoomable photo view and
 * the tap image view, plus the PreviewDialogViewModel that the subclass's setVariable stores in
 * mViewModel.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.garlador.client.widget.albums.PreviewDialogViewModel;

public abstract class DialogImagePreviewBinding extends ViewDataBinding {

    /**
     * Set only through setVariable so that observation and dirty bits stay in step; null until
     * then.
     */
    public PreviewDialogViewModel mViewModel;

    public final ConstraintLayout rootLayout;

    public final PhotoView imgView;

    public final AppCompatImageView tapImageView;

    public DialogImagePreviewBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, PhotoView imgView, AppCompatImageView tapImageView) {
        // Reserves one observable slot, which the subclass fills with the view model.
        super((Object) _bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.imgView = imgView;
        this.tapImageView = tapImageView;
    }
}
