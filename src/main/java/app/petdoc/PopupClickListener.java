package app.petdoc;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the popup it was made for (its back button).
 */
public final class PopupClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
    }
}
