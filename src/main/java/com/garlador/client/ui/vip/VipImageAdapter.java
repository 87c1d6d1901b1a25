/*
 * Binds detail-image items to the item_vip_img_list layout. Each ImageItemModel stores a raw URL
 * that getUrl resolves: null or empty gives null, values starting with "http" pass through, and
 * anything else is appended to AppConfig.ossBaseUrl.
 */
package com.garlador.client.ui.vip;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemVipImgListBinding;

import app.config2.AppConfig;

public class VipImageAdapter extends BindEnableAdapter<VipImageAdapter.ImageItemModel, ItemVipImgListBinding> {

    public VipImageAdapter() {
        super(new VipImageDiffCallback());
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_vip_img_list;
    }

    public static class ImageItemModel extends BasicViewModel {

        public String url;

        public final String getUrl() {
            if (url == null || url.isEmpty()) {
                return null;
            }

            // This is a prefix test, so "https" values also pass through unchanged. No slash is
            // inserted before relative paths, so "img/a.png" becomes ossBaseUrl + "img/a.png".
            if (url.startsWith("http")) {
                return url;
            } else {
                return AppConfig.ossBaseUrl + url;
            }
        }
    }
}
