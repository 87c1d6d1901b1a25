/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.MultiTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.coroutines;

import app.tasks.TaskResult;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A suspended coroutine waiting for a task: resumed with the task's result, or with its failure.
 */
public class SuspendedTask {
    public final Continuation<Object> continuation;

    public SuspendedTask(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void resumeWith(TaskResult result) {
        if (result.isSuccessful()) {
            continuation.resumeWith(result.getResult());
        } else {
            Exception exception = result.getException();
            continuation.resumeWith(ResultKt.createFailure(
                    exception != null ? exception : new IllegalStateException("task failed")));
        }
    }
}
