package app.tasks;

import com.garlador.client.meitu.ui.MeituEmojiFragment;

import java.util.List;

/**
 * Work posted by SwitchObserver to run after the current callback. Kind 19: once the emoji pager
 * has its adapter, keep every category page alive so switching tabs does not reload them.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SwitchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 19) {
            MeituEmojiFragment fragment = (MeituEmojiFragment) target;
            if (fragment.binding != null) {
                int pages = ((List) arg).size();
                if (pages > 0) {
                    fragment.binding.emojiPager.setOffscreenPageLimit(pages);
                }
            }
        }
    }
}
