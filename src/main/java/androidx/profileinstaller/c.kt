package androidx.profileinstaller

import a.TheRouterServiceProvideInjecter

import actions.IndexedAction

import analytics.AppContext
import analytics.RouterLog

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.text.TextUtils

import com.sigmob.sdk.base.services.b_2
import com.therouter.router.RouteItem
import com.unicom.online.account.kernel.an
import com.xiaomi.push.service.H0

import handlers.ProcessHandler

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

import loader.ProviderLoader

import registry.RouterRegistry
import registry.ServiceHandle
import registry.ServiceType
import registry.TaskRunner

import route.RouteListType
import route.RouteRegistry

import stats.ConnectStatsManager

/**
 * action picks a single task per run. Any value other than 0 to 4 runs the last branch, and
 * context may be null in every branch.
 */
class c(@JvmField val context: Context?, @JvmField val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                ProfileInstallerInitializer.b(context)
            }
            1 -> {
                ProfileInstallerInitializer.a(context)
            }
            2 -> {
                b_2.f(context)
            }
            3 -> {
                if (context != null) {
                    val applicationContext = context.applicationContext
                    (applicationContext as Application).registerActivityLifecycleCallbacks(ServiceHandle.callbacks)
                }
                // The handlers are added even when context is null and the lifecycle registration
                // is skipped.
                val handlers = RouterRegistry.handlers
                // Because of addFirst, the final order from the front is IndexedAction(10),
                // ProcessHandler, ConnectStatsManager, H0.
                handlers.addFirst(H0())
                handlers.addFirst(ConnectStatsManager())
                handlers.addFirst(ProcessHandler())
                handlers.addFirst(IndexedAction(10))
            }
            4 -> {
                RouterLog.log("RouteMap", "will be add route map from： initDefaultRouteMap()")
                TheRouterServiceProvideInjecter.initDefaultRouteMap()
                // Providers are loaded and initialised only when the asm flag is false.
                if (!TheRouterServiceProvideInjecter.asm) {
                    ProviderLoader.load(context)
                    for (provider in ProviderLoader.providers) {
                        provider.init()
                    }
                }
                // This is set before the asset map is read, so it stays true even if reading
                // fails.
                RouteRegistry.initialized = true
                try {
                    val appContext = AppContext.context
                    var input: InputStream? = null
                    if (appContext != null) {
                        val resources: Resources? = appContext.resources
                        if (resources != null) {
                            val assets: AssetManager? = resources.assets
                            if (assets != null) {
                                input = assets.open("therouter/routeMap.json")
                            }
                        }
                    }
                    // If no asset stream was opened, InputStreamReader throws NullPointerException
                    // on the null input, and the catch below logs it.
                    val buffer = BufferedReader(InputStreamReader(input, Charset.forName("UTF-8")))
                    // use closes the reader and the asset stream, even when parsing throws.
                    buffer.use { record ->
                        val builder = StringBuilder()
                        var line: String? = null
                        while (record.readLine().also { line = it } != null) {
                            // Each line is given a trailing newline, so the logged text always
                            // ends with one.
                            builder.append(line).append("\n")
                        }
                        val connStr = builder.toString()
                        RouterLog.log("RouteMap", "will be add route map from assets: " + connStr)
                        // An empty asset skips parsing and adds no routes.
                        if (!TextUtils.isEmpty(connStr)) {
                            val list: List<RouteItem> = RouteRegistry.gson.fromJson(connStr, RouteListType().type)
                            if (!list.isEmpty()) {
                                for (item in list) {
                                    RouteRegistry.addRouteItem(item)
                                }
                            }
                        }
                    }
                } catch (identifier: Exception) {
                    // Any failure, whether a missing asset or bad JSON, is only logged. Routes
                    // added before the failure stay, and the method goes on to the task below.
                    RouterLog.logError(
                        "RouteMap",
                        "initRouteMap InputStreamReader error",
                        ServiceType(identifier, 5)
                    )
                }

                // This task is always submitted, whatever happened while reading the asset.
                TaskRunner.execute(com.czhj.sdk.common.b_2(1))
            }
            else -> {
                an.b(context)
            }
        }
    }
}
