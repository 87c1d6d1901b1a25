/*
 * Starts the phone dialer for the lost pet report's contact phone through AndroidUtils.dialPhone.
 * If the report has no contact phone, the tap does nothing.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.lose.ReportLostViewModel;

import app.util3.AndroidUtils;

public final class LostPetCallListener implements View.OnClickListener {
    public ReportLostViewModel viewModel;

    @Override
    public void onClick(View view) {
        ReportLostViewModel viewModel = this.viewModel;
        if (viewModel.data.getContactPhone() == null) {
            return;
        }
        AndroidUtils.dialPhone(view.getContext(), viewModel.data.getContactPhone());
    }
}
