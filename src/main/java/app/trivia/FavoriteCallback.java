package app.trivia;

import android.widget.Toast;

import app.util3.AndroidUtils;

import com.garlador.client.ui.trivia.ArticleViewModel;

import io.reactivex.functions.Consumer;

/**
 * Result of adding (isFavorite true) or removing an article favorite. Kind 0, success: the view
 * model takes the new state. Kind 1, failure: the state is set back to what it was, which also
 * restores the menu icon flipped at the tap, and the error is shown.
 */
public final class FavoriteCallback implements Consumer<Object> {
    public final ArticleViewModel viewModel;
    public final boolean isFavorite;
    public final int kind;

    public FavoriteCallback(ArticleViewModel viewModel, boolean isFavorite, int kind) {
        this.viewModel = viewModel;
        this.isFavorite = isFavorite;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind == 0) {
            viewModel.isFavorite.setValue(isFavorite);
            return;
        }
        viewModel.isFavorite.setValue(!isFavorite);
        Throwable error = (Throwable) result;
        if (error.getMessage() != null) {
            Toast.makeText(AndroidUtils.app, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
