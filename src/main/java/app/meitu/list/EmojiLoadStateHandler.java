package app.meitu.list;

import android.os.Handler;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.room.AmbiguousColumnResolver;

import com.garlador.client.meitu.ui.MeituEmojiChildFragment;
import com.garlador.client.meitu.ui.MeituEmojiChildFragmentModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import tasks.ScrollToPositionTask;

/**
 * Dispatches on type: 0 handles paging load states for the emoji fragment, any other value passes
 * the list target, index and argument to AmbiguousColumnResolver.a
 */
public final class EmojiLoadStateHandler implements Function1 {
    public final int type;
    public final Object target;
    public final int index;

    public EmojiLoadStateHandler(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.index = i;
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
                    ((MeituEmojiChildFragmentModel) meituEmojiChildFragment.viewModel).getPagingAdapter().removeLoadStateListener(meituEmojiChildFragment.loadStateListener);
                    // Nulled after removal so the fragment no longer holds the listener it just
                    // detached
                    meituEmojiChildFragment.loadStateListener = null;
                }
                return null;
            default:
                return AmbiguousColumnResolver.a((ArrayList) this.target, this.index, (List) obj);
        }
    }
}
