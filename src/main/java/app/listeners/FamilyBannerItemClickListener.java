/*
 * Forwards a banner item click to its bound FamilyBannerItemModel's onItemClick, passing the
 * clicked view along.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.family.FamilyBannerItemModel;

public final class FamilyBannerItemClickListener implements View.OnClickListener {
    public FamilyBannerItemModel itemModel;
    @Override
    public void onClick(View view) {
        itemModel.onItemClick(view);
    }
}
