/*
 * Click handler for the export screen's date fields. The type fixed at construction picks whether
 * the start or the end date picker opens.
 */
package app.notes;

import android.view.View;

import com.garlador.client.ui.notes.ExportNotesActivity;

import java.util.Calendar;

public final class ExportDateClickListener implements View.OnClickListener {
    public final int type;
    public final ExportNotesActivity activity;

    public ExportDateClickListener(ExportNotesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ExportNotesActivity exportNotesActivity = this.activity;
        // Only type 0 opens the start-date picker; every other value takes the end-date branch.
        switch (this.type) {
            case 0:
                Calendar calendar = exportNotesActivity.viewModel.startDate;
                // With no date chosen yet in the view model, the picker opens on the current date
                // and time. The view model's field stays null here.
                if (calendar == null) {
                    calendar = Calendar.getInstance();
                }
                exportNotesActivity.showDatePicker(view, calendar, "startDate");
                break;
            default:
                Calendar calendar2 = exportNotesActivity.viewModel.endDate;
                if (calendar2 == null) {
                    calendar2 = Calendar.getInstance();
                }
                exportNotesActivity.showDatePicker(view, calendar2, "endDate");
                break;
        }
    }
}
