/*
 * Models a walk message with its ID, text and image path, each field tagged with its AlternateName
 * key, and derives a thumbnail URL from the image.
 */
package com.garlador.client.ui.walk.data;

import app.annotations.AlternateName;

import app.config2.AppConfig;

import com.garlador.client.core.BasicViewModel;

/**
 * 消息
 */
public class WalkMessage extends BasicViewModel {

    /**
     * 消息ID
     */
    @AlternateName("id")
    public long id;

    /**
     * 消息内容
     */
    @AlternateName("message")
    public String message;

    /**
     * 图片地址
     */
    @AlternateName("image")
    private String image;

    /**
     * 缩略图地址
     */
    public final String getImageThumbnailUrl() {
        // With no image the thumbnail URL is null. Otherwise it is the OSS base URL, the image
        // path and the _w150 suffix, joined in that order.
        if (image == null) {
            return null;
        }
        return androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl), image, "_w150");
    }
}
