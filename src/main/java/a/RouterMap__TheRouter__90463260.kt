package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import router.RouterMapProvider
import router.RouteRegistry

@Keep
public class RouterMap__TheRouter__90463260 : RouterMapProvider{
    override fun init() {
        addRoute()
    }

    companion object {
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        /**
         * Two routes, matching the add calls below in content and order. Keep both in step.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"https://www.petapp.example/app/walking/index\",\"className\":\"com.pawsrealm.client.ui.walk.WalkMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.petapp.example/app/walking/finish\",\"className\":\"com.pawsrealm.client.ui.walk.WalkFinishActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT: Int = 1

        @JvmStatic
        fun addRoute() {
            // The trailing empty strings match the empty action and description in ROUTERMAP0.
            RouteRegistry.add(RouteItem("https://www.petapp.example/app/walking/index", "com.garlador.client.ui.walk.WalkMainActivity", "", ""))
            RouteRegistry.add(RouteItem("https://www.petapp.example/app/walking/finish", "com.garlador.client.ui.walk.WalkFinishActivity", "", ""))
        }
    }
}
