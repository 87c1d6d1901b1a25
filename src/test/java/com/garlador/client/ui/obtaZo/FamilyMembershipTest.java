/*
 * Covers both ways a member leaves a family. In the first test, an invited member accepts from the
 * notifications list, then opens the joined-family page by its route and leaves through its
 * operate popup. In the second test, the head invites a member who agrees through the API. The
 * head then opens that member's edit screen and removes them through its popup. Each test ends
 * once the backend's memberList for the head's family is empty, and each switches sessions by
 * signing in or logging in again before acting as the other member.
 */
package com.garlador.client.ui.obtaZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.UrlRouter;
import app.network.api.FamilyApi;
import app.network.login.LoginManager;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.DialogObtaZoOperateBinding;
import com.garlador.client.databinding.ItemNotificationsFamilyInvitationBinding;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.notifications.NotificationsActivity;
import com.google.gson.JsonObject;

import invites.InviteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Families: an invited member agrees on the invitation in the notifications
 * (v2/family/agree/join) and later leaves the family from its joined-family page
 * (v2/family/joined/leave); a family's head removes a member on the member's page
 * (v2/family/member/delete).
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMembershipTest extends AppTestBase {

    /**
     * Lays the list out, then drains the main looper, so anything posted during layout has run
     * before rows are read or clicked.
     */
    private static void layOut(RecyclerView list) {
        laidOut(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void invitedMemberAgreesAndLaterLeaves() throws Exception {
        signInNewMember("5552611", "family.head26@example.com");
        long headId = memberId();
        signInNewMember("5552612", "family.invited26@example.com");
        // The invitation is made on the backend directly for the member now signed in, so it can
        // only reach that member as a notification.
        backend.inviteToFamily(headId, memberId());

        NotificationsActivity notes = openHeld("v2/message/list", body -> !body.has("moreData"),
                () -> Robolectric.buildActivity(NotificationsActivity.class).setup().visible().get(),
                opened -> opened.viewModel.getPagingAdapter());
        assertTrue(await(() -> notes.viewModel.getPagingAdapter().getItemCount() == 1));
        // The single notification must carry type 3 before its row is cast to the family
        // invitation binding below.
        assertEquals(3, ((NotificationEntity) notes.viewModel.adapter.snapshot().get(0)).getType());
        layOut(notes.binding.recyclerView);
        View row = notes.binding.recyclerView.getChildAt(0);
        ((ItemNotificationsFamilyInvitationBinding) ((BindEnableAdapter.ViewHolder) notes.binding.recyclerView.getChildViewHolder(row)).binding).acceptButton.performClick();
        assertTrue(await(() -> backend.family(headId).getAsJsonArray("memberList").size() == 1));

        // The families list opens a joined family by its route with the family as "params".
        JsonObject family = new JsonObject();
        family.addProperty("memberId", headId);
        family.addProperty("familyName", backend.family(headId).get("familyName").getAsString());
        // The route gets the head's memberId and the familyName read from the backend, packed into
        // one JSON string under params.
        UrlRouter.openWithParam("https://www.garlador.com/app/obtaZo/joined", "params", family.toString(), notes.binding.getRoot());
        FamilyJoinedActivity joined = startedScreen(FamilyJoinedActivity.class);
        // Selecting family_operate builds operatePopup; the idle after it lets the popup show
        // before its text is tapped.
        joined.onOptionsItemSelected(new RoboMenuItem(R.id.family_operate));
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogObtaZoOperateBinding) joined.operatePopup.binding).operateText.performClick();
        assertTrue(await(() -> backend.family(headId).getAsJsonArray("memberList").isEmpty()));
    }

    @Test
    public void headRemovesAMember() throws Exception {
        // The joiner signs up before the head, so the head's session is current when the
        // invitation is made, and the joiner must log back in to agree.
        signInNewMember("5552613", "family.joiner26@example.com");
        long joinerId = memberId();
        signInNewMember("5552614", "family.head26b@example.com");
        long headId = memberId();
        long invite = backend.inviteToFamily(headId, joinerId);
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5552613", "secret1", null).blockingGet()).getCode());
        JsonObject agree = new JsonObject();
        agree.addProperty("inviteId", invite);
        agree.addProperty("agree", true);
        // Agrees through the FamilyApi held by InviteRepository, using the kept invitation id and
        // agree set to true, without the notifications screen.
        assertEquals(200, ((ResponseData) ((FamilyApi) InviteRepository.getInstance().api).agreeJoinFamily(agree).blockingGet()).getCode());
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5552614", "secret1", null).blockingGet()).getCode());

        // The first member entry of the head's family, serialized as JSON, is what the edit screen
        // receives as params.
        JsonObject member = backend.family(headId).getAsJsonArray("memberList").get(0).getAsJsonObject();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ObtaZoEditActivity.class).putExtra("params", member.toString());
        ObtaZoEditActivity edit = Robolectric.buildActivity(ObtaZoEditActivity.class, open).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // action_more builds popupWindow with the operate dialog, whose operateText removes the
        // member shown.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_more));
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogObtaZoOperateBinding) edit.popupWindow.binding).operateText.performClick();
        await(() -> backend.family(headId).getAsJsonArray("memberList").isEmpty());
        assertTrue(await(() -> backend.family(headId).getAsJsonArray("memberList").isEmpty()));
    }
}
