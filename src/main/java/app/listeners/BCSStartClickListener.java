/*
 * Opens the BCS testing page for the owner's pet. With no pet, it opens the login route when
 * AppConfig.firstLaunch is false, and otherwise a confirm dialog built from a string resource. A
 * PetDetail is sent whole as JSON in the params argument. Any other PetEntity is passed only by
 * its petId in the query string.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.calendar.ViewActionTask;
import app.util3.DialogHelper;
import app.util3.JsonUtils2;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.testing.BCSRecordsViewModel;

public final class BCSStartClickListener implements View.OnClickListener {
    public BCSRecordsViewModel owner;

    @Override
    public void onClick(View view) {
        BCSRecordsViewModel owner = this.owner;
        PetEntity entity = owner.pet;

        if (entity == null) {
            if (!AppConfig.firstLaunch) {
                UrlRouter.openThirdLogin(view, null);
                return;
            }
            // The dialog's confirm action is a ViewActionTask built on the clicked view.
            DialogHelper.showConfirmDialog(view.getContext(), "", view.getContext().getString(2132018587),
                    new ViewActionTask(view, 1));
            return;
        }

        if (entity instanceof PetDetail) {
            PetDetail detail = (PetDetail) entity;
            UrlRouter.openWithParam("https://www.garlador.com/app/testing/bcs", "params",
                    JsonUtils2.gson.toJson(detail), view);
            return;
        }

        long petId = entity.getPetId();
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/testing/bcs?petId=" + petId);
    }
}
