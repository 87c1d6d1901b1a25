package tasks;

import com.garlador.client.meitu.ui.MeituEmojiChildFragment;

/**
 * Restores a saved vertical scroll once a list has loaded. Kind 1 scrolls the emoji fragment's
 * recycler view down by value pixels (the offset the fragment saved when its view was destroyed);
 * a fragment whose binding is gone by the time it runs is left alone.
 */
public final class ScrollToPositionTask implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public ScrollToPositionTask(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            MeituEmojiChildFragment fragment = (MeituEmojiChildFragment) target;
            if (fragment.binding != null) {
                fragment.binding.recyclerView.scrollBy(0, value);
            }
        }
    }
}
