/*
 * Forwards each click to the bound WalkRank's own onClick with the clicked view; rank must be
 * assigned first.
 */
package click;

import android.view.View;

import com.garlador.client.ui.walk.data.WalkRank;

public final class WalkRankClickDelegate implements View.OnClickListener {
    public WalkRank rank;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.rank.onClick(view);
    }
}
