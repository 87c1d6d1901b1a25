/*
 * Runs the notes export end to end. A rabies note is first saved through NotesDetailViewModel, the
 * member is raised to VIP level 1 in the backend, and a PDF viewer accepting http and https VIEW
 * links is registered. The export screen is then driven through its view model: it picks the pet,
 * note type 4 and a range from the first of this month to today. The opened VIEW intent's URL is
 * resolved back to the backend's stored file, whose bytes must begin as a PDF and contain the
 * pet's name and the note text.
 */
package com.garlador.client.ui.notes;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.codec2.NoteUrlHelper;
import app.config2.AppConfig;
import app.session.UserSession;

import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UserRepository;
import com.garlador.client.databinding.ActivityExportNotesBindingImpl;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;
import com.garlador.client.ui.pet.ChoosePetItemModel;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Notes export: a premium member picks a pet, a note type and a date range on the export
 * screen; the server writes the notes into a PDF (v3/memo/export) and the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportNotesTest extends AppTestBase {

    @Test
    public void notesAreExportedToAPdfThatOpens() throws Exception {
        signInNewMember("5550174", "juniper.export@example.com");
        Long petId = addPet("Juniper").getPetId();
        Map<String, Object> args = new HashMap<>();
        args.put("petId", String.valueOf(petId));
        args.put("noteType", "4");
        // The handle gets the string arguments the view model reads: petId as text and noteType 4.
        NotesDetailViewModel note = new NotesDetailViewModel(new SavedStateHandle(args));
        FixedDictImp rabies = new FixedDictImp();
        rabies.setId(3);
        rabies.setContent("Rabies");
        note.setCategory(rabies);
        note.setDescription("Rabies booster");
        // onSave takes a View from a live activity, and finishEvent turning true marks the save as
        // done.
        note.onSave(new View(Robolectric.buildActivity(Activity.class).setup().get()));
        await(() -> Boolean.TRUE.equals(note.finishEvent.getValue()));
        // The level is raised after the note is saved. The wait below then holds until the local
        // user record shows level 1.
        backend.setVipLevel(UserSession.getCurrentUser().getMemberId(), 1);
        // A PDF viewer on the phone.
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.ViewerActivity");
        // The viewer's filter takes VIEW with the default category on http and https, the kind of
        // link the export later opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdfLinks = new IntentFilter(Intent.ACTION_VIEW);
        pdfLinks.addCategory(Intent.CATEGORY_DEFAULT);
        pdfLinks.addDataScheme("http");
        pdfLinks.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, pdfLinks);

        ExportNotesActivity export = Robolectric.buildActivity(ExportNotesActivity.class).setup().get();
        ExportNotesViewModel model = export.viewModel;
        // Waits for three separately loaded things: the pet list, the note type rows and the VIP
        // level. Only then are the pet and type picked.
        await(() -> model.petChooser.adapter != null && model.petChooser.adapter.getItemCount() > 0
                && model.dataSource != null && model.dataSource.items != null
                && Integer.valueOf(1).equals(UserRepository.getInstance().getOnlineUser().getVipLevel()));
        model.petChooser.onItemClick((ChoosePetItemModel) model.petChooser.adapter.snapshot().get(0), export.binding.petChooser);
        for (Object type : model.dataSource.items) {
            NotesTypeItemModel row = (NotesTypeItemModel) type;
            // Only the type row whose value is 4 is tapped, matching the noteType of the saved
            // note.
            if (((NoteUrlHelper) row.data).value == 4) row.onViewClick(new View(export));
        }
        Calendar today = Calendar.getInstance();
        // The range runs from day 1 of the current month to today's day. On the 14th, for example,
        // it spans days 1 to 14.
        model.onEvent(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1, "startDate");
        model.onEvent(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), "endDate");
        // canExport is asserted before the tap on the bound export view.
        assertTrue(model.canExport);
        ((ActivityExportNotesBindingImpl) export.binding).mboundView4.performClick();

        Intent[] opened = new Intent[1];
        await(() -> {
            // Drains the application's started activities on each poll and keeps the last VIEW
            // intent found.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) opened[0] = i;
            }
            return opened[0] != null;
        });
        assertNotNull(opened[0]);
        // The file's path on the server's file host (its files/ folder).
        String url = opened[0].getData().toString();
        // The opened URL must begin with the file host base, and the rest of it is the key looked
        // up in the backend's files.
        assertTrue(url.startsWith(AppConfig.ossBaseUrl));
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF becomes a string
        // without decoding errors and the text checks work byte for byte.
        String pdf = new String(backend.file(url.substring(AppConfig.ossBaseUrl.length())), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("Juniper"));
        assertTrue(pdf.contains("Rabies booster"));
    }
}
