/*
 * Item animator that skips the default cross-fade when a row gets a new holder but does not move.
 * Every other change is left to DefaultItemAnimator.
 */
package com.garlador.client.widget.paging3;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class NoItemChangeAnimator extends DefaultItemAnimator {

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder,
                                       RecyclerView.ViewHolder newHolder,
                                       int fromLeft,
                                       int fromTop,
                                       int toLeft,
                                       int toTop) {
        // The same holder means an in-place rebind, and a position change still needs movement, so
        // both of those go to the default path.
        if (oldHolder != newHolder && fromLeft == toLeft && fromTop == toTop) {
            dispatchChangeFinished(oldHolder, true);
            if (newHolder != null) {
                dispatchChangeFinished(newHolder, false);
            }
            // Both holders are reported finished at once, and false signals that no animation was
            // scheduled for this change.
            return false;
        } else {
            return super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
        }
    }
}
