/*
 * Declares the views and view-model variable of a walk-record screen: an included empty-state
 * binding, a pet image, a list, a toolbar and a name label, all supplied by the subclass
 * constructor.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.walk.WalkRecordViewModel;

public abstract class ActivityWalkRecordBinding extends ViewDataBinding {

    public final ViewEmptyBinding emptyBinding;

    public final ShapeableImageView petImage;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final AppCompatTextView nameText;

    public WalkRecordViewModel viewModel;

    public ActivityWalkRecordBinding(DataBindingComponent component, View view, ViewEmptyBinding emptyBinding,
            ShapeableImageView petImage, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView nameText) {
        // The 2 is the number of local field ids for observed objects: id 0 for the empty-state
        // binding and id 1 for the view model, as the subclass's onFieldChange uses them.
        super((Object) component, view, 2);
        this.emptyBinding = emptyBinding;
        this.petImage = petImage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.nameText = nameText;
    }

}
