/*
 * Wraps one moment together with the listener that handles its taps, and supplies the thumbnail
 * address to load.
 */
package com.garlador.client.ui.moments;

import app.util3.AndroidUtils;

import app.config2.AppConfig;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.MomentDetail;

import app.moments.ui.MomentClickListener;

public class MomentsItemModel extends BasicViewModel {

    public final MomentDetail detail;
    public final MomentClickListener listener;

    public MomentsItemModel(MomentDetail detail, MomentClickListener listener) {
        this.detail = detail;
        this.listener = listener;
    }

    /**
     * A path that already contains the app tag followed by "/Moments/" is returned as is. Any
     * other path gets the configured base URL in front and "_w150" appended, so "a.jpg" becomes
     * base + "a.jpg_w150".
     */
    public final String getThumbnailUrl() {
        if (detail.getImage().contains(AndroidUtils.tag + "/Moments/")) {
            return detail.getImage();
        } else {
            return AppConfig.ossBaseUrl + detail.getImage() + "_w150";
        }
    }
}
