package com.garlador.client.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import api.ActivityGiftApi;
import app.activity.CallbackHub;
import app.analytics.UrlRouter;
import app.config2.PopupController;
import app.config2.PopupQueue;
import app.lottery.GiftLotteryDialog;
import app.lottery.LuckySpinDialog;
import app.lottery.LuckySpinPopup;
import app.session.UserSession;
import app.util.DeviceIdProvider;

import com.garlador.client.R;
import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;
import com.garlador.client.activities.databinding.DialogLuckySpinBinding;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.databinding.ActivityCheckInBindingImpl;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.task.CheckInActivity;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * The lucky spin: on the check-in page the member spins the wheel (v3/gift/draw) with
 * the spin they have; the prize is listed among their prizes (v3/gift/my/list); a prize to be
 * shipped asks for a delivery address (v2/shop/address/edit) before it is used (v3/gift/use).
 * A lucky spin popup (v2/event/popup, type 3) on the tabs shows the wheel; once it has turned,
 * its button opens the check-in page. A gift lottery popup (type 2) shows the members' latest
 * win (v3/gift/message) in its ticker, and its button draws a prize.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckySpinTest extends AppTestBase {

    @Test
    public void spinWinsAPrizeThatIsShippedToTheEnteredAddress() throws Exception {
        signInNewMember("5551420", "spin.5551420@example.com");
        long memberId = UserSession.getCurrentUser().getMemberId();
        backend.setSpinPrize(1);
        // Today's sign-in (the page's own call) first: the page then loads the spin count once, and
        // no reload after its sign-in can bring back the count from before the spin.
        DataCallbackHolder.getInstance().fetchByType(1).blockingGet();
        CheckInActivity checkIn = openFromView(CheckInActivity::open, CheckInActivity.class);
        LuckySpinViewModel spin = checkIn.viewModel.luckySpinViewModel;
        assertTrue(await(() -> spin.spinConfig != null && spin.hasSpinsLeft));

        ActivityCheckInBindingImpl page = (ActivityCheckInBindingImpl) checkIn.binding;
        page.btnLuckySpin.performClick();
        assertTrue(await(() -> spin.spinResult.getValue() != null));
        GiftInfo won = spin.spinResult.getValue();
        assertEquals("Chew toy", won.giftName);
        assertFalse(spin.hasSpinsLeft);

        page.mboundView2.performClick();
        LuckySpinPrizesActivity prizes = Robolectric.buildActivity(LuckySpinPrizesActivity.class,
                awaitStarted(LuckySpinPrizesActivity.class)).setup().get();
        List<SpinGiftEntity> listed = firstPage(prizes.viewModel.getRemoteMediator(), prizes.viewModel.createPagingSource());
        assertEquals(1, listed.size());
        assertEquals(Long.valueOf(won.recordId), listed.get(0).getRecordId());
        assertEquals("Chew toy", listed.get(0).getGiftName());

        // The prize's page, as its link opens it; using a prize to be shipped first asks for an address.
        Intent resultIntent = new Intent(checkIn, GiftResultActivity.class)
                .putExtra("giftId", String.valueOf(won.giftId)).putExtra("recordId", String.valueOf(won.recordId));
        ActivityController<GiftResultActivity> resultController = Robolectric.buildActivity(GiftResultActivity.class, resultIntent).setup();
        GiftResultActivity result = resultController.get();
        assertTrue(await(() -> result.viewModel.giftInfo != null));
        result.binding.useButton.performClick();
        ActivityController<GiftAddressActivity> addressController = Robolectric.buildActivity(GiftAddressActivity.class,
                awaitStarted(GiftAddressActivity.class));
        resultController.pause().stop();
        GiftAddressActivity address = addressController.setup().get();
        ActivityGiftAddressBindingImpl form = (ActivityGiftAddressBindingImpl) address.binding;
        form.firstNameInput.setText("Ada");
        form.lastNameInput.setText("Park");
        form.phoneInput.setText("5551420");
        form.countryInput.setText("Canada");
        form.provinceInput.setText("Ontario");
        form.cityInput.setText("Toronto");
        form.address1Input.setText("12 Maple Street");
        form.zipInput.setText("M5V 2T6");
        form.saveButton.performClick();
        assertTrue(await(address::isFinishing));

        resultController.start().resume();
        assertTrue(await(() -> result.viewModel.giftInfo.address != null));
        assertEquals("12 Maple Street", result.viewModel.giftInfo.address.address1);
        result.binding.useButton.performClick();
        assertTrue(await(() -> result.viewModel.giftInfo.use));
        JsonObject kept = backend.gifts(memberId).get(0);
        assertTrue(kept.get("use").getAsBoolean());
        assertNotNull(kept.get("address"));
        assertEquals("Toronto", kept.getAsJsonObject("address").get("city").getAsString());
    }

    /** The prize page shows the delivery address's second line apart from its city. */
    @Test
    public void prizePageShowsTheSecondAddressLineApart() throws Exception {
        signInNewMember("5551423", "spin.5551423@example.com");
        backend.setSpinPrize(1);
        ActivityGiftApi api = (ActivityGiftApi) CallbackHub.getInstance().target;
        JsonObject address = new JsonObject();
        address.addProperty("firstName", "Ada");
        address.addProperty("lastName", "Park");
        address.addProperty("address1", "12 Maple Street");
        address.addProperty("address2", "Unit 4");
        address.addProperty("city", "Toronto");
        address.addProperty("province", "Ontario");
        address.addProperty("country", "Canada");
        JsonObject edit = new JsonObject();
        edit.add("address", address);
        assertEquals(200, api.editAddress(edit).blockingGet().getCode());
        JsonObject draw = new JsonObject();
        draw.addProperty("uuid", DeviceIdProvider.getUuid());
        draw.addProperty("type", 1);
        GiftInfo won = (GiftInfo) api.drawGift(draw).blockingGet().getData();

        Intent resultIntent = new Intent(RuntimeEnvironment.getApplication(), GiftResultActivity.class)
                .putExtra("giftId", String.valueOf(won.giftId)).putExtra("recordId", String.valueOf(won.recordId));
        GiftResultActivity result = Robolectric.buildActivity(GiftResultActivity.class, resultIntent).setup().get();
        assertTrue(await(() -> result.viewModel.giftInfo != null && result.viewModel.giftInfo.address != null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12 Maple Street\nUnit 4, Toronto, Ontario, Canada", result.binding.addressView.getText().toString());
    }

    @Test
    public void spinPopupOpensTheCheckIn() throws Exception {
        signInNewMember("5551421", "spin.5551421@example.com");
        backend.setSpinPrize(1);
        listPopup(3, "Lucky spin");
        try {
            Fragment home = openTab(R.id.mainTabHome);
            assertTrue(await(() -> PopupQueue.current instanceof LuckySpinPopup && ((LuckySpinPopup) PopupQueue.current).popup != null));
            LuckySpinDialog dialog = (LuckySpinDialog) ((LuckySpinPopup) PopupQueue.current).popup;
            assertTrue(dialog.isShowing());
            LuckySpinViewModel wheel = (LuckySpinViewModel) dialog.viewModel;
            assertTrue(await(() -> wheel.spinConfig != null));
            ((DialogLuckySpinBinding) dialog.binding).hintText.performClick(); // spin
            assertTrue(await(() -> wheel.spinResult.getValue() != null));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the wheel turns and stops
            Button spin = ((DialogLuckySpinBinding) dialog.binding).spinButton;
            assertEquals(View.VISIBLE, spin.getVisibility());
            assertEquals("Check in", spin.getText().toString());
            spin.performClick();
            assertNotNull(awaitStarted(CheckInActivity.class));
            // With no gift lottery popup stored, the lottery's link shows nothing, not even an error.
            int toasts = ShadowToast.shownToastCount();
            UrlRouter.openLink(home.requireView(), "https://www.garlador.com/app/activity/lottery");
            assertFalse(await(() -> ShadowToast.shownToastCount() > toasts));
        } finally {
            backend.dropPopups();
        }
    }

    @Test
    public void giftPopupShowsTheLatestWinAndDraws() throws Exception {
        backend.setSpinPrize(1);
        signInNewMember("5551422", "gift.5551422@example.com");
        String winner = "Member" + UserSession.getCurrentUser().getMemberId();
        CallbackHub.getInstance().getActivityDetail(null).blockingGet(); // another member's draw
        signInNewMember("5551423", "gift.5551423@example.com");
        long memberId = UserSession.getCurrentUser().getMemberId();
        listPopup(2, "Invite and win");
        // Frames come only as the clock runs on (the popup's wheel turns without end), so idle() ends.
        ShadowChoreographer.setPaused(true);
        try {
            Fragment home = openTab(R.id.mainTabHome);
            assertTrue(awaitFrames(() -> PopupQueue.current instanceof PopupController && ((PopupController) PopupQueue.current).popup != null));
            GiftLotteryDialog dialog = (GiftLotteryDialog) ((PopupController) PopupQueue.current).popup;
            assertTrue(dialog.isShowing());
            DialogGiftLotteryBinding view = (DialogGiftLotteryBinding) dialog.binding;
            assertTrue(awaitFrames(() -> view.container.getChildCount() > 0 && ((TextView) view.container.getChildAt(0)).length() > 0));
            assertEquals(winner + " won Chew toy", ((TextView) view.container.getChildAt(0)).getText().toString());
            assertEquals("Draw", view.actionButton.getText().toString());
            view.actionButton.performClick();
            assertTrue(await(() -> backend.gifts(memberId).size() == 1));
            view.coverImage.performClick(); // closes the popup, which ends its animations
            assertFalse(dialog.isShowing());
            // The lottery's link (as a banner or a popup gives it) shows the stored gift lottery popup again.
            UrlRouter.openLink(home.requireView(), "https://www.garlador.com/app/activity/lottery");
            assertTrue(awaitFrames(() -> PopupQueue.current instanceof PopupController && ((PopupController) PopupQueue.current).popup != null
                    && ((PopupController) PopupQueue.current).popup != dialog && ((PopupController) PopupQueue.current).popup.isShowing()));
        } finally {
            backend.dropPopups();
        }
    }

    /** A popup of this type that the tabs will show (v2/event/popup), on an install that has shown none. */
    private static void listPopup(int type, String title) {
        backend.addPopup(type, title, null, null, 0, Long.MAX_VALUE);
        PopupQueue.current = null; // a new install has shown no popup yet, and has none queued
        PopupQueue.pendingQueue.clear();
        // Notifications and location allowed: the first start asks for no permission before the popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** As await, the main looper's clock running on by 100 ms a look, so that frames come. */
    private static boolean awaitFrames(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
        }
        return false;
    }
}
