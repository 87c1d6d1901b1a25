/*
 * Opens the filtered posts screen for the author of the art item shown in the bound view model,
 * and ignores clicks while no item is set.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.post.FilterPostsActivity;

public final class ArtDetailUserFilterClick implements View.OnClickListener {

    public ArtDetailViewModel artDetailViewModel;

    @Override
    public void onClick(View v) {

        BasicItemModel item = this.artDetailViewModel.item;
        if (item == null) return;

        // The item's data is cast to PostEntity, and its author fields are copied into a new
        // UserEntity, because openShareLink takes a user rather than a post.
        PostEntity entity = (PostEntity) item.data;

        UserEntity user = new UserEntity();
        user.setMemberId(entity.getMemberId());
        user.setNickName(entity.getNickName());
        user.setProfileUrl(entity.getProfileUrl());
        user.setLevel(entity.getLevel());
        FilterPostsActivity.openShareLink(v, user, null);
    }
}
