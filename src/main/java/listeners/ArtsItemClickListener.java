package listeners;

import android.view.View;

import com.garlador.client.ui.art.ArtsItemModel;

/**
 * Opens an art post from its grid cell; the cell model must be set first.
 */
public final class ArtsItemClickListener implements View.OnClickListener {
    public ArtsItemModel item;

    @Override
    public void onClick(View view) {
        item.onItemClick(view);
    }
}
