/*
 * An RxJava mapping step that stores server responses in LuckySpinViewModel, with kind choosing
 * the response: 0 a spin result, 1 the activity detail, others the invite quota. Each branch
 * updates the view model, raises change notifications for bound views, and returns the value, or
 * TRUE for the detail, wrapped in a Single.
 */
package app.lottery;

import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.data.GiftInfo;

import app.activity.ActivityDetail;
import app.activity.InviteQuota;
import app.config2.AppConfig;
import androidx.concurrent.futures.StringAndMathUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SpinResultFunction implements Function {
    // Selects which response this function maps.
    public final int kind;
    public final LuckySpinViewModel viewModel;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                GiftInfo giftInfo = (GiftInfo) obj;
                this.viewModel.onSpinResult(giftInfo);
                return Single.just(giftInfo);
            case 1:
                ActivityDetail activityDetail = (ActivityDetail) obj;
                LuckySpinViewModel luckySpinViewModel2 = this.viewModel;
                luckySpinViewModel2.spinConfig = activityDetail;
                luckySpinViewModel2.message = activityDetail.ruleUrl;
                GiftInfo[] giftInfoArr = activityDetail.gifts;
                if (giftInfoArr != null) {
                    // prizeNames is sized to the gift count and filled by giftIndex, so indexes
                    // must run from 0 to length minus 1. A larger index throws, a repeated one
                    // overwrites an earlier entry, and any slot no gift names stays null.
                    luckySpinViewModel2.prizeNames = new String[giftInfoArr.length];
                    for (GiftInfo giftInfo2 : giftInfoArr) {
                        String[] strArr = luckySpinViewModel2.prizeNames;
                        Integer num = giftInfo2.giftIndex;
                        StringBuilder append = new StringBuilder().append(AppConfig.ossBaseUrl);
                        String str = giftInfo2.giftImg;
                        // Each entry is the OSS base URL, then the gift image path, then _w320;
                        // for example, base B and image a.png give Ba.png_w320.
                        strArr[num.intValue()] = StringAndMathUtils.appendAllToString(append, str, "_w320");
                    }
                    // Notification 172 fires only when gifts are present, while 65 fires for every
                    // detail.
                    luckySpinViewModel2.notifyChange(172);
                }
                luckySpinViewModel2.notifyChange(65);
                return Single.just(Boolean.TRUE);
            default:
                InviteQuota inviteQuota = (InviteQuota) obj;
                LuckySpinViewModel luckySpinViewModel = this.viewModel;
                luckySpinViewModel.spinState = inviteQuota;
                // Spins remain while the used count differs from the total: 2 of 3 used gives
                // true, and 3 of 3 gives false.
                boolean z = inviteQuota.timesUse != inviteQuota.timesTotal;
                // Notifications fire only when the flag flips, so repeated identical quotas cause
                // no refresh.
                if (luckySpinViewModel.hasSpinsLeft != z) {
                    luckySpinViewModel.hasSpinsLeft = z;
                    luckySpinViewModel.notifyChange(58);
                    luckySpinViewModel.notifyChange(365);
                }
                return Single.just(inviteQuota);
        }
    }

    public SpinResultFunction(LuckySpinViewModel luckySpinViewModel, int i) {
        this.kind = i;
        this.viewModel = luckySpinViewModel;
    }
}
