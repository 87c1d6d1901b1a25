package app.petdoc;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * For a popup narrower than the screen: a touch outside it closes the popup and is consumed;
 * touches inside go on to the popup's views.
 */
public final class TouchInterceptor implements View.OnTouchListener {
    public final PopupWindow popup;

    public TouchInterceptor(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
