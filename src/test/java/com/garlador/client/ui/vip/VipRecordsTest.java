/*
 * Seeds one 30-day "Monthly" VIP card for the signed-in member and opens the records page. It
 * waits until loading has ended and the adapter holds one item. It then checks that card's title,
 * in-use flag and total duration, and that the RecyclerView uses the view model's adapter.
 */
package com.garlador.client.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.session.UserSession;

import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.vip.data.VIPRecordData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** VIP records: the records page lists the member's VIP cards from v3/vip/buy/card/list. */
@RunWith(RobolectricTestRunner.class)
public class VipRecordsTest extends AppTestBase {

    @Test
    public void recordsPageListsTheMembersCards() throws Exception {
        signInNewMember("13900140001", "records@example.com");
        backend.addVipCard(UserSession.getCurrentUser().getMemberId(), 1, "Monthly", 30);

        VIPRecordsActivity screen = Robolectric.buildActivity(VIPRecordsActivity.class).setup().get();
        VIPRecordsViewModel model = screen.viewModel;
        // Loading being false is not enough on its own; the wait also needs the single card in the
        // adapter.
        assertTrue(await(() -> Boolean.FALSE.equals(model.loading.getValue()) && model.getAdapter().getItemCount() == 1));
        VIPRecordData card = (VIPRecordData) model.adapter.getCurrentList().get(0);
        assertEquals("Monthly", card.title);
        assertTrue(card.using);
        // The duration is in milliseconds: 30 × 86,400,000 = 2,592,000,000. The long literal keeps
        // this product from overflowing int.
        assertEquals(30 * 86400000L, card.durationTotal);
        assertTrue(screen.binding.recyclerView.getAdapter() == model.adapter);
    }
}
