/*
 * Stand-in for the binder callback of a Google Play services remote call: the remote side answers
 * through it, and it completes the caller's TaskCompletionSource. The reply parcel holds a status
 * code (0 for success) and, on failure, a message.
 */
package remote;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCallback extends Binder {
    public final TaskCompletionSource source;
    public final int kind;

    public TaskCallback(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            source.trySetResult(null);
        } else {
            source.trySetException(new IllegalStateException("remote call failed (" + status + "): " + data.readString()));
        }
        return true;
    }
}
