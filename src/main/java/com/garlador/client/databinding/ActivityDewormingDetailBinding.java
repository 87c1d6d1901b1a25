/*
 * Keeps, as public final fields, the views of the deworming note detail layout, plus six
 * ViewFormTitleBinding section headers and a mutable view model reference. Those views are the
 * drug views, the unit and note inputs, a RecyclerView and btnDelete. The constructor only stores
 * what a subclass passes and reads or updates nothing, so rendering happens through
 * ViewDataBinding and the subclass.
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
 * Base binding of the deworming note detail screen: the views and included form titles that ActivityDewormingDetailBindingImpl
 * passes to its constructor, and the note detail view model.
 */
public abstract class ActivityDewormingDetailBinding extends ViewDataBinding {

    public final MaterialButton btnDelete;
    public final MaterialTextView drugNameView;
    public final MaterialTextView drugAddMethodView;
    public final MaterialTextView drugTimeView;
    public final TextInputEditText drugUnitInput;
    public final MaterialTextView drugTypeView;
    public final TextInputEditText noteInput;
    public final RecyclerView recyclerView;
    /**
     * Six ViewFormTitleBinding fields follow: titlePet, then title, title1, title12, title15 and
     * title16. They hold bindings rather than views, and the numbered names say nothing on their
     * own, so match each to its section by constructor argument position.
     */
    public final ViewFormTitleBinding titlePet;
    public final ViewFormTitleBinding title;
    public final ViewFormTitleBinding title1;
    public final ViewFormTitleBinding title12;
    public final ViewFormTitleBinding title15;
    public final ViewFormTitleBinding title16;
    public final AppCompatTextView tvEpidemicDrugMemory;

    /**
     * The bound NotesDetailViewModel; null until setVariable assigns one.
     */
    public NotesDetailViewModel viewModel;

    /**
     * Arguments bind purely by position. The six ViewFormTitleBinding parameters, and the several
     * MaterialTextView ones, share types, so reordering them compiles but ties fields to the wrong
     * views.
     */
    public ActivityDewormingDetailBinding(DataBindingComponent bindingComponent, View root
            , MaterialButton btnDelete
            , MaterialTextView drugNameView
            , MaterialTextView drugAddMethodView
            , MaterialTextView drugTimeView
            , TextInputEditText drugUnitInput
            , MaterialTextView drugTypeView
            , TextInputEditText noteInput
            , RecyclerView recyclerView
            , ViewFormTitleBinding titlePet
            , ViewFormTitleBinding title
            , ViewFormTitleBinding title1
            , ViewFormTitleBinding title12
            , ViewFormTitleBinding title15
            , ViewFormTitleBinding title16
            , AppCompatTextView tvEpidemicDrugMemory
    ) {
        // Sizes ViewDataBinding's local observable table at eight entries, so subclass
        // registrations must use indexes 0 to 7.
        super((Object) bindingComponent, root, 8);
        this.btnDelete = btnDelete;
        this.drugNameView = drugNameView;
        this.drugAddMethodView = drugAddMethodView;
        this.drugTimeView = drugTimeView;
        this.drugUnitInput = drugUnitInput;
        this.drugTypeView = drugTypeView;
        this.noteInput = noteInput;
        this.recyclerView = recyclerView;
        this.titlePet = titlePet;
        this.title = title;
        this.title1 = title1;
        this.title12 = title12;
        this.title15 = title15;
        this.title16 = title16;
        this.tvEpidemicDrugMemory = tvEpidemicDrugMemory;
    }
}
