package errors;

import app.dispatch2.SwitchListener;

import io.reactivex.functions.Consumer;

/**
 * Error side of a request whose caller waits on a callback: the failure is handed to the waiting
 * listener, if there is one, as an unfinished result.
 */
public final class ErrorConsumer implements Consumer<Throwable> {

    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // Kind 1: a task-tip load; the listener is optional, as on the success side.
        SwitchListener listener = (SwitchListener) target;
        if (listener != null) {
            listener.onAdFinished(false);
        }
    }
}
