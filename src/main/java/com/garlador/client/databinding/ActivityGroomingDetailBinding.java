/*
 * Stores, as public final fields, the views of the grooming note detail layout, eight
 * ViewFormTitleBinding section headers and a mutable view model reference. The views are text
 * inputs, several text views, attachmentList and saveButton. The constructor only copies its
 * arguments and sizes ViewDataBinding's observable table; display and input handling happen
 * through ViewDataBinding and the subclass, not here.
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
 * Base binding of the grooming note detail screen: the views and included form titles that ActivityGroomingDetailBindingImpl
 * passes to its constructor, and the note detail view model.
 */
public abstract class ActivityGroomingDetailBinding extends ViewDataBinding {

    public final MaterialButton saveButton;
    /**
     * Five of the fields are editable TextInputEditText views: nameInput, payDateInput,
     * weightInput, temperatureInput and remarkInput.
     */
    public final TextInputEditText nameInput;
    public final MaterialTextView categoryText;
    public final MaterialTextView addressText;
    public final TextInputEditText payDateInput;
    public final TextInputEditText weightInput;
    public final TextInputEditText temperatureInput;
    public final MaterialTextView weightHintText;
    public final TextInputEditText remarkInput;
    public final RecyclerView attachmentList;
    /**
     * These eight ViewFormTitleBinding fields hold binding objects, not views. breedText sits
     * between billsTitle and reminderTitle, both here and in the constructor, so keep both orders
     * aligned when adding a section.
     */
    public final ViewFormTitleBinding groomingTitle;
    public final ViewFormTitleBinding labelsTitle;
    public final ViewFormTitleBinding filesTitle;
    public final ViewFormTitleBinding detailsTitle;
    public final ViewFormTitleBinding billsTitle;
    public final AppCompatTextView breedText;
    public final ViewFormTitleBinding reminderTitle;
    public final ViewFormTitleBinding skipInputTitle;
    public final ViewFormTitleBinding linksTitle;

    /**
     * The bound NotesDetailViewModel; null until setVariable assigns one.
     */
    public NotesDetailViewModel viewModel;

    /**
     * Arguments are matched by position only. With eight ViewFormTitleBinding and five
     * TextInputEditText parameters of identical type, a swap compiles yet binds a field to the
     * wrong view.
     */
    public ActivityGroomingDetailBinding(DataBindingComponent bindingComponent, View root
            , MaterialButton saveButton
            , TextInputEditText nameInput
            , MaterialTextView categoryText
            , MaterialTextView addressText
            , TextInputEditText payDateInput
            , TextInputEditText weightInput
            , TextInputEditText temperatureInput
            , MaterialTextView weightHintText
            , TextInputEditText remarkInput
            , RecyclerView attachmentList
            , ViewFormTitleBinding groomingTitle
            , ViewFormTitleBinding labelsTitle
            , ViewFormTitleBinding filesTitle
            , ViewFormTitleBinding detailsTitle
            , ViewFormTitleBinding billsTitle
            , AppCompatTextView breedText
            , ViewFormTitleBinding reminderTitle
            , ViewFormTitleBinding skipInputTitle
            , ViewFormTitleBinding linksTitle
    ) {
        // Ten local observable slots in ViewDataBinding; subclass registrations must fall within
        // indexes 0 to 9.
        super((Object) bindingComponent, root, 10);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.categoryText = categoryText;
        this.addressText = addressText;
        this.payDateInput = payDateInput;
        this.weightInput = weightInput;
        this.temperatureInput = temperatureInput;
        this.weightHintText = weightHintText;
        this.remarkInput = remarkInput;
        this.attachmentList = attachmentList;
        this.groomingTitle = groomingTitle;
        this.labelsTitle = labelsTitle;
        this.filesTitle = filesTitle;
        this.detailsTitle = detailsTitle;
        this.billsTitle = billsTitle;
        this.breedText = breedText;
        this.reminderTitle = reminderTitle;
        this.skipInputTitle = skipInputTitle;
        this.linksTitle = linksTitle;
    }
}
