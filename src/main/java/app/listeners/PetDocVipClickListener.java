package app.listeners;

import android.view.View;

import app.config2.AppConfig;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;
import com.garlador.client.ui.vip.VIPActivity;

public final class PetDocVipClickListener implements View.OnClickListener {

    public PetInfoV2ViewModel viewModel;

    @Override
    public void onClick(View v) {
        // When uploadState is 1 nothing opens; any other value opens the VIP page with "pet_doc".
        if (AppConfig.uploadState == 1) {
            return;
        }
        VIPActivity.openSubscribePage(v, "pet_doc");
    }
}
