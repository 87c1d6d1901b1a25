package app.dispatch;

import android.util.Log;
import android.widget.Toast;

import app.util3.AndroidUtils;

import com.garlador.client.ui.login.VerifyCodeViewModel;

import io.reactivex.functions.Consumer;

/**
 * Error end of a request chain: the failure is logged with the kind that tells which request it
 * was (17, 18 VIP info, 20 device and pet lists, 21 family invite, 22 event details, 23 SMS code
 * sign-in...). target, when given, is the object the request was made for, named in the log. A
 * refused SMS code (23) is also shown, and the code screen's boxes are emptied for another try.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public ErrorConsumer(int kind) {
        this(null, kind);
    }

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("ErrorConsumer", "request " + kind + (target != null ? " for " + target : "") + " failed", error);
        if (kind == 23) {
            Toast.makeText(AndroidUtils.app, error.getMessage(), Toast.LENGTH_SHORT).show();
            VerifyCodeViewModel code = (VerifyCodeViewModel) target;
            code.smsCode = "";
            code.tempToken = "";
            code.requestId = "";
            code.ticket = "";
            code.notifyChange(0);
        }
    }
}
