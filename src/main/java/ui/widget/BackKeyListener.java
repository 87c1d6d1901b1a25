/*
 * Consumes only the back key's ACTION_UP event. Its down event and every other key return false,
 * so other handlers still receive them.
 */
package ui.widget;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            return true;
        }
        return false;
    }

}
