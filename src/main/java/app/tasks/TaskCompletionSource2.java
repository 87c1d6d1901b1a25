package app.tasks;

import app.task.Task2;

/**
 * Completes its task once, either with a result or with an exception.
 */
public final class TaskCompletionSource2 {
   public final Task2 source = new Task2();

   public void setResult(Object result) {
      Task2 task = this.source;
      synchronized (task.lock) {
         // Only the first of setResult or setException takes effect. Later calls see done and
         // change nothing.
         if (!task.done) {
            task.done = true;
            task.result = result;
            // Waiting threads are woken first. Listeners then run while the lock is still held.
            task.lock.notifyAll();
            task.notifyListeners();
         }
      }
   }

   public void setException(Exception exception) {
      Task2 task = this.source;
      synchronized (task.lock) {
         if (!task.done) {
            task.done = true;
            task.exception = exception;
            task.lock.notifyAll();
            task.notifyListeners();
         }
      }
   }
}
