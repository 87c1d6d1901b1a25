/*
 * Abstract binding for a share dialog. It exposes the share button, the result container, the
 * image and the list views, and holds the walk-finish view model that the subclass reads to fill
 * the list.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.WalkFinishViewModel;

public abstract class DialogWalkShareBinding extends ViewDataBinding {

    /**
     * Null until setVariable stores a model; a null model leaves the list without an adapter.
     */
    public WalkFinishViewModel viewModel;

    public DialogWalkShareBinding(DataBindingComponent bindingComponent, View root,
                                  MaterialButton button1,
                                  ConstraintLayout shareResultContainer,
                                  ShapeableImageView imageView, RecyclerView recyclerView) {
        // One local field slot, used to observe the view model at index 0.
        super((Object) bindingComponent, root, 1);
        this.shareButton = button1;
        this.shareContainer = shareResultContainer;
        this.shareImage = imageView;
        this.shareList = recyclerView;
    }

    public final MaterialButton shareButton;

    @NonNull
    public final ConstraintLayout shareContainer;

    public final ShapeableImageView shareImage;

    public final RecyclerView shareList;
}
