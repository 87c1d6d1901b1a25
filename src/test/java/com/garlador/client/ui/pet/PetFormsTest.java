/*
 * Drives the pet profile's note forms in Robolectric against the test backend and checks what each
 * one saves. Each test signs in a new member and adds a pet, then builds a form activity whose
 * "params" extra carries the pet id. `fill` is shared by the four form checks. It finds the
 * screen's first `EditText`, types notes, taps save, and polls the backend until the pet record of
 * that kind exists. The second test stays on the health form and walks from its "Add condition"
 * row through the conditions popup to the new option's input and back.
 */
package com.garlador.client.ui.pet;

import static com.garlador.client.ui.ListRowsTest.rowsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.petdoc.OptionPopup;

import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetDocBindingImpl;
import com.garlador.client.databinding.DialogAddOptionBinding;
import com.garlador.client.ui.AppTestBase;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pet profile's four forms (/app/pet/edit/health, diet, behavior, grooming), each
 * opened with the record the profile passes; the additional notes typed in and saved reach the
 * server (v2/pet/<kind>/edit).
 */
@RunWith(RobolectricTestRunner.class)
public class PetFormsTest extends AppTestBase {

    @Test
    public void eachFormSavesItsNotes() throws Exception {
        // Each test signs in with its own phone and email, so the pet and records it checks belong
        // to that member only.
        signInNewMember("5551005", "forms.pet@example.com");
        long petId = addPet("Pip").getPetId();
        // Backend pet records are looked up by member, pet and kind, so the member id is read once
        // and passed to every `fill` call.
        long memberId = memberId();

        // Health and behavior read the pet id at the top level, while diet and grooming nest it
        // under their own key. For example, pet id 42 gives {"petId":42} for health and behavior,
        // and {"diet":{"petId":42}} for diet.
        String record = "{\"petId\":" + petId + "}";
        fill(PetHealthActivity.class, record, "health", petId, memberId);
        fill(PetBehaviorActivity.class, record, "behavior", petId, memberId);
        fill(PetDietActivity.class, "{\"diet\":" + record + "}", "diet", petId, memberId);
        fill(PetGroomingActivity.class, "{\"grooming\":" + record + "}", "grooming", petId, memberId);
    }

    /**
     * The health form's "Add condition" row opens the conditions choice, whose add tile opens the new
     * option's input: its buttons read "Cancel" and "OK", and Cancel closes it.
     */
    @Test
    public void conditionsChoiceOpensTheNewOptionInput() throws Exception {
        signInNewMember("5551007", "forms.option@example.com");
        long petId = addPet("Pip").getPetId();
        PetHealthActivity screen = Robolectric.buildActivity(PetHealthActivity.class,
                new Intent().putExtra("params", "{\"petId\":" + petId + "}")).setup().visible().get();
        // Runs the main looper's queued tasks, so the form has finished building its views before
        // they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // Collects every view under the window whose text matches the label. The row is taken from
        // the first match.
        screen.getWindow().getDecorView().findViewsWithText(found, "Add condition", View.FIND_VIEWS_WITH_TEXT);
        // With no match this `get` throws and the test fails. The label view itself may have no
        // click listener, so the loop below climbs the parents to the first view that has one.
        View row = found.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        assertTrue(screen.conditionsPopup.isShowing());

        OptionPopup conditions = screen.conditionsPopup;
        // The first row of the conditions list is the add tile. Tapping it is expected to open the
        // new option's input, reached through `binding2`.
        rowsShown(() -> ((DialogFilterChooseBinding) conditions.binding).listView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // `binding2` is the input dialog owned by the conditions popup. Its own `binding` gives
        // the Cancel and OK buttons.
        assertTrue(conditions.binding2.isShowing());
        DialogAddOptionBinding input = (DialogAddOptionBinding) conditions.binding2.binding;
        assertEquals("Cancel", input.cancelButton.getText().toString());
        assertEquals("OK", input.confirmButton.getText().toString());
        input.cancelButton.performClick();
        assertFalse(conditions.binding2.isShowing());
    }

    /**
     * Opens one form with the given params JSON, fills its notes and saves them. `kind` names both
     * the record in the backend and the assertion messages, so a failure shows which form broke.
     */
    private static void fill(Class<? extends ToolBarActivity> form, String params, String kind, long petId, long memberId)
            throws Exception {
        // `setup().visible()` takes the activity through create, start and resume and attaches its
        // window, so the decor view can be searched.
        ToolBarActivity screen = Robolectric.buildActivity(form, new Intent().putExtra("params", params)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Depth-first search returns the first `EditText` in child order. The notes field must
        // therefore come before any other input on each form.
        EditText notes = findEditText(screen.getWindow().getDecorView());
        assertNotNull(kind, notes);
        notes.setText("Notes on " + kind);
        ((ActivityPetDocBindingImpl) screen.binding).save.performClick();
        // Save is asynchronous, so `await` polls until the backend holds a record of this kind for
        // the pet.
        assertTrue(kind, await(() -> backend.petRecord(memberId, kind, petId) != null));
        // The typed text must come back in the record's "additional" field.
        assertEquals("Notes on " + kind, backend.petRecord(memberId, kind, petId).get("additional").getAsString());
    }

    /**
     * Recursive depth-first search that returns the view itself if it is an `EditText`, otherwise
     * the first match among its children in index order, or null. For example, a root [TextView,
     * FrameLayout[EditText]] yields the `EditText` inside the FrameLayout. A leaf that is not an
     * `EditText` yields null.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
