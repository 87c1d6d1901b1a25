/*
 * Receives a device reply and posts a PostTask to the view so the reply is handled on the UI
 * thread. The type field decides how target and view are cast. Type 0 expects a
 * BleLightConnectCallback with a plain View, and any other type expects a BlinkerSettingViewModel
 * with a CompoundButton. The reply's byte array is not passed on.
 */
package app.collar.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.garlador.client.collar.ui.BlinkerSettingViewModel;

import i1.PostTask;
import app.ble.ResponseCallback;

public final class BlinkerSettingCallback implements ResponseCallback {
    public final int type;
    /**
     * Its real class must match type; a mismatch fails with ClassCastException in onResult.
     */
    public final Object target;
    public final View view;
    public final boolean checked;

    public BlinkerSettingCallback(Object target, View view, boolean z, int i) {
        this.type = i;
        this.target = target;
        this.view = view;
        this.checked = z;
    }

    @Override
    public final void onResult(int i, String str, byte[] bArr) {
        switch (this.type) {
            case 0:
                {
                    // Result for a light item toggle.
                    BleLightConnectCallback callback = (BleLightConnectCallback) this.target;
                    View targetView = this.view;
                    boolean checked = this.checked;
                    // View.post queues the task on the view's UI thread instead of running it on
                    // the calling thread.
                    targetView.post(new PostTask(callback, targetView, i, checked, str));
                    return;
                }
            default:
                {
                    // Result for a blinker setting switch.
                    BlinkerSettingViewModel viewModel = (BlinkerSettingViewModel) this.target;
                    CompoundButton button = (CompoundButton) this.view;
                    boolean checked = this.checked;
                    button.post(new PostTask(viewModel, i, checked, button, str));
                    return;
                }
        }
    }
}
