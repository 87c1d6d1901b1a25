package webview;

/**
 * What an LWebview tells its host screen about its page. Declares no members: WebViewActivity,
 * its only host, implements it with no page callbacks, so it is registered by type alone.
 */
public interface OnPageEventListener {
}
