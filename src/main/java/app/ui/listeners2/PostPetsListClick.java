/*
 * Passes every click to petsListItem.onItemClick; petsListItem must be assigned first.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostPetsListItemModel;

public final class PostPetsListClick implements View.OnClickListener {

    public PostPetsListItemModel petsListItem;

    @Override
    public void onClick(View v) {
        petsListItem.onItemClick(v);
    }
}
