/*
 * Declares the view fields and the view-model slot for the activation code layout's binding. The
 * constructor stores nine views that a subclass has already located, and
 * ActivityTagActivationCodeBindingImpl supplies them from its bindings array and later assigns
 * mViewModel in setVariable.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;

public abstract class ActivityTagActivationCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatEditText codeInput;
    @NonNull
    public final AppCompatEditText serialInput;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final AppCompatEditText noteInput;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Stays null until the subclass's setVariable assigns it; while it is null, executeBindings
     * clears the six text fields and disables confirmButton.
     */
    @Nullable
    public TagActivationCodeViewModel mViewModel;

    public ActivityTagActivationCodeBinding(DataBindingComponent component, View view
        , AppCompatButton confirmButton
        , AppCompatEditText codeInput
        , AppCompatEditText serialInput
        , AppCompatEditText nameInput
        , AppCompatEditText phoneInput
        , AppCompatEditText emailInput
        , AppCompatEditText noteInput
        , AppCompatImageView statusIcon
        , AppCompatTextView titleView
    ) {
        // The 2 reserves two observed local fields, which the subclass uses as 0 for the loading
        // LiveData and 1 for the view model.
        super((Object) component, view, 2);
        this.confirmButton = confirmButton;
        this.codeInput = codeInput;
        this.serialInput = serialInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.noteInput = noteInput;
        this.statusIcon = statusIcon;
        this.titleView = titleView;
    }
}
