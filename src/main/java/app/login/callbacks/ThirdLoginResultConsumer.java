/*
 * Serves as both the success and error consumer for a third-party login request in
 * ThirdLoginActivity. On a 200 reply it refreshes the main screen's widgets, hands a result back
 * to the caller, closes the one-key auth screen and finishes. A non-200 reply or an error only
 * shows a toast and leaves the activity open.
 */
package app.login.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.login.ThirdLoginActivity;

import app.analytics.ActivityHolder;

import io.reactivex.functions.Consumer;

public final class ThirdLoginResultConsumer implements Consumer {
    public final int branch;
    public final ThirdLoginActivity activity;

    public ThirdLoginResultConsumer(ThirdLoginActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = this.activity;
        switch (this.branch) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                if (responseData.getCode() != 200) {
                    // The early return skips setResult and finish, so the user stays on this
                    // screen to retry.
                    Toast.makeText(activity, responseData.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // The held main activity can be null, and the widget refresh is skipped then.
                MainActivity mainActivity = ActivityHolder.activity;
                if (mainActivity != null) {
                    mainActivity.updateWidgets();
                }
                Intent intent = new Intent();
                // The requestCode extra is copied from the launching intent so the caller can
                // match the result. If the launching intent has no such extra, the copied value is
                // null.
                intent.putExtra("requestCode", activity.getIntent().getStringExtra("requestCode"));
                activity.setResult(200, intent);
                // The auth screen is closed before this activity finishes, so neither screen stays
                // on top of the caller.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                activity.finish();
                return;
            default:
                Throwable th = (Throwable) obj;
                activity.getClass();
                Toast.makeText(activity, th.getMessage(), Toast.LENGTH_LONG).show();
                return;
        }
    }
}
