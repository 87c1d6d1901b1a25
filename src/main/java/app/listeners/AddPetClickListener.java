/*
 * Handles the home screen's add-pet tap. Users who fail the AppConfig.firstLaunch check are sent
 * to third-party login. When AppConfig.uploadState is 0, users with no VIP level get an
 * asynchronous pet count instead of the add-pet screen. In all other cases the add-pet screen
 * opens and an analytics event is logged.
 */
package app.listeners;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.dispatch.ResultConsumer;
import app.family.ui.ViewActionConsumer;
import app.session.UserSession;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.family.FamilyViewModel;
import com.garlador.client.ui.pet.AddPetActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AddPetClickListener implements View.OnClickListener {

    /**
     * Read without a null check on every click, so it must be set before the view can be tapped.
     */
    public FamilyViewModel viewModel;

    @Override
    public void onClick(View view) {
        BasicViewModel viewModel = this.viewModel;

        // Returns early, so these users never reach the pet count or the add-pet screen.
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }

        if (AppConfig.uploadState == 0) {
            UserEntity user = UserSession.getCurrentUser();

            // users without a VIP level go through the pet count check first
            if (user.getVipLevel() == null || user.getVipLevel() == 0) {
                // The count is handled on the main thread by ViewActionConsumer(view, 0), and
                // errors go to ResultConsumer(20). This path opens no screen and logs no event
                // itself. The subscription is added to the view model so it is disposed with it.
                viewModel.addDisposable(PetRepository.getInstance()
                        .countPets(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ViewActionConsumer(view, 0), new ResultConsumer(20)));
                return;
            }
        }

        // Reached when uploadState is not 0 or the user's VIP level is positive. The event is
        // logged only after the screen has been opened.
        AddPetActivity.open(view);
        Analytics.logEvent("event_home_add_pet");
    }
}
