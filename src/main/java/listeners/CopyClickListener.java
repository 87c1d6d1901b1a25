package listeners;

import android.view.View;

import app.util3.AndroidUtils;
import com.garlador.client.activity.referrer.ReferMainViewModel;

/**
 * Refer screen: copies the own invite code to the clipboard, once the share info has loaded. The binding repoints value to its current view model.
 */
public final class CopyClickListener implements View.OnClickListener {
    public ReferMainViewModel value;

    @Override
    public final void onClick(View view) {
        if (value.info != null) {
            AndroidUtils.copyToClipboard(value.info.get("code").getAsString());
        }
    }
}
