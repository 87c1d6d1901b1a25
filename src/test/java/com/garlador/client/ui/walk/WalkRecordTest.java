package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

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


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks: a finished walk is uploaded (v3/walk/end) and is then in the pet's walk records
 * screen's list, whose pager brings it from the server (v2/walk/list) into Room and reads it out of
 * Room once the pet has loaded; a pet with no walks gets the list's empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkRecordTest extends AppTestBase {

    @Test
    public void finishedWalkIsKeptInThePetsRecords() throws Exception {
        signInNewMember("5550109", "walker@example.com");
        PetEntity pet = addPet("Rex");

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
        // The screen's pager: a refresh through its remote mediator (v2/walk/list into Room), then
        // the pages of its Room paging source in the screen's list adapter; the server's answer
        // comes once the list has shown what Room had (as openHeld tells why).
        WalkRecordActivity records = openHeld("v2/walk/list", body -> !body.has("moreData"),
                () -> Robolectric.buildActivity(WalkRecordActivity.class, intent).setup().get(),
                opened -> opened.viewModel.getPagingAdapter());
        WalkRecordViewModel model = records.viewModel;
        assertTrue(await(() -> model.adapter != null && model.adapter.snapshot().getItems().stream()
                .anyMatch(r -> r.getTitle() == null)));
        List<WalkRecordEntity> shown = new ArrayList<>();
        for (WalkRecordEntity row : model.adapter.snapshot().getItems()) if (row.getTitle() == null) shown.add(row);
        assertEquals(1, shown.size());
        WalkRecordEntity kept = shown.get(0);
        assertEquals(ended.list.get(0).walkId, kept.getWalkId());
        assertEquals(pet.getPetId(), Long.valueOf(kept.getPetId()));
        assertEquals(1_800_000L, kept.getDuration());
        assertEquals(2400, kept.getStep());

        // A pet with no walks: the list shows its empty view.
        PetEntity idle = addPet("Bo");
        WalkRecordActivity none = Robolectric.buildActivity(WalkRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalkRecordActivity.class)
                        .putExtra("petId", String.valueOf(idle.getPetId()))).setup().get();
        assertTrue(await(() -> none.binding.emptyBinding.layout.getVisibility() == View.VISIBLE));
    }
}
