package app.tooltip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.analytics.DisplayUtils;

/**
 * Shows a one-line hint bubble under a view; a tap on it or outside closes it. popupWindow is the
 * bubble while it is shown, so the screen can dismiss it when it goes away.
 */
public final class EventBus {
    public PopupWindow popupWindow;

    public void show(View anchor, CharSequence text) {
        if (popupWindow != null || anchor.getWindowToken() == null) {
            return;
        }
        TextView textView = new TextView(anchor.getContext());
        int padding = DisplayUtils.dpToPx(8f);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xCC000000);
        textView.setText(text);
        PopupWindow window = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textView.setOnClickListener(v -> window.dismiss());
        window.setOnDismissListener(() -> {
            if (popupWindow == window) {
                popupWindow = null;
            }
        });
        popupWindow = window;
        window.showAsDropDown(anchor, 0, 0, Gravity.END);
    }
}
