/*
 * Replaces the WebView's built-in JavaScript dialogs with AppCompat AlertDialogs and answers
 * geolocation prompts from the app's runtime location permissions. Each dialog handler returns
 * true, so the WebView waits for the JsResult that a JsResultClickListener or PromptClickListener
 * later confirms or cancels. setCancelable(false) keeps a dialog from closing without one of those
 * buttons.
 */
package webview;

import permission.PermissionRequest;

import android.text.InputType;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.widget.x5webview.LWebview;
import com.xiaomi.push.service.ConfirmAnswerListener;

public final class WebViewChromeClient extends WebChromeClient {
    public final LWebview webView;

    public WebViewChromeClient(LWebview lWebview) {
        this.webView = lWebview;
    }

    /**
     * Grants the origin at once if fine or coarse location is already held; invoke with true, true
     * allows it and lets the WebView retain the choice. Otherwise both permissions are requested,
     * and ConfirmAnswerListener receives the origin and callback to answer later.
     */
    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (PermissionRequest.isGranted("android.permission.ACCESS_FINE_LOCATION") || PermissionRequest.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            callback.invoke(origin, true, true);
            return;
        }
        PermissionRequest request = PermissionRequest.of("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        request.callback = new ConfirmAnswerListener(origin, callback);
        request.request();
    }

    /**
     * Only logs the progress value; nothing else reacts to loading progress here.
     */
    @Override
    public final void onProgressChanged(WebView webView, int i) {
        Log.i("LWebview", "onProgressChanged, newProgress:" + i + ", view:" + webView);
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Alerts get only an OK button, built with action 4, which JsResultClickListener maps to
        // confirm.
        new AlertDialog.Builder(this.webView.getContext()).setTitle("Warning").setMessage(message).setPositiveButton("OK", new JsResultClickListener(jsResult, 4)).setCancelable(false).show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        // OK uses action 0 to confirm and Cancel uses action 1 to cancel, so the page's confirm()
        // call returns true or false accordingly.
        new AlertDialog.Builder(this.webView.getContext()).setTitle("Warning").setMessage(message).setPositiveButton("OK", new JsResultClickListener(jsResult, 0)).setNegativeButton("Cancel", new JsResultClickListener(jsResult, 1)).setCancelable(false).show();
        return true;
    }

    @Override
    public final boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        // Actions 2 and 3 confirm or cancel leaving the page, in the same way as the OK and Cancel
        // buttons of onJsConfirm.
        new AlertDialog.Builder(this.webView.getContext()).setTitle("Page about to jump").setMessage(message).setPositiveButton("OK", new JsResultClickListener(jsResult, 2)).setNegativeButton("Cancel", new JsResultClickListener(jsResult, 3)).setCancelable(false).show();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        LWebview lWebview = this.webView;
        EditText editText = new EditText(lWebview.getContext());
        // A text input class combined with the password variation masks what is typed into the
        // prompt.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Only an OK button is offered; through PromptClickListener action 0 it confirms the
        // prompt with the field's current text.
        new AlertDialog.Builder(lWebview.getContext()).setTitle("Warning").setMessage(message).setView(editText).setPositiveButton("OK", new PromptClickListener(0, jsPromptResult, editText)).setCancelable(false).show();
        return true;
    }
}
