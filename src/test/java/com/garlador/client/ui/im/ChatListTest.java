/*
 * Drives the chat list from the Room database. Tests insert friend rows, add messages either
 * through ConnectionManager.sendMessage or by raw SQL, then build ChatListActivity and poll its
 * paging adapter. Each poll sleeps and idles the main looper in turn, at most 50 rounds of 100 ms,
 * because storing and paging finish off the test thread.
 */
package com.garlador.client.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.reactive.ConnectionManager;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Chat: a message the member sends to a friend is stored in the member's Room database
 * (ConnectionManager.sendMessage) and the conversation list shows that friend with the message
 * as its latest one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest extends AppTestBase {

    /** Sends a text message through the app's chat connection, waiting until it is stored. */
    private static void send(String text) throws InterruptedException {
        // Starts false so the loop below waits; sendMessage is handed this flag and the loop
        // treats true as stored.
        MutableLiveData<Boolean> stored = new MutableLiveData<>(false);
        // Both subscribe callbacks are empty, so success is judged only by the flag.
        ConnectionManager.sendMessage(77, 1, text, stored).subscribe(r -> { }, e -> { });
        // 50 rounds of 100 ms allow about five seconds; idling the main looper lets work posted to
        // it run.
        for (int i = 0; i < 50 && !stored.getValue(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(stored.getValue());
    }

    @Test
    public void sentMessageIsListedAsTheFriendsLatest() throws Exception {
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO Friends (memberId, nickName) VALUES (77, 'Rex owner')");
        send("first");
        // The short pause keeps the two messages' times apart, so the second one sent is
        // unambiguously the latest.
        Thread.sleep(5);
        send("walk at five?");

        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        for (int i = 0; i < 50 && list.viewModel.getPagingAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, list.viewModel.getPagingAdapter().getItemCount());
        // The single row in the snapshot, cast to ChatListItemView to reach the friend id and
        // latest message.
        ChatListItemView row = (ChatListItemView) list.viewModel.adapter.snapshot().get(0);
        assertEquals(77, row.getFriendId());
        // The latest message must be the second one sent, not the first.
        assertEquals("walk at five?", row.latestMessage.getContent());
        assertTrue(row.latestMessage.isFromMine());
    }

    @Test
    public void twoMessagesAtOneTimeListTheFriendOnce() throws Exception {
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO Friends (memberId, nickName) VALUES (78, 'Tom owner')");
        // Both rows share friend 78 and time 1000, so time alone cannot pick a latest message; the
        // friend must still be listed once.
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO P2PChatMessages (friendId, type, content, time, status, fromMine, read)"
                        + " VALUES (78, 1, 'hi', 1000, 0, 0, 1), (78, 1, 'there', 1000, 0, 0, 1)");

        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        for (int i = 0; i < 50 && list.viewModel.getPagingAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.viewModel.getPagingAdapter().getItemCount());
    }
}
