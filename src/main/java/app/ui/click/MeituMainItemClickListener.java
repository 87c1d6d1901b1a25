/*
 * Forwards each click to the assigned main item model's onItemClick, passing the clicked view.
 */
package app.ui.click;

import android.view.View;

import com.garlador.client.meitu.ui.MeituMainItemModel;

public final class MeituMainItemClickListener implements View.OnClickListener {

    public MeituMainItemModel itemModel;

    @Override
    public void onClick(View view) {
        itemModel.onItemClick(view);
    }
}
