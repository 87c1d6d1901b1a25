/*
 * Seeds an article on the backend and signs a member in. It opens the article screen with id, url
 * and f extras and calls the favourite menu item's handler directly, waiting for the view model's
 * isFavorite to become true. The favourites list is then opened through openHeld, given the list
 * endpoint and a predicate on the request body. The test checks both the paging snapshot and the
 * text of the rendered row.
 */
package com.garlador.client.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.ListRowsTest;
import com.garlador.client.ui.trivia.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Favourite articles: the article screen's favourite button keeps the article
 * (v3/knowledge/favorite/edit) and the favourites list (/app/favorites) shows it in its row.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteArticlesTest extends AppTestBase {

    @Test
    public void favouritedArticleIsListed() throws Exception {
        // addArticle returns the article id, which is passed as a string extra together with the
        // same url.
        long id = backend.addArticle("Feeding a puppy", "https://articles.example/puppy-food");
        signInNewMember("5550861", "favorites.posts@example.com");
        Intent read = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("id", String.valueOf(id)).putExtra("url", "https://articles.example/puppy-food")
                .putExtra("f", "false");
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, read).setup().visible().get();
        // The screen's own menu item: its title tells the tap whether it adds or removes.
        shadowOf(Looper.getMainLooper()).idle();
        // onOptionsItemSelected returns true only when the screen handled the item, so the
        // assertion also confirms the item was recognised.
        assertTrue(article.onOptionsItemSelected(article.favoriteItem));
        // This await result is not asserted; the item count checked further down catches a
        // favourite that never took.
        await(() -> Boolean.TRUE.equals(article.viewModel.isFavorite.getValue()));

        // The predicate matches list requests whose body has no moreData field.
        MyFavoritesListActivity favorites = openHeld("v3/knowledge/favorite/list", body -> !body.has("moreData"),
                () -> Robolectric.buildActivity(MyFavoritesListActivity.class).setup().visible().get(),
                screen -> screen.viewModel.getPagingAdapter());
        await(() -> favorites.viewModel.getPagingAdapter().getItemCount() > 0);
        assertEquals(1, favorites.viewModel.getPagingAdapter().getItemCount());
        // snapshot() holds only the items loaded so far, so this read relies on the count wait
        // above.
        ArticleEntity kept = (ArticleEntity) favorites.viewModel.pagingAdapter.snapshot().get(0);
        assertEquals("Feeding a puppy", kept.getTitle());
        // The list is looked up through a supplier handed to rowsShown rather than once up front.
        RecyclerView rows = ListRowsTest.rowsShown(() -> ListRowsTest.listOf(favorites.binding.getRoot(),
                favorites.viewModel.getPagingAdapter()));
        // Checks the rendered row itself, not just the data, so a binding that drops the title
        // would fail here.
        assertTrue(ListRowsTest.texts(rows.getChildAt(0)).contains("Feeding a puppy"));
    }
}
