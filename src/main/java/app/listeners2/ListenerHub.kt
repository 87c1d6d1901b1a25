/*
 * Routes events from several callback interfaces to the single object held in target. Each
 * callback casts target to the type it serves and forwards the event, so an instance works only
 * for the callbacks that match what it was built with. Any other callback throws
 * ClassCastException. Calendar picks update a fragment and its view model, color picks update a
 * card view, Retrofit results resume a coroutine, ad events notify an ad wrapper, and a login
 * status can redirect to a code login page. The kind value matters only in onChange, where it
 * chooses which binding field is copied into which view model property.
 */
package app.listeners2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.util.Log
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.analytics.UrlRouter
import app.calendar.CalendarItemsAdapter
import com.alrilin.calendarview.CalendarDateListener
import com.alrilin.calendarview.CalendarDay
import app.service2.EntryValueComparator
import app.activity.CallbackHub
import app.util3.DateChangeListener
import ad.async.UnifiedNativeAd
import colorpicker.ColorSelectionListener
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.huawei.agconnect.core.ServiceDiscovery
import com.huawei.agconnect.core.ServiceRegistrar
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl
import com.garlador.client.data.NotificationSettings
import com.garlador.client.databinding.ActivityCallerixShareBindingImpl
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl
import com.garlador.client.databinding.ActivityVetVisitDetailBindingImpl
import com.garlador.client.databinding.FragmentCalendarBinding
import com.garlador.client.login.normal.databinding.ActivityChangePasswordBindingImpl
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingJaRJPImpl
import com.garlador.client.login.shanyan.databinding.ActivityMobilePdLoginBindingImpl
import com.garlador.client.login.shanyan.databinding.ActivityThirdLoginBinding
import com.garlador.client.meitu.ui.MeituMainActivity
import com.garlador.client.ui.calendar.CalendarFragment
import com.garlador.client.ui.calendar.CalendarViewModel
import com.garlador.client.ui.login.ThirdLoginActivity
import com.garlador.client.widget.businessCard.CardStyleView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError
import kotlin.coroutines.Continuation
import java.util.Collections
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import java.util.HashMap

class ListenerHub(
    val target: Any,
    val kind: Int) : CalendarDateListener, InverseBindingListener, DateChangeListener, OpenLoginAuthListener,
    ColorSelectionListener, Callback<Any?>, NativeADEventListener {

    /**
     * Each element must be a ServiceEntry. Its key class maps to its instance in a new HashMap, so
     * a later entry with the same key replaces an earlier one.
     */
    constructor(set: Set<*>): this(HashMap<Class<*>, Any?>(), 0) {
        for (entry in set as Set<ServiceEntry>) {
            (target as HashMap<Class<*>, Any?>)[entry.key] = entry.instance
        }
    }

    override fun onCalendarDateChanged(date: CalendarDay) {
        // After this cast, Kotlin smart-casts target to CalendarFragment for the rest of the
        // method. A different target type throws here, before any state is touched.
        target as CalendarFragment
        val viewModel = target.viewModel as CalendarViewModel
        val adapter = viewModel.getPagingAdapter() as CalendarItemsAdapter
        var dirty = false

        // 如果不是加载更多，而且当前选择的是待办日历，那么就显示待办日历的头部
        val showHead = !viewModel.hasMore && date == viewModel.pendingCalendar
        adapter.showHead = showHead
        val headModel = adapter.headModel
        // The header is updated and notified only when its expanded state actually flips, so
        // repeated picks of the same day raise no change event.
        if (headModel != null && headModel.expanded != showHead) {
            headModel.expanded = showHead
            headModel.notifyChange(130)
        }
        // Picking the day that is already selected leaves dirty false and skips subscribeData, so
        // data is reloaded only when the selection really changes.
        if (date != viewModel.selectedCalendar) {
            dirty = true
            viewModel.selectedCalendar = date
            viewModel.notifyChange(107)
            viewModel.subscribeData()
        }

        // The fragment is told whether this call changed the selection. The flag is overwritten on
        // every call, including with false.
        target.dirty = dirty

        val binding = target.binding as FragmentCalendarBinding
        // The today label is hidden when the picked date is the calendar's current day and shown
        // for any other day.
        if (date == binding.calendarView.currentDay) {
            binding.todayText.visibility = View.GONE
        } else {
            binding.todayText.visibility = View.VISIBLE
        }
        // A positive compareWith result shows dateText and hides weekText. Zero or a negative
        // result does the reverse, so the two are never visible together.
        if (date.compareWith(binding.calendarView.currentDay) > 0) {
            binding.dateText.visibility = View.VISIBLE
            binding.weekText.visibility = View.GONE
        } else {
            binding.weekText.visibility = View.VISIBLE
            binding.dateText.visibility = View.GONE
        }
    }

    override fun onColorSelected(color: Int) {
        target as CardStyleView
        // changed is computed before setSelectColor overwrites selectColor. The outer listener
        // fires only for a new color, but setSelectColor runs even when the color is the same.
        val changed = color != target.selectColor
        target.setSelectColor(color)
        if (changed) {
            target.colorSelectedListener?.onColorSelected(color)
        }
    }

    /**
     * Requires target to be a Context. It reads the meta-data of the ServiceDiscovery component
     * and keeps keys whose value is the ServiceRegistrar class name. It then returns one new
     * instance per listed class, in sorted order. Every lookup, parse and instantiation failure is
     * logged and skipped, so the result can be empty.
     */
    fun loadRegistrarServices(): ArrayList<ServiceRegistrar> {
        val TAG = "AGC_Registrar"
        Log.i(TAG, "getServices")
        val serviceNames = ArrayList<String>()
        val context = target as Context

        var metaData: BaseBundle? = null
        // If the package manager is null or the component is not found, metaData stays null and no
        // registrars are loaded.
        context.packageManager?.let {
            try {
                val serviceDiscovery = it.getServiceInfo(
                        ComponentName(context, ServiceDiscovery::class.java),
                        PackageManager.GET_META_DATA)
                if (serviceDiscovery == null) {
                    Log.e(TAG, "Can not found ServiceDiscovery service.")
                } else {
                    metaData = serviceDiscovery.metaData
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(TAG, "get ServiceDiscovery exception.${e.localizedMessage}")
            }
        }

        metaData?.apply {
            val serviceSortMap = HashMap<String, Int>(10)
            for (key in keySet()) {
                if ("com.huawei.agconnect.core.ServiceRegistrar" == getString(key)) {
                    // A key such as "com.x.FooRegistrar:20" gives class com.x.FooRegistrar with
                    // priority 20. A bare class name gets 1000. dropLastWhile removes trailing
                    // empty pieces, so "com.x.Foo:" also counts as bare. A key with two colons is
                    // logged as an error, and a non-numeric priority is logged and skipped.
                    // Because the map is keyed by class name, two keys for the same class keep
                    // only the one processed last.
                    val serviceSort = key.split(":").dropLastWhile { it.isEmpty() }
                    try {
                        when (serviceSort.size) {
                            2 -> serviceSortMap[serviceSort[0]] = serviceSort[1].toInt()
                            1 -> serviceSortMap[serviceSort[0]] = 1000
                            else -> Log.e(TAG, "registrar configuration error, $key")
                        }
                    } catch (e: NumberFormatException) {
                        Log.e(TAG, "registrar configuration format error:${e.message}")
                    }
                }
            }
            val entries = ArrayList(serviceSortMap.entries)
            // The order produced by EntryValueComparator is carried into serviceNames and from
            // there into the returned list.
            Collections.sort(entries, EntryValueComparator())
            for (entry in entries) {
                serviceNames.add(entry.key)
            }
        }
        val services = ArrayList<ServiceRegistrar>()
        for (serviceName in serviceNames) {
            try {
                val inst = Class.forName(serviceName)
                // The type is checked before instantiation. newInstance needs an accessible
                // no-argument constructor; otherwise InstantiationException or
                // IllegalAccessException is logged. Exceptions thrown by the constructor itself
                // are not caught here.
                if (ServiceRegistrar::class.java.isAssignableFrom(inst)) {
                    val t = Class.forName(serviceName).newInstance()
                    if (t != null) {
                        services.add(t as ServiceRegistrar)
                    }
                } else {
                    Log.e(TAG, "$inst must extends from ServiceRegistrar.")
                }
            } catch (e: ClassNotFoundException) {
                Log.e(TAG, "Can not found service class, ${e.message}")
            } catch (e: InstantiationException) {
                Log.e(TAG, "instantiate service class exception ${e.localizedMessage}")
            } catch (e: IllegalAccessException) {
                Log.e(TAG, "instantiate service class exception ${e.localizedMessage}")
            }
        }
        Log.i(TAG, "services:${services.size}")
        return services
    }

    /**
     * Resumes the waiting coroutine with the whole response. Only one of onResponse or onFailure may fire per call,
     * since a continuation resumes once.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        target as Continuation<Any?>
        // Retrofit delivers HTTP error statuses here as a Response, so the coroutine receives them
        // as success. Only transport or conversion failures go through onFailure.
        target.resumeWith(Result.success(response))
    }


    override fun onCancel() {
    }

    /**
     * Cancel does nothing, and only confirm triggers handleBack on the activity.
     */
    override fun onConfirm() {
        target as MeituMainActivity
        target.handleBack()
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        target as Continuation<Any?>
        // The awaiting coroutine resumes by throwing t at its suspension point.
        target.resumeWith(Result.failure(t))
    }

    override fun getOpenLoginAuthStatus(status: Int, result: String?) {
        // Status 1000 is left alone. For any other status, the mobile code login page opens from
        // the root view of the activity held by the CallbackHub. The activity is then marked to
        // finish on resume, and the SDK's auth screen is closed.
        if (status != 1000) {
            target as CallbackHub
            val activity = target.target as ThirdLoginActivity
            val root = (activity.binding as ActivityThirdLoginBinding).root
            UrlRouter.open(
                    "https://www.garlador.com/app/login/mobile_code",
                    null,
                    null,
                    root)
            activity.finishOnResume = true
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
    }

    /**
     * Ad errors and status changes are ignored. Only clicks and exposures are forwarded to the ad
     * wrapper.
     */
    override fun onADError(adError: AdError) {

    }

    override fun onADStatusChanged() {

    }

    override fun onADClicked() {
        target as UnifiedNativeAd
        target.notifyOnClickAd()
    }

    override fun onADExposed() {
        target as UnifiedNativeAd
        target.notifyOnShowAd()
    }

    /**
     * This is the inverse side of two-way binding: the view's current value is copied into the
     * view model. Most branches compare first, so an unchanged value triggers no write and no
     * change notification. Kind 4 is the exception: it writes on every call and never notifies.
     */
    override fun onChange() {
        when (kind) {
            3 -> {
                target as ActivityChangePasswordBindingImpl
                val text = TextViewBindingAdapter.getTextString(target.currentPasswordInput)
                val viewModel = target.viewModel
                if (viewModel != null && !viewModel.oldPassword.equals(text)) {
                    viewModel.oldPassword = text
                    // Validation runs after the new value is stored, so it checks the text just
                    // entered. The change notification comes after that.
                    viewModel.validate()
                    viewModel.notifyChange(250)
                }
            }
            4 -> {
                target as ActivityRegisterBindingJaRJPImpl
                val text = TextViewBindingAdapter.getTextString(target.confirmPasswordInput)
                val viewModel = target.viewModel
                if (viewModel != null) {
                    // The value is assigned on every change without comparison, and no
                    // notifyChange follows.
                    viewModel.emailCode = text
                }
            }
            5 -> {
                target as ActivityMobilePdLoginBindingImpl
                val text = TextViewBindingAdapter.getTextString(target.phoneEditText)
                val viewModel = target.viewModel
                if (viewModel != null && !viewModel.phone.equals(text)) {
                    viewModel.phone = text
                    viewModel.validateInput()
                    viewModel.notifyChange(285)
                }
            }
            6 -> {
                target as ActivityGiftAddressBindingImpl
                val text = TextViewBindingAdapter.getTextString(target.tinInput)
                val viewModel = target.viewModel
                if (viewModel != null) {
                    val address = viewModel.address
                    // The tin lives on the nested address object, but the change is notified on
                    // the view model.
                    if (text != address.tin) {
                        address.tin = text
                        viewModel.notifyChange(47)
                    }
                }
            }
            11 -> {
                target as ActivityCallerixShareBindingImpl
                val text = TextViewBindingAdapter.getTextString(target.contentInput)
                val viewModel = target.mViewModel
                if (viewModel != null && !text.equals(viewModel.content)) {
                    viewModel.content = text
                    viewModel.notifyChange(93)
                }
            }
            12 -> {
                target as ActivityNotificationsSettingBindingImpl
                // This branch reads a switch state instead of text. It saves when the stored
                // enableSystem is null or differs: for example, stored true with the switch off
                // saves false, and stored null with the switch on saves true. The saved
                // NotificationSettings is a fresh object that sets only enableSystem.
                val checked = target.systemSwitch.isChecked
                val viewModel = target.mviewModel
                if (viewModel != null) {
                    val isChecked = viewModel.settings.enableSystem
                    if (isChecked == null || checked != isChecked) {
                        val settings = NotificationSettings()
                        settings.enableSystem = checked
                        viewModel.saveSettings(settings, 148)
                    }
                }
            }
            else -> {
                // Every kind not listed above lands here, including 0 from the set constructor:
                // the vet visit's reason, shown from the note's flexText1.
                target as ActivityVetVisitDetailBindingImpl
                val text = TextViewBindingAdapter.getTextString(target.defaultReminderDays)
                val viewModel = target.mVm
                // The text is stored on the nested note, and the change is notified on the view
                // model.
                if (viewModel != null && !text.equals(viewModel.note.flexText1)) {
                    viewModel.note.flexText1 = text
                    viewModel.notifyChange(162)
                }
            }
        }
    }
}
