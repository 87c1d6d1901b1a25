package app.listeners;

import android.view.View;

import com.garlador.client.ui.calendar.CalendarViewModel;
import com.garlador.client.ui.notes.ExportNotesActivity;

/**
 * The export icon of the calendar tab: opens the notes export screen, where the pets, note types
 * and date range are chosen (the VIP check is made there, on export).
 */
public final class CalendarExportListener implements View.OnClickListener {

    public CalendarViewModel viewModel;

    @Override
    public void onClick(View view) {
        ExportNotesActivity.open(view);
    }
}
