/*
 * Registers two walk routes, an index screen and a finish screen, with TheRouter. init() forwards
 * to the static addRoute(), which passes each RouteItem to addRouteItem. ROUTERMAP0 repeats the
 * two entries as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__90463260 : IRouterMapAPT{
    override fun init() {
        addRoute()
    }

    companion object {
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        /**
         * The JSON array mirrors both addRoute() entries in order and must be kept in step with
         * them.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"https://www.garlador.com/app/walking/index\",\"className\":\"com.garlador.client.ui.walk.WalkMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/walking/finish\",\"className\":\"com.garlador.client.ui.walk.WalkFinishActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT: Int = 1

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("https://www.garlador.com/app/walking/index", "com.garlador.client.ui.walk.WalkMainActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/walking/finish", "com.garlador.client.ui.walk.WalkFinishActivity", "", ""))
        }
    }
}
