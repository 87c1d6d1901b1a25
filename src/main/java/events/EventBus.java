package events;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * App-wide event channel keyed by event id (e.g. 4 BCS record saved, 9 device changed, 23 post
 * changed). post hands the value to the LiveData of that id, so screens observing the id see the
 * latest value on the main thread. Posting may happen from any thread.
 */
public final class EventBus {
    private static volatile EventBus instance;
    private final HashMap<Integer, MutableLiveData<Object>> channels = new HashMap<>();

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

    /** The channel of one event id, created on first use. */
    public synchronized LiveData<Object> getEvent(int eventId) {
        return channel(eventId);
    }

    public void post(int eventId, Object value) {
        channel(eventId).postValue(value);
    }

    private synchronized MutableLiveData<Object> channel(int eventId) {
        MutableLiveData<Object> liveData = channels.get(eventId);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            channels.put(eventId, liveData);
        }
        return liveData;
    }
}
