/*
 * Holds one banner entry whose public fields map by @AlternateName to same-named keys; the
 * two-argument constructor fills only image and id, leaving the rest at their defaults.
 */
package com.garlador.client.data;

import app.annotations.AlternateName;

public class BannerInfo {

    @AlternateName("image")
    public String image;

    /***
     * 编号
     */
    @AlternateName("id")
    public long id;

    @AlternateName("routerType")
    public int routerType;

    @AlternateName("router")
    public String router;

    @AlternateName("bannerType")
    public int bannerType;

    @AlternateName("title")
    public String title;

    public BannerInfo(String image, long id) {
        this.image = image;
        this.id = id;
    }

    public BannerInfo() {
    }
}
