/*
 * Opens the retailer page for the filtered user and passes that user's stats as a JSON string in
 * the params query value.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.FilterUserPostsViewModel;

import app.analytics.UrlRouter;
import app.bean.UserProfile;
import app.util3.JsonUtils2;

public final class FilterUserPostsRetailerListener implements View.OnClickListener {
    public FilterUserPostsViewModel viewModel;

    @Override
    public void onClick(View v) {
        // The profile is read at click time, and Gson turns a null profile into the literal text
        // null rather than failing.
        UserProfile profile = viewModel.userStats;
        UrlRouter.openWithParam("https://www.garlador.com/app/post/retailer", "params",
                JsonUtils2.gson.toJson(profile), v);
    }
}
