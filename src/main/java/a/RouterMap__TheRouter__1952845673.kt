/*
 * Registers eight path-to-Activity routes with TheRouter. The library calls init() through the
 * IRouterMapAPT interface, init() calls the static addRoute() in the companion, and addRoute()
 * passes one RouteItem per path to addRouteItem. The same eight entries are also kept as a JSON
 * array in ROUTERMAP0, so any route added, removed or renamed has to change in both places.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__1952845673 : IRouterMapAPT{
    /**
     * This is the only instance-level entry point. It holds no state of its own and hands all work
     * to the companion's addRoute().
     */
    override fun init() {
        addRoute()
    }

    companion object {
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        /**
         * The JSON array matches addRoute() entry for entry, in the same order, with empty action,
         * description and params. Editing only one of the two lists leaves them out of step.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"https://www.garlador.com/app/game/walking/join\",\"className\":\"com.garlador.client.ui.obtaRio.GameMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/game/walking\",\"className\":\"com.garlador.client.ui.obtaRio.GameMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/walking/week_report\",\"className\":\"com.garlador.client.ui.walk.WalkWeekReportActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/walking/statistics\",\"className\":\"com.garlador.client.ui.walk.WalkStatisticsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/walking/record/v2\",\"className\":\"com.garlador.client.ui.walk.WalkRecordActivityV2\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/walking/record\",\"className\":\"com.garlador.client.ui.walk.WalkRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/walking/rank/info\",\"className\":\"com.garlador.client.ui.walk.WalkRankPetInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/walking/rank\",\"className\":\"com.garlador.client.ui.walk.WalkRankActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT: Int = 1

        @JvmStatic
        fun addRoute() {
            // The game/walking/join path and the game/walking path both resolve to
            // GameMainActivity, so one Activity class can sit behind several paths.
            addRouteItem(RouteItem("https://www.garlador.com/app/game/walking/join", "com.garlador.client.ui.obtaRio.GameMainActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/game/walking", "com.garlador.client.ui.obtaRio.GameMainActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/walking/week_report", "com.garlador.client.ui.walk.WalkWeekReportActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/walking/statistics", "com.garlador.client.ui.walk.WalkStatisticsActivity", "", ""))
            // The record/v2 and record paths name different classes, WalkRecordActivityV2 and
            // WalkRecordActivity, so the suffix selects a separate screen rather than a variant of
            // the same one.
            addRouteItem(RouteItem("https://www.garlador.com/app/walking/record/v2", "com.garlador.client.ui.walk.WalkRecordActivityV2", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/walking/record", "com.garlador.client.ui.walk.WalkRecordActivity", "", ""))
            // Each path that extends another is listed before the shorter one, as with rank/info
            // and rank here and record/v2 and record above.
            addRouteItem(RouteItem("https://www.garlador.com/app/walking/rank/info", "com.garlador.client.ui.walk.WalkRankPetInfoActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/walking/rank", "com.garlador.client.ui.walk.WalkRankActivity", "", ""))
        }
    }
}
