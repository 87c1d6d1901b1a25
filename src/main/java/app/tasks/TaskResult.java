package app.tasks;

/**
 * The outcome of a task.
 */
public abstract class TaskResult {

   /**
    * Read by OnCompleteListener2.onComplete once the task has completed.
    */
   public abstract Object getResult();

   public abstract Exception getException();

   public abstract boolean isSuccessful();
}
