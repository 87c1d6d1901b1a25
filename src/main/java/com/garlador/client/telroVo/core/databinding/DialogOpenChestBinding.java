/*
 * Abstract binding for a chest-opening dialog. It exposes the chest background, the prop icon and
 * the prop name views, and holds the view model that the subclass reads when it rebinds.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaRio.popup.OpenChestViewModel;

public abstract class DialogOpenChestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView chestBackground;

    /**
     * Null until setVariable stores a model; until then the subclass shows no name and uses a null
     * icon URL.
     */
    public OpenChestViewModel viewModel;

    @NonNull
    public final AppCompatImageView propIcon;

    @NonNull
    public final AppCompatTextView propName;

    public DialogOpenChestBinding(DataBindingComponent bindingComponent, View root,
                                  AppCompatImageView imageView, AppCompatImageView propIcon,
                                  AppCompatTextView textView) {
        // One local field slot, used to observe the view model at index 0.
        super((Object) bindingComponent, root, 1);
        this.chestBackground = imageView;
        this.propIcon = propIcon;
        this.propName = textView;
    }
}
