package com.garlador.client.ui.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityGroomingDetailBinding;
import com.garlador.client.databinding.DialogAddNotesBinding;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.calendar.CalendarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 44: a grooming note's temperature and amount, typed on its screen, show in the view
 * model's number format (one fraction digit) once their field is left.
 */
@RunWith(RobolectricTestRunner.class)
public class GroomingNoteTest extends AppTestBase {

    @Test
    public void groomingNoteShowsItsNumbersFormatted() throws Exception {
        signInNewMember("5554401", "grooming.note@example.com");
        addPet("Biscuit");
        CalendarFragment plan = (CalendarFragment) openTab(R.id.mainTabPlan);
        assertTrue(await(() -> !plan.viewModel.isPetListEmpty()));
        plan.binding.weekText.performClick();
        ((DialogAddNotesBinding) plan.addNotesDialog.binding).firstRow.performClick();

        ActivityGroomingDetailBinding form = startedScreen(GroomingDetailActivity.class).binding;
        form.temperatureInput.requestFocus();
        form.temperatureInput.setText("38.56");
        shadowOf(Looper.getMainLooper()).idle();
        form.remarkInput.requestFocus();
        form.remarkInput.setText("12.34");
        shadowOf(Looper.getMainLooper()).idle();
        form.nameInput.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("38.6", form.temperatureInput.getText().toString());
        assertEquals("12.3", form.remarkInput.getText().toString());
    }
}
