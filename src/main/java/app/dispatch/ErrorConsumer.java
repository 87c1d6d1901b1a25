package app.dispatch;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error end of a request chain whose screen shows nothing for a failure: the failure is logged
 * with the kind that tells which request it was (17, 18 VIP info, 20 device and pet lists, 21
 * family invite, 22 event details, 23 tag activation code...). target, when given, is the object
 * the request was made for, named in the log.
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
    }
}
