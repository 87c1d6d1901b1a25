package com.garlador.client.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import billing.StoreBilling;
import billing.offer.OfferInfo;

import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import java.util.List;

import app.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying VIP on the membership page: the server order goes to the store, and a purchase the store
 * answers unpaid grants no VIP; the page stays, with the buy button enabled again for a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest extends AppTestBase {

    @Test
    public void unpaidPurchaseGrantsNoVip() throws Exception {
        StoreBilling.setPaidForTests(false);
        UserEntity user = new UserEntity();
        user.setMemberId(4343L);
        DataCache.getInstance().putObject("onlineuser", user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPActivity.class).putExtra("src", "test");
        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class, intent).setup().get();
        OfferInfo plan = new OfferInfo();
        plan.productId = "vip_month";
        plan.planId = "month";
        plan.type = 1;
        vip.viewModel.selectedPlan = plan;
        int ordersBefore = backend.orders().size();

        vip.binding.buyButton.performClick();
        assertFalse(vip.binding.buyButton.isEnabled());
        for (int i = 0; i < 50 && !vip.binding.buyButton.isEnabled(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<JsonObject> orders = backend.orders();
        assertEquals(ordersBefore + 1, orders.size());
        assertEquals("vip_month", orders.get(orders.size() - 1).get("productId").getAsString());
        // The store answered unpaid: the button is back for a retry, no error and no new screen.
        assertTrue(vip.binding.buyButton.isEnabled());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(vip.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(vip.viewModel.isVip());
        assertNull(UserSession.getCurrentUser().getVipLevel());
    }
}
