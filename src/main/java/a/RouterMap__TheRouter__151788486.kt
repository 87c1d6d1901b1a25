/*
 * Registers five TheRouter routes for the pet sitting screens (review, scan, records, guide and
 * index), each mapped to an activity class name. init() from IRouterMapAPT calls the static
 * addRoute(), which adds each RouteItem through addRouteItem. ROUTERMAP0 holds the same five
 * routes, in the same order, as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__151788486: IRouterMapAPT {
    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.2.4."
        const val THEROUTER_APT_VERSION = "1.2.4"
        /**
         * COUNT is 1, and ROUTERMAP0 is the only ROUTERMAP constant.
         */
        const val COUNT = 1
        const val ROUTERMAP0 = "[{\"path\":\"https://www.garlador.com/app/pet/sitting/review\",\"className\":\"com.garlador.client.aldevex.RateSitterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/pet/sitting/scan\",\"className\":\"com.garlador.client.aldevex.AldeVexScanActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/pet/sitting/records\",\"className\":\"com.garlador.client.aldevex.AldeVexRecordsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/pet/sitting/guide\",\"className\":\"com.garlador.client.aldevex.AldeVexGuideActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/pet/sitting/index\",\"className\":\"com.garlador.client.aldevex.AldeVexActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        @JvmStatic
        fun addRoute() {
            // The arguments are path, class name, then two empty strings equal to the empty action
            // and description fields in ROUTERMAP0.
            addRouteItem(RouteItem("https://www.garlador.com/app/pet/sitting/review","com.garlador.client.aldevex.RateSitterActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/pet/sitting/scan","com.garlador.client.aldevex.AldeVexScanActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/pet/sitting/records","com.garlador.client.aldevex.AldeVexRecordsActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/pet/sitting/guide","com.garlador.client.aldevex.AldeVexGuideActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/pet/sitting/index","com.garlador.client.aldevex.AldeVexActivity","", ""))
        }
    }
    /**
     * Every call adds all five routes again.
     */
    override fun init() {
        addRoute()
    }
}
