package app.listeners;

import android.view.View;

import com.garlador.client.ui.businessCard.BusinessCardInfoExItemModel;

/**
 * Forwards a tap on an editable card field row (or its delete icon) to the row model; the editor tells the two apart by the tapped view.
 */
public final class BusinessCardInfoExItemClickListener implements View.OnClickListener {
    public BusinessCardInfoExItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
