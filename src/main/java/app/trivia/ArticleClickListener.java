package app.trivia;

import android.view.View;

import com.garlador.client.ui.trivia.ArticleActivity;

/**
 * Clicks on the article screen. Kind 0 (back button) leaves the screen the way the back key does,
 * kind 1 (the dimmed overlay) collapses the comment sheet, kind 2 (the comment bar) opens the
 * comment input.
 */
public final class ArticleClickListener implements View.OnClickListener {
    public final ArticleActivity activity;
    public final int kind;

    public ArticleClickListener(ArticleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                if (!activity.isAnimating) {
                    activity.animateHeight(activity.sheetLayout.getLayoutParams().height, 0);
                }
                return;
            default:
                ArticleActivity.onInputClick(activity, view);
        }
    }
}
