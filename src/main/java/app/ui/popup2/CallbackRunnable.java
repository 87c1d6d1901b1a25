/*
 * Deferred UI reaction to a command result that is posted to a view: depending on mode it toasts
 * the message, re-enables the view, finishes the hosting activity or opens a device light page.
 * ResultDispatcher picks the mode from its own type, and the two shorter constructors fix modes 5
 * and 2. The code field selects the outcome, and 0 takes the completion path.
 */
package app.ui.popup2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;


import app.analytics.UrlRouter;

public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch in run; modes 0 to 8 have cases, and any other value falls to the default
     * toast branch.
     */
    public final int mode;
    /**
     * Result status in most modes; in mode 5 it picks which page opens.
     */
    public final int code;
    public final View view;
    public final String message;

    public CallbackRunnable(String data, View view, int code, int mode) {
        this.mode = mode;
        this.code = code;
        this.message = data;
        this.view = view;
    }

    public CallbackRunnable(int code, View view, String data) {
        this.mode = 5;
        this.code = code;
        this.view = view;
        this.message = data;
    }

    public CallbackRunnable(View view, int code, String data) {
        this.mode = 2;
        this.view = view;
        this.code = code;
        this.message = data;
    }

    @Override
    public final void run() {
        View v = this.view;
        String msg = this.message;
        int target = this.code;
        switch (this.mode) {
            // These toast branches stay silent on status 0 or a null message, so only non-zero
            // results that carry text are shown.
            case 0: {
                if (target != 0 && msg != null) {
                    Toast.makeText(v.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                if (target != 0 && msg != null) {
                    Toast.makeText(v.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                // The view is re-enabled whatever the status, so it can be pressed again.
                v.setEnabled(true);
                if (target == 0) {
                    // Status 0 shows a fixed string resource and finishes the activity, so the
                    // view's context must be an Activity or the cast throws.
                    Toast.makeText(v.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                    ((Activity) v.getContext()).finish();
                } else if (msg != null) {
                    Toast.makeText(v.getContext(), msg, Toast.LENGTH_SHORT).show();

                }
                return;
            }
            case 3: {
                if (target != 0 && msg != null) {
                    Toast.makeText(v.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                if (target != 0 && msg != null) {
                    Toast.makeText(v.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                // Status 4 opens the blinker page and any other status the collar page; the
                // message is appended unescaped as the mac query value.
                boolean onlyBlink = 4 == target;
                if (onlyBlink) {
                    UrlRouter.openUrl(
                            "https://www.garlador.com/app/device/light/blinker?mac=" + msg,
                            null,
                            null,
                            v);
                } else {
                    UrlRouter.openUrl("https://www.garlador.com/app/device/light/collar?mac=" + msg,
                            null,
                            null,
                            v);
                }
                return;
            }

            // Same as mode 2, except the view's enabled state is left alone.
            case 6: {
                if (target == 0) {
                    Toast.makeText(v.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                    ((Activity) v.getContext()).finish();
                } else if (msg != null) {
                    Toast.makeText(v.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 7: {
                if (target != 0 && msg != null) {
                    Toast.makeText(v.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 8:
            default: {
                if (target != 0 && msg != null) {
                    Toast.makeText(v.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
