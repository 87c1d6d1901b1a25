package events;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide bus for "data changed" notices: a screen that saved something posts its event type
 * (for example 3 a pet's birthday, 23 a deleted post) with the id it concerns, and every
 * subscriber of events() receives the pair on the posting thread.
 */
public final class EventBus {
    private static volatile EventBus instance;

    private final Subject<Pair<Integer, Object>> subject = PublishSubject.<Pair<Integer, Object>>create().toSerialized();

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

    /** Sends one notice; value may be null when the type alone says what changed. */
    public void post(int type, Object value) {
        subject.onNext(new Pair<>(type, value));
    }

    /** The notices posted from now on, as (type, value) pairs. */
    public Observable<Pair<Integer, Object>> events() {
        return subject;
    }
}
