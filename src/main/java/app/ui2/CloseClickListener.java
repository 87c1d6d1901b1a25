/*
 * On each click, calls e() on the stored activity's f field; the clicked view is not used.
 */
package app.ui2;

import android.view.View;

public final class CloseClickListener implements android.view.View.OnClickListener {
    public final com.baidu.oauth.sdkbqt.view.WebViewActivity activity;

    public CloseClickListener(final com.baidu.oauth.sdkbqt.view.WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.f.e();
    }
}
