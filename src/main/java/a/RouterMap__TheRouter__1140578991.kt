/*
 * Registers five TheRouter routes that map chat, blocked-user and feedback paths to activity class
 * names. init(), required by IRouterMapAPT, calls the static addRoute(), which passes one
 * RouteItem per route to addRouteItem. ROUTERMAP0 lists the same five routes, in the same order,
 * as a JSON array.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1140578991: IRouterMapAPT {
    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.2.4."
        const val THEROUTER_APT_VERSION = "1.2.4"
        /**
         * COUNT is 1, and ROUTERMAP0 is the only ROUTERMAP constant here.
         */
        const val COUNT = 1
        const val ROUTERMAP0 = "[{\"path\":\"https://www.garlador.com/app/chat/p2p\",\"className\":\"com.garlador.client.ui.im.P2PChatActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/chat/p2p/menu\",\"className\":\"com.garlador.client.ui.im.ChatMainMenuActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/chat/message_list\",\"className\":\"com.garlador.client.ui.im.ChatListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/setting/blocked_users\",\"className\":\"com.garlador.client.ui.im.BlockedUsersActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/feedback\",\"className\":\"com.garlador.client.ui.feedback.FeedbackActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        @JvmStatic
        fun addRoute() {
            // The arguments are path, class name, then two empty strings that match the empty
            // action and description in ROUTERMAP0, so a route edited here must also be edited
            // there.
            addRouteItem(RouteItem("https://www.garlador.com/app/chat/p2p","com.garlador.client.ui.im.P2PChatActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/chat/p2p/menu","com.garlador.client.ui.im.ChatMainMenuActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/chat/message_list","com.garlador.client.ui.im.ChatListActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/setting/blocked_users","com.garlador.client.ui.im.BlockedUsersActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/feedback","com.garlador.client.ui.feedback.FeedbackActivity","", ""))
        }
    }
    /**
     * Each call registers all five routes again, and so does any direct call to addRoute.
     */
    override fun init() {
        addRoute()
    }
}
