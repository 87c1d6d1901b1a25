/*
 * Click handler for the pet flyer screen. Type 0 sends the flyer's root layout to the system print
 * service, and any other type saves the flyer through PetFlyerActivity.getFlyerFile. Each click
 * logs an analytics event, however the action ends.
 */
package app.lost;

import permission.PermissionRequest;

import android.os.Build;
import android.print.PrintManager;
import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.core.AppHelpers;

import app.analytics.Analytics;

import app.db.query.EventLoader;

import app.print.LostPetFlyerPrintAdapter;

import com.garlador.client.R;
import com.garlador.client.ui.lose.PetFlyerActivity;

public final class PetFlyerClickListener implements View.OnClickListener {
  public final int type;
  public final PetFlyerActivity activity;

  public PetFlyerClickListener(PetFlyerActivity petFlyerActivity, int i) {
    this.type = i;
    this.activity = petFlyerActivity;
  }

  @Override
  public final void onClick(View view) {
    PetFlyerActivity petFlyerActivity = this.activity;
    switch (this.type) {
      case 0:
        PrintManager printManager =
            (PrintManager) petFlyerActivity.getSystemService("print");
        String obj =
            petFlyerActivity.getString(R.string.app_name).concat(" lost pet Flyer").toString();
        LostPetFlyerPrintAdapter lostPetFlyerPrintAdapter =
            new LostPetFlyerPrintAdapter(
                petFlyerActivity, petFlyerActivity.binding.rootLayout);
        // getSystemService can return null; printing is then skipped, but the print event is still
        // logged.
        if (printManager != null) {
          printManager.print(obj, lostPetFlyerPrintAdapter, null);
        }
        Analytics.logEvent("event_lost_flyer_print");
        return;
      default:
        try {
          // Below Android 10 (API 29), saving needs WRITE_EXTERNAL_STORAGE; from Android 10 on,
          // the file is written without asking.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionRequest.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
              petFlyerActivity.getFlyerFile();
              Toast.makeText(view.getContext(), R.string.flyer_saved, Toast.LENGTH_SHORT).show();
            } else {
              // Without the permission, a request is started with an EventLoader holding the
              // activity and view as its callback, and this click shows no toast.
              PermissionRequest create =
                  PermissionRequest.create("android.permission.WRITE_EXTERNAL_STORAGE");
              create.callback = new EventLoader(petFlyerActivity, view);
              create.execute();
            }
          } else {
            petFlyerActivity.getFlyerFile();
            Toast.makeText(view.getContext(), R.string.flyer_saved, Toast.LENGTH_SHORT).show();
          }
        } catch (Exception unused) {
          AppHelpers.showToast(view, R.string.error_occurred, 0);
        }
        Analytics.logEvent("event_lost_flyer_save");
        return;
    }
  }
}
