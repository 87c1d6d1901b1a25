package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/**
 * The task completion sources still waiting for their task. The completion listener removes a
 * source from pending once its task has completed; pending is only touched while holding lock.
 */
public final class TaskCompletionHolder {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pending = new HashSet<>();
}
