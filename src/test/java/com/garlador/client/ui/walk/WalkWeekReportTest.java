package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.meitu.CalleRixShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks: the week report screen, opened for a pet and a week, loads the pet's walks of
 * those seven days and its rank (v3/walk/report/week) and charts each walk's minutes. Its toolbar
 * item, which uploads the report as a picture and opens the photo share screen with it, reads "Share".
 */
@RunWith(RobolectricTestRunner.class)
public class WalkWeekReportTest extends WalkTestBase {

    @Test
    public void weekReportChartsThePetsWalks() throws Exception {
        signInNewMember("5550936", "walk.week@example.com");
        PetEntity pet = addPet("Nala");
        walk(pet, 1800, 2.4f);
        long weekStart = System.currentTimeMillis() - 3 * 86_400_000L;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkWeekReportActivity.class)
                .putExtra("petId", String.valueOf(pet.getPetId())).putExtra("start", String.valueOf(weekStart));
        WalkWeekReportActivity report = Robolectric.buildActivity(WalkWeekReportActivity.class, intent).setup().get();
        WalkWeekReportViewModel model = report.viewModel;
        assertTrue(await(() -> model.dataSource != null));
        assertEquals(1, model.dataSource.walkList.size());
        assertEquals(1800, model.dataSource.walkList.get(0).duration);
        assertTrue(model.dataSource.rank >= 1);
        assertEquals(1, model.items.size());

        laidOut(report.binding.getRoot());
        assertEquals("Share", tapMenuItem(report));
        assertTrue(awaitStarted(CalleRixShareActivity.class) != null);
    }
}
