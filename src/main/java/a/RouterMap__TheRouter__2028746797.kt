/*
 * Registers ten routes for article, post and art screens with TheRouter. init() is called through
 * IRouterMapAPT and delegates to the static addRoute(), which builds one RouteItem per path and
 * hands each to addRouteItem. ROUTERMAP0 holds the same ten entries as JSON, so the two lists must
 * be changed together.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__2028746797 : IRouterMapAPT{
    /**
     * Implements the one method the interface needs here. It only forwards to addRoute(), so
     * calling init() and calling addRoute() directly register the same entries.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        /**
         * The JSON array lists the ten entries in the same order as addRoute(), each with an empty
         * action, description and params object. It has to be updated alongside addRoute().
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"https://www.garlador.com/app/trivia/article\",\"className\":\"com.garlador.client.ui.trivia.ArticleActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/post/index\",\"className\":\"com.garlador.client.ui.post.PostsMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/post/user/pets\",\"className\":\"com.garlador.client.ui.post.PostPetsListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/post/user/follow\",\"className\":\"com.garlador.client.ui.post.PostFollowActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/post/user\",\"className\":\"com.garlador.client.ui.post.FilterUserPostsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/post/retailer\",\"className\":\"com.garlador.client.ui.post.FilterRetailerPostsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/post/filter\",\"className\":\"com.garlador.client.ui.post.FilterPostsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/post/detail\",\"className\":\"com.garlador.client.ui.post.FilterPostsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/post/pet\",\"className\":\"com.garlador.client.ui.post.FilterPetPostsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/art/detail\",\"className\":\"com.garlador.client.ui.art.ArtDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT: Int = 1

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("https://www.garlador.com/app/trivia/article", "com.garlador.client.ui.trivia.ArticleActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/post/index", "com.garlador.client.ui.post.PostsMainActivity", "", ""))
            // The user/pets and user/follow paths come before the user path they extend. Each
            // targets its own Activity, distinct from FilterUserPostsActivity.
            addRouteItem(RouteItem("https://www.garlador.com/app/post/user/pets", "com.garlador.client.ui.post.PostPetsListActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/post/user/follow", "com.garlador.client.ui.post.PostFollowActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/post/user", "com.garlador.client.ui.post.FilterUserPostsActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/post/retailer", "com.garlador.client.ui.post.FilterRetailerPostsActivity", "", ""))
            // The post/filter and post/detail paths both resolve to FilterPostsActivity, so the
            // Activity class alone does not show which path was used.
            addRouteItem(RouteItem("https://www.garlador.com/app/post/filter", "com.garlador.client.ui.post.FilterPostsActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/post/detail", "com.garlador.client.ui.post.FilterPostsActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/post/pet", "com.garlador.client.ui.post.FilterPetPostsActivity", "", ""))
            // The art/detail route is the only art path in this map. Like every entry here, it
            // passes empty strings for action and description.
            addRouteItem(RouteItem("https://www.garlador.com/app/art/detail", "com.garlador.client.ui.art.ArtDetailActivity", "", ""))
        }
    }
}
