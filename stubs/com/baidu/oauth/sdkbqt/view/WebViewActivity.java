/*
 * Stand-in for the Baidu OAuth SDK's web sign-in page (com.baidu.oauth.sdkbqt), which no registry
 * serves. Only the members the app calls, written from its callers: the result flag i, the
 * close control f and the page's web view (viewModel, reloaded after a failed load). The page
 * signs no one in; closing it cancels.
 */
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    /**
     * True once a sign-in result has been delivered.
     */
    public boolean i;

    /**
     * Close control of the page's title bar.
     */
    public final Closer f = new Closer();

    /**
     * The web view that shows the sign-in page; the retry control hides itself and reloads it.
     */
    public WebView viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new WebView(this);
        setContentView(this.viewModel);
    }

    public final class Closer {
        /**
         * Leaves the page without a result unless one was already delivered.
         */
        public void e() {
            if (!i) {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
}
