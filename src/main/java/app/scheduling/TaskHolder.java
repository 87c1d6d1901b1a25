package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * The event store whose pending transport contexts are rescheduled at start-up, together with the
 * work scheduler they are handed to.
 */
public final class TaskHolder {
    public final EventStore eventStore;
    public final WorkScheduler scheduler;

    public TaskHolder(EventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
