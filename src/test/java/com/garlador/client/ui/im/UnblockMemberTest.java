/*
 * Checks that unblocking removes a member from the blocked-users page. It blocks member 91 through
 * `SocialRepository`, opens the page with its static `open`, and waits for one row. It then checks
 * that the row reads as the remove action, taps it, and waits for the list to empty.
 */
package com.garlador.client.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.SocialRepository;

import com.garlador.client.R;
import com.garlador.client.im.databinding.ItemBlockedListBinding;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On the blocked-users page (/app/setting/blocked_users), tapping a blocked member
 * unblocks him (v4/friend/blocked/edit) and his row leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class UnblockMemberTest extends AppTestBase {

    @Test
    public void unblockedMemberLeavesTheBlockedList() throws Exception {
        signInNewMember("5552806", "unblock.member@example.com");
        // `blockingGet` makes sure the block is saved before the list's first request, or the list
        // could load empty.
        SocialRepository.getInstance().blockMember(91, true).blockingGet();

        BlockedUsersActivity blocked = openHeld("v3/friend/list", body -> true, () -> {
            // The throwaway activity exists only to give `open` a view with a context.
            BlockedUsersActivity.open(new View(Robolectric.buildActivity(Activity.class).setup().get()));
            return startedScreen(BlockedUsersActivity.class);
        }, screen -> screen.viewModel.getPagingAdapter());
        assertTrue(await(() -> blocked.viewModel.getPagingAdapter().getItemCount() == 1));
        RecyclerView list = blocked.binding.recyclerView;
        // The list must be laid out so `getChildAt(0)` returns the row view that carries the
        // binding.
        laidOut(list);
        ItemBlockedListBinding row = (ItemBlockedListBinding) DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(blocked.getString(R.string.control_remove), row.title.getText().toString());
        // The tap should send the unblock; the list emptying is the only result awaited.
        row.title.performClick();

        assertTrue(await(() -> blocked.viewModel.getPagingAdapter().getItemCount() == 0));
    }
}
