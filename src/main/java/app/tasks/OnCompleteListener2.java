package app.tasks;

/**
 * A function that gets invoked when a task completes.
 */
public interface OnCompleteListener2 {

   /**
    * Called when the task this listener is attached to completes.
    */
   void onComplete(TaskResult task);
}
