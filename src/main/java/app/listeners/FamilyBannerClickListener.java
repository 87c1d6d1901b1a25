/*
 * Forwards the banner click and its view to the banner item model's onItemClick.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.family.FamilyBannerItemModel;

public final class FamilyBannerClickListener implements View.OnClickListener {

    public FamilyBannerItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
