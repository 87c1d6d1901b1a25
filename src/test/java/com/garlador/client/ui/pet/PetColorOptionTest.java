package com.garlador.client.ui.pet;

import static com.garlador.client.ui.ListRowsTest.rowsShown;
import static com.garlador.client.ui.ListRowsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.util3.JsonUtils2;

import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.databinding.ActivityPetInfoBindingImpl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On the pet edit screen the fur colour row opens the colour choice (its confirm reads "OK"), the breed
 * row the breed choice. The choice lists the colours (v1/dict/list type 61, stored when the pet was
 * added), a search narrows them, a pick and OK set the row, and save sends the colour (v1/pet/edit).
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
        DialogFilterChooseBinding colours = (DialogFilterChooseBinding) screen.colorPopup.binding;
        assertEquals("OK", colours.applyButton.getText().toString());
        assertTrue(texts(rowsShown(() -> colours.listView)).contains("Black"));
        colours.searchInput.setText("Gold");
        assertTrue(await(() -> "Golden\n".equals(texts(laidOut(colours.listView)))));
        colours.listView.getChildAt(0).performClick();
        assertTrue(colours.applyButton.isEnabled());
        colours.applyButton.performClick();
        assertTrue(await(() -> "Golden".equals(screen.binding.dictValue.getText().toString())));
        ((ActivityPetInfoBindingImpl) screen.binding).mboundView25.performClick();
        long memberId = memberId();
        int golden = screen.viewModel.furColorEntity.getId();
        assertTrue(await(() -> backend.pet(memberId, pet.getPetId()).has("furColorId")));
        assertEquals(golden, backend.pet(memberId, pet.getPetId()).get("furColorId").getAsInt());

        screen.binding.selectionText.performClick();
        assertNotNull(screen.breedDialog);
        assertTrue(screen.breedDialog.isShowing());
    }
}
