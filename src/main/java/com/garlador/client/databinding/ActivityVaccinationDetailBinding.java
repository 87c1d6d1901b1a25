/*
 * Holds the vaccination note screen's input views and the bindings of its five included form-title
 * layouts, for the generated subclass and the screen code. All of them come through the
 * constructor and are stored unchanged. The view model field is the only value that can change
 * after construction. The superclass is told of seven local observable slots, so registrations
 * must use ids 0 to 6.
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
 * Base binding of the vaccination note detail screen: the views and included form titles that ActivityVaccinationDetailBindingImpl
 * passes to its constructor, and the note detail view model.
 */
public abstract class ActivityVaccinationDetailBinding extends ViewDataBinding {

    public final AppCompatTextView attachmentInfoView;
    public final RecyclerView imagesView;
    public final MaterialButton saveButton;
    public final TextInputEditText titleInput;
    public final TextInputEditText valueInput;
    public final MaterialTextView dateView;
    public final MaterialTextView dateLabelView;
    public final MaterialTextView categoryView;
    /**
     * These five are bindings of included layouts, not views; the views inside each form title are
     * reached through its binding.
     */
    public final ViewFormTitleBinding titleFormBinding;
    public final ViewFormTitleBinding valueFormBinding;
    public final ViewFormTitleBinding dateFormBinding;
    public final ViewFormTitleBinding timeFormBinding;
    public final ViewFormTitleBinding categoryFormBinding;

    /**
     * The bound NotesDetailViewModel; null until setVariable assigns one.
     */
    public NotesDetailViewModel mViewModel;

    /**
     * Unlike the other bindings here, root comes first and the component third, so callers must
     * follow this order. The five form-title bindings share one type, so swapping two still
     * compiles but wires the wrong title.
     */
    public ActivityVaccinationDetailBinding(View root
            , AppCompatTextView attachmentInfoView
            , DataBindingComponent bindingComponent
            , RecyclerView imagesView
            , MaterialButton saveButton
            , TextInputEditText titleInput
            , TextInputEditText valueInput
            , MaterialTextView dateView
            , MaterialTextView dateLabelView
            , MaterialTextView categoryView
            , ViewFormTitleBinding titleFormBinding
            , ViewFormTitleBinding valueFormBinding
            , ViewFormTitleBinding dateFormBinding
            , ViewFormTitleBinding timeFormBinding
            , ViewFormTitleBinding categoryFormBinding
    ) {
        // Seven is the number of local observable slots reserved; an id of 7 or more is outside
        // the range the superclass tracks.
        super((Object) bindingComponent, root, 7);
        // Each field is stored as passed, with no null check.
        this.attachmentInfoView = attachmentInfoView;
        this.imagesView = imagesView;
        this.saveButton = saveButton;
        this.titleInput = titleInput;
        this.valueInput = valueInput;
        this.dateView = dateView;
        this.dateLabelView = dateLabelView;
        this.categoryView = categoryView;
        this.titleFormBinding = titleFormBinding;
        this.valueFormBinding = valueFormBinding;
        this.dateFormBinding = dateFormBinding;
        this.timeFormBinding = timeFormBinding;
        this.categoryFormBinding = categoryFormBinding;
    }
}
