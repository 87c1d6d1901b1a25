/*
 * Forwards a click on an art list row to that row model's onItemClick handler.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.art.ArtsItemModel;

public final class ArtsItemClickListener implements View.OnClickListener {
    public ArtsItemModel model;

    @Override
    public void onClick(View v) {
        model.onItemClick(v);
    }
}
