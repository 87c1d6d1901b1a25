/*
 * Opens the reminder edit page for the view model's pet, with the pet id appended as the petId
 * query value, then finishes the current activity. Without a pet, the tap does nothing.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.reminders.RemindersInfoViewModel;

import app.analytics.UrlRouter;
import app.session.UserSession;

public final class ReminderEditOpenListener implements View.OnClickListener {

    public RemindersInfoViewModel viewModel;
    @Override
    public void onClick(View view) {
        PetEntity petEntity = viewModel.pet;
        if (petEntity == null) {
            return;
        }
        long petId = petEntity.getPetId();
        String url = UserSession.appendId(petId,"https://www.garlador.com/app/reminder/edit"
                + "?petId=");
        // Null is passed for both middle arguments, so only the URL and the view drive the
        // navigation.
        UrlRouter.openUrl(url, null, null, view);
        ((Activity) view.getContext()).finish();
    }
}
