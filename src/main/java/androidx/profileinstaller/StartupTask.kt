/*
 * Runs one of several startup jobs, chosen by the integer action given at construction, on
 * whatever thread calls run. Action 1 hands action 0 to a new single-thread executor, so profile
 * writing leaves the calling thread. Action 3 hooks TheRouter into activity lifecycle callbacks
 * and installs its default parsers. Action 4 builds the route map from registration code and a
 * bundled JSON asset, then flushes pending navigation on the main thread. Action 0 asserts a
 * non-null context and throws NullPointerException without one, while action 3 skips lifecycle
 * registration when the context is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.profileinstaller

import a.TheRouterServiceProvideInjecter

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.sigmob.sdk.base.services.b_2
import com.therouter.TheRouter
import com.therouter.TheRouterLifecycleCallback
import com.therouter.executeInMainThread
import com.therouter.debug
import com.therouter.getApplicationContext
import com.therouter.inject.getAllDI
import com.therouter.inject.getRouterMapIndex
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.therouter.router.autowired.DefaultIdParser
import com.therouter.router.autowired.DefaultObjectParser
import com.therouter.router.autowired.DefaultServiceParser
import com.therouter.router.autowired.DefaultUrlParser
import com.therouter.router.gson
import com.therouter.router.initedRouteMap
import com.therouter.router.sendPendingNavigator
import com.unicom.online.account.kernel.an

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class StartupTask(@JvmField val context: Context?, @JvmField val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                ProfileInstaller.writeProfile(context!!)
            }
            1 -> {
                // The pool has core size 0, at most one thread and zero keep-alive, so the worker
                // starts for this task and ends once the queue is empty, leaving no idle thread. A
                // new executor is built on each run.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).execute(StartupTask(context, 0))
            }
            2 -> {
                b_2.f(context)
            }
            3 -> {
                if (context != null) {
                    // The application context is cast to Application, so an application context of
                    // any other type throws ClassCastException.
                    val applicationContext = context.applicationContext
                    (applicationContext as Application).registerActivityLifecycleCallbacks(TheRouterLifecycleCallback)
                }
                val handlers = TheRouter.parserList
                // Because of addFirst, the final order from the front is DefaultIdParser,
                // DefaultUrlParser, DefaultServiceParser, DefaultObjectParser.
                handlers.addFirst(DefaultObjectParser())
                handlers.addFirst(DefaultServiceParser())
                handlers.addFirst(DefaultUrlParser())
                handlers.addFirst(DefaultIdParser())
            }
            4 -> {
                debug("RouteMap", "will be add route map from： initDefaultRouteMap()")
                // Route and service registration runs first. The DI scan and index providers below
                // are used only when the asm flag is false.
                TheRouterServiceProvideInjecter.initDefaultRouteMap()
                if (!TheRouterServiceProvideInjecter.asm) {
                    getAllDI(context)
                    for (provider in getRouterMapIndex()) {
                        provider.init()
                    }
                }
                // This is set before the asset is read, so the flag is true even if loading the
                // JSON fails.
                initedRouteMap = true
                try {
                    val appContext = getApplicationContext()
                    var input: InputStream? = null
                    // If the context, its resources or its assets are null, input stays null. The
                    // InputStreamReader constructor then throws NullPointerException, which the
                    // catch below logs.
                    if (appContext != null) {
                        val resources: Resources? = appContext.resources
                        if (resources != null) {
                            val assets: AssetManager? = resources.assets
                            if (assets != null) {
                                // A missing asset raises an IOException, which is also caught
                                // below.
                                input = assets.open("therouter/routeMap.json")
                            }
                        }
                    }
                    val buffer = BufferedReader(InputStreamReader(input, Charset.forName("UTF-8")))
                    // use closes the reader, and through it the asset stream, whether or not
                    // parsing throws.
                    buffer.use { reader ->
                        val builder = StringBuilder()
                        var line: String? = null
                        // readLine drops line endings, so each line gets "\n" back, and an empty
                        // asset leaves the builder empty.
                        while (reader.readLine().also { line = it } != null) {
                            builder.append(line).append("\n")
                        }
                        val routeMapJson = builder.toString()
                        debug("RouteMap", "will be add route map from assets: " + routeMapJson)
                        // An empty string skips parsing entirely.
                        if (!TextUtils.isEmpty(routeMapJson)) {
                            // The anonymous TypeToken subclass keeps the element type RouteItem,
                            // which a plain List class literal would lose. Malformed JSON throws
                            // and is caught below.
                            val list: List<RouteItem> = gson.fromJson(routeMapJson, object : TypeToken<List<RouteItem>>() {}.type)
                            if (!list.isEmpty()) {
                                for (item in list) {
                                    addRouteItem(item)
                                }
                            }
                        }
                    }
                } catch (error: Exception) {
                    debug("RouteMap", "initRouteMap InputStreamReader error") {
                        error.printStackTrace()
                    }
                }

                // This call sits outside the try, so pending navigations are sent on the main
                // thread whether or not the asset loaded.
                executeInMainThread { sendPendingNavigator() }
            }
            else -> {
                // This branch runs for any action other than 0 to 4, such as 5 or -1.
                an.b(context)
            }
        }
    }
}
