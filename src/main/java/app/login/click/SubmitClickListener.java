/*
 * Starts login on click by handing the clicked view to the view model; no validation runs here.
 */
package app.login.click;

import android.view.View;

import com.garlador.client.ui.login.MobileLoginViewModel;

public final class SubmitClickListener implements View.OnClickListener {
    public MobileLoginViewModel viewModel;

    @Override
    public void onClick(View v) {
        viewModel.login(v);
    }
}
