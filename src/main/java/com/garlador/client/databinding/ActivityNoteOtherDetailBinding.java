/*
 * Stores the other-note detail layout's views as public final fields, three ViewFormTitleBinding
 * section headers and a mutable NotesDetailViewModel reference. The constructor just copies its
 * arguments and sizes ViewDataBinding's local observable table at five.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the other-note note detail screen: the views and included form titles that ActivityNoteOtherDetailBindingImpl
 * passes to its constructor, and the note detail view model.
 */
public abstract class ActivityNoteOtherDetailBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final MaterialTextView dateView;
    public final TextInputEditText noteText;
    public final MaterialTextView dateLabelView;
    public final RecyclerView imagesView;
    /**
     * formTitle3 is declared and passed after fileSizeText, not next to formTitle1 and formTitle2;
     * keep the parameter and field orders matched when editing.
     */
    public final ViewFormTitleBinding formTitle1;
    public final ViewFormTitleBinding formTitle2;
    public final AppCompatTextView fileSizeText;
    public final ViewFormTitleBinding formTitle3;

    /**
     * The bound NotesDetailViewModel; null until setVariable assigns one.
     */
    public NotesDetailViewModel viewModel;

    /**
     * Arguments bind by position. formTitle1, formTitle2 and formTitle3 share a type, as do
     * dateView and dateLabelView, so a swap compiles and binds the wrong view.
     */
    public ActivityNoteOtherDetailBinding(DataBindingComponent bindingComponent, View root
            , MaterialButton button
            , MaterialTextView dateView
            , TextInputEditText noteText
            , MaterialTextView dateLabelView
            , RecyclerView imagesView
            , ViewFormTitleBinding formTitle1
            , ViewFormTitleBinding formTitle2
            , AppCompatTextView fileSizeText
            , ViewFormTitleBinding formTitle3
    ) {
        // Five slots, so subclass observable registrations must use indexes 0 to 4.
        super((Object) bindingComponent, root, 5);
        this.button = button;
        this.dateView = dateView;
        this.noteText = noteText;
        this.dateLabelView = dateLabelView;
        this.imagesView = imagesView;
        this.formTitle1 = formTitle1;
        this.formTitle2 = formTitle2;
        this.fileSizeText = fileSizeText;
        this.formTitle3 = formTitle3;
    }
}
