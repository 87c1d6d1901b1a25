/*
 * Opens the Home tab for a new member and waits until the header's nickname view shows the name of
 * UserSession's current user. It checks the chat entry's first child text and that clicking the
 * entry starts ChatListActivity. It then checks the pet sitting entry's text and that its click
 * starts AldeVexActivity.
 */
package com.garlador.client.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.session.UserSession;

import com.garlador.client.R;
import com.garlador.client.aldevex.AldeVexActivity;
import com.garlador.client.databinding.FragmentHomeBindingImpl;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.im.ChatListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Home tab: the signed-in member's name shows in the header, and the chat entry opens
 * the chat list. The chat entry reads "Chat", and the entry that opens pet sitting reads "Pet sitting".
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends AppTestBase {

    @Test
    public void homeShowsTheMemberAndOpensTheChatList() throws Exception {
        signInNewMember("5550701", "home.tab@example.com");
        HomeFragment home = (HomeFragment) openTab(R.id.mainTabHome);
        FragmentHomeBindingImpl binding = (FragmentHomeBindingImpl) home.binding;
        // Read after sign-in so it is the user the tab displays; the header fills in
        // asynchronously, hence the await below.
        String name = UserSession.getCurrentUser().getNickName();
        assertTrue(await(() -> name.equals(binding.nickNameView.getText().toString())));

        assertEquals("Chat", ((TextView) binding.chatLayout.getChildAt(0)).getText().toString());
        binding.chatLayout.performClick();
        // getNextStartedActivity returns at once, so the chat screen must start synchronously on
        // the click, whereas the pet sitting screen is awaited.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatListActivity.class.getName(), next.getComponent().getClassName());

        assertEquals("Pet sitting", binding.aldeVexView.getText().toString());
        binding.aldeVexView.performClick();
        assertTrue(awaitStarted(AldeVexActivity.class) != null);
    }
}
