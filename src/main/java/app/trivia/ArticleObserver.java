package app.trivia;

import androidx.lifecycle.Observer;

import com.garlador.client.ui.trivia.ArticleActivity;

/**
 * Observers of the article screen. Kind 0 follows the favorite state into the menu icon. Kind 1
 * opens the comment sheet when the view model asks for the comments (loadingEvent true), unless
 * it is already open.
 */
public final class ArticleObserver implements Observer<Boolean> {
    public final ArticleActivity activity;
    public final int kind;

    public ArticleObserver(ArticleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean value) {
        if (kind == 0) {
            activity.updateFavoriteIcon(Boolean.TRUE.equals(value));
            return;
        }
        if (Boolean.TRUE.equals(value) && activity.sheetLayout != null
                && activity.sheetLayout.getLayoutParams().height == 0) {
            activity.expandSheet();
        }
    }
}
