/*
 * Registers eight TheRouter routes for the light device, its blinker settings, the collar screen
 * and a Bluetooth search screen, each mapped to an activity class name. init(), required by
 * IRouterMapAPT, delegates to the static addRoute(), which calls addRouteItem once per route.
 * ROUTERMAP0 repeats the same eight routes as a JSON array, in the same order.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1293019434: IRouterMapAPT {
    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.2.4."
        const val THEROUTER_APT_VERSION = "1.2.4"
        /**
         * COUNT is 1, and ROUTERMAP0 is the only ROUTERMAP constant in this class.
         */
        const val COUNT = 1
        /**
         * The entries are not in path order: the blinker setting root comes after its info and
         * button sub-paths, and addRoute keeps that same order.
         */
        const val ROUTERMAP0 = "[{\"path\":\"https://www.garlador.com/app/device/light/blinker\",\"className\":\"com.garlador.client.collar.ui.PetBlinkerLightActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/device/light/tip\",\"className\":\"com.garlador.client.collar.ui.LightDeviceTipActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/device/light/blinker/setting/info\",\"className\":\"com.garlador.client.collar.ui.DeviceInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/device/light/blinker/setting/button\",\"className\":\"com.garlador.client.collar.ui.DeviceButtonSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/device/bluetooth/search\",\"className\":\"com.garlador.client.collar.ui.ConnectBTDeviceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/device/light/collar\",\"className\":\"com.garlador.client.collar.ui.CollarMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/device/light/blinker/setting\",\"className\":\"com.garlador.client.collar.ui.BlinkerSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/device/light/blinker/setting/sound\",\"className\":\"com.garlador.client.collar.ui.AlertSoundSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        @JvmStatic
        fun addRoute() {
            // Each RouteItem takes the path, the class name, then two empty strings that match the
            // empty action and description of the JSON entries.
            addRouteItem(RouteItem("https://www.garlador.com/app/device/light/blinker","com.garlador.client.collar.ui.PetBlinkerLightActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/device/light/tip","com.garlador.client.collar.ui.LightDeviceTipActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/device/light/blinker/setting/info","com.garlador.client.collar.ui.DeviceInfoActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/device/light/blinker/setting/button","com.garlador.client.collar.ui.DeviceButtonSettingActivity","", ""))
            // This is the only path here outside the light group, yet its activity sits in the
            // same collar UI package as the rest.
            addRouteItem(RouteItem("https://www.garlador.com/app/device/bluetooth/search","com.garlador.client.collar.ui.ConnectBTDeviceActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/device/light/collar","com.garlador.client.collar.ui.CollarMainActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/device/light/blinker/setting","com.garlador.client.collar.ui.BlinkerSettingActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/device/light/blinker/setting/sound","com.garlador.client.collar.ui.AlertSoundSettingActivity","", ""))
        }
    }
    /**
     * Every call runs all eight registrations, and a direct addRoute call repeats them.
     */
    override fun init() {
        addRoute()
    }
}
