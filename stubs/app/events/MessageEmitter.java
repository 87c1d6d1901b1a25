/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.MultiTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands messages to its listeners until stopped.
 */
public class MessageEmitter {
    public final List<Consumer<String>> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean stopped;

    public static void emit(MessageEmitter emitter, String message) {
        for (Consumer<String> listener : emitter.listeners) {
            listener.accept(message);
        }
    }

    public void stop() {
        stopped = true;
    }
}
