/*
 * Item model for one share-style choice, pairing a WalkBanner with a style type and a selection
 * flag.
 */
package com.garlador.client.ui.walk;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.ui.walk.data.WalkBanner;

import java.io.File;

import app.config2.AppConfig;
import app.config2.ItemBinder;

public class WalkShareStyleItem extends BasicItemModel<WalkBanner> {

    public final int styleType;

    public boolean selected;

    public WalkShareStyleItem(int styleType, WalkBanner data, ItemBinder listener) {
        super(data, listener);
        this.styleType = styleType;
    }

    /**
     * Returns the path unchanged when it names an existing local file, otherwise prefixes it with
     * AppConfig.ossBaseUrl. Returns null when there is no banner or no url.
     */
    public String getUrl() {
        if (null == data || null == data.url) return null;
        if (new File(data.url).exists()) return data.url;
        return AppConfig.ossBaseUrl + data.url;
    }
}
