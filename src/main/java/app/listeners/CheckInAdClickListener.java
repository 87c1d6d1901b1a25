/*
 * Handles the check-in screen's rewarded-ad button. When the check-in limit is 0 or spins remain,
 * it refreshes spin info instead of showing an ad. Otherwise it sets the loading state and clears
 * RewardAdHolder.rewarded. It then either runs the reward task at once for an ad cached in
 * RewardAdHolder.ad, or asks the ad SDK to load a rewarded video. In that case the loader callback
 * receives both the check-in runnable and the reward task.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import adsdk.AdRequest;
import adsdk.MemoryCache;
import adsdk.ServiceHandle;
import ads.AdSlotInfo;
import app.checkin.CheckInRunnable;
import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;
import app.util3.RewardAdHolder;
import app.util3.RewardVideoLoader;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.ui.task.CheckInViewModel;
import post.ui.TaskRunnable2;

import java.util.HashMap;

public final class CheckInAdClickListener implements View.OnClickListener {

    public CheckInViewModel viewModel;

    @Override
    public void onClick(View view) {
        CheckInViewModel viewModel = this.viewModel;
        LuckySpinViewModel luckySpinViewModel = viewModel.luckySpinViewModel;

        // Example: a limit of 0 takes this branch even when no spins are left. A limit of 3 with
        // hasSpinsLeft false falls through to the ad path.
        boolean shouldLoadInfo = luckySpinViewModel.getCheckInLimit() == 0 || luckySpinViewModel.hasSpinsLeft;

        if (shouldLoadInfo) {
            // Disabled so repeated taps cannot start another fetch while one is pending. The view
            // is handed to both consumers.
            view.setEnabled(false);
            viewModel.addDisposable(luckySpinViewModel.fetchSpinInfo().subscribe(new ActionConsumer2(22, viewModel, view), new ViewActionConsumer(view, 22)));
            return;
        }

        viewModel.setLoading(true);

        Context context = view.getContext();

        CheckInRunnable checkInRunnable = new CheckInRunnable(viewModel, 0);

        TaskRunnable2 reward = new TaskRunnable2(12, viewModel, view);

        // Cleared on each ad attempt, for a cached ad and a freshly loaded one alike.
        RewardAdHolder.rewarded = false;

        // an already loaded ad is shown right away
        if (RewardAdHolder.ad != null) {

            reward.run();
            return;
        }

        // A new loader is created for the view's context on every tap that has no cached ad.
        TTAdNative adLoader = ServiceHandle.sdk.getAdManager().createAdNative(context);

        AdSlotInfo slotInfo = createSlotInfo();

        AdRequest adRequest = createAdRequest(slotInfo);

        adLoader.loadRewardVideoAd(adRequest, new RewardVideoLoader(checkInRunnable, reward));
    }

    /**
     * Builds the slot description carried inside the request: an empty extra-info map, an empty
     * reward name and an 80 by 80 shake view.
     */
    private AdSlotInfo createSlotInfo() {
        AdSlotInfo slotInfo = new AdSlotInfo();
        slotInfo.extraInfo = new HashMap<>();
        slotInfo.rewardName = "";

        slotInfo.shakeViewWidth = 80f;
        slotInfo.shakeViewHeight = 80f;
        return slotInfo;
    }

    /**
     * Sets every request field explicitly. Most are null or 0. What remains is one ad, 640 by 320
     * images, orientation 1, autoplay and deep links on, a non-express ad, and the slot info
     * above.
     */
    private AdRequest createAdRequest(AdSlotInfo slotInfo) {
        AdRequest request = new AdRequest();

        request.codeId = "YOUR_AD_CODE_ID";
        request.adType = MemoryCache.UNKNOWN;

        request.adCount = 1;
        request.supportDeepLink = true;
        request.isExpressAd = false;
        request.imgWidth = 640;
        request.imgHeight = 320;

        request.expressWidth = 0;
        request.expressHeight = 0;
        request.mediaExtra = null;
        request.userId = "defaultUser";
        request.orientation = 1;
        request.autoPlay = true;
        request.bidAdm = null;
        request.adLoadType = 0;

        request.extraParams = null;
        request.rewardDesc = null;
        request.ttDownloadConfig = null;

        request.rewardAmount = 0;

        request.customData = null;
        request.rewardPlayAgain = null;
        request.adTag = null;

        request.slotInfo = slotInfo;
        request.sdkVersionFlag = 0;
        return request;
    }

}
