/*
 * Wraps a PostFollowDetail row for the follow lists. It maps the row's statusFollowed to a follow
 * type and compares items by their data alone.
 */
package com.garlador.client.ui.post;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostFollowDetail;

public class PostFollowItemView extends BasicItemModel<PostFollowDetail> {


    public String label;

    /**
     * Same mapping as FilterUserPostsViewModel.getUserType: status 0 or 1 gives 0, 2 gives 1, and
     * any other value gives 2.
     */
    public final int getFollowType() {
        if (data.getStatusFollowed() == 1 || data.getStatusFollowed() == 0) {
            return 0;
        }
        if (data.getStatusFollowed() == 2) {
            return 1;
        }
        return 2;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PostFollowItemView)) {
            return false;
        }
        PostFollowItemView other = (PostFollowItemView) obj;

        // label is not compared; two items are equal when their PostFollowDetail data are equal.
        return this.data.equals(other.data);
    }

    public PostFollowItemView(final Object data) {
        super(data);
    }

}
