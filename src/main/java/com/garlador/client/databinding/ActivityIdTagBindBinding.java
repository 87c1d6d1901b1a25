/*
 * Declares the views and the view-model variable of the ID-tag binding screen, which the generated
 * subclass fills in and binds: a title, a pet avatar and an auto-complete tag input.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;

public abstract class ActivityIdTagBindBinding extends ViewDataBinding {

    // views
    public final ShapeableImageView avatarImage;
    public final AppCompatAutoCompleteTextView tagInput;
    public final MaterialTextView titleText;
    // variables
    public IDTagBindViewModel viewModel;

    /**
     * The 1 is the number of observable slots, which the subclass uses for its IDTagBindViewModel.
     * The views come in the slot order that the subclass's mapBindings array defines.
     */
    public ActivityIdTagBindBinding(DataBindingComponent bindingComponent, View root,
                                    MaterialTextView titleText,
                                    LinearLayoutCompat line,
                                    ShapeableImageView avatarImage,
                                    AppCompatAutoCompleteTextView tagInput
    ) {
        super((Object) bindingComponent, root, 1
        );
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.tagInput = tagInput;
    }
}
