/*
 * Sends the pet document viewer to the subscribe page with source pet_doc_print and closes the
 * viewer. This assumes its context is an Activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.pet.PetDocViewerViewModel;
import com.garlador.client.ui.vip.VIPActivity;

public final class PetDocPrintClickListener implements View.OnClickListener {

    public PetDocViewerViewModel viewModel;

    @Override
    public void onClick(View view) {
        VIPActivity.openSubscribePage(view, "pet_doc_print");
        ((Activity) view.getContext()).finish();
    }
}
