package app.trivia;

import android.view.View;

import com.garlador.client.R;
import com.garlador.client.ui.trivia.ArticleActivity;

/**
 * Run shortly after the article screen first starts: while the article is not a favorite yet,
 * points at the favorite button with its "add to favorites" hint.
 */
public final class DelayedShowTask implements Runnable {
    public final ArticleActivity activity;
    public final int kind;

    public DelayedShowTask(ArticleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed() || activity.tooltipHelper == null) {
            return;
        }
        if (Boolean.TRUE.equals(activity.viewModel.isFavorite.getValue())) {
            return;
        }
        View anchor = activity.findViewById(R.id.favorite_button);
        if (anchor != null) {
            activity.tooltipHelper.show(anchor, activity.getString(R.string.add_favorite));
        }
    }
}
