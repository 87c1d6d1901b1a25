/*
 * Abstract data-binding base for the pet tarot tip screen, holding final references to five views
 * and a public view model slot that the subclass fills and binds.
 */
package com.garlador.client.gromore.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.tarot.PetTarotTipViewModel;

public abstract class ActivityPetTarotTipBinding extends ViewDataBinding {


    /**
     * Set through the subclass's setVariable, which also registers the model for change events and
     * requests a rebind; assigning it directly does neither.
     */
    public PetTarotTipViewModel viewModel;


    public final FrameLayout frameLayout;


    public final View divider;


    public final ShapeableImageView tipImage;


    public final ProgressBar loadingBar;


    public final AppCompatTextView tipText;

    /**
     * The subclass has already resolved every view from the mapped bindings array, so no view is
     * looked up here.
     */
    public ActivityPetTarotTipBinding(final DataBindingComponent _bindingComponent, final View _root,
                                      final FrameLayout frameLayout, final View divider,
                                      final ShapeableImageView tipImage, final ProgressBar loadingBar, final AppCompatTextView tipText) {
        // Two observable slots are reserved. Slot 0 holds the loading LiveData and slot 1
        // holds the view model itself.
        super((Object) _bindingComponent, _root, 2);
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.tipImage = tipImage;
        this.loadingBar = loadingBar;
        this.tipText = tipText;
    }

}
