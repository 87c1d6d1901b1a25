package app.listeners;

import android.view.View;

import com.garlador.client.ui.businessCard.BusinessCardInfoExItemModel;

/**
 * Forwards a tap on a read-only card field row to the row model.
 */
public final class BusinessCardInfoExItemSecondClickListener implements View.OnClickListener {
    public BusinessCardInfoExItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
