/*
 * Holds the text editing screen's layout, color picker bar and edit field, with the nullable
 * MeituViewModel they are bound to. The single observed local field is that view model, which
 * FragmentMeituTextBindingImpl uses to set the text, its color and the picker listener.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.meitu.widget.ColorPickerBar;

public abstract class FragmentMeituTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ColorPickerBar colorPicker;
    @NonNull
    public final AppCompatEditText editText;
    @Nullable
    public MeituViewModel viewModel;

    public FragmentMeituTextBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout layout, ColorPickerBar colorPicker, AppCompatEditText editText
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.layout = layout;
        this.colorPicker = colorPicker;
        this.editText = editText;
    }

}
