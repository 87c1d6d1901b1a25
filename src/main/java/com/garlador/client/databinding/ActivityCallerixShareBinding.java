/*
 * Holds typed references to the share screen's input, button, icon, counter text and five lists,
 * plus a CalleRixShareViewModel slot. The constructor only stores the views;
 * ActivityCallerixShareBindingImpl reads these fields to bind them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.meitu.CalleRixShareViewModel;

public abstract class ActivityCallerixShareBinding extends ViewDataBinding {
    /**
     * Assigned in the impl's setVariable, which also registers the model for field-change
     * callbacks.
     */
    public CalleRixShareViewModel mViewModel;
    public final MaterialButton clearButton;
    public final AppCompatEditText contentInput;
    public final AppCompatImageView coordinatesIcon;
    public final RecyclerView imageList;
    public final RecyclerView imageOps;
    public final RecyclerView tagList;
    public final RecyclerView templateList;
    public final RecyclerView shareOptionList;
    public final AppCompatTextView counterText;

    public ActivityCallerixShareBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialButton clearButton,
            AppCompatEditText contentInput,
            AppCompatImageView coordinatesIcon,
            RecyclerView imageList,
            RecyclerView imageOps,
            RecyclerView tagList,
            RecyclerView templateList,
            RecyclerView shareOptionList,
            AppCompatTextView counterText) {
        // Two local fields are reserved: the impl observes the loading LiveData at id 0 and the
        // view model at id 1.
        super((Object) _bindingComponent, _root, 2);
        this.clearButton = clearButton;
        this.contentInput = contentInput;
        this.coordinatesIcon = coordinatesIcon;
        this.imageList = imageList;
        this.imageOps = imageOps;
        this.tagList = tagList;
        this.templateList = templateList;
        this.shareOptionList = shareOptionList;
        this.counterText = counterText;
    }
}
