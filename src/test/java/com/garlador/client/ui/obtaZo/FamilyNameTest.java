/*
 * Opens a new member's family page through its route and drives the rename popup twice on one
 * screen. The first attempt uses a blank name and the second a real one. After each attempt it
 * checks the popup's state, the page's name text, and finally the family list fetched again
 * through DialogHolder.
 */
package com.garlador.client.ui.obtaZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.analytics.UrlRouter;
import app.family.sync.DialogHolder;
import app.family.sync.FamilyData;

import com.garlador.client.databinding.ActivityObtaZoMainBindingImpl;
import com.garlador.client.databinding.DialogFamilyNameInputBinding;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Tapping the family's name on its page opens the name popup (its confirm button says
 * Save); a blank name is refused,
 * a new one is saved (v2/family/my/edit), shown on the page and listed (v2/family/list).
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyNameTest extends AppTestBase {

    @Test
    public void tappedNameIsRenamed() throws Exception {
        signInNewMember("5553401", "family.name@example.com");
        UrlRouter.openUrl("https://www.garlador.com/app/obtaZo/index", "familyName", "Ann's family", null);
        ObtaZoMainActivity family = startedScreen(ObtaZoMainActivity.class);
        ActivityObtaZoMainBindingImpl page = (ActivityObtaZoMainBindingImpl) family.binding;
        // The page starts with the name passed in the route's familyName extra.
        assertEquals("Ann's family", page.nameText.getText().toString());

        page.nameText.performClick();
        // The popup is shown through posted work, so the looper is drained before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(family.popupWindow.isShowing());
        DialogFamilyNameInputBinding rename = (DialogFamilyNameInputBinding) family.popupWindow.binding;
        assertEquals("Save", rename.confirmButton.getText().toString());
        // A name of spaces alone counts as blank: confirm raises a toast and the popup stays open
        // for another try.
        rename.nameInput.setText("  ");
        rename.confirmButton.performClick();
        assertEquals("Enter a family name", ShadowToast.getTextOfLatestToast());
        assertTrue(family.popupWindow.isShowing());

        rename.nameInput.setText("The Biscotti Crew");
        rename.confirmButton.performClick();
        // The page's name text changes only once the save succeeds, so it is awaited rather than
        // read at once.
        assertTrue(await(() -> "The Biscotti Crew".equals(page.nameText.getText().toString())));
        assertFalse(family.popupWindow.isShowing());
        // The family list is fetched again, and its myFamily entry must carry the new name,
        // proving the change reached the backend.
        FamilyData families = (FamilyData) ((ResponseData) DialogHolder.getInstance().fetch().blockingGet()).getData();
        assertEquals("The Biscotti Crew", families.myFamily.getFamilyName());
    }
}
