/*
 * Abstract binding for the art fragment layout. It holds the app bar, image, recycler, toolbar and
 * title views, plus an ArtViewModel field for a generated subclass to bind from.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlador.client.ui.art.ArtViewModel;

public abstract class FragmentArtBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final  AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;

    public ArtViewModel viewModel;

    public FragmentArtBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, AppCompatImageView imageView, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView titleView) {
        // The 1 passed here is the number of local fields that a subclass can register for change
        // observation.
        super((Object) bindingComponent, root, 1);
        this.appBar = appBar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
