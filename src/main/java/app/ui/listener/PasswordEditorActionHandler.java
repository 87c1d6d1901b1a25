package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.garlador.client.ui.login.ChangePasswordViewModel;
import com.garlador.client.ui.obtaZo.ObtaZoCodeViewModel;
import com.garlador.client.ui.setting.SocialAccountsViewModel;

import app.login.callbacks.NullableIntegerHolder;

/**
 * Handles the keyboard's Done action of the password and code fields. The bindings set target to
 * their view model; the kind picks the form: 1 change password, 2 social account password, 3
 * family invite code. Built with an activity, Done only closes the keyboard.
 */
public final class PasswordEditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public Object target;

    public PasswordEditorActionHandler(int kind) {
        this.kind = kind;
    }

    public PasswordEditorActionHandler(Activity activity) {
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        switch (kind) {
            case 1: {
                ChangePasswordViewModel viewModel = (ChangePasswordViewModel) target;
                viewModel.validate();
                NullableIntegerHolder result = (NullableIntegerHolder) viewModel.validationResult.getValue();
                // An invalid form keeps the keyboard open so the error can be fixed.
                if (result == null || !result.hasFireEvent) {
                    return true;
                }
                viewModel.changePassword(view);
                return false;
            }
            case 2: {
                SocialAccountsViewModel viewModel = (SocialAccountsViewModel) target;
                viewModel.validate();
                NullableIntegerHolder result = viewModel.validationResult.getValue();
                return result == null || !result.hasFireEvent;
            }
            case 3: {
                ObtaZoCodeViewModel viewModel = (ObtaZoCodeViewModel) target;
                viewModel.joinFamily(view, view.getText() == null ? null : view.getText().toString());
                return true;
            }
            default: {
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                view.clearFocus();
                return true;
            }
        }
    }
}
