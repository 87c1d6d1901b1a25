/*
 * Adapts the Android WebView cookie store to java.net.CookieHandler. get reads the stored cookie
 * string for a URI into a single Cookie header. put queues each Set-Cookie or Set-Cookie2 value as
 * a task on one background thread, then flushes the store.
 */
package app.websocket;

import android.webkit.CookieManager;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.async.CookieSlotTask;

public final class WebViewCookieHandler extends CookieHandler {
    public final ExecutorService executor;
    public final CookieManager cookieManager = CookieManager.getInstance();

    public WebViewCookieHandler() {
        // A single thread runs the queued cookie tasks one at a time, in the order they were
        // submitted.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        this.executor = singleThreadExecutor;
    }

    @Override  // java.net.CookieHandler
    public final Map get(URI uri, Map requestHeaders) throws IOException {
        if(this.cookieManager == null) {
            return Collections.emptyMap();
        }
        // The whole stored cookie string becomes one list entry. A null or empty string yields an
        // empty map, which connect treats as having no cookies.
        String cookie = this.cookieManager.getCookie(uri.toString());
        if(cookie != null && !cookie.isEmpty()) {
            return Collections.singletonMap("Cookie", Collections.singletonList(cookie));
        }
        return Collections.emptyMap();
    }

    @Override  // java.net.CookieHandler
    public final void put(URI uri, Map responseHeaders) throws IOException {
        if(this.cookieManager == null) {
            return;
        }
        String url = uri.toString();
        for(Object entryObject: responseHeaders.entrySet()) {
            Map.Entry entry = (Map.Entry)entryObject;
            String key = (String)entry.getKey();
            // Header names match case-insensitively and null keys are skipped; all other headers
            // are ignored.
            if(key != null && ("Set-Cookie".equalsIgnoreCase(key) || "Set-Cookie2".equalsIgnoreCase(key))) {
                for(Object cookie: ((List)entry.getValue())) {
                    this.executor.execute(new CookieSlotTask(1, this, url, ((String)cookie)));
                }
            }
        }
        // Called once per put, on the calling thread, after every matching value has been queued.
        this.cookieManager.flush();
    }
}
