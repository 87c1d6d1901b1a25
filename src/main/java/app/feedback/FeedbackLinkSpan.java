/*
 * Clickable span that passes its stored text to `UrlRouter.openLink` when tapped, and draws itself
 * underlined in one of two colours.
 */
package app.feedback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.util3.AndroidUtils;

import app.analytics.UrlRouter;

/*
 * FeedbackLinkSpan: 链接 Span
 *
 * 功能: 使文本中的链接可点击，并在用户点击时打开链接。
 *
 * 工作流程:
 * 1. 构造函数中接收链接文本。
 * 2. onClick 方法中打开链接。
 * 3. updateDrawState 方法中设置链接文本的颜色。
 */
public final class FeedbackLinkSpan extends ClickableSpan {

    public final String text;
    /**
     * Chooses the colour in `updateDrawState`; `FeedbackAdapter` does not set it, and whoever
     * creates the span passes it in.
     */
    public final boolean highlighted;

    public FeedbackLinkSpan(String str, boolean isMine) {
        this.text = str;
        this.highlighted = isMine;
    }

    /**
     * 点击事件
     * @param view 文本视图
     */
    @Override
    public void onClick(@NonNull View view) {
        UrlRouter.openLink(view, text);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // Both colours are read from resources on each redraw of the span.
        paint.setColor(AndroidUtils.getColor(highlighted ? 2131099728 : 2131099727));
        paint.setUnderlineText(true);
    }
}
