/*
 * Review entry holding author name, avatar path, star rating and text, whose equality rests on
 * commentId alone.
 */
package com.garlador.client.ui.vip.data;

import app.annotations.AlternateName;

import com.garlador.client.core.BasicViewModel;

import app.config2.AppConfig;

public class VIPReviewData extends BasicViewModel {
    @AlternateName("commentId")
    public long commentId;
    @AlternateName("userName")
    public String userName;
    @AlternateName("userAvatar")
    private String userAvatar;
    @AlternateName("starRating")
    public int starRating;
    @AlternateName("content")
    public String content;

    /**
     * The stored avatar is only a path, so the full address is built on every call by prefixing
     * AppConfig.ossBaseUrl.
     */
    public final String getUrl() {
        return AppConfig.ossBaseUrl + this.userAvatar;
    }

    /**
     * Two reviews with the same commentId are equal even when every other field differs;
     * VIPReviewDiffCallback relies on this to match items.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof VIPReviewData)) {
            return this.commentId == ((VIPReviewData) obj).commentId;
        }
        return false;
    }
}
