package app.meitu.list;

import android.os.Handler;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.room.AmbiguousColumnResolver;

import com.garlador.client.meitu.ui.MeituEmojiChildFragment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import tasks.ScrollToPositionTask;

/**
 * Dispatches on type: 0 handles paging load states for the emoji fragment; any other value is
 * Room's column-matching callback (from AmbiguousColumnResolver.resolve), which the shrinker merged
 * into this class: target is the per-mapping match lists, index the mapping, the argument the found
 * column indices.
 */
public final class EmojiLoadStateHandler implements Function1 {
    public final int type;
    public final Object target;
    public final int index;

    public EmojiLoadStateHandler(Object target, int index, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
                MeituEmojiChildFragment meituEmojiChildFragment = (MeituEmojiChildFragment) this.target;
                meituEmojiChildFragment.getClass();
                // Once the first refresh has finished, scroll and stop listening
                if (combinedLoadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    // Posted on a Handler for the calling thread's Looper, so the scroll to index
                    // runs 300 ms later, not inside this callback
                    new Handler().postDelayed(new ScrollToPositionTask(meituEmojiChildFragment, this.index, 1), 300L);
                    meituEmojiChildFragment.viewModel.getPagingAdapter().removeLoadStateListener(meituEmojiChildFragment.loadStateListener);
                    // Nulled after removal so the fragment no longer holds the listener it just
                    // detached
                    meituEmojiChildFragment.loadStateListener = null;
                }
                return null;
            default:
                // As Room does: the indices become one match spanning the lowest to the highest
                // index, added to the match list of mapping `index`.
                List<Integer> indices = (List<Integer>) obj;
                IntRange range = new IntRange(Collections.min(indices), Collections.max(indices));
                ((List) ((ArrayList) this.target).get(this.index)).add(newMatch(range, indices));
                return Unit.INSTANCE;
        }
    }

    /**
     * AmbiguousColumnResolver.Match is package-private in androidx.room, so its public constructor
     * is reached reflectively.
     */
    private static Object newMatch(IntRange range, List<Integer> indices) {
        try {
            Constructor<?> constructor = Class.forName(AmbiguousColumnResolver.class.getName() + "$Match")
                    .getConstructor(IntRange.class, List.class);
            constructor.setAccessible(true);
            return constructor.newInstance(range, indices);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
