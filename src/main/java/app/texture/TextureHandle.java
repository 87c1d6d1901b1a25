package app.texture;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A GL texture the filter renderer draws, with the size of the image uploaded into it. Work that
 * needs the GL thread is queued with enqueue and run there by runPending before a draw.
 */
public class TextureHandle {
    /** GL texture name; -1 when no texture is held. */
    public int textureId = -1;
    public int width;
    public int height;
    /** Set by refresh when the image changed, so the next draw recomputes its geometry. */
    public volatile boolean needsLayout;
    public final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public void enqueue(Runnable task) {
        pending.add(task);
    }

    /** Runs the queued GL work; called on the GL thread. */
    public void runPending() {
        Runnable task;
        while ((task = pending.poll()) != null) {
            task.run();
        }
    }

    /** Marks the image size as changed. */
    public void refresh() {
        needsLayout = true;
    }
}
