package com.garlador.client.ui.calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlador.client.R;
import com.garlador.client.databinding.DialogAddNotesBinding;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 27: the Plan tab's add chip opens the add-note popup (dialog_add_notes) once the member has
 * a pet, and its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddNotesDialogTest extends AppTestBase {

    @Test
    public void addChipOpensTheNoteKinds() throws Exception {
        signInNewMember("5552705", "plan.add@example.com");
        addPet("Tofu");
        CalendarFragment plan = (CalendarFragment) openTab(R.id.mainTabPlan);
        assertTrue(await(() -> !plan.viewModel.isPetListEmpty()));
        plan.binding.weekText.performClick();
        assertTrue(plan.addNotesDialog.isShowing());
        ((DialogAddNotesBinding) plan.addNotesDialog.binding).closeButton.performClick();
        assertFalse(plan.addNotesDialog.isShowing());
    }
}
