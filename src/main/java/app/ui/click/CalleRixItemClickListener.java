/*
 * Forwards each click to the assigned item model's onItemClick, passing the clicked view.
 */
package app.ui.click;

import android.view.View;

import com.garlador.client.meitu.ui.ai.CalleRixItemModel;

public final class CalleRixItemClickListener implements View.OnClickListener {

    public CalleRixItemModel itemModel;

    @Override
    public void onClick(View view) {
        itemModel.onItemClick(view);
    }
}
