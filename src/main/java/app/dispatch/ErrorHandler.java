package app.dispatch;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.garlador.client.network.data.ResponseData;

import app.session.UserSession;
import io.reactivex.functions.Consumer;

/**
 * Error side of the app's requests: as an Rx consumer (kind 1 takes a finished result, kind 2
 * logs a failure, kind 20 drops a failure the screen does not show), and static helpers that show
 * a failed answer's message or a thrown error as a toast.
 */
public final class ErrorHandler implements Consumer<Object> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                // the work was done upstream; the result only ends the chain
                Log.d("ErrorHandler", "done: " + value);
                return;
            case 2:
                Log.w("ErrorHandler", "request failed", (Throwable) value);
                return;
            default:
                // kind 20: a failure this screen does not report
                Log.d("ErrorHandler", "ignored: " + value);
        }
    }

    /** Toasts the answer's message when its code is not 200; returns whether it was 200. */
    public static boolean showResponseError(ResponseData response, Context context, int duration) {
        if (response.getCode() == 200) return true;
        UserSession.showError(new Throwable(response.getMessage()), context, duration);
        return false;
    }

    public static boolean handle(ResponseData response, Context context, int duration) {
        return showResponseError(response, context, duration);
    }

    public static boolean handleError(ResponseData response, Context context, int duration) {
        return showResponseError(response, context, duration);
    }

    public static boolean handleResponse(ResponseData response, Context context, int duration) {
        return showResponseError(response, context, duration);
    }

    public static boolean report(ResponseData response, Context context, int duration) {
        return showResponseError(response, context, duration);
    }

    public static boolean showError(ResponseData response, Context context, int duration) {
        return showResponseError(response, context, duration);
    }

    public static void showError(Throwable error, Context context, int duration) {
        UserSession.showError(error, context, duration);
    }

    public static void handleError(Throwable error, Context context, int duration) {
        UserSession.showError(error, context, duration);
    }

    public static void logError(String message, String tag, Throwable error) {
        Log.e(tag, message, error);
    }

    /** width × height params with one RelativeLayout rule added. */
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
