/*
 * Applies a command result on the UI thread to one of three targets picked by mode: a mode popup,
 * the collar main view model or the blinker light view model. On status 0 the popup is confirmed
 * and closed, or the chosen duration option is stored and its minutes are converted to
 * milliseconds for the view model's timer value. Any other status shows the message when there is
 * one.
 */
package app.ui.popup2;

import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.collar.ui.PetBlinkerLightViewModel;
import com.garlador.client.core.BasicViewModel;

import app.ui.popups.ModePopup;

import collar.DurationOption;

public final class ResultRunnable implements Runnable {
    public final int mode;
    /**
     * Target and host change type with mode, holding popup and activity for mode 0 and view model
     * and duration option otherwise; a mismatch fails the casts in run.
     */
    public final Object target;
    public final int code;
    public final Object host;
    public final View view;
    public final String message;

    public ResultRunnable(BasicViewModel viewModel, int code, DurationOption option, String message, View view, int mode) {
        super();
        this.mode = mode;
        this.target = viewModel;
        this.code = code;
        this.host = option;
        this.message = message;
        this.view = view;
    }

    public ResultRunnable(ModePopup popup, int code, ComponentActivity context, View view, String message) {
        super();
        this.mode = 0;
        this.target = popup;
        this.code = code;
        this.host = context;
        this.view = view;
        this.message = message;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0: {
                ModePopup popup = (ModePopup) this.target;
                ComponentActivity context = (ComponentActivity) this.host;
                if (this.code == 0) {
                    Toast.makeText(context, 2132018637, Toast.LENGTH_SHORT).show();
                    // The popup's content, if set, is treated as a click listener and notified
                    // with the view before dismissal.
                    View.OnClickListener listener = (View.OnClickListener) popup.content;
                    if (listener != null) {
                        listener.onClick(this.view);
                    }

                    popup.dismiss();
                } else if (this.message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                CollarMainViewModel viewModel = ((CollarMainViewModel) this.target);
                if (this.code == 0) {
                    viewModel.counter = ((DurationOption) this.host);
                    // Converts minutes to milliseconds, so an option value of 5 gives 300000.
                    viewModel.timestamp.setValue(viewModel.counter.value * 60 * 1000L);
                } else {
                    if (this.message != null) {
                        Toast.makeText(this.view.getContext(), this.message, Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            }

            // Every mode other than 0 and 1 lands here and expects the blinker light view model.
            default: {
                PetBlinkerLightViewModel viewModel = (PetBlinkerLightViewModel) this.target;
                if (this.code == 0) {
                    viewModel.state = ((DurationOption) this.host);
                   viewModel.timerLiveData.setValue(viewModel.state.value * 60 * 1000L);
                } else {
                    if (this.message != null) {
                        Toast.makeText(this.view.getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
