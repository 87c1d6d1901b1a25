/*
 * Writes one asynchronous result into the lottery view model and then fires data-binding
 * notifications. The type fixed at construction decides which result is expected. Type 0 stores a
 * prize list, and any other type stores an invite quota. A value of the wrong type fails its cast.
 */
package app.lottery;

import com.garlador.client.activity.lottery.GiftLotteryViewModel;

import app.activity.InviteQuota;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class GiftLotteryConsumer implements Consumer {
    public final GiftLotteryViewModel model;
    public final int type;

    public GiftLotteryConsumer(GiftLotteryViewModel giftLotteryViewModel, int type) {
        this.type = type;
        this.model = giftLotteryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The list replaces cachedPrizes as a whole, and only id 170 is notified for it.
                List list = (List) obj;
                GiftLotteryViewModel model = this.model;
                model.cachedPrizes = list;
                model.notifyChange(170);
                break;
            default:
                InviteQuota inviteQuota = (InviteQuota) obj;
                GiftLotteryViewModel giftLotteryViewModel = this.model;
                // Storing the quota raises two separate property ids, so both bound views refresh.
                giftLotteryViewModel.dataSource = inviteQuota;
                giftLotteryViewModel.notifyChange(100);
                giftLotteryViewModel.notifyChange(401);
                break;
        }
    }
}
