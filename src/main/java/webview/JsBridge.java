/*
 * Exposes close and share to page JavaScript running in an LWebview. Because these calls arrive
 * off the UI thread, each method parses its input where it is called and posts the view work to
 * the hosting Activity with runOnUiThread.
 */
package webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import app.config2.AppConfig;
import app.task2.TaskRunnable;

import com.google.android.gms.common.api.internal.UiFollowUpTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garlador.client.widget.x5webview.LWebview;

import java.io.File;

import app.util.DeviceIdProvider;

public final class JsBridge {
    public final LWebview webView;

    public JsBridge(LWebview lWebview) {
        this.webView = lWebview;
    }

    @JavascriptInterface
    public void close() {
        ((Activity) this.webView.getContext()).runOnUiThread(new UiFollowUpTask(this, 7));
    }

    /**
     * Expects a JSON object string; an image key takes precedence over content, and when neither
     * key is present nothing happens.
     */
    @JavascriptInterface
    public void share(String json) {
        JsonObject jsonObject = (JsonObject) JsonParser.parseString(json);
        boolean hasImage = jsonObject.has("image");
        LWebview lWebview = this.webView;
        if (hasImage) {
            // Strips only the PNG data-URL prefix before Base64 decoding with default flags; an
            // empty decode result hands a null bitmap to saveBitmap.
            byte[] bytes = Base64.decode(jsonObject.get("image").getAsString().replace("data:image/png;base64,", ""), 0);
            Bitmap bitmap = bytes.length != 0 ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
            int sortMode = AppConfig.sortMode;
            File file = DeviceIdProvider.saveBitmap(bitmap, Bitmap.CompressFormat.PNG, 75);
            ((Activity) lWebview.getContext()).runOnUiThread(new TaskRunnable(23, this, file));
            return;
        }
        if (jsonObject.has("content")) {
            ((Activity) lWebview.getContext()).runOnUiThread(new TaskRunnable(24, this, jsonObject));
        }
    }
}
