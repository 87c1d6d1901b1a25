package com.garlador.client.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import billing.StoreBilling;

import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The VIP page: its plans, prices and top images come from the server (v4/vip/info); the month plan
 * picked on the page is bought through the store, which answers unpaid: no VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPlansTest extends AppTestBase {

    @Test
    public void pageShowsPlansAndBuyingOneEndsUnpaid() throws Exception {
        StoreBilling.setPaidForTests(false);
        signInNewMember("5552601", "vip.plans@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPActivity.class).putExtra("src", "test");
        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class, intent).setup().visible().get();
        assertTrue(await(() -> vip.viewModel.plans != null && vip.viewModel.vipInfo != null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$4.99", vip.binding.monthPriceText.getText().toString());
        assertEquals("$39.99", vip.binding.yearPriceText.getText().toString());
        // The top images (two, and the first again for the loop) follow after 3 s.
        assertTrue(await(() -> vip.viewModel.topImageAdapter.getItemCount() == 3));

        vip.binding.planLayout.performClick();
        assertEquals("vip_month", vip.viewModel.selectedPlan.productId);
        int ordersBefore = backend.orders().size();
        vip.binding.buyButton.performClick();
        assertTrue(await(() -> backend.orders().size() == ordersBefore + 1 && vip.binding.buyButton.isEnabled()));
        List<JsonObject> orders = backend.orders();
        assertEquals("vip_month", orders.get(orders.size() - 1).get("productId").getAsString());
        assertFalse(vip.viewModel.isVip());
        assertFalse(vip.isFinishing());
    }
}
