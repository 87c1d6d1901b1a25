/*
 * Registers five account-binding and login routes with TheRouter. init(), called through
 * IRouterMapAPT, forwards to the static addRoute(), which passes one RouteItem per path to
 * addRouteItem. ROUTERMAP0 keeps the same five entries as JSON, so both lists must change
 * together.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__427975634 : IRouterMapAPT{
    override fun init() {
        addRoute()
    }

    companion object {
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        /**
         * The JSON array lists the same five entries in addRoute() order, each with empty action,
         * description and params.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"https://www.garlador.com/app/bind_account\",\"className\":\"com.garlador.client.ui.setting.SocialAccountsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/login/verify_code\",\"className\":\"com.garlador.client.ui.login.VerifyCodeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/third_login\",\"className\":\"com.garlador.client.ui.login.ThirdLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/login/mobile_pwd\",\"className\":\"com.garlador.client.ui.login.MobilePdLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/login/mobile_code\",\"className\":\"com.garlador.client.ui.login.MobileLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT: Int = 1

        @JvmStatic
        fun addRoute() {
            // The bind_account path opens SocialAccountsActivity from a setting package, while the
            // remaining four paths open login-package classes.
            addRouteItem(RouteItem("https://www.garlador.com/app/bind_account", "com.garlador.client.ui.setting.SocialAccountsActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/login/verify_code", "com.garlador.client.ui.login.VerifyCodeActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/third_login", "com.garlador.client.ui.login.ThirdLoginActivity", "", ""))
            // The login/mobile_pwd and login/mobile_code paths share a prefix but target separate
            // classes, MobilePdLoginActivity and MobileLoginActivity.
            addRouteItem(RouteItem("https://www.garlador.com/app/login/mobile_pwd", "com.garlador.client.ui.login.MobilePdLoginActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/login/mobile_code", "com.garlador.client.ui.login.MobileLoginActivity", "", ""))
        }
    }
}
