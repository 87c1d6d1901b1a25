/*
 * Draws a URL as an underlined, clickable span and routes taps on it to the app's link handler.
 */
package chat;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.util3.AndroidUtils;

import app.analytics.UrlRouter;

public final class LinkSpan extends ClickableSpan {

    public final String url;
    public final boolean highlight;

    public LinkSpan(String url, boolean highlight) {
        super();
        this.url = url;
        this.highlight = highlight;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The tap opens the stored url through UrlRouter, with the tapped view as context.
        UrlRouter.openLink(view, url);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The base class's link color is not used. Highlighted links get one color resource and
        // all other links get another, and both are always underlined.
        textPaint.setColor(AndroidUtils.getColor(
                highlight ? 2131099728 : 2131099727));
        textPaint.setUnderlineText(true);
    }
}
