package family;

import app.family.ui.BannerDiffCallback;

import com.garlador.client.core.BindEnableAdapter;

/**
 * The banner row at the top of the family screen: one item_banner_list row per
 * FamilyBannerItemModel, diffed by banner key.
 */
public final class HeaderAdapter extends BindEnableAdapter {
    @Override
    public final int getLayoutId(int i) {
        return 2131558752;
    }

    public HeaderAdapter() {
        super(new BannerDiffCallback());
    }
}
