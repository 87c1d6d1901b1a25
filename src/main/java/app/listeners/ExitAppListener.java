/*
 * Ends the whole process with exit status 0, after null-checking the bound agreement view model
 * through getClass().
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.dialog.FirstAgreementViewModel;

public final class ExitAppListener implements View.OnClickListener {

    public FirstAgreementViewModel viewModel;
    @Override
    public void onClick(View view) {
        viewModel.getClass();
        System.exit(0);
    }
}
