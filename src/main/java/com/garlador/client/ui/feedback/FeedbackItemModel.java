/*
 * Adapts one FeedbackEntity for display: a formatted time title, a status icon, image dimensions
 * scaled to the 56dp to 140dp range, and message text whose HTML anchors and bare URLs become
 * clickable FeedbackLinkSpans. Sizes are fixed in the constructor, while the spanned text is built
 * on the first getContent call and cached. Clicking an image-type item opens a one-image preview.
 */
package com.garlador.client.ui.feedback;

import app.id.ListItem;

import app.feedback.FeedbackLinkSpan;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.widget.albums.ImagePreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config2.AppConfig;

import app.analytics.DisplayUtils;

import app.util3.TimeFormatter;

public class FeedbackItemModel extends BasicViewModel implements ListItem {

    public static final int MAX_SIZE = DisplayUtils.dpToPx(140);
    public static final int MIN_SIZE = DisplayUtils.dpToPx(56);

    public final String title;

    public final FeedbackEntity entity;

    public FeedbackItemModel(FeedbackEntity entity) {
        this.entity = entity;
        this.title = TimeFormatter.formatSmartDateTime(entity.getTimeAdd());

        // Field initializers run before this body, so any status other than 1 or 2 keeps icon at
        // 0.
        if (entity.getStatus() == 2) {
            this.icon = 2131232364;
        } else if (entity.getStatus() == 1) {
            this.icon = 2131232205;
        }

        // Missing or zero dimensions return early and leave width and height at MAX_SIZE, a
        // square; the zero check also prevents division by zero below.
        if (entity.getType() == 2) {
            JsonObject extendJson = entity.getExtra();
            if (extendJson == null ||
                    extendJson.get("width") == null ||
                    extendJson.get("height") == null
            ) {
                return;
            }

            int originWidth = extendJson.get("width").getAsInt();
            int originHeight = extendJson.get("height").getAsInt();
            if (originWidth == 0 || originHeight == 0) {
                return;
            }

            // The longer side is scaled to MAX_SIZE with the aspect ratio kept. If the shorter
            // side then falls below MIN_SIZE, it is pinned there and the longer side grows past
            // MAX_SIZE instead. With MAX 140 and MIN 56: 300x400 gives 105x140, while 100x400
            // gives 35, so the result is 56x224. Integer division truncates.
            if (originWidth < originHeight) {
                width = MAX_SIZE * originWidth / originHeight;
                if (width >= MIN_SIZE) {
                    height = MAX_SIZE;
                } else {
                    width = MIN_SIZE;
                    height = MIN_SIZE * originHeight / originWidth;
                }
            } else {
                // Wide and square images land here: 400x400 gives 140x140, and 800x200 gives
                // height 35, which becomes 56, with width 56*800/200 = 224.
                height = MAX_SIZE * originHeight / originWidth;
                if (height >= MIN_SIZE) {
                    width = MAX_SIZE;
                } else {
                    height = MIN_SIZE;
                    width = MIN_SIZE * originWidth / originHeight;
                }
            }
        }
    }

    public static final Pattern URL_PATTERN = Pattern.compile(
            "\\b(https?|inner1|inner2|inner3)?://[a-zA-Z0-9.-]+(:\\d+)?(/[a-zA-Z0-9._%+-]*)*(\\?[a-zA-Z0-9._%+-=&]*)?(#[a-zA-Z0-9._%+-]*)?\\b"
    );

    /**
     * Group 1 is the optional quote that \1 must repeat to close the href, group 2 the URL and
     * group 4 the anchor text. The (?!<a) guard keeps the text from running into another anchor,
     * and without DOTALL it cannot cross line breaks.
     */
    public static final Pattern LINK_PATTERN = Pattern.compile(
            "<a\\s+(?:[^>]*?\\s+)?href\\s*=\\s*([\"']?)((https?|inner1|inner2|inner3)://[^\\s>\"']+)\\1[^>]*>((?:(?!<a).)*?)</a>",
            Pattern.CASE_INSENSITIVE
    );

    public Integer icon = 0;
    public int width = MAX_SIZE, height = MAX_SIZE;
    /**
     * Once set, this cache is returned as is, so later changes to the entity's content are not
     * reflected.
     */
    public SpannableStringBuilder cachedContent;

    @Override
    public final String getName() {
        return title;
    }

    @Override
    public final CharSequence getContent() {
        // Null or blank content yields an empty string, and that result is not cached.
        if (entity.getContent() == null || entity.getContent().trim().isEmpty()) {
            return "";
        }

        if (cachedContent != null) {
            return cachedContent;
        }

        Matcher linkMatcher = LINK_PATTERN.matcher(entity.getContent());
        SpannableStringBuilder ssb = new SpannableStringBuilder(entity.getContent());
        List<FeedbackLinkSpan> spans = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        List<Integer> ends = new ArrayList<>();
        List<String> replacements = new ArrayList<>();
        // Offsets are collected first and edited afterwards, because replacing text during
        // matching would shift the positions the matcher reports.
        while (linkMatcher.find()) {
            String url = linkMatcher.group(2);
            String anchorText = linkMatcher.group(4);
            if (anchorText == null || anchorText.isEmpty()) {
                anchorText = "LINK";
            }
            replacements.add(anchorText);

            FeedbackLinkSpan span = new FeedbackLinkSpan(url, entity.isMine());
            spans.add(span);

            starts.add(linkMatcher.start());
            ends.add(linkMatcher.end());
        }

        // Replacing from the last match backward keeps the earlier start and end offsets valid,
        // since each replacement only changes text after them.
        for (int i = spans.size() - 1; i >= 0; i--) {
            int start = starts.get(i);
            int end = ends.get(i);  // 需要保存原始结束位置
            String replacement = replacements.get(i);

            // 替换HTML标签为纯文本
            ssb.replace(start, end, replacement);

            // The span covers exactly the inserted anchor text, for example start to start+4 when
            // the fallback "LINK" is used.
            ssb.setSpan(spans.get(i), start, start + replacement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // This pass runs over the already-replaced text, so the href values are gone and not
        // matched again. Bare URLs, including anchor text that is itself a URL, get their own
        // span.
        Matcher urlMatcher = URL_PATTERN.matcher(ssb);
        while (urlMatcher.find()) {
            String url = urlMatcher.group();
            FeedbackLinkSpan span = new FeedbackLinkSpan(url, entity.isMine());
            ssb.setSpan(span, urlMatcher.start(), urlMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cachedContent = ssb;
        return ssb;
    }

    @Override
    public final String getUrl() {
        // A path that exists on disk, such as the local path FeedbackActivity stores for a picked
        // image, is returned directly. Any other value is treated as a remote key, prefixed with
        // AppConfig.ossBaseUrl and suffixed with "_w150".
        File file = new File(entity.getUrl());
        if (file.exists()) {
            return entity.getUrl();
        }

        return AppConfig.ossBaseUrl + entity.getUrl() + "_w150";
    }

    @Override
    public final Integer getIcon() {
        return icon;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final void bind(View view) {
    }

    @Override
    public void onClick(View view) {
        // Only type 2 items react. The preview receives a one-element unmodifiable list starting
        // at index 0, and requireNonNull throws if the url is null.
        if (entity.getType() == 2) {
            ArrayList<String> urls = new ArrayList<>(1);
            urls.add(Objects.requireNonNull(entity.getUrl()));
            ImagePreviewActivity.startPreview(Collections.unmodifiableList(urls), view, 0);
        }
    }
}
