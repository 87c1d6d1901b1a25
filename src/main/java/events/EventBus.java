package events;

import android.util.SparseArray;

import com.garlador.client.core.EventLiveData;

/**
 * App-wide change notices: a code naming what changed (a pet's records, a device, a post) and the
 * id it concerns. Each code has its own EventLiveData, which keeps the last value posted under it
 * for the screens that follow that code.
 */
public final class EventBus {
    private static volatile EventBus instance;

    public final SparseArray<EventLiveData<Object>> channels = new SparseArray<>();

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

    /** Delivers value on the main thread to the code's observers; any thread may post. */
    public void post(int code, Object value) {
        EventLiveData<Object> channel;
        synchronized (channels) {
            channel = channels.get(code);
            if (channel == null) {
                channel = new EventLiveData<>();
                channels.put(code, channel);
            }
        }
        channel.postValue(value);
    }
}
