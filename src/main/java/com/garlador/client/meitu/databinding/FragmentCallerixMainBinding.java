package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;

/**
 * Binding for the AI photo (CalleRix) main page. It is abstract, so instances only come from
 * FragmentCallerixMainBindingImpl, which supplies every view to the constructor.
 */
public abstract class FragmentCallerixMainBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * The pet's picture to transform.
     */
    @NonNull
    public final ShapeableImageView avatarView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Bound view model. It stays null until one is assigned.
     */
    public CalleRixViewModel mViewModel;

    public FragmentCallerixMainBinding(DataBindingComponent component, View view, MaterialButton button,
            ShapeableImageView avatarView, AppCompatImageView imageView, RecyclerView recyclerView,
            AppCompatTextView titleView) {
        // Two local observable slots; the Impl registers the view model at 1.
        super((Object) component, view, 2);
        this.button = button;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
