/*
 * Passes keyboard editor actions from registration form fields to the register view model and
 * returns its answer as the handled flag. Each instance is built with an int chosen by whoever
 * creates it, and the KeyEvent is not passed on.
 */
package listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garlador.client.ui.login.RegisterViewModel;

public final class RegisterEditorActionListener implements TextView.OnEditorActionListener {
    public RegisterViewModel viewModel;
    public final int switching_field;

    public RegisterEditorActionListener(int switchingField) {
        switching_field = switchingField;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // All seven branches, including the default, make the identical call, so any field value,
        // even one outside zero to five, behaves the same.
        switch (this.switching_field) {
            case 0:
                return this.viewModel.handleEditorAction(textView, actionId);
            case 1:
                return this.viewModel.handleEditorAction(textView, actionId);
            case 2:
                return this.viewModel.handleEditorAction(textView, actionId);
            case 3:
                return this.viewModel.handleEditorAction(textView, actionId);
            case 4:
                return this.viewModel.handleEditorAction(textView, actionId);
            case 5:
                return this.viewModel.handleEditorAction(textView, actionId);
            default:
                return this.viewModel.handleEditorAction(textView, actionId);
        }
    }
}
