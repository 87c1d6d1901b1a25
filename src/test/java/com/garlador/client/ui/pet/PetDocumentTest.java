package com.garlador.client.ui.pet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import app.config2.AppConfig;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UserRepository;
import com.garlador.client.databinding.ActivityPetDocBindingImpl;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.vip.VIPActivity;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The pet document from the pet profile's menu: for a member who is not VIP the app
 * makes the PDF and shows it in the viewer (/app/pet/doc/print), whose print button leads to the
 * VIP page instead of printing; a VIP member's document goes to the phone's print service (a
 * stand-in here that lays it out and writes it as the print spooler does), with the pet's health note
 * as the profile's rows show it. The pet's breed name comes from the breeds dictionary
 * (v1/pet/breed) that the app keeps in Room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PetDocumentTest.PrintService.class)
public class PetDocumentTest extends AppTestBase {

    /** The print service: keeps the document handed to it. */
    @Implements(PrintManager.class)
    public static class PrintService {
        static PrintDocumentAdapter printed;

        @Implementation
        protected PrintJob print(String jobName, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            printed = adapter;
            return null;
        }
    }

    private static PetInfoV2Activity profileOf(PetEntity pet) throws InterruptedException {
        // The profile opens with the pet's details (breed name included), as the pets list opens it.
        PetDetail detail = (PetDetail) PetRepository.getInstance().loadPet(pet.getPetId()).blockingGet();
        Intent open = new Intent().putExtra("params", JsonUtils2.gson.toJson(detail));
        PetInfoV2Activity profile = Robolectric.buildActivity(PetInfoV2Activity.class, open).setup().get();
        assertTrue(await(() -> profile.viewModel.exporting));
        return profile;
    }

    private static String textOf(File pdf) throws IOException {
        try (PDDocument doc = PDDocument.load(pdf)) {
            return new PDFTextStripper().getText(doc);
        }
    }

    @Test
    public void documentIsShownAndPrintingNeedsVip() throws Exception {
        signInNewMember("5551041", "doc.pet@example.com");
        PetEntity pet = addPet("Bella");

        PetInfoV2Activity profile = profileOf(pet);
        PrintService.printed = null;
        shadowOf(profile).clickMenuItem(R.id.menu_document);

        Intent shown = awaitStarted(PetDocViewerActivity.class);
        assertNotNull(shown);
        // The document the viewer is given holds the pet's details (the viewer draws its first
        // page through PdfRenderer, which has no implementation under Robolectric).
        String text = textOf(new File(shown.getStringExtra("file")));
        assertTrue(text, text.contains("Bella") && text.contains("Beagle"));
        PetDocViewerActivity viewer = Robolectric.buildActivity(PetDocViewerActivity.class, shown).setup().get();
        AppConfig.uploadState = 0; // the VIP sale is open
        viewer.binding.actionButton.performClick();
        assertNotNull(awaitStarted(VIPActivity.class));
        assertTrue(viewer.isFinishing());
        assertNull(PrintService.printed);
    }

    @Test
    public void vipMemberPrintsTheDocument() throws Exception {
        signInNewMember("5551042", "doc.vip@example.com");
        PetEntity pet = addPet("Bruno");
        backend.setVipLevel("5551042", 1);
        UserRepository.getInstance().fetchCurrentUser().blockingGet();
        // The pet's health note, saved on its health form (v2/pet/health/edit).
        PetHealthActivity health = Robolectric.buildActivity(PetHealthActivity.class,
                new Intent().putExtra("params", "{\"petId\":" + pet.getPetId() + "}")).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        PetFormsTest.findEditText(health.getWindow().getDecorView()).setText("Thyroid pill every morning");
        ((ActivityPetDocBindingImpl) health.binding).save.performClick();
        assertTrue(await(() -> backend.petRecord(memberId(), "health", pet.getPetId()) != null));

        PetInfoV2Activity profile = profileOf(pet);
        // The profile's health rows show the note.
        assertTrue(await(() -> profile.viewModel.getPagingAdapter().snapshot().getItems().stream().anyMatch(row -> row instanceof PetNotesItemModel
                && "Thyroid pill every morning".equals(((PetNotesItemModel) row).value))));
        PrintService.printed = null;
        shadowOf(profile).clickMenuItem(R.id.menu_document);
        assertTrue(await(() -> PrintService.printed != null));
        assertNull(awaitStarted(PetDocViewerActivity.class));

        // The print service lays the document out on A4 and has it written to its file.
        PrintDocumentAdapter document = PrintService.printed;
        PrintAttributes a4 = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("r", "r", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        boolean[] done = new boolean[2];
        document.onLayout(null, a4, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                done[0] = true;
            }
        }, null);
        assertTrue(done[0]);
        File out = new File(profile.getCacheDir(), "printed.pdf");
        ParcelFileDescriptor file = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        document.onWrite(new PageRange[] {PageRange.ALL_PAGES}, file, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                done[1] = true;
            }
        });
        assertTrue(await(() -> done[1])); // the app has closed the file
        String text = textOf(out);
        assertTrue(text, text.contains("Bruno") && text.contains("Beagle") && text.contains("Thyroid pill every morning"));
    }
}
