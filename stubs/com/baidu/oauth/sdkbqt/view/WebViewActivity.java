/*
 * Stand-in for the Baidu OAuth SDK's web sign-in page (com.baidu.oauth.sdkbqt), which no registry
 * serves. Only the members the app calls, written from its callers: the result flag i and the
 * close control f. The page signs no one in; closing it cancels.
 */
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

public class WebViewActivity extends Activity {
    /**
     * True once a sign-in result has been delivered.
     */
    public boolean i;

    /**
     * Close control of the page's title bar.
     */
    public final Closer f = new Closer();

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
