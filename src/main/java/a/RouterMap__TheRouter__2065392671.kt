/*
 * Registers two routes, an AI photo index screen and a main screen, with TheRouter. init()
 * forwards to the static addRoute(), which passes each RouteItem to addRouteItem. ROUTERMAP0
 * repeats both entries as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__2065392671 : IRouterMapAPT{
    override fun init() {
        addRoute()
    }

    companion object {
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        /**
         * The JSON array mirrors the two addRoute() entries in order and must be edited together
         * with them.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"https://www.garlador.com/app/photo/ai/index\",\"className\":\"com.garlador.client.meitu.ui.ai.CalleRixActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/meitu\",\"className\":\"com.garlador.client.meitu.ui.MeituMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT: Int = 1

        @JvmStatic
        fun addRoute() {
            // Both classes here sit under a meitu package, unlike the ui packages used in the
            // other route maps.
            addRouteItem(RouteItem("https://www.garlador.com/app/photo/ai/index", "com.garlador.client.meitu.ui.ai.CalleRixActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/meitu", "com.garlador.client.meitu.ui.MeituMainActivity", "", ""))
        }
    }
}
