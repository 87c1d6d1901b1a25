package rxbridge;

import io.reactivex.CompletableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Coroutine whose outcome is handed to an RxJava emitter: mode 1 delivers the block's value to a
 * SingleEmitter, mode 0 completes a CompletableEmitter. A failure or cancellation is passed on as
 * an error; one the subscriber can no longer take goes to RxJavaPlugins.
 */
public final class RxCoroutine extends AbstractCoroutine<Object> {
    private final Object emitter;
    private final int mode;

    public RxCoroutine(CoroutineContext context, Object emitter, int mode) {
        super(context, false, true);
        this.emitter = emitter;
        this.mode = mode;
    }

    @Override
    protected void onCompleted(Object value) {
        try {
            if (mode == 1) {
                ((SingleEmitter) emitter).onSuccess(value);
            } else {
                ((CompletableEmitter) emitter).onComplete();
            }
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        boolean delivered = mode == 1
                ? ((SingleEmitter) emitter).tryOnError(cause)
                : ((CompletableEmitter) emitter).tryOnError(cause);
        if (!delivered) {
            RxJavaPlugins.onError(cause);
        }
    }
}
