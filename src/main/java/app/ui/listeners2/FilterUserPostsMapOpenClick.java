package app.ui.listeners2;

import android.net.Uri;
import android.view.View;

import com.garlador.client.ui.post.FilterUserPostsViewModel;

import app.bean.UserProfile;
import app.util3.AndroidUtils;

import java.util.Locale;

/**
 * Opens a map at the profile's merchant. Clicks are ignored while userStats is null, and merchant
 * must be non-null once it is set.
 */
public final class FilterUserPostsMapOpenClick implements View.OnClickListener {

    public FilterUserPostsViewModel userPostsViewModel;

    @Override
    public void onClick(View v) {

        UserProfile stats = this.userPostsViewModel.userStats;
        if (stats == null) {
            return;
        }

        // Without coordinates, fall back to searching by address
        if (stats.merchant.getLat() == 0 && userPostsViewModel.userStats.merchant.getLng() == 0) {

            AndroidUtils.openMapQuery(v.getContext(), userPostsViewModel.userStats.merchant.getAddress());
        } else {

            // Latitude 10 and longitude -20.5 give "10.000000,-20.500000?q=" plus the encoded name
            // and "&radius=2000". The decimal mark is always a period.
            AndroidUtils.openGeo(v.getContext(),
                    String.format(Locale.US, "%f,%f?q=%s&radius=2000", userPostsViewModel.userStats.merchant.getLat(),
                            userPostsViewModel.userStats.merchant.getLng(), Uri.encode(userPostsViewModel.userStats.merchant.getMerchantName())));
        }
    }
}
