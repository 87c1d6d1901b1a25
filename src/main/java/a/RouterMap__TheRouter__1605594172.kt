/*
 * Registers one TheRouter route, the tarot tip path, mapped to a tip activity class name. init()
 * calls the static addRoute(), and ROUTERMAP0 holds that route as a one-entry JSON array.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1605594172: IRouterMapAPT {
    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.2.4."
        const val THEROUTER_APT_VERSION = "1.2.4"
        const val COUNT = 1
        const val ROUTERMAP0 = "[{\"path\":\"https://www.garlador.com/app/tarot/tip\",\"className\":\"com.garlador.client.ui.tarot.PetTarotTipActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("https://www.garlador.com/app/tarot/tip","com.garlador.client.ui.tarot.PetTarotTipActivity","", ""))
        }
    }
    override fun init() {
        addRoute()
    }
}
