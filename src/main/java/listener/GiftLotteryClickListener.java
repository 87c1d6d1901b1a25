package listener;

import android.view.View;

import app.analytics.UrlRouter;
import app.session.UserSession;

import com.garlador.client.activity.lottery.GiftLotteryViewModel;
import com.garlador.client.activity.referrer.ReferMainActivity2;

/**
 * Gift lottery dialog: the remaining-invitations line opens the refer screen, where friends are
 * invited for more draws. Referral needs a signed-in user; anyone else is sent to login. The
 * binding repoints viewModel to its current view model.
 */
public final class GiftLotteryClickListener implements View.OnClickListener {
    public GiftLotteryViewModel viewModel;

    @Override
    public final void onClick(View view) {
        if (UserSession.getCurrentUser() == null) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        ReferMainActivity2.open(view);
    }
}
