/*
 * Registers two TheRouter routes, one for image preview and one for a web view activity. init()
 * calls the static addRoute(), which adds both through addRouteItem, and ROUTERMAP0 lists the same
 * two routes, in order, as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1915997748: IRouterMapAPT {
    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.2.4."
        const val THEROUTER_APT_VERSION = "1.2.4"
        const val COUNT = 1
        const val ROUTERMAP0 = "[{\"path\":\"https://www.garlador.com/app/image_preview\",\"className\":\"com.garlador.client.widget.albums.ImagePreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/webview\",\"className\":\"com.garlador.client.ui.web.WebViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("https://www.garlador.com/app/image_preview","com.garlador.client.widget.albums.ImagePreviewActivity","", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/webview","com.garlador.client.ui.web.WebViewActivity","", ""))
        }
    }
    override fun init() {
        addRoute()
    }
}
