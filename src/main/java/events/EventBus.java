package events;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide bus for data-change notices: post hands an event id and its value (usually the id of
 * the pet, post or device that changed, may be null) to every current subscriber of events.
 */
public final class EventBus {
    public static volatile EventBus instance;

    public final Subject<Event> events = PublishSubject.<Event>create().toSerialized();

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public static EventBus getDefault() {
        return getInstance();
    }

    public final void post(int id, Object value) {
        events.onNext(new Event(id, value));
    }

    /** One notice: what changed (id) and which object (value). */
    public static final class Event {
        public final int id;
        public final Object value;

        public Event(int id, Object value) {
            this.id = id;
            this.value = value;
        }
    }
}
