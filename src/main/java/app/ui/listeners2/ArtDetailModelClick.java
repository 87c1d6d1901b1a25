/*
 * Toggles the like on the art item held by the bound view model, and ignores clicks while that
 * model has no item.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.art.ArtsItemModel;

public final class ArtDetailModelClick implements View.OnClickListener {

    public ArtDetailViewModel artDetailViewModel;

    @Override
    public void onClick(View v) {

        ArtsItemModel item = this.artDetailViewModel.item;
        if (item == null) return;

        item.toggleLike(v);
    }
}
