package com.garlador.client.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import app.util3.RewardAdHolder;

import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.databinding.ActivityCheckInBindingImpl;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ads: the one ad slot the app requests is the reward video on the check-in page's lucky
 * spin button, once the member's spins are used up. The ad SDK's stand-in has no ad to give: the
 * page drops its loading state, grants no reward and no spin, and goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdSlotTest extends AppTestBase {

    @Test
    public void spinWithoutSpinsLeftFindsNoRewardVideoAndThePageGoesOn() throws Exception {
        signInNewMember("5551802", "ads.5551802@example.com");
        // Today's sign-in (the page's own call) first: the page then loads the spin count once, and
        // no reload after its sign-in can bring back the count from before the spin.
        DataCallbackHolder.getInstance().fetchByType(1).blockingGet();
        CheckInActivity checkIn = openFromView(CheckInActivity::open, CheckInActivity.class);
        LuckySpinViewModel spin = checkIn.viewModel.luckySpinViewModel;
        assertTrue(await(() -> spin.spinConfig != null && spin.hasSpinsLeft));
        ActivityCheckInBindingImpl page = (ActivityCheckInBindingImpl) checkIn.binding;
        // The member's one spin.
        page.btnLuckySpin.performClick();
        assertTrue(await(() -> spin.spinResult.getValue() != null && !spin.hasSpinsLeft));
        GiftInfo won = spin.spinResult.getValue();
        RewardAdHolder.ad = null;

        // No spins left: the button asks for a reward video to earn one.
        page.btnLuckySpin.performClick();
        assertEquals(Boolean.TRUE, checkIn.viewModel.loadingState.getValue());
        assertTrue(await(() -> Boolean.FALSE.equals(checkIn.viewModel.loadingState.getValue())));
        assertNull(RewardAdHolder.ad);
        assertFalse(RewardAdHolder.rewarded);
        assertSame(won, spin.spinResult.getValue());
        assertFalse(spin.hasSpinsLeft);
        assertFalse(checkIn.isFinishing());
    }
}
