/*
 * Stand-in for the Chuanglan Shanyan one-key (carrier) login SDK, which no registry serves. Only the
 * members the app calls, written from its callers. No one-key login is ever available: init and
 * openLoginAuth answer with a failure code through the callers' own listeners, so the login page
 * offers the other ways to sign in.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.r0;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Look of the one-key auth page: named settings and the custom views, made with Builder.
 */
public final class ShanYanUIConfig {
    /**
     * Settings and custom views are only stored in this stub. No method reads them back, so
     * nothing is ever drawn from them, whereas the Shanyan SDK lays out its one-key auth page from
     * the config given to setAuthThemeConfig.
     */
    private final Map<String, Object> settings;
    private final List<r0> customViews;

    private ShanYanUIConfig(Builder builder) {
        this.settings = Collections.unmodifiableMap(new HashMap<>(builder.settings));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public static final class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<r0> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, boolean onNavBar, ShanYanCustomInterface listener) {
            customViews.add(new r0(view, finishOnClick, onNavBar, listener));
            return this;
        }

        public Builder setFitsSystemWindows(boolean value) {
            return put("fitsSystemWindows", value);
        }

        public Builder setLogoHidden(boolean value) {
            return put("logoHidden", value);
        }

        public Builder setAuthNavHidden(boolean value) {
            return put("authNavHidden", value);
        }

        public Builder setLightColor(boolean value) {
            return put("lightColor", value);
        }

        public Builder setNumberSize(int value) {
            return put("numberSize", value);
        }

        public Builder setNumberBold(boolean value) {
            return put("numberBold", value);
        }

        public Builder setNumFieldWidth(int value) {
            return put("numFieldWidth", value);
        }

        public Builder setNumFieldOffsetX(int value) {
            return put("numFieldOffsetX", value);
        }

        public Builder setNumberColor(int value) {
            return put("numberColor", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return put("numFieldOffsetY", value);
        }

        public Builder setLogBtnBackgroundColor(int value) {
            return put("logBtnBackgroundColor", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return put("logBtnOffsetY", value);
        }

        public Builder setLogBtnTextBold(boolean value) {
            return put("logBtnTextBold", value);
        }

        public Builder setLogBtnTextSize(int value) {
            return put("logBtnTextSize", value);
        }

        public Builder setLogBtnOffsetX(int value) {
            return put("logBtnOffsetX", value);
        }

        public Builder setLogBtnWidth(int value) {
            return put("logBtnWidth", value);
        }

        public Builder setLogBtnHeight(int value) {
            return put("logBtnHeight", value);
        }

        public Builder setSloganTextColor(int value) {
            return put("sloganTextColor", value);
        }

        public Builder setSloganTextSize(int value) {
            return put("sloganTextSize", value);
        }

        public Builder setSloganOffsetY(int value) {
            return put("sloganOffsetY", value);
        }

        public Builder setPrivacyOffsetY(int value) {
            return put("privacyOffsetY", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return put("privacyTextSize", value);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean value) {
            return put("privacyOffsetGravityLeft", value);
        }

        public Builder setPrivacyOffsetX(int value) {
            return put("privacyOffsetX", value);
        }

        public Builder setPrivacyWidth(int value) {
            return put("privacyWidth", value);
        }

        public Builder setUncheckedImgPath(Drawable value) {
            return put("uncheckedImgPath", value);
        }

        public Builder setCheckedImgPath(Drawable value) {
            return put("checkedImgPath", value);
        }

        public Builder setOperatorPrivacyAtLast(boolean value) {
            return put("operatorPrivacyAtLast", value);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("appPrivacyColor", new Object[]{baseColor, linkColor});
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("checkBoxMargin", new Object[]{left, top, right, bottom});
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            return put("checkBoxOffsetXY", new Object[]{x, y});
        }

        public Builder setCheckBoxWH(int width, int height) {
            return put("checkBoxWH", new Object[]{width, height});
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new Object[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new Object[]{name, url});
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
