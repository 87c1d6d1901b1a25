/*
 * Runs two members through becoming friends and chatting, against the test backend. Both sign up
 * on one device; the later sign-in stays active, so that member sends the friend request from the
 * other's profile. The test then signs in as the asked member, accepts from the notifications
 * list, opens the chat from the asker's profile, and waits for the sent message to get its server
 * id. Finally it signs in as the asker again and checks that the contacts popup lists exactly one
 * friend, the asked member. The shared chat socket and the login in `LoginManager` carry state
 * between steps, so the steps must run in this order.
 */
package com.garlador.client.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import app.dispatch.TypedPopup;
import app.id.WebSocketManager;
import app.network.login.LoginManager;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.ApiSession;
import com.garlador.client.databinding.ItemNotificationsFriendRequestBinding;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.im.R;
import com.garlador.client.im.databinding.DialogAddFriendBinding;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.im.dialog.ChatContactsViewModel;
import com.garlador.client.ui.notifications.NotificationsActivity;
import com.garlador.client.ui.post.FilterUserPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsViewModel;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Friends: a member asks another from their profile (the add-friend popup, v3/friend/add);
 * the other accepts the request in the notifications list (v3/friend/agree/join), then opens the
 * chat from the new friend's profile, whom the app fetches (v3/friend/get), and sends a message;
 * the first member's contacts list the friend (v3/friend/list).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsChatTest extends AppTestBase {

    /**
     * Opens a member's profile screen for `memberId`, passed as JSON in the "params" extra (42
     * gives {"memberId":42}). It returns only once the view model's `userStats` has loaded,
     * because the chat button and `isFriend` depend on it.
     */
    private static FilterUserPostsActivity profile(long memberId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterUserPostsActivity.class)
                .putExtra("params", "{\"memberId\":" + memberId + "}");
        FilterUserPostsActivity screen = Robolectric.buildActivity(FilterUserPostsActivity.class, intent).setup().get();
        assertTrue(await(() -> ((FilterUserPostsViewModel) screen.viewModel).userStats != null));
        return screen;
    }

    @Test
    public void membersBefriendAndChat() throws Exception {
        // The chat socket is shared by the whole process, so it is closed and its state awaited
        // back at 0 before anyone signs in, and no connection from an earlier test carries over.
        WebSocketManager.getInstance().disconnect();
        await(() -> WebSocketManager.getInstance().state.get() == 0);
        // `memberId()` is read right after each sign-in, so it gives that sign-in's member; the
        // second sign-in is the one left active.
        signInNewMember("5552601", "friend.bea@example.com");
        long bea = memberId();
        signInNewMember("5552602", "friend.ann@example.com");
        long ann = memberId();

        // Ann asks Bea from Bea's profile: not a friend yet, so its chat button offers the popup.
        FilterUserPostsActivity beaProfile = profile(bea);
        // The two are not friends yet, so this button raises the add-friend popup rather than a
        // chat.
        beaProfile.binding.secondaryButton.performClick();
        // The popup is taken from the application shadow's latest popup window, so it must be the
        // last popup shown.
        TypedPopup popup = (TypedPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        DialogAddFriendBinding ask = (DialogAddFriendBinding) popup.binding;
        ask.inputEdit.setText("Hi, I walk Rex near you");
        ask.saveText.performClick();
        // Waiting for the popup to close is the only sign that saving the request finished.
        assertTrue(await(() -> !((PopupWindow) popup).isShowing()));

        // Bea accepts in her notifications list.
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5552601", "secret1", null).blockingGet()).getCode());
        // `openHeld` is given the list path, a test on request bodies (here, only bodies with no
        // "moreData" field), the screen builder and its paging adapter.
        NotificationsActivity notifications = openHeld("v2/message/list", body -> !body.has("moreData"),
                () -> Robolectric.buildActivity(NotificationsActivity.class).setup().get(),
                opened -> opened.viewModel.getPagingAdapter());
        // Exactly one item is expected: the request just sent is the only notification the asked
        // member has.
        assertTrue(await(() -> notifications.viewModel.getPagingAdapter().getItemCount() == 1));
        // `request` is the entity object held in the adapter's snapshot; the later wait reads its
        // status from this same object.
        NotificationEntity request = (NotificationEntity) notifications.viewModel.adapter.snapshot().get(0);
        assertEquals("Hi, I walk Rex near you", request.getContent());
        RecyclerView list = notifications.binding.recyclerView;
        // The list must be laid out before `findViewHolderForAdapterPosition`, which returns null
        // for a position with no bound holder.
        laidOut(list);
        ItemNotificationsFriendRequestBinding row = (ItemNotificationsFriendRequestBinding) ((BindEnableAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        row.acceptButton.performClick();
        // Passes only if accepting updates the snapshot's entity in place to status 2; a reloaded
        // copy would not be seen here.
        assertTrue(await(() -> Integer.valueOf(2).equals(request.getStatusInvite())));

        // Now friends: Bea's chat button on Ann's profile opens the chat, and Ann (not stored on
        // Bea's phone) is fetched.
        ApiSession.getInstance().mCljPrologue = false;
        // Startup is reported again under the new login, and the wait on `AppConfig.userId` holds
        // the test until that answer is applied.
        ApiSession.getInstance().reportStartup();
        assertTrue(await(() -> AppConfig.userId != null));
        FilterUserPostsActivity annProfile = profile(ann);
        // The asker is not stored on this phone, so `isFriend` reflects what the server returned
        // after the accept.
        assertTrue(((FilterUserPostsViewModel) annProfile.viewModel).userStats.isFriend());
        annProfile.binding.secondaryButton.performClick();
        P2PChatActivity chat = startedScreen(P2PChatActivity.class);
        ChatMainViewModel model = chat.viewModel;
        // Both the friend record and socket state 3 are awaited, because sending before either is
        // ready would not be acknowledged.
        assertTrue(await(() -> model.friend != null && WebSocketManager.getInstance().state.get() == 3));
        assertEquals(ann, model.friend.getMemberId());
        // The asker signed up without a nickname, so the expected name is "Member" plus the id (id
        // 17 gives "Member17").
        assertEquals("Member" + ann, model.friend.getNickName());

        chat.binding.inputEdit.setText("Sure, at five");
        // The image view acts as the send button.
        chat.binding.imageView.performClick();
        assertTrue(await(() -> model.getPagingAdapter().snapshot().stream().anyMatch(r -> {
            P2PChatMessageEntity m = ((ChatMainItemModel) r).message;
            // A non-null `messageId` marks the message as acknowledged by the server, not just
            // shown locally.
            return "Sure, at five".equals(m.getContent()) && m.getMessageId() != null;
        })));

        // Ann's contacts (the chat list's contacts popup) list Bea from the server's friend list.
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5552602", "secret1", null).blockingGet()).getCode());
        // Signing in as the asker again makes the contacts list load that member's friends.
        ChatListActivity chats = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        // Any request to the friend list matches here, because opening the contacts popup from the
        // menu is what starts the load.
        ChatContactsViewModel contacts = openHeld("v3/friend/list", body -> true, () -> {
            shadowOf(chats).clickMenuItem(R.id.action_contacts);
            return (ChatContactsViewModel) chats.contactsPopup.viewModel;
        }, ChatContactsViewModel::getPagingAdapter);
        assertTrue(await(() -> contacts.getPagingAdapter().getItemCount() == 1));
        // The one row's friend id must be the member who accepted.
        assertEquals(bea, ((ChatListItemView) contacts.getPagingAdapter().snapshot().get(0)).getFriendId());
    }
}
