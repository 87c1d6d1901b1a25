/*
 * Covers the coupon list and gift redemption. The test adds coupons to the backend for the
 * signed-in member and opens the list screen. firstPage loads the first page by running the view
 * model's remote mediator together with its paging source. The redemption test builds each started
 * activity from its intent. It pauses and stops the redeem page while the address form is in front
 * and resumes it afterwards. Coupon state is read back from the backend by member and record id.
 */
package com.garlador.client.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import app.session.UserSession;

import com.garlador.client.R;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.databinding.ActivityRedeemGiftBindingImpl;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Coupons: the member's coupons (v3/coupon/list into Room) are listed newest first; a
 * gift coupon opens the redeem page, where a pick with no delivery address is refused and, once an
 * address is added, the picked gifts are redeemed (v3/coupon/use).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends AppTestBase {

    /**
     * Opens the coupon list through CouponActivity::open, which the base class's openFromView
     * helper runs.
     */
    private static CouponActivity openCoupons() throws InterruptedException {
        return openFromView(CouponActivity::open, CouponActivity.class);
    }

    @Test
    public void couponsAreListed() throws Exception {
        signInNewMember("5551440", "coupons.5551440@example.com");
        long memberId = UserSession.getCurrentUser().getMemberId();
        backend.addCodeCoupon(memberId, "10% off collars", "PAW10", 10);
        backend.addGiftCoupon(memberId, "Welcome gift box");
        CouponViewModel model = openCoupons().viewModel;
        // firstPage drives the remote mediator and then reads the paging source, so the list
        // reflects what was stored in Room.
        List<CouponDetails> shown = firstPage(model.getRemoteMediator(), model.createPagingSource());
        assertEquals(2, shown.size());
        // The gift coupon was added second, so newest first puts it at the front with its two
        // goods. The code coupon comes after it with its code.
        assertEquals("Welcome gift box", shown.get(0).getCouponName());
        assertEquals(2, shown.get(0).getGoods().size());
        assertEquals("10% off collars", shown.get(1).getCouponName());
        assertEquals("PAW10", shown.get(1).getCouponCode().getCouponCode());
    }

    @Test
    public void giftIsRedeemedOnlyWithADeliveryAddress() throws Exception {
        signInNewMember("5551441", "redeem.5551441@example.com");
        long memberId = UserSession.getCurrentUser().getMemberId();
        // addGiftCoupon returns the record id used later to read the coupon's stored state.
        long recordId = backend.addGiftCoupon(memberId, "Welcome gift box");
        CouponActivity coupons = openCoupons();
        CouponViewModel model = coupons.viewModel;
        CouponDetails gift = (CouponDetails) firstPage(model.getRemoteMediator(), model.createPagingSource()).get(0);
        ((CouponItemModel) model.createItemViewModel(gift)).onItemClick(coupons.binding.getRoot());
        ActivityController<RedeemGiftActivity> redeemController = Robolectric.buildActivity(RedeemGiftActivity.class,
                awaitStarted(RedeemGiftActivity.class)).setup();
        RedeemGiftActivity redeem = redeemController.get();
        RedeemGiftViewModel vm = redeem.viewModel;
        // Both the coupon details and the two goods groups must load before anything is picked.
        assertTrue(await(() -> vm.couponDetails != null && vm.adapter.getCurrentList().size() == 2));
        // The second group offers two treats to pick one from.
        RedeemGiftItemModel treats = (RedeemGiftItemModel) vm.adapter.getCurrentList().get(1);
        // Index 1 within the treats group is the salmon item.
        RedeemGiftItemModel salmon = (RedeemGiftItemModel) treats.adapter.getCurrentList().get(1);
        assertEquals("Salmon treats", salmon.data.getGoodsName());
        salmon.onItemClick(redeem.binding.getRoot());
        assertEquals(1, vm.selectedItems.size());

        ActivityRedeemGiftBindingImpl page = (ActivityRedeemGiftBindingImpl) redeem.binding;
        // With no address set, redeem shows the tip toast, and the coupon's statusUse stays 1.
        page.redeemButton.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gift_tips_please_add_address),
                ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.coupon(memberId, recordId).get("statusUse").getAsInt());

        // mboundView2 is the bound view that opens the address form.
        page.mboundView2.performClick();
        ActivityController<GiftAddressActivity> addressController = Robolectric.buildActivity(GiftAddressActivity.class,
                awaitStarted(GiftAddressActivity.class));
        // The redeem page is paused and stopped while the address page is in front, following the
        // lifecycle a device runs.
        redeemController.pause().stop();
        GiftAddressActivity address = addressController.setup().get();
        ActivityGiftAddressBindingImpl form = (ActivityGiftAddressBindingImpl) address.binding;
        form.firstNameInput.setText("Lee");
        form.lastNameInput.setText("Chan");
        form.phoneInput.setText("5551441");
        form.countryInput.setText("Canada");
        form.provinceInput.setText("Quebec");
        form.cityInput.setText("Montreal");
        form.address1Input.setText("8 Rue Peel");
        form.zipInput.setText("H3C 2G9");
        form.saveButton.performClick();
        // Saving the filled form finishes the address page.
        assertTrue(await(address::isFinishing));
        // The redeem page is brought back to the front. The test waits until its view model holds
        // a dataCallback before it redeems again.
        redeemController.start().resume();
        assertTrue(await(() -> vm.dataCallback != null));

        page.redeemButton.performClick();
        // statusUse 2 is awaited as the used state. The stored coupon must then carry the new
        // address and a goods selection that contains "602".
        assertTrue(await(() -> backend.coupon(memberId, recordId).get("statusUse").getAsInt() == 2));
        JsonObject kept = backend.coupon(memberId, recordId);
        assertEquals("8 Rue Peel", kept.getAsJsonObject("address").get("address1").getAsString());
        assertTrue(kept.get("goodsSelect").toString().contains("602"));
    }
}
