/*
 * Follows an ID tag from first scan to scan records. Scanning a type 1 code with no activation
 * code starts the bind screen, whose pet row opens a pet choice popup; once a pet and the contact
 * fields are set, save leads to the tip screen. A second scan of the same code starts the tag's
 * page instead, and that scan is expected to be recorded. The records screen, opened by the tag's
 * device id, is driven by hand through a remote mediator refresh and then its paging source, which
 * must return exactly one record for the tag.
 */
package com.garlador.client.ui.device.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import com.garlador.client.databinding.ActivityIdTagBindBindingImpl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ID tags: a scanned new tag code opens the bind screen, which binds it to a pet
 * (v2/device/tag/add); scanning the bound tag again opens its page and shows up in its scan records.
 */
@RunWith(RobolectricTestRunner.class)
public class IDTagBindTest extends AppTestBase {
    private static final String CODE = "https://app.example/p/TAG100";

    @Test
    public void scannedTagIsBoundAndItsScansAreRecorded() throws Exception {
        signInNewMember("5551201", "tagowner@example.com");
        PetEntity pet = addPet("Rex");
        backend.addDeviceCode(CODE, 1, null);

        Robolectric.buildActivity(ScanActivity.class).setup().get().onScanResult(CODE);
        // awaitStarted yields the started intent, and the activity is built from it so its extras
        // reach the screen.
        Intent edit = awaitStarted(IDTagBindActivity.class);
        assertNotNull(edit);
        IDTagBindActivity bind = Robolectric.buildActivity(IDTagBindActivity.class, edit).setup().get();
        IDTagBindViewModel form = bind.viewModel;
        // The pet's name opens the pet choice; a tap on a pet there sets the tag's pet.
        ActivityIdTagBindBindingImpl screen = (ActivityIdTagBindBindingImpl) bind.binding;
        // Before a pet is chosen, the pet's row shows a word; after, the pet's name.
        assertEquals("", screen.titleText.getText().toString());
        // An empty text showing a hint marks the state before a pet is chosen.
        assertEquals("Choose pet", String.valueOf(screen.titleText.getHint()));
        screen.titleText.performClick();
        // The popup may still be null right after the tap, hence the null check inside the wait.
        assertTrue(await(() -> bind.petPopup != null && bind.petPopup.isShowing()));
        ChoosePetViewModel choice = (ChoosePetViewModel) bind.petPopup.viewModel;
        // Rows come from a pager, so the test waits for at least one before peeking row 0, the pet
        // added above.
        assertTrue(await(() -> choice.adapter != null && choice.adapter.getItemCount() > 0));
        choice.onItemClick((ChoosePetItemModel) choice.adapter.peek(0), screen.getRoot());
        assertFalse(bind.petPopup.isShowing());
        assertEquals(pet.getPetId(), form.tag.getPet().getPetId());
        // executePendingBindings flushes the binding so the pet's name is in the row before it is
        // read.
        screen.executePendingBindings();
        assertEquals("Rex", screen.titleText.getText().toString());
        form.tag.setContactName("Ann");
        form.tag.setContactAddress("1 Main St");
        form.tag.setContactPhone("5551201");
        form.tag.setMessageBoard("Please call me");
        // notifyChange(0) follows the direct model writes so canSave is current before it is
        // checked.
        form.notifyChange(0);
        assertTrue(form.canSave);
        screen.saveButton.performClick();
        assertNotNull(awaitStarted(IDTagTipActivity.class));

        Robolectric.buildActivity(ScanActivity.class).setup().get().onScanResult(CODE);
        // The bound code now starts the tag page instead of the bind screen.
        Intent page = awaitStarted(TagMainActivity.class);
        assertNotNull(page);
        TagMainActivity tagPage = Robolectric.buildActivity(TagMainActivity.class, page).setup().get();

        // The device id is passed as a String extra.
        Intent recordsIntent = new Intent(tagPage, TagScanRecordActivity.class)
                .putExtra("deviceId", String.valueOf(form.tag.getDeviceId()));
        TagScanRecordViewModel records = Robolectric.buildActivity(TagScanRecordActivity.class, recordsIntent)
                .setup().get().viewModel;
        // The tag must be loaded from the id before the mediator is used.
        assertTrue(await(() -> records.tag != null));
        // A REFRESH with an empty PagingState and a page size of 20 fetches the records from the
        // backend; blockingGet waits for the single result, which must be Success.
        Object refreshed = records.getRemoteMediator().loadSingle(LoadType.REFRESH,
                new PagingState(new ArrayList<>(), null, new PagingConfig(20), 0)).blockingGet();
        assertTrue(refreshed instanceof RemoteMediator.MediatorResult.Success);
        PagingSource source = records.createPagingSource();
        // runBlocking is needed because load is a suspend function; a Refresh with no key and a
        // size of 20 reads the first page, which must hold one record for the bound device.
        PagingSource.LoadResult.Page shown = (PagingSource.LoadResult.Page) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams.Refresh(null, 20, false), cont));
        List<TagRecordEntity> scans = shown.getData();
        assertEquals(1, scans.size());
        assertEquals((long) form.tag.getDeviceId(), scans.get(0).getDeviceId());
    }
}
