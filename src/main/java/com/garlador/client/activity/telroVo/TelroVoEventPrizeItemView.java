package com.garlador.client.activity.telroVo;

import androidx.datastore.preferences.core.AppHelpers;

import app.config2.AppConfig;

import com.garlador.client.core.BasicViewModel;

public class TelroVoEventPrizeItemView extends BasicViewModel{

    public final String imageUrl;
    public final String thumbnailUrl;
    public final int quantity;

    /**
     * imagePath becomes imageUrl and thumbnailPath becomes thumbnailUrl. Each is joined with AppConfig.ossBaseUrl
     * and the "_320x320" suffix. quantity is kept as given.
     */
    public TelroVoEventPrizeItemView(String imagePath, String thumbnailPath, int quantity) {
        this.imageUrl = AppHelpers.appendThreeAndGet(new StringBuilder(), AppConfig.ossBaseUrl, imagePath, "_320x320");
        this.thumbnailUrl = AppHelpers.appendThreeAndGet(new StringBuilder(), AppConfig.ossBaseUrl, thumbnailPath, "_320x320");
        this.quantity = quantity;
    }
}
