/*
 * Forwards each click to the assigned filter item model's onItemClick, passing the view.
 */
package app.ui.click;

import android.view.View;

import com.garlador.client.meitu.ui.MeituFilterItemModel;

public final class MeituFilterTapListener implements View.OnClickListener {
    public MeituFilterItemModel itemModel;

    @Override
    public void onClick(View v) {
        itemModel.onItemClick(v);
    }
}
