/*
 * Raises game-screen views above the keyboard. Each instance keeps the base padding, margins and
 * height it was built with, plus an action id. accept adds the Integer inset it receives to those
 * bases, so repeated calls replace earlier offsets instead of stacking them. Action 0 adjusts the
 * team-list activity, and any other id adjusts the other activity type.
 */
package app.obtario;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.aldevex.AldeVexActivity;
import com.garlador.client.ui.obtaRio.GameMainActivity;

import java.util.function.Consumer;

public final class GameInsetsConsumer implements Consumer {
    public final int actionId;
    public final BindEnableActivity activity;
    /**
     * Base padding of the scrolling list; only the bottom side is raised by the inset.
     */
    public final int left, top, right, bottomPadding;
    /**
     * Under action 0 these are three bottom margins and one height; under other ids they are the
     * four padding sides of the bottom layout.
     */
    public final int scoreMargin, slot1Height, statusMargin, iconTopMargin;

    public GameInsetsConsumer(BindEnableActivity activity  , int left, int top, int right, int bottomPadding,     int scoreMargin, int slot1Height, int statusMargin, int iconTopMargin , int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottomPadding = bottomPadding;
        this.scoreMargin = scoreMargin;
        this.slot1Height = slot1Height;
        this.statusMargin = statusMargin;
        this.iconTopMargin = iconTopMargin;
    }

    @Override
    public final void accept(Object ime) {
        int i = actionId;
        int baseStatusMargin = statusMargin;
        int baseSlot1Height = slot1Height;
        int baseScoreMargin = scoreMargin;
        int baseIconTopMargin = iconTopMargin;
        int baseRight = right;
        int baseTop = top;
        int baseLeft = left;
        int baseBottomPadding = bottomPadding;
        BindEnableActivity act = activity;
        // The received value is an Integer inset used as pixels; a null would fail on unboxing.
        Integer imeHeight = (Integer) ime;
        switch (i) {
            case 0:
                GameMainActivity gameAct = (GameMainActivity) act;
                // Example: bottomPadding 16 with inset 300 gives bottom padding 316, and a later
                // inset of 0 restores 16.
                gameAct.binding.teamList.setPadding(
                        baseLeft, baseTop, baseRight,
                        imeHeight + baseBottomPadding);
                ((ConstraintLayout.LayoutParams) gameAct.binding
                        .scoreText.getLayoutParams()).bottomMargin =
                        imeHeight + baseScoreMargin;
                gameAct.binding.slot1.getLayoutParams().height =
                        imeHeight + baseSlot1Height;
                ((ConstraintLayout.LayoutParams) gameAct.binding
                        .statusText.getLayoutParams()).bottomMargin =
                        imeHeight + baseStatusMargin;
                ((ConstraintLayout.LayoutParams) gameAct.binding
                        .iconTop.getLayoutParams()).bottomMargin =
                        imeHeight + baseIconTopMargin;
                // Editing LayoutParams fields in place does not lay the view out again, so each
                // changed view requests layout itself.
                gameAct.binding.scoreText.requestLayout();
                gameAct.binding.slot1.requestLayout();
                gameAct.binding.statusText.requestLayout();
                gameAct.binding.iconTop.requestLayout();
                return;
            default:
                AldeVexActivity petAct = (AldeVexActivity) act;
                petAct.binding.scrollContent.setPadding(
                        baseLeft,
                        baseTop,
                        baseRight,
                        imeHeight + baseBottomPadding);

                // The four stored margin and height values act here as left, top, right and bottom
                // padding, and only the bottom one is raised by the inset.
                petAct.binding.bottomLayout.setPadding(
                        baseScoreMargin,
                        baseSlot1Height,
                        baseStatusMargin,
                        imeHeight + baseIconTopMargin);
                return;
        }
    }
}
