/*
 * Takes an integer bottom inset and lays it out on one of three screens, chosen by the kind fixed
 * at construction. Kind 0 targets the posts screen, kind 1 the event details screen, and any other
 * kind the pet home screen. On each call, the screen's list keeps its stored start, top and end
 * padding and gets a bottom padding of the inset plus a fixed extra. One bottom view's margin
 * becomes the inset plus a second extra. The stored activity must be the screen the kind expects,
 * or the cast throws ClassCastException.
 */
package post.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.post.PostsMainActivity;

import java.util.function.Consumer;

// Applies the received bottom inset to a screen's list padding and bottom view margin.
public final class PaddingConsumer implements Consumer {
    public final int kind;
    public final ToolBarActivity activity;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    /**
     * Added to the received value on each call, so an inset of 48 with an extra of 16 gives a
     * bottom padding of 64.
     */
    public final int extraBottomPadding;
    public final int extraBottomMargin;

    public PaddingConsumer(ToolBarActivity activity, int paddingStart, int paddingTop, int paddingEnd, int extraBottomPadding, int margin, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.extraBottomPadding = extraBottomPadding;
        this.extraBottomMargin = margin;
    }

    @Override
    public final void accept(Object keyboard) {
        // The argument is unboxed as an Integer, so passing null throws NullPointerException and
        // passing any other type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                PostsMainActivity postsActivity = (PostsMainActivity) this.activity;
                postsActivity.binding.recyclerView.setPadding(paddingStart, this.paddingTop, this.paddingEnd, (Integer) keyboard + this.extraBottomPadding);
                ((ConstraintLayout.LayoutParams) (postsActivity.binding.headerImage.getLayoutParams())).bottomMargin = (Integer) keyboard + this.extraBottomMargin;
                // Changing the bottomMargin field of the LayoutParams does not trigger a new
                // layout by itself, so the margin only takes effect after this request.
                postsActivity.binding.headerImage.requestLayout();
                return;
            }
            case 1: {
                EventDetailsActivity eventActivity = (EventDetailsActivity) this.activity;
                eventActivity.binding.recyclerView.setPadding(paddingStart, this.paddingTop, this.paddingEnd, (Integer) keyboard + this.extraBottomPadding);
                ((ConstraintLayout.LayoutParams) (eventActivity.binding.shareButton.getLayoutParams())).bottomMargin = (Integer) keyboard + this.extraBottomMargin;
                eventActivity.binding.shareButton.requestLayout();
                return;
            }
            default: {
                PetHomeActivity petHomeActivity = (PetHomeActivity) this.activity;
                petHomeActivity.binding.momentsList.setPadding(paddingStart, this.paddingTop, this.paddingEnd, (Integer) keyboard + this.extraBottomPadding);
                ((ConstraintLayout.LayoutParams) (petHomeActivity.binding.bottomPanel.getLayoutParams())).bottomMargin = (Integer) keyboard + this.extraBottomMargin;
                petHomeActivity.binding.bottomPanel.requestLayout();
            }
        }
    }
}
