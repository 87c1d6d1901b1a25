/*
 * Clickable text span that opens the terms URL from AppConfig in a WebView with a title from a
 * string resource. The link is drawn in a fixed color and without an underline.
 */
package ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.config2.AppConfig;
import app.util3.AndroidUtils;

import com.garlador.client.ui.web.WebViewActivity;

public final class UserAgreementSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        // 启动带标题的 WebView
        WebViewActivity.openWebView(widget, AppConfig.termsUrl, AndroidUtils.getString(2132018300));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(AndroidUtils.getColor(2131099727));
        ds.setUnderlineText(false);
    }
}
