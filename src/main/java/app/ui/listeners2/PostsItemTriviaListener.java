/*
 * Opens the trivia article page for the post's linked place, and does nothing if there is none.
 * The page URL carries the knowledge id, the encoded source URL, the favorite flag and the post id
 * as query values.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.ui.post.PostsItemModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.analytics.UrlRouter;

public final class PostsItemTriviaListener implements View.OnClickListener {
    public PostsItemModel model;

    @Override
    public void onClick(View v) {
        PostsItemModel model = this.model;
        if (model.petPlace != null) {
            try {
                // URLEncoder uses form encoding, so a source URL of a b&c is sent as a+b%26c and
                // cannot break the outer query string.
                UrlRouter.open(v,
                        "https://www.garlador.com/app/trivia/article?id=" + model.petPlace.getKnowledgeId() + "&url="
                        + URLEncoder.encode(model.petPlace.getUrl(), "UTF-8") + "&f=" + model.petPlace.getFavorite()
                        + "&postId=" + model.petPlace.getPostId());
                return;
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, the exception message is shown in a short toast and no page
                // is opened.
                Toast.makeText(v.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
