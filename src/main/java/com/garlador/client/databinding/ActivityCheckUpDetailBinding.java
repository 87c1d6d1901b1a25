/*
 * Holds, as public final fields, the views of the check-up note detail layout, the five
 * ViewFormTitleBinding objects of its form sections, and a mutable view model reference. Nothing
 * here reads or writes the views. The abstract class only keeps what a subclass constructor hands
 * over, so ViewDataBinding and the subclass drive all updates.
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
 * Base binding of the check-up note detail screen: the views and included form titles that ActivityCheckUpDetailBindingImpl
 * passes to its constructor, and the note detail view model.
 */
public abstract class ActivityCheckUpDetailBinding extends ViewDataBinding {

    public final AppCompatTextView memoSizeView;
    public final RecyclerView memoImageList;
    public final MaterialButton saveButton;
    public final TextInputEditText titleEdit;
    public final TextInputEditText contentEdit;
    public final MaterialTextView dateView;
    public final MaterialTextView categoryView;
    public final MaterialTextView dateLabelView;
    /**
     * These five are binding objects, not views; their views are reached through each binding's
     * own members.
     */
    public final ViewFormTitleBinding titleForm;
    public final ViewFormTitleBinding dateForm;
    public final ViewFormTitleBinding categoryForm;
    public final ViewFormTitleBinding locationForm;
    public final ViewFormTitleBinding descriptionForm;

    /**
     * The bound NotesDetailViewModel; null until setVariable assigns one.
     */
    public NotesDetailViewModel mViewModel;

    /**
     * Parameter order differs from the sibling bindings: the root comes first and the binding
     * component third. Several parameters share a type, such as the five ViewFormTitleBinding
     * ones, so a swapped argument still compiles and silently ties a field to the wrong section.
     */
    public ActivityCheckUpDetailBinding(View root
            , AppCompatTextView memoSizeView
            , DataBindingComponent bindingComponent
            , RecyclerView memoImageList
            , MaterialButton saveButton
            , TextInputEditText titleEdit
            , TextInputEditText contentEdit
            , MaterialTextView dateView
            , MaterialTextView categoryView
            , MaterialTextView dateLabelView
            , ViewFormTitleBinding titleForm
            , ViewFormTitleBinding dateForm
            , ViewFormTitleBinding categoryForm
            , ViewFormTitleBinding locationForm
            , ViewFormTitleBinding descriptionForm
    ) {
        // Sizes ViewDataBinding's table of local observables at seven, so a subclass can register
        // observables only at indexes 0 to 6.
        super((Object) bindingComponent, root, 7);
        this.memoSizeView = memoSizeView;
        this.memoImageList = memoImageList;
        this.saveButton = saveButton;
        this.titleEdit = titleEdit;
        this.contentEdit = contentEdit;
        this.dateView = dateView;
        this.categoryView = categoryView;
        this.dateLabelView = dateLabelView;
        this.titleForm = titleForm;
        this.dateForm = dateForm;
        this.categoryForm = categoryForm;
        this.locationForm = locationForm;
        this.descriptionForm = descriptionForm;
    }
}
