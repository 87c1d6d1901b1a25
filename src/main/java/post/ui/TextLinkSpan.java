package post.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.analytics.UrlRouter;

/**
 * A link in a post's text: drawn in the link colour without underline; a tap opens the url.
 */
public final class TextLinkSpan extends ClickableSpan {
    public final String url;

    public TextLinkSpan(String url) {
        this.url = url;
    }

    @Override
    public final void onClick(View widget) {
        UrlRouter.openLink(widget, url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
