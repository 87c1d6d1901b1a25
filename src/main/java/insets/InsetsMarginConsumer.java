package insets;

import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.ui.web.WebViewActivity;

import java.util.function.Consumer;

/**
 * Receives the navigation bar's bottom inset (an Integer in pixels, from
 * AndroidUtils.setWindowInsetsListener) and adds it to a base bottom margin. kind picks the
 * target: 0 is the web view of a WebViewActivity, 1 is the View passed in itself.
 */
public final class InsetsMarginConsumer implements Consumer {
    public final Object target;
    public final int base;
    public final int kind;

    public InsetsMarginConsumer(Object target, int base, int kind) {
        this.target = target;
        this.base = base;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        int inset = ((Integer) value).intValue();
        View view;
        if (kind == 0) {
            WebViewActivity activity = (WebViewActivity) target;
            view = activity.binding.webView;
        } else {
            view = (View) target;
        }
        // The layout params must carry margins, or the cast throws ClassCastException.
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = base + inset;
        view.requestLayout();
    }
}
