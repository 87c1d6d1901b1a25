/*
 * Opens an OkHttp WebSocket that carries cookies from the Android WebView store and an origin
 * header derived from the URL. It then relays open, text message, closing, closed and failure
 * events to an optional WebSocketManager. connect sets the socket field and onClosed clears it.
 * Every forwarding callback checks listener for null first, so the listener may be assigned or
 * left unset at any time.
 */
package app.websocket;

import app.id.WebSocketManager;
import util.CookieJoiner;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class WebSocketClient extends WebSocketListener {
    public final OkHttpClient client;
    public WebSocket webSocket;

    public WebSocketManager listener = null;

    public final WebViewCookieHandler cookieHandler;
    /**
     * Every instance shares this client. A read timeout of zero disables read timeouts, so an idle
     * socket is not dropped, while connect and write give up after ten seconds.
     */
    public static final OkHttpClient defaultClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).readTimeout(0, TimeUnit.MINUTES).build();


    public WebSocketClient() {
        cookieHandler = new WebViewCookieHandler();
        client = defaultClient;
    }

    /**
     * A wss URI on port 8443 yields an https origin with :8443 appended. A URI with no explicit
     * port has a getPort of -1 and keeps only scheme and host. Malformed input becomes an
     * IllegalArgumentException.
     */
    public static String toOrigin(String s) {
        try {
            URI uri = new URI(s);
            // wss maps to https, everything else except https maps to http
            String scheme = "wss".equals(uri.getScheme()) || "https".equals(uri.getScheme()) ? "https" : "http";
            if(uri.getPort() != -1) {
                return String.format("%s://%s:%d", scheme, uri.getHost(), uri.getPort());
            }
            return scheme + "://" + uri.getHost();
        } catch(URISyntaxException e) {
            throw new IllegalArgumentException("Unable to set " + s + " as default origin header");
        }
    }

    public final void connect(final String url) {
        // Attach stored cookies and an origin header derived from the URL
        Request.Builder builder = new Request.Builder()
                .url(url);
        String cookie = null;

        try {
            URI origin = new URI(toOrigin(url));
            // The lookup uses the origin URI and an empty header map. A missing or empty Cookie
            // list leaves cookie null, so no Cookie header is added.
            Map<String, List<String>> cookieMap = cookieHandler.get(origin, new HashMap<>());
            List<String> cookies = cookieMap.get("Cookie");
            if (cookies != null && !cookies.isEmpty()) {
                cookie = CookieJoiner.joinCookies(cookies);
            }
        } catch (URISyntaxException | IOException e) {
            // Either failure stops connect before any socket is created and is surfaced as an
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unable to get cookie from " + url);
        }

        if(cookie != null) {
            builder.addHeader("Cookie", cookie);
        }
        builder.addHeader("origin", toOrigin(url));

        // Passing this registers the client itself as OkHttp's listener, so the callbacks below
        // fire for this socket. The field is replaced on every connect.
        webSocket = client.newWebSocket(builder.build(), this);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        if(listener != null) {
            listener.onClosed(webSocket, code, reason);
        }

        // The field is cleared after the listener is notified, marking that no connection is held.
        this.webSocket = null;
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        if(listener != null) {
            listener.onClosing(webSocket, code, reason);
        }

        // Echoes the peer's code and reason to complete the close handshake, after which OkHttp
        // reports onClosed.
        webSocket.close(code, reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        if(listener != null) {
            listener.onFailure(webSocket, t, response);
        }
    }

    @Override
    public final void onMessage(final WebSocket webSocket, final String string) {
        if(listener != null) {
            listener.onMessage(webSocket, string);
        }
    }

    /**
     * Binary frames are not forwarded, so only text messages reach the listener.
     */
    @Override
    public final void onMessage(WebSocket webSocket, ByteString byteString) {

    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        if(listener != null) {
            listener.onOpen(webSocket, response);
        }
    }
}
