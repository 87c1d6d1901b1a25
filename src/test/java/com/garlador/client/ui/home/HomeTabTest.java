package com.garlador.client.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.FragmentHomeBindingImpl;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.im.ChatListActivity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 7, the Home tab: the signed-in member's name shows in the header, and the chat entry opens
 * the chat list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends AppTestBase {

    @Test
    public void homeShowsTheMemberAndOpensTheChatList() throws Exception {
        signInNewMember("5550701", "home.tab@example.com");
        DataCache.getInstance().putString("guide", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentHomeBindingImpl binding = (FragmentHomeBindingImpl) home.binding;
        assertTrue(await(() -> binding.nickNameView.getText().toString().startsWith("Member")));

        binding.chatLayout.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatListActivity.class.getName(), next.getComponent().getClassName());
    }
}
