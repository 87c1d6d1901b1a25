package events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Posters send an event code with an optional payload (a post id, a pet id,
 * a device id); listeners observe the stream and filter on the code.
 */
public final class EventBus {
    private static volatile EventBus instance;

    private final Subject<Event> subject = PublishSubject.<Event>create().toSerialized();

    private EventBus() {
    }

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

    /** Sends the event to every current observer; the payload may be null. */
    public void post(int code, Object payload) {
        subject.onNext(new Event(code, payload));
    }

    public Observable<Event> toObservable() {
        return subject;
    }

    /** One posted event: its code and payload. */
    public static final class Event {
        public final int code;
        public final Object payload;

        public Event(int code, Object payload) {
            this.code = code;
            this.payload = payload;
        }
    }
}
