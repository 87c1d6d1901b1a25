/*
 * Screen for exporting notes, built on the toolbar activity with ExportNotesViewModel. onCreate
 * hands the pet chooser view the view model's chooser and wires the start and end date fields to
 * date click listeners. showDatePicker creates one date picker bound to the view model as its
 * result listener, then plays an animation whose listener carries the date tag.
 */
package com.garlador.client.ui.notes;

import app.tag.AnimationStartListener;

import ui.widget.ResultListener;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.UserRepository;
import com.garlador.client.databinding.ActivityExportNotesBinding;
import com.garlador.client.ui.dialog.DatePickerFragment;

import java.util.Calendar;

import app.notes.ExportDateClickListener;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

public class ExportNotesActivity extends ToolBarActivity<ActivityExportNotesBinding, ExportNotesViewModel> {
    public static final int REQUEST_CODE_UNUSED = 0;

    /**
     * The export screen is opened first; the premium export event is logged only when the user's
     * VIP level is null or 0.
     */
    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/notes/export");
        Integer status = UserRepository.getInstance().getCurrentUser().getVipLevel();
        if (status != null && status.intValue() != 0) {
            return;
        }
        Analytics.logEvent("event_premium_note_export");
    }

    public DatePickerFragment datePicker;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_export_notes;
    }

    @Override
    public final Class getViewModelClass() {
        return ExportNotesViewModel.class;
    }

    /**
     * The picker is created once with the first initial date, so later initialDate values are not
     * applied to it. A picker that is already added stops the call before the animation starts.
     */
    public final void showDatePicker(View view, Calendar initialDate, String tag) {
        if (datePicker == null) {
            datePicker = new DatePickerFragment((ResultListener) viewModel, initialDate);
        }
        if (datePicker.isAdded()) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130772009);
        animation.setAnimationListener(new AnimationStartListener(2, this, tag));
        view.startAnimation(animation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityExportNotesBinding) binding).petChooser.setViewModel(((ExportNotesViewModel) viewModel).petChooser);
        ((ActivityExportNotesBinding) binding).startDateText.setOnClickListener(new ExportDateClickListener(this, 0));
        ((ActivityExportNotesBinding) binding).endDateText.setOnClickListener(new ExportDateClickListener(this, 1));
    }
}
