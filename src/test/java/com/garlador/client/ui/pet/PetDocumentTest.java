package com.garlador.client.ui.pet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.vip.VIPActivity;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 10, the pet document from the pet profile's menu: for a member who is not VIP the app
 * makes the PDF and shows it in the viewer (/app/pet/doc/print), whose print button leads to the
 * VIP page instead of printing. The pet's breed name comes from the breeds dictionary
 * (v1/pet/breed) that the app keeps in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class PetDocumentTest extends AppTestBase {

    @Test
    public void documentIsShownAndPrintingNeedsVip() throws Exception {
        signInNewMember("5551041", "doc.pet@example.com");
        PetEntity pet = addPet("Bella");

        // The profile opens with the pet's details (breed name included), as the pets list opens it.
        PetDetail detail = (PetDetail) PetRepository.getInstance().loadPet(pet.getPetId()).blockingGet();
        Intent open = new Intent().putExtra("params", JsonUtils2.gson.toJson(detail));
        PetInfoV2Activity profile = Robolectric.buildActivity(PetInfoV2Activity.class, open).setup().get();
        assertTrue(await(() -> profile.viewModel.exporting));
        shadowOf(profile).clickMenuItem(R.id.menu_document);

        Intent shown = awaitStarted(PetDocViewerActivity.class);
        assertNotNull(shown);
        // The document the viewer is given holds the pet's details (the viewer draws its first
        // page through PdfRenderer, which has no implementation under Robolectric).
        try (PDDocument doc = PDDocument.load(new File(shown.getStringExtra("file")))) {
            String text = new PDFTextStripper().getText(doc);
            assertTrue(text, text.contains("Bella") && text.contains("Beagle"));
        }
        PetDocViewerActivity viewer = Robolectric.buildActivity(PetDocViewerActivity.class, shown).setup().get();
        viewer.binding.actionButton.performClick();
        assertNotNull(awaitStarted(VIPActivity.class));
        assertTrue(viewer.isFinishing());
    }
}
