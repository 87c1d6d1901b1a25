/*
 * Seeds two messages for the signed-in member on the test backend and opens the notifications
 * screen through openHeld. openHeld is given the v2/message/list path, a check on the response
 * body, the screen builder and the adapter to watch. Order is then checked by title in the paging
 * adapter's snapshot.
 */
package com.garlador.client.ui.notifications;

import static org.junit.Assert.assertEquals;

import app.session.UserSession;

import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The notifications list (/app/notification): the member's messages from
 * v2/message/list are stored and listed newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsListTest extends AppTestBase {

    @Test
    public void membersMessagesAreListedNewestFirst() throws Exception {
        signInNewMember("5550871", "notifications.posts@example.com");
        long me = UserSession.getCurrentUser().getMemberId();
        backend.addMessage(me, 1, "Welcome", "Glad to have you and your pets");
        Thread.sleep(5); // the next message is stamped a few milliseconds later
        // Added second, this message is the newer one and must come first.
        backend.addMessage(me, 1, "New follower", "Rex owner follows you");

        NotificationsActivity screen = openHeld("v2/message/list", body -> !body.has("moreData"),
                () -> Robolectric.buildActivity(NotificationsActivity.class).setup().get(),
                opened -> opened.viewModel.getPagingAdapter());
        // The list fills asynchronously, so the count is waited on first. snapshot returns only
        // the items loaded so far.
        await(() -> screen.viewModel.getPagingAdapter().getItemCount() == 2);
        assertEquals(2, screen.viewModel.getPagingAdapter().getItemCount());
        assertEquals("New follower", ((NotificationEntity) screen.viewModel.adapter.snapshot().get(0)).getTitle());
        assertEquals("Welcome", ((NotificationEntity) screen.viewModel.adapter.snapshot().get(1)).getTitle());
    }
}
