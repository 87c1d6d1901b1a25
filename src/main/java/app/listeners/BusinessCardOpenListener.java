/*
 * Decides where a business card tap leads, based on login state, a cached card and VIP level.
 * Logged-out users go to third-party login. With no cached card, VIP users trigger a card fetch,
 * whose result and error go to consumers given the clicked view; everyone else sees the tip
 * screen. With a cached card, VIP users open the card page with the card passed as JSON, and
 * others go to the subscribe page.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.ui.businessCard.BusinessCardTipActivity;
import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.vip.VIPActivity;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.session.UserSession;
import app.family.ui.ViewActionConsumer;
import app.util3.JsonUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BusinessCardOpenListener implements View.OnClickListener {
    public HomeViewModel viewModel;
    @Override
    public void onClick(View view) {
        HomeViewModel viewModel = this.viewModel;
        // getClass() throws NullPointerException when no view model is bound, so a missing view
        // model stops the click here.
        viewModel.getClass();
        if (!(UserSession.getCurrentUser() != null)) {
            UrlRouter.openThirdLogin(view, null);
        } else {
            // Disabling the view blocks repeat taps while this branch runs. The synchronous
            // branches re-enable it right away, but the fetch branch leaves it disabled here.
            view.setEnabled(false);
            UserEntity user = UserRepository.getInstance().getOnlineUser();
            // The cache key joins a prefix with the member id; for example, member 42 reads the
            // key b_card42.
            BusinessCard businessCard = DataCache.getInstance().getObject("b_card" + user.getMemberId(), BusinessCard.class);
            if (businessCard == null) {
                // A null or zero VIP level counts as non-VIP, and the tip screen opens instead of
                // a fetch.
                if (user.getVipLevel() != null && user.getVipLevel() > 0) {
                    viewModel.addDisposable(ViewCallbackHandler.getInstance().fetchCardInfo(user.getMemberId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ViewActionConsumer(view, 21),
                                    new ViewActionConsumer(view, 22)));
                } else {
                    view.setEnabled(true);
                    BusinessCardTipActivity.open(view);
                    Analytics.logEvent("event_premium_digital_card");
                }
            } else {
                view.setEnabled(true);
                // This uses the same VIP test as the uncached branch: a null or zero level sends
                // the user to the subscribe page.
                if (user.getVipLevel() != null && user.getVipLevel() > 0){
                    int id = BusinessCardMainActivity.defaultValue2;
                    String url = "https://www.garlador.com/app/business_card";
                    UrlRouter.openAnimatedUrl(url, "params",
                            JsonUtils2.gson.toJson(businessCard), view);
                } else {
                    VIPActivity.openSubscribePage(view, "business_card");
                    Analytics.logEvent("event_premium_digital_card");
                }
            }
        }
    }
}
