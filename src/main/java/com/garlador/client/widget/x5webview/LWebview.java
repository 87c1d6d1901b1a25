package com.garlador.client.widget.x5webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import webview.JsBridge;
import webview.OnPageEventListener;
import webview.WebViewChromeClient;

/**
 * The app's web view, used by the web, article, game-rules and document-preview layouts. Pages run
 * with JavaScript and DOM storage on; their alert, confirm, prompt and location requests go through
 * WebViewChromeClient, and the page can call the app's bridge (close, share) as window.JsBridge.
 */
public class LWebview extends WebView {
    /** The screen hosting this view, or null. */
    public OnPageEventListener onPageEventListener;

    public LWebview(Context context) {
        super(context);
        init();
    }

    public LWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebChromeClient(new WebViewChromeClient(this));
        addJavascriptInterface(new JsBridge(this), "JsBridge");
    }

    public void setOnPageEventListener(OnPageEventListener listener) {
        this.onPageEventListener = listener;
    }
}
