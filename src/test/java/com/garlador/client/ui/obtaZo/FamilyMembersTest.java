/*
 * Builds a two-member family through FamilyApi calls alone. The head fetches an invite code, a
 * second member joins with it, and the head signs back in. The family page is then opened by its
 * route through UrlRouter. The test checks that the paging adapter holds exactly one row, that it
 * is laid out, and that it belongs to the joiner.
 */
package com.garlador.client.ui.obtaZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import app.analytics.UrlRouter;
import app.family.sync.DialogHolder;
import app.network.api.FamilyApi;
import app.network.login.LoginManager;

import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The family page (/app/obtaZo/index) lists the members of the family the member made
 * (v2/family/my/created), here one who joined with its invite code.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMembersTest extends AppTestBase {

    @Test
    public void familyPageListsItsMembers() throws Exception {
        signInNewMember("5552803", "family.rows.head@example.com");
        // The code is read straight from the inviteCode field of the response data, with no invite
        // screen involved.
        String code = ((JsonObject) ((ResponseData) ((FamilyApi) DialogHolder.getInstance().api)
                .getInviteCode(new JsonObject()).blockingGet()).getData()).get("inviteCode").getAsString();
        signInNewMember("5552804", "family.rows.joiner@example.com");
        JsonObject join = new JsonObject();
        join.addProperty("inviteCode", code);
        assertEquals(200, ((ResponseData) ((FamilyApi) DialogHolder.getInstance().api).joinFamilyByCode(join).blockingGet()).getCode());
        // The head must be the signed-in member again before the page asks for the family it
        // created.
        assertEquals(200, ((ResponseData) LoginManager.getInstance().loginWithPhone("5552803", "secret1", null).blockingGet()).getCode());

        ObtaZoMainActivity family = openHeld("v2/family/my/created", body -> true, () -> {
            UrlRouter.openUrl("https://www.garlador.com/app/obtaZo/index", "familyName", "Rows family", null);
            return startedScreen(ObtaZoMainActivity.class);
        }, screen -> screen.viewModel.getPagingAdapter());
        RecyclerView list = family.binding.recyclerView;
        // The count must be exactly one, the joiner; the head who made the family is not one of
        // the rows.
        assertTrue(await(() -> family.viewModel.getPagingAdapter().getItemCount() == 1));
        laidOut(list);
        assertTrue(list.getChildCount() >= 1);
        // PagingDataAdapter.peek reads position 0 without signalling an item access that could
        // trigger another page load.
        assertEquals("family.rows.joiner@example.com",
                ((FamilyMemberEntity) family.viewModel.getPagingAdapter().peek(0)).getEmail());
    }
}
