/*
 * Handles taps on a badge item in one of two ways. An earned badge opens the lottery result page
 * for its attached reward. An unearned badge opens the check-in screen and schedules a delayed
 * follow-up on the badge item.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.garlador.client.activity.lottery.GiftResultActivity;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.ui.badges.BadgesItemView;
import com.garlador.client.ui.task.CheckInActivity;

import app.analytics.UrlRouter;
import app.dispatch2.BadgeCloseRunnable;
import androidx.concurrent.futures.StringAndMathUtils;

public final class BadgeCheckInListener implements View.OnClickListener {

    public BadgesItemView view;

    @Override
    public void onClick(View view) {
        BadgesItemView itemView = this.view;
        if (itemView.isEarned()){
            // check in reward
            GiftInfo reward = itemView.data.reward;
            // An earned badge without a reward does nothing.
            if (reward == null) {
                return;
            }
            long giftId = reward.giftId.intValue();
            long recordId = itemView.data.reward.recordId;
            int type = GiftResultActivity.defaultType;
            // The gift id and record id are appended as query values; for example, gift 7 and
            // record 300 end the query as giftId=7&recordId=300.
            String url = StringAndMathUtils.newBuilderWithLong(giftId, "https://www.garlador.com/app/activity/lottery/result?giftId=",
                    "&recordId=").append(recordId).toString();
            UrlRouter.openAnimated(view, url);
        } else {
            // check in
            CheckInActivity.open(view);
            // The runnable runs half a second later on a Handler bound to the thread that handled
            // the click, which must have a Looper; for a click, that is the main thread.
            new Handler().postDelayed(new BadgeCloseRunnable(itemView, view, 1), 500L);
        }
    }
}
