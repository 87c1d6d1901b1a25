/*
 * Registers nine routes for tag replacement, referral, event, walking-event and lottery screens
 * with TheRouter. The library calls init() through IRouterMapAPT, which delegates to the static
 * addRoute(), and each line there wraps a path and an Activity class name in a RouteItem for
 * addRouteItem. ROUTERMAP0 stores the same nine entries as a JSON array, so routes must be kept
 * identical in both.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__391362182 : IRouterMapAPT{
    /**
     * This is the interface entry point. It carries no state and only triggers the companion's
     * registration calls.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        /**
         * The JSON array repeats addRoute()'s nine entries in the same order, with empty action,
         * description and params, and has to change whenever addRoute() does.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"https://www.garlador.com/app/tag_replacement\",\"className\":\"com.garlador.client.activity.replacement.TagReplacementActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/refer/friend\",\"className\":\"com.garlador.client.activity.referrer.ReferMainActivity2\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/activity/referrer\",\"className\":\"com.garlador.client.activity.referrer.ReferMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/activity/referrer/address\",\"className\":\"com.garlador.client.activity.referrer.GiftAddressActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/walking/event\",\"className\":\"com.garlador.client.activity.telroVo.TelroVoEventActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/lucky_spin/prizes\",\"className\":\"com.garlador.client.activity.lottery.LuckySpinPrizesActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/activity/lottery/result\",\"className\":\"com.garlador.client.activity.lottery.GiftResultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/events/index\",\"className\":\"com.garlador.client.activity.EventsListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/events/details\",\"className\":\"com.garlador.client.activity.EventDetailsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT: Int = 1

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("https://www.garlador.com/app/tag_replacement", "com.garlador.client.activity.replacement.TagReplacementActivity", "", ""))
            // The refer/friend path targets ReferMainActivity2, while activity/referrer targets
            // ReferMainActivity, so the two referral paths open different classes.
            addRouteItem(RouteItem("https://www.garlador.com/app/refer/friend", "com.garlador.client.activity.referrer.ReferMainActivity2", "", ""))
            // Unlike the other maps, here the shorter activity/referrer path comes before the
            // activity/referrer/address path that extends it.
            addRouteItem(RouteItem("https://www.garlador.com/app/activity/referrer", "com.garlador.client.activity.referrer.ReferMainActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/activity/referrer/address", "com.garlador.client.activity.referrer.GiftAddressActivity", "", ""))
            // The walking/event path maps to TelroVoEventActivity, an activity-package class, not
            // a walk-package class.
            addRouteItem(RouteItem("https://www.garlador.com/app/walking/event", "com.garlador.client.activity.telroVo.TelroVoEventActivity", "", ""))
            // The lucky_spin/prizes and activity/lottery/result paths both target classes in the
            // lottery package but under unrelated path prefixes.
            addRouteItem(RouteItem("https://www.garlador.com/app/lucky_spin/prizes", "com.garlador.client.activity.lottery.LuckySpinPrizesActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/activity/lottery/result", "com.garlador.client.activity.lottery.GiftResultActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/events/index", "com.garlador.client.activity.EventsListActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/events/details", "com.garlador.client.activity.EventDetailsActivity", "", ""))
        }
    }
}
