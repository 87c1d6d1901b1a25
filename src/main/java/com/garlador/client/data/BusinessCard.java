/*
 * Holds a member's business card: photo, name parts, job and headline strings, plus a list of
 * typed CardField entries, each tied by @AlternateName to a same-named key.
 * ViewCallbackHandler.saveCard turns a card into a Gson tree and sends it as data.
 */
package com.garlador.client.data;

import app.annotations.AlternateName;

import java.util.List;

public class BusinessCard {

    /**
     * Starts with a fixed share address, so a card built here and never filled still carries a
     * non-null shareUrl.
     */
    @AlternateName("shareUrl")
    public String shareUrl = "https://share.example/";

    @AlternateName("themeStyle")
    public Integer themeStyle;

    @AlternateName("themeColor")
    public Integer themeColor;

    @AlternateName("smallPhotoUrl")
    public String smallPhotoUrl;

    @AlternateName("bigPhotoUrl")
    public String bigPhotoUrl;

    @AlternateName("namePrefix")
    public String namePrefix;

    @AlternateName("name")
    public String name;

    @AlternateName("nameSuffix")
    public String nameSuffix;

    @AlternateName("jobCompany")
    public String jobCompany;

    @AlternateName("jobTitle")
    public String jobTitle;

    @AlternateName("headline")
    public String headline;

    @AlternateName("fieldList")
    public List<CardField> fieldList;

    /**
     * iconResIds and linkPrefixes each hold nine entries, so any index from 0 to 8 is in range for
     * both arrays.
     */
    public static final Integer[] iconResIds = {
            2131231549,
            2131231480,
            2131231505,
            2131231515,
            2131231488,
            2131231552,
            2131231575,
            2131231618,
            2131231513,
    };

    public static final String[] linkPrefixes = {
            "tel:",
            "mailto:",
            "https://www.instagram.com/",
            "https://www.linkedin.com/in/",
            "https://www.facebook.com/",
            "https://pinterest.com/",
            "https://www.tiktok.com/@",
            "https://web.whatsapp.com/?phone=",
            "https://line.me/ti/p/",
    };


    public static class CardField {

        @AlternateName("type")
        public int type;
        @AlternateName("content")
        public String content;

        public CardField(int type, String content) {
            this.type = type;
            this.content = content;
        }

        /**
         * Two fields match when type is equal and content is equal by String.equals; null or any
         * other class gives false. This side's content must be non-null. Example: (1, "a") equals
         * (1, "a"), but not (2, "a").
         */
        @Override
        public final boolean equals(Object o) {
            if (o == null) return false;
            if (o instanceof CardField) {
                final CardField cardField = (CardField) o;
                return this.type == cardField.type
                        && this.content.equals(cardField.content);
            }
            return false;
        }

    }


}
