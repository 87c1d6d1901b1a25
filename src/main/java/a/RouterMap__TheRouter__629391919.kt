/*
 * Registers four routes for register, login, forgot-password and change-password screens with
 * TheRouter. init() delegates to the static addRoute(), which hands each RouteItem to
 * addRouteItem. ROUTERMAP0 holds the same entries as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__629391919 : IRouterMapAPT{
    override fun init() {
        addRoute()
    }

    companion object {
        const val THEROUTER_APT_VERSION: String = "1.2.4"
        const val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
        /**
         * The JSON array mirrors addRoute()'s four entries in order, with empty action,
         * description and params. It must be edited whenever a route here changes.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"https://www.garlador.com/app/register\",\"className\":\"com.garlador.client.ui.login.RegisterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/login\",\"className\":\"com.garlador.client.ui.login.LoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/forgot_password\",\"className\":\"com.garlador.client.ui.login.ForgotPasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.garlador.com/app/change_password\",\"className\":\"com.garlador.client.ui.login.ChangePasswordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT: Int = 1

        @JvmStatic
        fun addRoute() {
            // All four paths sit directly under app with no sub-segment, and each targets its own
            // login-package class.
            addRouteItem(RouteItem("https://www.garlador.com/app/register", "com.garlador.client.ui.login.RegisterActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/login", "com.garlador.client.ui.login.LoginActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/forgot_password", "com.garlador.client.ui.login.ForgotPasswordActivity", "", ""))
            addRouteItem(RouteItem("https://www.garlador.com/app/change_password", "com.garlador.client.ui.login.ChangePasswordActivity", "", ""))
        }
    }
}
