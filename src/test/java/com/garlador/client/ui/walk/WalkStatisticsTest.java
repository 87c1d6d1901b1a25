package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.data.WalkGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 9, walks: the walk statistics screen, opened for the member's pet, shows in its day tab the pet's
 * walking time and walks (v3/walk/stat, summed) and in its duration tabs the pet's longest walk
 * (v3/walk/stat/summary), each card pointing at that walk.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkStatisticsTest extends WalkTestBase {

    @Test
    public void dayAndDurationStatisticsShowThePetsWalks() throws Exception {
        signInNewMember("5550933", "walk.stats@example.com");
        PetEntity pet = addPet("Milo");
        walk(pet, 600, 0.8f);
        WalkGroup longest = walk(pet, 1500, 1.9f);

        // Opened as the walk screen opens it, for the member's first pet.
        WalkStatisticsActivity stats = Robolectric.buildActivity(WalkStatisticsActivity.class).setup().get();
        await(() -> stats.getSupportFragmentManager().getFragments().size() > 1);

        WalkDayStatViewModel day = null;
        WalkDurationStatViewModel duration = null;
        for (Fragment f : stats.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalkDayStatFragment) day = ((WalkDayStatFragment) f).viewModel;
            else if (f instanceof WalkDurationStatFragment && duration == null) duration = ((WalkDurationStatFragment) f).viewModel;
        }
        WalkDayStatViewModel dayStats = day;
        WalkDurationStatViewModel durationStats = duration;
        assertTrue(await(() -> dayStats.currentStats != null && dayStats.currentStats.duration == 2));
        assertEquals(2100, dayStats.currentStats.times);

        assertTrue(await(() -> !durationStats.getTopAdapter().getCurrentList().isEmpty()));
        WalkStatisticsItemModel best = (WalkStatisticsItemModel) durationStats.getTopAdapter().getCurrentList().get(0);
        assertEquals(longest.walkGroupId, (long) best.groupId);
    }
}
