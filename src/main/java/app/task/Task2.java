package app.task;

import app.tasks.TaskResult;

import java.util.ArrayList;

/**
 * Represents the result of an operation.
 *
 * <p>A {@link Task2} holds the result or exception of an operation and notifies the
 * {@link TaskDispatcher}s registered on it.
 */
public final class Task2 extends TaskResult {

    //-------------------------------------------------------------------------------------------
    // 属性
    //-------------------------------------------------------------------------------------------
    public final Object lock = new Object();

    // 任务的结果
    public Object result;

    // 监听的列表
    public ArrayList listeners = new ArrayList<>();

    // 任务的异常
    public Exception exception;

    // 任务是否完成
    public boolean done;

    /**
     * Gets the result of the operation.
     *
     * <p>If the operation failed, this method throws a {@link RuntimeException} wrapping the exception.</p>
     */
    @Override
    public final Object getResult() {
        synchronized (lock) {
            // A failed task throws here, so callers should check isSuccessful or getException
            // first.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * Returns the exception that caused this to fail, or {@code null} if it succeeded or if it has not
     * completed.
     */
    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A task without an exception is still unsuccessful until done is true.
            return done && exception == null;
        }
    }

    /**
     * Registers a listener, or notifies it at once if the task is already done.
     */
    public final void addListener(TaskDispatcher listener) {
        boolean isComplete;

        // Done is read and the listener queued under one lock, so each listener is either queued
        // or notified directly.
        synchronized (lock) {
            isComplete = done;
            if (!isComplete) {
                listeners.add(listener);
            }
        }

        // Notifying outside the lock keeps the dispatcher's executor call from running while the
        // lock is held.
        if (isComplete) {
            listener.notifyTask(this);
        }
    }

    /**
     * Calls each listener's {@link TaskDispatcher#notifyTask(Task2)} method and then drops the
     * listener list.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            for (Object listener : this.listeners) {
                try {
                    ((TaskDispatcher) listener).notifyTask(this);
                } catch (RuntimeException e) {
                    // A throwing listener ends the loop, so later listeners are not notified and
                    // the list is kept.
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Done must already be true before this runs, because a later addListener would
            // otherwise add to a null list.
            listeners = null;
        }
    }
}
