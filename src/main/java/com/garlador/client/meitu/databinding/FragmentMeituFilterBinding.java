/*
 * Holds the views of the filter editing screen: a button, a layout, an image view, a touch
 * overlay, a progress bar, a list and a seek bar. It also holds the nullable MeituViewModel they
 * are bound to. FragmentMeituFilterBindingImpl fills the views from that model. The view fields
 * are final, so the set of views is fixed for the binding's lifetime.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.meitu.ui.MeituViewModel;

public abstract class FragmentMeituFilterBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final AppCompatImageView touchView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatSeekBar seekBar;
    /**
     * Set through setVariable in the subclass; a null model hides the progress and seek bars and
     * clears the image.
     */
    @Nullable
    public MeituViewModel viewModel;

    public FragmentMeituFilterBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialButton button, ConstraintLayout layout, ShapeableImageView imageView, AppCompatImageView touchView, ProgressBar progressBar, RecyclerView recyclerView, AppCompatSeekBar seekBar
    ) {
        // The count 2 reserves two observed local fields, which the subclass uses for the
        // loadingState LiveData (0) and the view model (1).
        super((Object) _bindingComponent, _root, 2);
        this.button = button;
        this.layout = layout;
        this.imageView = imageView;
        this.touchView = touchView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }

}
