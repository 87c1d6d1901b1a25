package com.garlador.client.activity.telroVo;

import androidx.datastore.preferences.core.AppHelpers;

import app.config2.AppConfig;

import com.garlador.client.core.BasicViewModel;

public class TelroVoEventPrizeItemView extends BasicViewModel{

    public final String imageUrl;
    public final String thumbnailUrl;
    public final int quantity;

    /**
     * str becomes imageUrl and str2 becomes thumbnailUrl. Each is joined with AppConfig.ossBaseUrl
     * and the "_320x320" suffix. quantity is kept as given.
     */
    public TelroVoEventPrizeItemView(String str, String str2, int i) {
        this.imageUrl = AppHelpers.appendThreeAndGet(new StringBuilder(), AppConfig.ossBaseUrl, str, "_320x320");
        this.thumbnailUrl = AppHelpers.appendThreeAndGet(new StringBuilder(), AppConfig.ossBaseUrl, str2, "_320x320");
        this.quantity = i;
    }
}
