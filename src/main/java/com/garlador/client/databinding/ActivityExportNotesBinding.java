/*
 * Base binding for the note export screen. It holds the pet chooser, the start and end date texts
 * and the export form passed in by ActivityExportNotesBindingImpl, and the ExportNotesViewModel
 * field that its setVariable fills. The 1 passed to the parent reserves one observed-object slot
 * for that view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.notes.ExportNotesViewModel;
import com.garlador.client.widget.form.FormWidget;

public abstract class ActivityExportNotesBinding extends ViewDataBinding {
    public final ChoosePetView petChooser;
    public final AppCompatTextView endDateText;
    public final AppCompatTextView startDateText;
    public final FormWidget exportForm;
    public ExportNotesViewModel viewModel;

    public ActivityExportNotesBinding(DataBindingComponent component, View view
            , ChoosePetView petChooser
            , AppCompatTextView endDateText
            , AppCompatTextView startDateText
            , FormWidget exportForm
    ) {
        super((Object) component, view, 1);
        this.petChooser = petChooser;
        this.endDateText = endDateText;
        this.startDateText = startDateText;
        this.exportForm = exportForm;
    }
}
