package com.garlador.client.ui.walk.data;

/**
 * Banner with an int style and three string fields. The strings start out null.
 */
public class WalkBanner {

    @O2.c("style")
    public int style;

    @O2.c("text")
    public String text;

    @O2.c("url")
    public String url;

    @O2.c("thumbnail")
    public String thumbnail;
}
