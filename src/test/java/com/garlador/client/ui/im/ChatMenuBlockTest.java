/*
 * Opens ChatMainMenuActivity for a friend inserted into the Friends table and taps the menu's
 * block switch. It checks the blocked-users screen's paging adapter after that tap and again after
 * a second tap. The same BlockedUsersActivity instance stays open across both taps, so its list
 * has to update when the friend is unblocked.
 */
package com.garlador.client.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.im.databinding.ActivityChatMainMenuBindingImpl;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat menu: its block switch blocks the friend (on the server and in the member's
 * database), the blocked-users screen lists him, and switching it off unblocks him again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMenuBlockTest extends AppTestBase {

    @Test
    public void menuSwitchBlocksAndUnblocksTheFriend() throws Exception {
        signInNewMember("5551501", "chat.menu@example.com");
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO Friends (memberId, nickName) VALUES (88, 'Bella owner')");
        // As P2PChatActivity opens the menu: the friend as JSON under "params".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatMainMenuActivity.class)
                .putExtra("params", "{\"memberId\":88,\"nickName\":\"Bella owner\"}");
        // The extra carries memberId 88, the same id as the inserted row.
        ChatMainMenuActivity menu = Robolectric.buildActivity(ChatMainMenuActivity.class, open).setup().get();
        ActivityChatMainMenuBindingImpl binding = (ActivityChatMainMenuBindingImpl) menu.binding;
        // Runs work posted during setup before the switch is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        // mboundView6 is the generated binding's view used as the block switch; this first tap
        // blocks.
        binding.mboundView6.performClick();
        BlockedUsersActivity blocked = Robolectric.buildActivity(BlockedUsersActivity.class).setup().get();
        assertTrue(await(() -> blocked.viewModel.getPagingAdapter().getItemCount() == 1));
        assertEquals(88, ((ChatListItemView) blocked.viewModel.getPagingAdapter().snapshot().get(0)).getFriendId());

        // A second tap on the same view unblocks, and the already open blocked list must empty
        // without being rebuilt.
        binding.mboundView6.performClick();
        assertTrue(await(() -> blocked.viewModel.getPagingAdapter().getItemCount() == 0));
        // Boolean.FALSE rather than null is expected, so unblocking must set the friend's blocked
        // value explicitly.
        assertEquals(Boolean.FALSE, menu.viewModel.friend.getBlocked());
    }
}
