/*
 * Copies the QR share url to the clipboard, shows the copy-success toast, then logs
 * "event_pet_qr_copy".
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics;
import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.data.PetShareInfo;
import com.garlador.client.ui.pet.PetQRCodeViewModel;

public final class PetQrCopyClickListener implements View.OnClickListener {

    public PetQRCodeViewModel petQrViewModel;

    @Override
    public void onClick(View view) {
        PetShareInfo shareInfo = petQrViewModel.petRepository;
        // When the share info is null, null is passed to the clipboard helper, and the success
        // toast below still shows.
        AndroidUtils.copyToClipboard((shareInfo == null) ? null : shareInfo.url);
        Toast.makeText(view.getContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
        Analytics.logEvent("event_pet_qr_copy");
    }
}
