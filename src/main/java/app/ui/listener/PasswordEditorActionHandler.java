package app.ui.listener;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Editor action of the code and password fields (change password 1, social accounts 2, family
 * code 3, tag activation 4): the keyboard's done key, or Enter, closes the soft keyboard and takes
 * the focus off the field, so the screen's button is the next step. target is the screen or view
 * model the field belongs to.
 */
public final class PasswordEditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public Object target;

    public PasswordEditorActionHandler(int kind) {
        this.kind = kind;
    }

    public PasswordEditorActionHandler(Object target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_DONE && !enter) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
        return true;
    }
}
