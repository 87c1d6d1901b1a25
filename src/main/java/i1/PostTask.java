package i1;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.garlador.client.collar.ui.BlinkerSettingViewModel;

import app.collar.listeners.BleLightConnectCallback;

/**
 * Applies a device's reply to a light switch on the UI thread (posted by BlinkerSettingCallback).
 * Status 0 means the device took the new state; any other status puts the switch back and shows
 * the reply's message, if it has one.
 */
public final class PostTask implements Runnable {
    /** 0: a light item toggle of a device list; 1: the switch of the blinker setting screen. */
    public final int kind;
    public final Object target;
    public final View view;
    public final int status;
    public final boolean checked;
    public final String message;

    public PostTask(BleLightConnectCallback callback, View view, int status, boolean checked, String message) {
        this.kind = 0;
        this.target = callback;
        this.view = view;
        this.status = status;
        this.checked = checked;
        this.message = message;
    }

    public PostTask(BlinkerSettingViewModel viewModel, int status, boolean checked, CompoundButton button, String message) {
        this.kind = 1;
        this.target = viewModel;
        this.view = button;
        this.status = status;
        this.checked = checked;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The toggle was disabled when tapped and the item already shows the new state.
                BleLightConnectCallback callback = (BleLightConnectCallback) this.target;
                this.view.setEnabled(true);
                if (this.status != 0) {
                    callback.itemView.setLightActive(!this.checked);
                    showMessage();
                }
                return;
            }
            default: {
                BlinkerSettingViewModel viewModel = (BlinkerSettingViewModel) this.target;
                if (this.status == 0) {
                    viewModel.setBlinkerEnabled(this.checked);
                } else {
                    ((CompoundButton) this.view).setChecked(!this.checked);
                    showMessage();
                }
                return;
            }
        }
    }

    private void showMessage() {
        if (this.message != null) {
            Toast.makeText(this.view.getContext(), this.message, Toast.LENGTH_SHORT).show();
        }
    }
}
