/*
 * Marks the activity's isMusicStarted flag true when the list becomes idle (state 0,
 * SCROLL_STATE_IDLE) and false while it is dragged or settling.
 */
package app.obtario;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.obtaRio.GameMainActivity;

public final class GameMainScrollListener extends RecyclerView.OnScrollListener {
    public final GameMainActivity activity;

    public GameMainScrollListener(GameMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
        GameMainActivity act = activity;
        act.isMusicStarted = scrollState == 0;
    }
}
