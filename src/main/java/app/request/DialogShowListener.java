/*
 * When the dialog shows, calls the static WalkRepository.setThirtyPopup(1); the instance lookup
 * and getClass only fail fast if getInstance returned null.
 */
package app.request;

import android.content.DialogInterface;

import com.garlador.client.ui.walk.data.WalkRepository;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface d) {
        WalkRepository walkRepository = WalkRepository.getInstance();
        walkRepository.getClass();
        WalkRepository.setThirtyPopup(1);
    }
}
