package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.pet.AddPetViewModel;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 9, walks: a finished walk is uploaded (v3/walk/end) and is then in the pet's walk records
 * screen's pager, which brings it from the server (v2/walk/list) into Room and reads it out of Room.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkRecordTest extends AppTestBase {

    @Test
    public void finishedWalkIsKeptInThePetsRecords() throws Exception {
        signInNewMember("5550109", "walker@example.com");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AddPetViewModel addPet = new AddPetViewModel(new SavedStateHandle());
        addPet.getPetDetail().setNickName("Rex");
        addPet.onSave(new View(screen));
        await(screen::isFinishing);
        PetEntity pet = ((List<PetEntity>) PetRepository.getInstance().loadPets(false, false).blockingGet()).get(0);

        WalkRecord walk = new WalkRecord();
        walk.petId = pet.getPetId();
        walk.startTime = 1_700_000_000_000L;
        walk.duration = 1800;
        walk.step = 2400;
        List<WalkRecord> walks = new ArrayList<>();
        walks.add(walk);
        WalkGroup ended = (WalkGroup) WalkRepository.getInstance()
                .uploadWalk(walks, 2.35, 48.85, new ArrayList<>(), 1.6f).blockingGet();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkRecordActivity.class)
                .putExtra("petId", String.valueOf(pet.getPetId()));
        WalkRecordActivity records = Robolectric.buildActivity(WalkRecordActivity.class, intent).setup().get();
        WalkRecordViewModel model = records.viewModel;
        for (int i = 0; i < 50 && model.pet == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The screen's pager: a refresh through its remote mediator (v2/walk/list into Room), then
        // the first page of its Room paging source.
        Object refreshed = model.getRemoteMediator().loadSingle(LoadType.REFRESH,
                new PagingState(new ArrayList<>(), null, new PagingConfig(20), 0)).blockingGet();
        assertTrue(refreshed instanceof RemoteMediator.MediatorResult.Success);
        PagingSource source = model.createPagingSource();
        PagingSource.LoadResult.Page page = (PagingSource.LoadResult.Page) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams.Refresh(null, 20, false), cont));
        List<WalkRecordEntity> shown = page.getData();
        assertEquals(1, shown.size());
        WalkRecordEntity kept = shown.get(0);
        assertEquals(ended.list.get(0).walkId, kept.getWalkId());
        assertEquals(pet.getPetId(), Long.valueOf(kept.getPetId()));
        assertEquals(1_800_000L, kept.getDuration());
        assertEquals(2400, kept.getStep());
    }
}
