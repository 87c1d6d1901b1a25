/*
 * Opens the premium details page, passing the plans' vipDetail array serialized to JSON as the
 * params value. Before plans are loaded, it shows a short toast instead.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.core.AppHelpers;

import app.analytics.UrlRouter;
import app.util3.JsonUtils2;
import com.garlador.client.ui.vip.VIPViewModel;

import vip.VipPageData;

public final class VIPDetailsClickListener implements View.OnClickListener {

    public VIPViewModel viewModel;

    @Override
    public void onClick(View view) {
        VipPageData vipPageData = viewModel.plans;

        if (vipPageData == null) {
            AppHelpers.showToast((View) view, 2132018620, Toast.LENGTH_SHORT);
            return;
        }

        String[] vipDetail = vipPageData.vipDetail;

        // A null or empty detail array does nothing, with no toast.
        if (vipDetail != null && vipDetail.length != 0) {
            UrlRouter.openAnimatedUrl("https://www.garlador.com/app/premium/details", "params", JsonUtils2.gson.toJson(vipDetail), (View) view);
        }
    }
}
