/*
 * ResultReceiver that completes the given TaskCompletionSource with null on any result, ignoring
 * code and data; trySetResult leaves an already completed task unchanged.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    this.taskSource.trySetResult((Object) null);
  }

  public ReviewResultReceiver(Handler handler, TaskCompletionSource taskSource) {
    super(handler);
    this.taskSource = taskSource;
  }

  public final TaskCompletionSource taskSource;
}
