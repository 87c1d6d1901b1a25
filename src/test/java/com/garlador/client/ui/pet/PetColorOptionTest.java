package com.garlador.client.ui.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.util3.JsonUtils2;

import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 27: on the pet edit screen the fur colour row opens the colour choice (its confirm reads "OK"), the breed
 * row the breed choice.
 */
@RunWith(RobolectricTestRunner.class)
public class PetColorOptionTest extends AppTestBase {

    @Test
    public void colourAndBreedRowsOpenTheirChoices() throws Exception {
        signInNewMember("5552755", "pet.colour@example.com");
        PetEntity pet = addPet("Mochi");
        Intent open = new Intent().putExtra("params", JsonUtils2.gson.toJson(pet));
        PetInfoActivity screen = Robolectric.buildActivity(PetInfoActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.dictValue.performClick();
        assertNotNull(screen.colorPopup);
        assertTrue(screen.colorPopup.isShowing());
        assertEquals("OK", ((DialogFilterChooseBinding) screen.colorPopup.binding).applyButton.getText().toString());

        screen.binding.selectionText.performClick();
        assertNotNull(screen.breedDialog);
        assertTrue(screen.breedDialog.isShowing());
    }
}
