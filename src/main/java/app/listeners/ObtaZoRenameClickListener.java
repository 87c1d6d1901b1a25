/*
 * Forwards each click to the bound main view model's onModifyFamilyName, passing the clicked view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;

public final class ObtaZoRenameClickListener implements View.OnClickListener {

    public ObtaZoMainViewModel obtaZoMainViewModel;

    @Override
    public void onClick(View view) {
        obtaZoMainViewModel.onModifyFamilyName(view);
    }
}
