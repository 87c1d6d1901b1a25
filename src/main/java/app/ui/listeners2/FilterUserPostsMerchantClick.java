/*
 * Opens the filtered posts screen for the member in the loaded profile stats; clicks made before
 * userStats is loaded are ignored.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.FilterPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsViewModel;

import app.bean.UserProfile;

public final class FilterUserPostsMerchantClick implements View.OnClickListener {

    public FilterUserPostsViewModel userPostsViewModel;

    @Override
    public void onClick(View v) {

        UserProfile stats = this.userPostsViewModel.userStats;
        if (stats == null) return;

        FilterPostsActivity.openShareLink(v, stats.getMember(), null);
    }
}
