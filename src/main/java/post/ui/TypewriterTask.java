/*
 * Timer task with seven behaviours, each chosen by type and each tied to a different target:
 * comment and post item models, event and banner pagers, a tarot result view model, an AI chat
 * view model and a subscribe screen's image pager. Type 3 reveals the tarot description five
 * characters per tick and posts text beginning with a title marker to the handler.
 */
package post.ui;

import androidx.databinding.ViewDataBinding;

import task.ScrollToPositionTask;
import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBinding;
import com.garlador.client.ui.BannersActivity;
import com.garlador.client.ui.aiChat.AiChatViewModel;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;
import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.tarot.TarotDispatchRunnable;
import com.garlador.client.ui.tarot.TarotResultViewModel;
import com.tencent.mapsdk.internal.FollowUpTask;

import java.util.TimerTask;

/**
 * TimerTask that runs on the timer's thread. Every type except 3 hands its work to a handler or
 * view on the UI side. For the scroll types, charIndex is the number of pages; for type 3 it is the
 * number of characters revealed so far.
 */
public final class TypewriterTask extends TimerTask {
    public final int type;
    public final Object target;
    /**
     * Only type 3 advances this value inside run; the scroll types pass it on to
     * ScrollToPositionTask.
     */
    public int charIndex;

    /**
     * This constructor starts at charIndex, while the view-model constructor starts at 0.
     */
    public TypewriterTask(ToolBarActivity toolBarActivity, int charIndex, int type) {
        this.type = type;
        this.target = toolBarActivity;
        this.charIndex = charIndex;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((PostCommentItemModel) this.target).handler.post(new TaskRunnable(this, 1));
                return;
            case 1:
                ((PostsItemModel) this.target).mainHandler.post(new TaskRunnable(this, 5));
                return;
            case 2:
                EventDetailsActivity eventDetailsActivity = (EventDetailsActivity) this.target;
                // A null binding skips this tick without cancelling the timer, so later ticks try
                // again.
                if (eventDetailsActivity.binding != null) {
                    eventDetailsActivity.viewPager.post(new ScrollToPositionTask(this, this.charIndex, 0));
                    return;
                }
                return;
            case 3:
                String str;
                // Holding one lock on description means code that synchronizes on the same object
                // cannot change it between the length check and the substring.
                synchronized (((TarotResultViewModel) this.target).description) {
                    // An empty description posts nothing and leaves charIndex as it was.
                    if (((TarotResultViewModel) this.target).description.length() == 0) {
                        return;
                    }
                    // A 12-character description yields prefixes of 5, then 10, then 12
                    // characters, where the last one is clamped from 15 to the length.
                    this.charIndex += 5;
                    if (this.charIndex >= ((TarotResultViewModel) this.target).description.length()) {
                        this.charIndex = ((TarotResultViewModel) this.target).description.length();
                        // Reaching the end stops the timer and appends the end marker only when
                        // fromArchive is set; otherwise the timer keeps firing with the full text.
                        if (((TarotResultViewModel) this.target).fromArchive) {
                            ((TarotResultViewModel) this.target).timer.cancel();
                            ((TarotResultViewModel) this.target).timer = null;
                            str = ((TarotResultViewModel) this.target).description.substring(0, this.charIndex) + "[TITLE]end_end_end";
                        } else {
                            str = ((TarotResultViewModel) this.target).description.substring(0, this.charIndex);
                        }
                    } else {
                        str = ((TarotResultViewModel) this.target).description.substring(0, this.charIndex);
                    }
                }
                // Text is dispatched only when it begins with the marker, so an early tick such as
                // "[TITL" at 5 characters posts nothing.
                if (str.startsWith("[TITLE]")) {
                    String[] split = str.split("\\[TITLE]");
                    // A prefix that is exactly "[TITLE]" splits into an empty array, because
                    // trailing empty strings are dropped, and is skipped.
                    if (split.length != 0) {
                        ((TarotResultViewModel) this.target).handler.post(new TarotDispatchRunnable(0, this, split));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                int i2 = BannersActivity.START_INDEX;
                BannersActivity bannersActivity = (BannersActivity) this.target;
                if (bannersActivity.binding != null) {
                    bannersActivity.viewPager.post(new com.google.android.gms.common.api.internal.UiFollowUpTask(this, 9));
                    return;
                }
                return;
            case 5:
                ((AiChatViewModel) this.target).mainHandler.post(new FollowUpTask(this, 21));
                return;
            default:
                int i3 = PoopBagsSubscribeActivity.DEFAULT_INDEX;
                ViewDataBinding viewDataBinding = ((PoopBagsSubscribeActivity) this.target).binding;
                // As with the event pager, a null binding skips the tick while the timer keeps
                // running.
                if (viewDataBinding != null) {
                    ((ActivityPoopBagsSubscribeBinding) viewDataBinding).topImagePager.post(new ScrollToPositionTask(this, this.charIndex, 10));
                    return;
                }
                return;
        }
    }

    public TypewriterTask(BasicViewModel basicViewModel, int i) {
        this.type = i;
        this.target = basicViewModel;
        this.charIndex = 0;
    }
}
