/*
 * Provides a clickable text span that opens the server privacy page in an in-app web view. It is
 * drawn the same way as the terms span.
 */
package app.login.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.util3.AndroidUtils;
import app.config2.AppConfig;

import com.garlador.client.ui.web.WebViewActivity;

public final class ClickableWebLinkSpanAlt extends ClickableSpan {
    @Override
    public void onClick(@NonNull View view) {
        String str = AppConfig.serverPrivacyUrl;
        // The page title comes from a string resource, and the address comes from AppConfig.
        WebViewActivity.openWebView(view, str, AndroidUtils.getString(2132018377));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(AndroidUtils.getColor(2131099727));
        textPaint.setUnderlineText(false);
    }
}
