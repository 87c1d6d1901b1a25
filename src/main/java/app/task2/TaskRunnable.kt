/*
 * Packs many unrelated deferred actions into one Runnable. The caller supplies a kind number, a
 * target and a payload, and run() later casts the target and payload to the types that kind
 * expects and performs the matching action. Instances share no state; each run works only on the
 * two objects it was given. If the kind does not match the argument types, the failure is a
 * ClassCastException when run() executes, not when the task is built. Many kinds touch views,
 * toasts or activities, so those kinds must run on the Android main thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task2

import app.dispatch.TypedPopup

import a.TheRouterServiceProvideInjecter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

import app.util3.AndroidUtils
import app.util3.JsonUtils2
import common.PushMessageHandler

import com.google.gson.JsonObject
import com.garlador.client.R
import com.garlador.client.collar.ui.ConnectBTDeviceActivity
import com.garlador.client.collar.ui.DeviceInfoActivity
import com.garlador.client.collar.ui.DeviceInfoViewModel
import com.garlador.client.collar.ui.LightDeviceTipViewModel
import com.garlador.client.core.EventLiveData
import com.garlador.client.databinding.DialogAppUpgradeBinding
import com.garlador.client.db.entity.DeviceEntity
import com.garlador.client.login.normal.databinding.ActivityRegisterBinding
import com.garlador.client.ui.SplashActivity
import com.garlador.client.ui.device.ScanActivity
import com.garlador.client.ui.dialog.AppUpgradeViewModel
import com.garlador.client.ui.login.RegisterActivity
import com.garlador.client.ui.pet.AddPetCompletedViewModel
import com.garlador.client.ui.pet.AddPetStepViewModel
import com.garlador.client.ui.pet.PetInfoV2Activity
import com.garlador.client.utils.AnalyticsHelper
import com.sigmob.sdk.base.utils.t_2
import com.sigmob.sdk.videoAd.j_2
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder
import com.tencent.gaya.foundation.internal.k1
import com.tencent.gaya.foundation.internal.q2
import com.tencent.gaya.foundation.internal.x0
import com.tencent.gaya.framework.tools.Streams
import com.tencent.mapsdk.internal.op
import com.therouter.inject.RouterInject
import com.therouter.inject.getAllDI
import com.therouter.inject.getServiceProviderIndex
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent

import java.io.File

import app.session2.DeviceManager
import app.session2.CallbackAdapter
import app.session2.ResponseHandler

import app.event.QueryCommand

import app.ble.BleManager
import app.ble.BleRequest
import app.ble.ReadRssiRequest

import app.analytics.Analytics
import app.analytics.UrlRouter

import moments.ObjectAdapter

import app.animation.RoundCornerOutline

import push.PushRegisterCallback

import app.db.query.DeviceReporter

import app.login.callbacks.DelayedUiTask

import webview.JsBridge

// Runs one of several deferred actions, selected by kind, on the given target and payload.
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Selects the action with a when on kind, and no branch checks its casts first. Any kind not
     * listed, including negatives and values above 28, falls to the else branch, which needs a
     * SplashActivity target and a JsonObject payload.
     */
    public override fun run() {
        val arg = this.payload
        val owner = this.target
        when (this.kind) {
            // Kinds 0 to 3 only cast the target and payload and pass both unchanged to a static
            // helper of the imported class. Kinds 5 to 10 below follow the same pattern.
            0 -> com.tencent.gaya.foundation.internal.c.b(
                owner as com.tencent.gaya.foundation.internal.c,
                arg as com.tencent.gaya.foundation.internal.c.a_2
            )
            1 -> k1.k_2.a(owner as k1.k_2, arg as Runnable)
            2 -> q2.a(owner as Streams.Callback<Any?>, arg as q2.a_2)
            3 -> x0.a(owner as x0, arg as FileFinder.FileDescOverflowPolicy)
            // Kind 4 needs an AnalyticsHelper target and a Context payload. UMConfigure.init runs
            // before PushAgent.getInstance, so the agent is created against an initialised SDK.
            // Registration reports back through a callback that holds both the helper and the
            // context.
            4 -> {
                val helper = owner as AnalyticsHelper
                val context = arg as Context
                UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "pawview", 1, "YOUR_UMENG_PUSH_SECRET")
                val instance = PushAgent.getInstance(context)
                instance.setResourcePackageName("com.garlador.client")
                instance.setNotificaitonOnForeground(true)
                instance.register(PushRegisterCallback(helper, context))
                instance.setMessageHandler(PushMessageHandler())
            }
            5 -> t_2.b(owner as ViewGroup, arg as View)
            6 -> com.sigmob.sdk.base.views.c.b(owner as com.sigmob.sdk.base.views.c, arg as String)
            7 -> com.sigmob.sdk.mraid.h_2.j(owner as com.sigmob.sdk.mraid.h_2, arg as Context)
            8 -> j_2.b0(owner as j_2, arg as Bitmap)
            9 -> com.sigmob.sdk.videoplayer.j_2.t(owner as com.sigmob.sdk.videoplayer.j_2, arg as MediaPlayer)
            10 -> op.b(owner as String, arg as ByteArray)
            // The !! makes kind 11 throw a NullPointerException if the policy was built without a
            // listener.
            11 -> (owner as FragmentStrictMode.Policy).listener!!.onViolation(arg as Violation)
            12 -> {
                val violation = arg as Violation
                // Kind 12 expects the target to be a string, which the log line places after "in".
                // The violation is rethrown after logging, so it propagates out of run() to
                // whatever invoked the task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (owner as String), violation)
                throw violation
            }
            13 -> {
                // Countdown tick: the label shows the remaining seconds as "<n>s"
                val view = arg as View
                // Example tick: a label of "5s" loses its "s", parses as 5, gives remaining 4, and
                // is rewritten as "4s". From "1s", remaining is 0, so the close-page text replaces
                // the count, the timer is cancelled and cleared, and the view is enabled again.
                val task = owner as DelayedUiTask
                val activity = task.target as RegisterActivity
                val binding = activity.binding
                // If the activity has no binding, the tick does nothing.
                if (binding != null) {
                    try {
                        // Any label that is not digits plus "s", such as the close-page text after
                        // the last tick, throws NumberFormatException. The catch below swallows
                        // it, so that tick changes nothing.
                        val remaining = Integer.parseInt(
                            (binding as ActivityRegisterBinding).titleText.text.toString().replace("s", "")
                        ) - 1
                        if (remaining == 0) {
                            // The final step runs only while countdownTimer is still set, so the
                            // timer is cancelled and the view enabled at most once.
                            if (activity.countdownTimer != null) {
                                (activity.binding as ActivityRegisterBinding).titleText.setText(R.string.close_page)
                                activity.countdownTimer!!.cancel()
                                activity.countdownTimer = null
                                view.isEnabled = true
                            }
                        } else {
                            (activity.binding as ActivityRegisterBinding).titleText.setText("${remaining}s")
                        }
                    } catch (e: NumberFormatException) {
                    }
                }
            }
            14 -> {
                val manager = owner as DeviceManager
                val events = manager.characteristicLiveData
                val key = arg as String
                // A fresh EventLiveData replaces any entry already under this key. It goes in
                // before connectionLiveData is set, so observers of that value find the entry.
                events[key] = EventLiveData<Any>(null)
                manager.connectionLiveData.setValue(key)
            }
            15 -> {
                val manager = owner as DeviceManager
                // A BleManager is created only the first time, for a manager that has none. Its
                // error handler is attached at creation. Later runs reuse that client and only
                // start a new discovery.
                if (manager.connection == null) {
                    val context = arg as Context
                    val created = BleManager(context)
                    manager.connection = created
                    created.errorHandler = ObjectAdapter(manager, 9)
                }
                val client = manager.connection
                // Scan for devices advertising this service UUID
                client!!.startDiscovery(listOf("0000fdb3-0000-1000-8000-00805f9b34fb"), ResponseHandler(manager, 1))
            }
            16 -> {
                val manager = owner as DeviceManager
                val client = arg as BleManager
                // A client that is not connected gets no request. Otherwise the RSSI read gets its
                // callback before it is queued, so the callback is already attached when queue
                // processing picks the request up.
                if (client.isConnected()) {
                    val task = CallbackAdapter(0, manager, client)
                    val queue = client.pendingReads
                    val request: BleRequest = ReadRssiRequest(4)
                    request.callback = task
                    queue.offer(request)
                    client.startQueueProcessing()
                }
            }
            17 -> {
                // The target must be a DeviceReporter whose sink is a DeviceManager, or the cast
                // throws.
                val manager = (owner as DeviceReporter).sink as DeviceManager
                val removed = manager.disconnectionLiveData
                val key = arg as String
                // disconnectionLiveData is set before the key's entry leaves characteristicLiveData.
                removed.setValue(key)
                manager.characteristicLiveData.remove(key)
            }
            18 -> {
                val inject = owner as RouterInject
                // trojan() always runs. Whether it ran affects nothing but the asm flag read next.
                TheRouterServiceProvideInjecter.trojan()
                // Without build-time injection, collect the providers at runtime
                if (!TheRouterServiceProvideInjecter.asm) {
                    getAllDI(arg as Context)
                    // Each entry of the provider index is passed to privateAddInterceptor of the
                    // given RouterInject.
                    getServiceProviderIndex().forEach(inject::privateAddInterceptor)
                }
            }
            19 -> {
                val activity = owner as ConnectBTDeviceActivity
                val manager = DeviceManager.getInstance()
                val address = arg as String
                // The handle returned by connectDevice is kept in activity.disposable. The
                // callback carries the activity and the address so the result can be matched to
                // this connection.
                activity.disposable = manager.connectDevice(activity, address, CallbackAdapter(3, activity, address))
            }
            20 -> {
                val viewModel = (owner as DeviceInfoActivity).viewModel
                // Nothing happens if the activity has no view model. Otherwise the query result is
                // stored first and notifyProperty is then called with four ids, so anything
                // reacting to them sees the new info.
                if (viewModel != null) {
                    val model = viewModel as DeviceInfoViewModel
                    model.info = arg as QueryCommand
                    model.notifyProperty(118)
                    model.notifyProperty(347)
                    model.notifyProperty(160)
                    model.notifyProperty(119)
                }
            }
            21 -> {
                val activity = owner as DeviceInfoActivity
                Toast.makeText(activity, arg as String, Toast.LENGTH_SHORT).show()
            }
            22 -> {
                val device: DeviceEntity = (owner as LightDeviceTipViewModel).detail
                val type = device.getDeviceType()
                val view = arg as View
                // Device type 4 and type 5 each open their own page, with the device entity
                // serialised to JSON as "params" and the view passed along. Any other type does
                // nothing.
                if (type == 4) {
                    UrlRouter.open("https://www.garlador.com/app/device/light/blinker", "params", JsonUtils2.toJson(device), view)
                } else if (device.getDeviceType() == 5) {
                    UrlRouter.open("https://www.garlador.com/app/device/light/collar", "params", JsonUtils2.toJson(device), view)
                }
            }
            23 -> AndroidUtils.shareImage(((owner as JsBridge).webView).context, arg as File)
            // Gson's get returns null when "content" is missing, and getAsString on that null
            // throws.
            24 -> AndroidUtils.shareText(((owner as JsBridge).webView).context, (arg as JsonObject).get("content").getAsString())
            25 -> {
                (owner as AddPetCompletedViewModel).loading.setValue(false)
                val view = arg as View
                ScanActivity.openWithNoAnim(view)
                Analytics.logEvent("event_user_from_device")
                (view.getContext() as Activity).finish()
            }
            26 -> {
                (owner as AddPetStepViewModel).loading.setValue(false)
                (arg as View).isEnabled = true
            }
            27 -> {
                val activity = owner as PetInfoV2Activity
                // The document is printed only while the activity still has a binding.
                if (activity.binding != null) {
                    activity.printPetDocument(arg as View)
                }
            }
            28 -> {
                val activity = owner as PetInfoV2Activity
                val message = (arg as Exception).message
                // If the exception carries no message, the fixed fallback text is shown.
                Toast.makeText(activity, message ?: "download file fail!", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val activity = owner as SplashActivity
                // The popup is built once and cached on the activity. The JsonObject payload is
                // read only on this first build; later runs reuse the cached popup with its
                // earlier upgrade info.
                if (activity.popup == null) {
                    val j = TypedPopup(activity, null, 7)
                    val binding = j.binding
                    val viewModel = j.viewModel as AppUpgradeViewModel
                    viewModel.upgradeInfo = arg as JsonObject
                    viewModel.notifyProperty(430)
                    viewModel.notifyProperty(403)
                    viewModel.notifyProperty(93)
                    viewModel.notifyProperty(166)
                    j.setAnimationStyle(R.style.PopupAnimDialog)
                    (binding as DialogAppUpgradeBinding).contentLayout.setClipToOutline(true)
                    (binding as DialogAppUpgradeBinding).contentLayout.setOutlineProvider(RoundCornerOutline(1))
                    activity.popup = j
                }
                // Showing only when the popup is not already visible keeps repeated runs from
                // showing it twice. It is anchored at the top-left of the activity's content view
                // with no offset.
                if (!activity.popup!!.isShowing) {
                    activity.popup!!.showAtLocation(activity.findViewById<View>(android.R.id.content), Gravity.TOP or Gravity.START, 0, 0)
                }
            }
        }
    }
}
