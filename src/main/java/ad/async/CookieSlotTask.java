/*
 * Runnable that does one of two jobs chosen by kind, with its untyped fields cast inside each
 * branch. Kind 0 applies a MediationAdSlotValueSet to a MapFieldNames with a Context, then passes
 * that Context to AsyncUtil.saveSampled under this class's name. Any other kind sets a cookie
 * through the WebViewCookieHandler's CookieManager. Objects that do not match a branch's casts
 * fail with ClassCastException when run.
 */
package ad.async;

import android.content.Context;
import android.webkit.CookieManager;

import app.websocket.WebViewCookieHandler;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public final class CookieSlotTask implements Runnable {

    public final int kind;
    public final Object source;
    public final Object context;
    public final Object value;

    @Override
    public final void run() {

        switch (kind) {

            case 0: {
                MapFieldNames self = (MapFieldNames) source;
                Context context0 = (Context) context;
                self.apply(context0, (MediationAdSlotValueSet) value);
                AsyncUtil.saveSampled(CookieSlotTask.class.getName(), context0);
                break;
            }

            default: {
                WebViewCookieHandler handler = (WebViewCookieHandler) source;
                CookieManager manager = handler.cookieManager;
                // With no CookieManager the cookie is dropped without any error.
                if (manager != null) {
                    // Here context holds the cookie URL and value holds the cookie string.
                    manager.setCookie((String) context, (String) value);
                }
            }
        }
    }

    public CookieSlotTask(int kind, Object source, Object context, Object value) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.value = value;
    }
}
