/*
 * Relays keyboard editor actions from a login text field to the login view model and returns its
 * answer as the handled flag. The KeyEvent argument is not passed on.
 */
package listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garlador.client.ui.login.LoginViewModel;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public LoginViewModel viewModel;
    public final int switching_field;

    public LoginEditorActionListener(int switchingField) {
        switching_field = switchingField;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Every branch, including the default, makes the same call, so the value given to the
        // constructor does not change the outcome.
        switch (this.switching_field) {
            case 0:
                return this.viewModel.onEditorAction(textView, actionId);
            case 1:
                return this.viewModel.onEditorAction(textView, actionId);
            case 2:
                return this.viewModel.onEditorAction(textView, actionId);
            default:
                return this.viewModel.onEditorAction(textView, actionId);
        }
    }
}
