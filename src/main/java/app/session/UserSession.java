package app.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.paging.RemoteMediator;

import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;

import java.util.List;

import app.util.DeviceIdProvider;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

/**
 * The signed-in user (kept in the DataCache under "onlineuser") and the small helpers that go with
 * the app's requests: error toasts, failing emitters, finished paging results and the string joins
 * the call sites build routes and messages with.
 */
public final class UserSession {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UserSession() {
    }

    /** The signed-in user, or null when nobody is signed in. */
    public static UserEntity getCurrentUser() {
        return DataCache.getInstance().getObject("onlineuser", UserEntity.class);
    }

    public static UserEntity getUser() {
        return getCurrentUser();
    }

    public static UserEntity currentUser() {
        return getCurrentUser();
    }

    public static UserEntity current() {
        return getCurrentUser();
    }

    public static String getUuid() {
        return DeviceIdProvider.getUuid();
    }

    /**
     * Shows the error's message as a toast on the main thread; duration is Toast.LENGTH_SHORT (0)
     * or Toast.LENGTH_LONG (1).
     */
    public static void showError(Throwable error, Context context, int duration) {
        String message = error == null ? null : error.getMessage();
        if (TextUtils.isEmpty(message)) {
            message = error == null ? "error" : error.getClass().getSimpleName();
        }
        final String text = message;
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final int length = duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, length).show();
        } else {
            MAIN.post(() -> Toast.makeText(appContext, text, length).show());
        }
    }

    public static void handleError(Throwable error, Context context, int duration) {
        showError(error, context, duration);
    }

    public static void onError(Throwable error, Context context, int duration) {
        showError(error, context, duration);
    }

    public static void toastError(Throwable error, Context context, int duration) {
        showError(error, context, duration);
    }

    public static void showErrorToast(Throwable error, Context context, int duration) {
        showError(error, context, duration);
    }

    public static void reportError(Throwable error, Context context, int duration) {
        showError(error, context, duration);
    }

    /** Ends the emitter with an error carrying the message. */
    public static void emitError(String message, SingleEmitter emitter) {
        emitter.onError(new Throwable(message));
    }

    public static void emitError(String message, ObservableEmitter emitter) {
        emitter.onError(new Throwable(message));
    }

    public static void fail(String message, SingleEmitter emitter) {
        emitter.onError(new Throwable(message));
    }

    /** A finished remote-mediator load; endOfPaginationReached as given. */
    public static Single<RemoteMediator.MediatorResult> successSingle(boolean endOfPaginationReached) {
        return Single.just(new RemoteMediator.MediatorResult.Success(endOfPaginationReached));
    }

    public static Single<RemoteMediator.MediatorResult> emptySingle(boolean endOfPaginationReached) {
        return successSingle(endOfPaginationReached);
    }

    public static Single<RemoteMediator.MediatorResult> success(boolean endOfPaginationReached) {
        return successSingle(endOfPaginationReached);
    }

    public static Single<RemoteMediator.MediatorResult> mediatorSuccess(boolean endOfPaginationReached) {
        return successSingle(endOfPaginationReached);
    }

    public static Single<RemoteMediator.MediatorResult> mediatorResult(boolean endOfPaginationReached) {
        return successSingle(endOfPaginationReached);
    }

    public static Single<RemoteMediator.MediatorResult> endOfPagination(boolean endOfPaginationReached) {
        return successSingle(endOfPaginationReached);
    }

    public static Single<RemoteMediator.MediatorResult> paginationResult(boolean endOfPaginationReached) {
        return successSingle(endOfPaginationReached);
    }

    public static Single<RemoteMediator.MediatorResult> emptyResult(boolean endOfPaginationReached) {
        return successSingle(endOfPaginationReached);
    }

    public static Single<RemoteMediator.MediatorResult> completed(boolean endOfPaginationReached) {
        return successSingle(endOfPaginationReached);
    }

    /** prefix followed by value, e.g. a route ending in "id=" and the id. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String buildUrl(Object id, String prefix) {
        return prefix + id;
    }

    public static String appendId(Object id, String prefix) {
        return prefix + id;
    }

    public static String withIndex(Object index, String prefix) {
        return prefix + index;
    }

    public static String getKey(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String withSuffix(Object value, String suffix) {
        return value + suffix;
    }

    public static String formatWeight(Object weight, String unit) {
        return weight + unit;
    }

    public static CharSequence formatText(CharSequence first, CharSequence second) {
        return first.toString() + second;
    }

    public static String buildIndexMessage(Object index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    /** prefix, value and suffix in a StringBuilder that the caller goes on appending to. */
    public static StringBuilder newBuilder(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builder(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    /** first + a + second + b + third. */
    public static String join(Object a, Object b, String first, String second, String third) {
        return first + a + second + b + third;
    }

    /** prefix + code + separator + type, e.g. a device route carrying the scanned code and type. */
    public static String buildDeviceUrl(Object type, String prefix, String code, String separator) {
        return prefix + code + separator + type;
    }

    /** The n-th element counted from the end (1 = last). */
    public static Object getFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    /** (a - b) * fraction + start: moves start toward a by the fraction of the distance from b. */
    public static float interpolate(float a, float b, float fraction, float start) {
        return (a - b) * fraction + start;
    }

    public static float lerp(float a, float b, float fraction, float start) {
        return (a - b) * fraction + start;
    }

    /** (a - b) / divisor + base, e.g. a top margin that centres one height in another. */
    public static int alignCenter(int a, int b, int divisor, int base) {
        return (a - b) / divisor + base;
    }
}
