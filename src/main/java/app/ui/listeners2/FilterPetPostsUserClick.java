/*
 * Opens the filtered posts screen for the owner held by the bound pet posts view model; a click
 * before the owner is set does nothing.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.FilterPetPostsViewModel;
import com.garlador.client.ui.post.FilterPostsActivity;

public final class FilterPetPostsUserClick implements View.OnClickListener {

    public FilterPetPostsViewModel petPostsViewModel;

    @Override
    public void onClick(View v) {

        UserEntity owner = this.petPostsViewModel.owner;
        if (owner == null) return;

        FilterPostsActivity.openShareLink(v, owner, null);
    }
}
