/*
 * Handles both outcomes of saving a business card, chosen by mode. Mode 0 receives the share URL
 * and stores it on the view model's card. It then caches the card for the online member, opens the
 * card page with the card as JSON, and tells the held activity that the card was saved. Any other
 * mode receives a Throwable, clears the busy flag and shows the error.
 */
package app.businesscard;

import android.view.View;

import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

import io.reactivex.functions.Consumer;

import app.analytics.ActivityHolder;
import app.analytics.UrlRouter;
import app.session.UserSession;
import app.util3.JsonUtils2;

public final class BusinessCardSaveConsumer implements Consumer {
    public final EditBusinessCardViewModel viewModel;
    public final int mode;
    public final View view;

    public BusinessCardSaveConsumer(int i, View view, EditBusinessCardViewModel editBusinessCardViewModel) {
        this.mode = i;
        this.viewModel = editBusinessCardViewModel;
        this.view = view;
    }

    @Override
    public final void accept (final Object obj) {
        View v = view;
        EditBusinessCardViewModel viewModel = this.viewModel;
        // The same class serves as the success consumer and the error consumer, so the mode given
        // to the constructor must match the slot it is subscribed to, or the cast below fails.
        switch (mode) {
            case 0:
                String shareUrl = (String) obj;
                BusinessCard card = viewModel.card;
                card.shareUrl = shareUrl;
                DataCache store = DataCache.getInstance();
                UserRepository.getInstance().getClass();
                // The key is "b_card" plus the member id, the same key shape ReminderQueryFunction
                // uses when it caches a fetched card.
                store.putObject("b_card" + UserRepository.getInstance().getOnlineUser().getMemberId(), card);
                // Reads a static of the activity; the value itself is not used
                int initToken = BusinessCardMainActivity.defaultValue2;
                UrlRouter.openAnimatedUrl("https://www.garlador.com/app/business_card", "params", JsonUtils2.gson.toJson(card), v);
                ActivityHolder.activity.onCardSaved();
                break;
            default:
                Throwable th = (Throwable) obj;
                viewModel.busy.setValue(Boolean.FALSE);
                UserSession.showError(th, v.getContext(), 1);
                break;
        }
    }
}
