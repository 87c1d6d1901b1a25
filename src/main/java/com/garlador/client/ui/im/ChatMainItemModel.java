/*
 * Wraps one stored peer-to-peer chat message as a list item for the chat screen. The constructor
 * fixes the per-message state: a formatted time string, a status icon and, for image messages, a
 * display box fitted between the two size limits. getContent turns HTML anchors into short
 * clickable text, then marks bare URLs, and caches the result. bind hands status-2 messages back
 * to the owning ChatMainViewModel. onClick opens a full preview only for image messages.
 */
package com.garlador.client.ui.im;

import app.analytics.DisplayUtils;
import app.config2.AppConfig;
import app.id.ListItem;
import chat.LinkSpan;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.widget.albums.ImagePreviewActivity;

import app.util3.TimeFormatter;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatMainItemModel extends BasicViewModel implements ListItem {
    /**
     * Both limits are converted from dp once, when the class loads, so they follow the device
     * density.
     */
    public static final int MAX_SIZE = DisplayUtils.dpToPx(140.0F);
    public static final int MIN_SIZE = DisplayUtils.dpToPx(56.0F);
    // Precompiled patterns for plain URLs and HTML anchor links
    public static final Pattern URL_PATTERN = Pattern.compile(
            "\\b(https?|inner1|inner2|inner3)?://[a-zA-Z0-9.-]+(:\\d+)?(/[a-zA-Z0-9._%+-]*)*(\\?[a-zA-Z0-9._%+-=&]*)?(#[a-zA-Z0-9._%+-]*)?\\b"
    );
    public static final Pattern LINK_PATTERN = Pattern.compile(
            "<a\\s+(?:[^>]*?\\s+)?href\\s*=\\s*([\"']?)((https?|inner1|inner2|inner3)://[^\\s>\"']+)\\1[^>]*>((?:(?!<a).)*?)</a>",
            Pattern.CASE_INSENSITIVE
    );
    /**
     * The wrapped message never changes, so getContent can safely reuse the cached spans.
     */
    public final P2PChatMessageEntity message;
    public final String senderName;
    public final ChatMainViewModel viewModel;
    public Disposable disposable;
    /**
     * Both sides start at MAX_SIZE and keep it when the message is not an image or has no usable
     * width and height.
     */
    public int width = MAX_SIZE;
    public int height = MAX_SIZE;
    public Integer icon = 0;
    public SpannableStringBuilder contentCache;

    public ChatMainItemModel(P2PChatMessageEntity message, ChatMainViewModel context) {
        this.message = message;
        // The name field holds the message time, formatted for display, and getName returns it as
        // the item's label.
        this.senderName = TimeFormatter.formatSmartDateTime(message.getTime());

        // Any status other than 1 or 2 leaves the icon at 0.
        if (message.getStatus() == 2) {
            icon = 2131232364;
        } else if (message.getStatus() == 1) {
            icon = 2131232205;
        }
        // Type 2 is an image message; fit its size between MIN_SIZE and MAX_SIZE
        if (message.getType() == 2) {
            JsonObject extra = message.getExtra();
            if (extra != null && extra.get("width") != null && extra.get("height") != null) {
                int width = extra.get("width").getAsInt();
                int height = extra.get("height").getAsInt();
                if (width != 0 && height != 0) {
                    int maxSize = MAX_SIZE;
                    int minSize = MIN_SIZE;
                    // Portrait images get their height set to the limit, landscape and square
                    // images their width. Taking one pixel per dp, a 300x400 image becomes 105x140
                    // and a 400x300 image becomes 140x105. When the scaled side falls below
                    // MIN_SIZE it is raised to MIN_SIZE and the other side scales up, so a 100x400
                    // image becomes 56x224, taller than MAX_SIZE.
                    if (width < height) {
                        this.width = width * maxSize / height;
                        if (this.width < minSize) {
                            this.width = minSize;
                            this.height = height * minSize / width;
                        } else {
                            this.height = maxSize;
                        }
                    } else {
                        this.height = height * maxSize / width;
                        if (this.height < minSize) {
                            this.height = minSize;
                            this.width = width * minSize / height;
                        } else {
                            this.width = maxSize;
                        }
                    }
                }
            }
        }
        this.viewModel = context;
    }

    @Override
    public final CharSequence getContent() {
        String input = message.getContent();
        // Blank content returns before the cache check and is never cached.
        if (input == null || input.trim().isEmpty()) {
            return "";
        }
        if (contentCache != null) {
            return contentCache;
        }
        Matcher matcher = LINK_PATTERN.matcher(input);

        SpannableStringBuilder builder = new SpannableStringBuilder(input);

        // Collect all LINK match information (process replacements in reverse order)
        List<Object> spans = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        List<Integer> ends = new ArrayList<>();
        List<String> replacements = new ArrayList<>();

        // Group 2 is the href URL and group 4 is the anchor's inner text. An anchor with no inner
        // text shows the default label instead.
        while (matcher.find()) {
            String url = matcher.group(2);
            String displayText = matcher.group(4);
            if (displayText == null || displayText.isEmpty()) {
                displayText = "LINK"; // Default display text
            }
            replacements.add(displayText);

            boolean isMyMessage = message.isFromMine();
            spans.add(new LinkSpan(url, isMyMessage));
            starts.add(matcher.start());
            ends.add(matcher.end());
        }

        // Apply replacements and spans from back to front (critical step, otherwise positions will shift)
        for (int i = spans.size() - 1; i >= 0; i--) {
            int start = starts.get(i);
            int end = ends.get(i);
            String replacement = replacements.get(i);

            // Replace original link text with display text
            builder.replace(start, end, replacement);

            // Add LinkSpan
            builder.setSpan(spans.get(i), start, start + replacement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Now handle plain URLs
        // Create a new Matcher to handle the modified content
        Matcher urlMatcher = URL_PATTERN.matcher(builder);

        while (urlMatcher.find()) {
            String url = urlMatcher.group();
            boolean isMyMessage = message.isFromMine();
            builder.setSpan(new LinkSpan(url, isMyMessage), urlMatcher.start(), urlMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentCache = builder;
        return builder;
    }

    @Override
    public final String getUrl() {
        // Content that names an existing local file is used as the path directly, which covers
        // images that exist only on this device.
        File file = new File(message.getContent());
        if (file.exists()) {
            return message.getContent();
        }
        // Any other content is treated as a remote key, joined to the configured base URL with a
        // fixed suffix.
        return AppConfig.ossBaseUrl + message.getContent() + "_w150";
    }

    @Override
    public final void bind(View view) {
        // Only messages with status 2 are passed to the view model, and only when the item was
        // created with one.
        if (viewModel != null) {
            if (message.getStatus() == 2) {
                viewModel.onItemBound(view, message, this);
            }
        }
    }

    public void onClick(View view) {
        // Only the message content is previewed, as a one-item list opened at index 0.
        if (message.getType() == 2) {
            ImagePreviewActivity.startPreview(List.of(message.getContent()), view, 0);
        }
    }

    @Override
    public final String getName() {
        return senderName;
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
}
