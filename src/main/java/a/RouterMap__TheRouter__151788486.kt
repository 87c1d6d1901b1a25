package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import q8.a_2
import q8.i_2

@Keep
class RouterMap__TheRouter__151788486: a_2 {
    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.2.4."
        const val THEROUTER_APT_VERSION = "1.2.4"
        const val COUNT = 1
        /**
         * Lists the same five routes as addRoute, in the same order; change both together.
         */
        const val ROUTERMAP0 = "[{\"path\":\"https://www.pawsrealm.com/app/pet/sitting/review\",\"className\":\"com.pawsrealm.client.petsitting.RateSitterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.pawsrealm.com/app/pet/sitting/scan\",\"className\":\"com.pawsrealm.client.petsitting.PetSittingScanActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.pawsrealm.com/app/pet/sitting/records\",\"className\":\"com.pawsrealm.client.petsitting.PetSittingRecordsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.pawsrealm.com/app/pet/sitting/guide\",\"className\":\"com.pawsrealm.client.petsitting.PetSittingGuideActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://www.pawsrealm.com/app/pet/sitting/index\",\"className\":\"com.pawsrealm.client.petsitting.PetSittingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        @JvmStatic
        fun addRoute() {
            // Class names are plain strings and are not checked when activities are renamed.
            i_2.a(RouteItem("https://www.garlador.com/app/pet/sitting/review","com.garlador.client.aldevex.RateSitterActivity","", ""))
            i_2.a(RouteItem("https://www.garlador.com/app/pet/sitting/scan","com.garlador.client.aldevex.AldeVexScanActivity","", ""))
            i_2.a(RouteItem("https://www.garlador.com/app/pet/sitting/records","com.garlador.client.aldevex.AldeVexRecordsActivity","", ""))
            i_2.a(RouteItem("https://www.garlador.com/app/pet/sitting/guide","com.garlador.client.aldevex.AldeVexGuideActivity","", ""))
            i_2.a(RouteItem("https://www.garlador.com/app/pet/sitting/index","com.garlador.client.aldevex.AldeVexActivity","", ""))
        }
    }
    /**
     * Registers every route of this map.
     */
    override fun init() {
        addRoute()
    }
}
