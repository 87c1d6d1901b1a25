/*
 * Runs the poop-bag subscription from the Home tab with the store set to answer unpaid.
 * `confirmBagsOrder` is shared by both tests. It saves an address through the API, opens the
 * subscribe page from Home and checks the scent group and chosen SKU. It then opens the confirm
 * page, waits for its goods and taps confirm. One test checks the order the backend got and that
 * nothing was granted; the other opens order records and checks the single listed order.
 */
package com.garlador.client.ui.poopBags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import api.ActivityGiftApi;

import app.activity.CallbackHub;
import app.session.UserSession;

import billing.StoreBilling;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBindingImpl;
import com.garlador.client.databinding.FragmentHomeBindingImpl;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.orders.ConfirmOrderActivity;
import com.garlador.client.ui.orders.OrderRecordsActivity;
import com.garlador.client.ui.orders.OrderRecordsViewModel;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The poop-bag subscription from the Home tab (scent options, then the order confirmed
 * on its page), which the store answers unpaid; and the order records listing that order.
 */
@RunWith(RobolectricTestRunner.class)
public class PoopBagsSubscribeTest extends AppTestBase {

    /** Subscribes from the Home tab with the first scent; answers the confirm page after its tap. */
    private static ConfirmOrderActivity confirmBagsOrder(String phone) throws Exception {
        // Makes the store billing answer unpaid, the case both tests check.
        StoreBilling.setPaidForTests(false);
        signInNewMember(phone, "bags." + phone + "@example.com");
        // An address must exist before ordering. It is saved through the API and must answer code
        // 200.
        JsonObject address = new JsonObject();
        address.addProperty("firstName", "Ada");
        address.addProperty("address1", "12 Maple Street");
        address.addProperty("country", "US");
        JsonObject body = new JsonObject();
        body.add("address", address);
        assertEquals(200, ((ActivityGiftApi) CallbackHub.getInstance().target).editAddress(body).blockingGet().getCode());

        HomeFragment home = (HomeFragment) openTab(R.id.mainTabHome);
        ((FragmentHomeBindingImpl) home.binding).poopBagsLayout.performClick();
        PoopBagsSubscribeActivity page = startedScreen(PoopBagsSubscribeActivity.class);
        ActivityPoopBagsSubscribeBindingImpl form = (ActivityPoopBagsSubscribeBindingImpl) page.binding;
        // The scent group: its title row and its two options; the first is chosen with its SKU.
        assertTrue(await(() -> form.formWidget.getChildCount() == 3));
        assertEquals("Scent", ((TextView) form.formWidget.getChildAt(0)).getText().toString());
        PoopBagsSubscribeViewModel model = page.viewModel;
        String scent = ((com.garlador.client.model.PetProp) model.selectedOptions.get("Scent")).getStringValue();
        // Whichever scent is preselected fixes the SKU: "Lavender" must map to 7011, and any other
        // scent to 7012.
        assertEquals("Lavender".equals(scent) ? 7011 : 7012, (int) model.selectedSkuId);

        form.actionButton.performClick();
        ConfirmOrderActivity confirm = startedScreen(ConfirmOrderActivity.class);
        // The confirm button is tapped only after `goods` has loaded, so the order is placed with
        // it.
        assertTrue(await(() -> confirm.viewModel.goods != null));
        confirm.binding.confirmButton.performClick();
        return confirm;
    }

    @Test
    public void bagsOrderIsConfirmedAndEndsUnpaid() throws Exception {
        ConfirmOrderActivity confirm = confirmBagsOrder("5551451");
        // The confirm button is enabled again once the order request has been answered, so this
        // wait comes before reading the backend's orders.
        assertTrue(await(() -> confirm.binding.confirmButton.isEnabled()));
        List<JsonObject> orders = backend.orders();
        // The newest order is the last one the backend recorded.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("bags_year", order.get("productId").getAsString());
        assertEquals(701L, order.get("goodsId").getAsLong());
        // The order's `addressId` must equal the id of `confirm.viewModel.goods`.
        assertEquals(confirm.viewModel.goods.id, order.get("addressId").getAsLong());
        // The store answered unpaid: the page stays for a retry and the member gets nothing.
        assertFalse(confirm.isFinishing());
        Integer vipLevel = UserSession.getCurrentUser().getVipLevel();
        // No VIP level is granted; it may be null or zero.
        assertTrue(vipLevel == null || vipLevel == 0);
    }

    @Test
    public void confirmedOrderIsListed() throws Exception {
        ConfirmOrderActivity confirm = confirmBagsOrder("5551452");
        // Waits for the order request to finish before opening the records, so the new order is
        // there to be listed.
        assertTrue(await(() -> confirm.binding.confirmButton.isEnabled()));
        HomeFragment home = (HomeFragment) openTab(R.id.mainTabHome);
        ((FragmentHomeBindingImpl) home.binding).orderRecordsView.performClick();
        OrderRecordsActivity records = startedScreen(OrderRecordsActivity.class);
        OrderRecordsViewModel model = records.viewModel;
        // Loads the records' first page through the view model's remote mediator and paging
        // source.
        List<OrderDetail> shown = firstPage(model.getRemoteMediator(), model.createPagingSource());
        // The member is new, so the confirmed bag order is the only record.
        assertEquals(1, shown.size());
        assertEquals("$29.99", shown.get(0).getAmount());
        assertEquals("Poop bags, 24 rolls", shown.get(0).goodsList.get(0).getGoodsName());
    }
}
