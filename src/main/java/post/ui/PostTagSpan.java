package post.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.analytics.UrlRouter;

import com.garlador.client.db.entity.PostTagEntity;

/**
 * A "#tag" in a post's text: drawn in the link colour without underline; a tap opens the tag's
 * route.
 */
public final class PostTagSpan extends ClickableSpan {
    public final PostTagEntity tag;

    public PostTagSpan(PostTagEntity tag) {
        this.tag = tag;
    }

    @Override
    public final void onClick(View widget) {
        UrlRouter.openLink(widget, tag.getRouter());
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
