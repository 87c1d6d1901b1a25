package com.garlador.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import app.util3.TimeFormatter;

import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.ui.AppTestBase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Events: the events list (v3/event/activity/list into Room) shows running events
 * first; tapping one opens its details page, which shows the event and loads its banners
 * (v3/event/activity/get).
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest extends AppTestBase {

    @Test
    public void eventsAreListedAndOpenTheirDetails() throws Exception {
        signInNewMember("5551401", "events.5551401@example.com");
        EventsListActivity list = openFromView(EventsListActivity::open, EventsListActivity.class);
        EventsListViewModel model = list.viewModel;
        List<EventEntity> shown = firstPage(model.getRemoteMediator(), model.createPagingSource());
        // Running events first: the seeded running one before the ended one (other tests may add more).
        List<String> titles = new java.util.ArrayList<>();
        for (EventEntity e : shown) titles.add(e.getTitle());
        int running = titles.indexOf("Spring Walk Challenge");
        assertTrue(running >= 0 && running < titles.indexOf("Winter Photo Contest"));

        ((EventItemViewModel) model.createItemViewModel(shown.get(running))).onItemClick(list.binding.eventsList);
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class,
                awaitStarted(EventDetailsActivity.class)).setup().get();
        EventDetailsViewModel detailsModel = details.viewModel;
        assertEquals(shown.get(running).getActivityId(), (long) detailsModel.petId);
        EventEntity event = detailsModel.event;
        assertEquals("Spring Walk Challenge", event.getTitle());
        assertEquals(TimeFormatter.formatShortDate(event.getTimeStart(), false) + " - "
                + TimeFormatter.formatShortDate(event.getTimeEnd(), false), details.binding.timeText.getText().toString());
        // The page loads the event for its banners and shows its one banner in the strip.
        RecyclerView strip = (RecyclerView) details.binding.bannerPager.getChildAt(0);
        assertTrue(await(() -> strip.getChildCount() == 1));
        assertEquals(1, detailsModel.dataLoader.items.size());
    }
}
