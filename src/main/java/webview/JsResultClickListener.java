/*
 * Resolves a pending JavaScript dialog when a button is pressed. Actions 1 and 3 cancel the
 * JsResult, while 0, 2 and any other value, such as the 4 used for alerts in WebViewChromeClient,
 * confirm it.
 */
package webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final JsResult jsResult;

    public JsResultClickListener(JsResult jsResult, int i) {
        this.action = i;
        this.jsResult = jsResult;
    }

    /**
     * The pressed button index is ignored; only the action chosen at construction decides the
     * outcome.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                this.jsResult.confirm();
                return;
            case 1:
                this.jsResult.cancel();
                return;
            case 2:
                this.jsResult.confirm();
                return;
            case 3:
                this.jsResult.cancel();
                return;
            default:
                this.jsResult.confirm();
                return;
        }
    }
}
