/*
 * Banner item with null data whose clicks are ignored, so the base click handler, which reads
 * fields of data, never runs.
 */
package com.garlador.client.ui;

import android.view.View;

public class AdsBannerItemModel extends BasicBannerItemModel {

    protected AdsBannerItemModel() {
        super(null);
    }

    @Override
    public final void onItemClick(View view) {

    }
}
