/*
 * SwitchListener is one adapter class that stands in for many unrelated callback interfaces:
 * RxJava single sources, OkHttp event-listener factories, Gson object constructors, tab,
 * navigation, fragment-result, SQLite helper, accessibility and several app listeners. Each
 * instance pairs a target with a kind, and each callback casts the target to the one type it
 * expects. Only run, onResult, subscribe, onValueChanged and onAdFinished read kind to choose a
 * branch; every other callback ignores it. The fields are set once in the constructor and never
 * change, so each instance must be created with the target type that the callback it is registered
 * for will cast to.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package app.dispatch2

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import android.content.ClipData
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.room.util.performBlocking
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.WorkManager
import app.bcs.SetWeightObserver
import com.alrilin.calendarview.CalendarListener
import app.callback.OnRuleValueChangedListener
import app.config2.ItemBinder
import app.config2.PopupQueue
import app.db.ops.DbStatementAction
import app.util.DatabaseQuery
import app.dispatch.DispatchRunnable
import app.dispatch.ResultConsumer
import app.widget.DrawListener
import geo.GeoPoint
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper
import app.lottery.LuckySpinClickListener
import app.lottery.LuckySpinDialog
import app.reward.EventBus
import app.reward.RewardDialogOwner
import app.activity.CallbackHub
import app.ui.popups.ModePopup
import app.util3.AndroidUtils
import app.util3.GeoMath
import app.util3.TimeFormatter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garlador.client.activities.databinding.DialogLuckySpinBinding
import com.garlador.client.data.ApiSession
import com.garlador.client.data.DataCache
import com.garlador.client.data.RewardBadge
import com.garlador.client.data.UserRepository
import com.garlador.client.databinding.ActivityCheckInBinding
import com.garlador.client.db.AppDatabase
import com.garlador.client.db.AppDatabase_Impl
import com.garlador.client.db.entity.BadgeEntity
import com.garlador.client.db.entity.PetEntity
import com.garlador.client.meitu.data.MeituSpecialCategory
import com.garlador.client.meitu.db.entity.EmojiCategoryEntity
import com.garlador.client.meitu.ui.MeituMainItemModel
import com.garlador.client.meitu.ui.MeituViewModel
import com.garlador.client.telroVo.databinding.DialogWalkStatDaySelectionBinding
import com.garlador.client.services.LocationService
import com.garlador.client.ui.badges.AchievementBadgesViewModel
import com.garlador.client.ui.badges.AchievementSectionModel
import com.garlador.client.ui.family.FamilyViewModel
import com.garlador.client.ui.login.ThirdLoginActivity
import com.garlador.client.ui.task.CheckInActivity
import com.garlador.client.ui.task.CheckInViewModel
import com.garlador.client.ui.testing.BCSMainViewModel
import com.garlador.client.ui.testing.BCSStep2Fragment
import com.garlador.client.ui.testing.BCSWeightGoalActivity
import com.garlador.client.ui.testing.BCSWeightGoalViewModel
import com.garlador.client.ui.testing.SetWeightViewModel
import com.garlador.client.ui.walk.WalkDayStatViewModel
import com.garlador.client.ui.walk.WalkMainActivity
import com.garlador.client.ui.walk.WalkMainViewModel
import com.garlador.client.ui.walk.WalkStatisticsViewModel
import com.garlador.client.ui.walk.data.WalkRepository
import com.garlador.client.ui.walk.data.WalkTarget
import com.garlador.client.ui.web.WebViewActivity
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import okhttp3.Call
import okhttp3.EventListener

/**
 * Listener shared by many call sites; [kind] selects which behaviour runs
 * and [target] is the object that behaviour works on.
 */
class SwitchListener(@JvmField val target: Any, @JvmField val kind: Int) :
    SingleOnSubscribe<Any>,
    EventListener.Factory,
    DrawListener,
    OnRuleValueChangedListener,
    ObjectConstructor<Any>,
    TabLayoutMediator.TabConfigurationStrategy,
    ItemBinder,
    CalendarListener,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    NavigationBarView.OnItemSelectedListener,
    SupportSQLiteOpenHelper.Factory,
    com.tencent.gaya.foundation.internal.InternalDispatcher.InternalCallback,
    ShanYanCustomInterface,
    AccessibilityViewCommand,
    Runnable {

    /**
     * Kind 3 opens the ID tag screen's pet chooser. Kind 12 is the walk screen's permission grant listener: once everything asked for is
     * granted, the location setup and the background-location check run.
     */
    override fun run() {
        if (kind == 3) {
            // Kind 3: the ID tag screen's pet chooser, run once the user is known to have a pet.
            (target as com.garlador.client.ui.device.tag.IDTagBindActivity).showPetPopup()
            return
        }
        // Every kind other than 3 reaches this point, so the target must be a WalkMainActivity.
        // Otherwise the cast throws ClassCastException. Location setup is requested before the
        // background-location check runs.
        val activity = target as WalkMainActivity
        activity.requestLocationSetup()
        activity.checkBackgroundLocationPermission()
    }

    /**
     * Forwards the integer result and message to InternalDispatcher. Kind 24 casts the target to
     * an SDKCloudControl.InitListener, and any other kind treats it as an InternalCallback.
     */
    override fun onResult(i: Int, s: String?) {
        when (kind) {
            24 -> com.tencent.gaya.foundation.internal.InternalDispatcher.notifyListener(target as SDKCloudControl.InitListener, i, s)
            else -> com.tencent.gaya.foundation.internal.InternalDispatcher.notifyResult(target as com.tencent.gaya.foundation.internal.InternalDispatcher.InternalCallback, i, s)
        }
    }

    /**
     * Each branch computes its value synchronously on whatever thread the single is subscribed on,
     * and it calls onSuccess exactly once unless it throws first. Every database read below goes
     * through performBlocking, so it blocks that thread.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            0 -> { val a = target as AchievementBadgesViewModel
                // A badgeType of 1 selects statement action 5, and any other badgeType selects
                // action 6. Either one yields the array of badge ids that become sections, in the
                // order they are returned.
                val badgeIds: IntArray = if (a.badgeType == 1) {
                    val dao = AppDatabase.getInstance().badgeDao()
                    val res = performBlocking(dao.database as AppDatabase_Impl, true, false, DbStatementAction(5))
                    res as IntArray
                } else {
                    val dao = AppDatabase.getInstance().badgeDao()
                    val res = performBlocking(dao.database as AppDatabase_Impl, true, false, DbStatementAction(6))
                    res as IntArray
                }
                val models = ArrayList<AchievementSectionModel>(badgeIds.size)
                for (badgeId in badgeIds) {
                    val dao = AppDatabase.getInstance().badgeDao()
                    // Each badge id is queried on its own, so N ids cost N+1 blocking reads. Every
                    // BadgeEntity row is wrapped in a RewardBadge for its section.
                    val res = performBlocking(dao.database as AppDatabase_Impl, true, false, DatabaseQuery(badgeId, 7)) as List<*>

                    val items = ArrayList<RewardBadge>(res.size)
                    for (e in res) items.add(RewardBadge(e as BadgeEntity))
                    // The section title is read from the first row, so every id must return at
                    // least one row. An empty result throws here before onSuccess is ever reached.
                    val section = AchievementSectionModel(items, badgeId, (res[0] as BadgeEntity).typeName, true, a)
                    models.add(section)
                }
                emitter.onSuccess(models)
            }
            11 -> { val a = (target as FamilyViewModel)
                // Stays false unless every check below passes. For example, with a selected pet,
                // walk state 3, an elapsed time that is not "Time out", and that pet's id in the
                // walk pets, the result is true. A state of 2 gives false.
                var canUploadTrack = false
                if (a.selectedPet != null) {
                    WalkRepository.getInstance()
                    val state = WalkRepository.getValidWalkState()
                    if (state == 1 || state == 3) {
                        if (!a.formatElapsedTime().equals("Time out")) {
                            WalkRepository.getInstance()
                            for (pet in WalkRepository.getWalkPets()) {
                                if ((pet as PetEntity).petId.equals(a.selectedPet.petId)) {
                                    canUploadTrack = true
                                    break
                                }
                            }
                        }
                    }
                }
                // A missing selected pet skips every check, so this emits false instead of an
                // error.
                emitter.onSuccess(canUploadTrack)
            }
            13 -> { val a = (target as WalkMainViewModel)
                WalkRepository.getInstance()
                a.walkType = WalkRepository.getWalkState()
                WalkRepository.getInstance()
                val user = UserRepository.getInstance().getCurrentUser()
                // Step counts are cached per member. The key is the prefix plus the memberId, or
                // the bare prefix when no user is signed in.
                val userId = if (user != null) user.memberId.toString() else ""
                a.startStep = DataCache.getInstance().getInt("walking_start_step" + userId)
                // The cached pet list is kept only when a list exists and the walk state is 0.
                // Otherwise it is reloaded from the repository.
                if (a.pets == null || a.walkType != 0) {
                    WalkRepository.getInstance()
                    a.pets = WalkRepository.getWalkPets() as List<PetEntity>?
                }
                WalkRepository.getInstance()
                val walkTarget = WalkRepository.getWalkTarget()
                WalkRepository.getInstance()
                val walkTargetEx = WalkRepository.getWalkTargetEx()
                a.walkTarget = WalkTarget(walkTarget, walkTargetEx)
                WalkRepository.getInstance()
                val endUser = UserRepository.getInstance().getCurrentUser()
                val endUserId = if (endUser != null) endUser.memberId.toString() else ""
                a.endStep = DataCache.getInstance().getInt("walking_end_step" + endUserId)
                WalkRepository.getInstance()
                a.walkRecord = WalkRepository.getWalkResult()
                // A walk state of 0 skips timeout handling completely. A null start time also
                // skips it, and in that case no alarm is scheduled.
                if (a.walkType != 0) {
                    WalkRepository.getInstance()
                    val startTime = WalkRepository.getStartTime()
                    if (startTime != null) {
                        a.startTime = startTime
                        // A walk running for more than four hours is ended here
                        if (System.currentTimeMillis() - startTime > 14400000L) {
                            // The state is reset to 0 and saved before anything else, so later
                            // reads of the repository see the walk as ended.
                            a.walkType = 0
                            WalkRepository.getInstance()
                            WalkRepository.setWalkState(a.walkType)
                            a.setStartTime(0L)
                            // Total steps are the end count minus the start count. For example,
                            // 5200 − 1200 gives 4000, and that same total is written into every
                            // record in the list, not split between them.
                            val steps = a.endStep - a.startStep
                            val result = a.walkRecord
                            if (result != null) {
                                val records = result.list
                                if (records != null) {
                                    val size = records.size
                                    // The records are reached again through a.walkRecord, which is
                                    // the same object already bound to result.
                                    for (i in 0 until size) {
                                        a.walkRecord.list[i].step = steps
                                    }
                                    WalkRepository.getInstance()
                                    var points: List<*> = WalkRepository.getGpsPoints()
                                    // Long tracks are thinned out before upload
                                    if (points.size > 300) {
                                        points = GeoMath.simplifyPath(points as List<GeoPoint>)
                                    }
                                    // Each point becomes a two-element [latitude, longitude]
                                    // array, in track order.
                                    val coordinates = ArrayList<Array<Double>>(points.size)
                                    for (point in points) {
                                        val geoPoint = point as GeoPoint
                                        coordinates.add(arrayOf(geoPoint.latitude, geoPoint.longitude))
                                    }
                                    WalkRepository.getInstance()
                                    val distance = WalkRepository.getWalkDistance()
                                    // The upload result is delivered on the main thread to the two
                                    // ResultConsumer instances. This branch does not wait for it,
                                    // and it emits true straight away.
                                    WalkRepository.getInstance().uploadWalk(a.walkRecord.list, 0.0, 0.0, coordinates, distance)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(ResultConsumer(27), ResultConsumer(20))
                                }
                            }
                            // The local walk data is cleared and the location service is stopped
                            // whether or not a record list existed. The service is stopped through
                            // the application context held by AndroidUtils.
                            a.startStep = 0
                            WalkRepository.getInstance()
                            WalkRepository.clearWalkingData()
                            WalkRepository.getInstance()
                            WalkRepository.setStartStep(0)
                            val intent = Intent(AndroidUtils.app, LocationService::class.java)
                            AndroidUtils.app.stopService(intent)
                        } else {
                            // For a walk still under four hours, only the target alarm is
                            // scheduled and the walk state stays unchanged.
                            a.scheduleTargetAlarm()
                        }
                    }
                }
                // Emits true on every path through this kind, including a timed-out walk.
                emitter.onSuccess(true)
            }
            14 -> { val a = (target as WalkStatisticsViewModel)
                // Any stored value other than 0 marks the weekly report as read (no red point).
                emitter.onSuccess(DataCache.getInstance().getInt("walk_weekly_report_red_point:" + a.weekStartMillis) != 0)
            }
            else -> { val a = (target as WebViewActivity)
                // The unique work is cancelled first, then every table is cleared, then the
                // session signs out. This order leaves no pending UploadService work queued once
                // the data is gone.
                WorkManager.getInstance(a).cancelUniqueWork("UploadService")
                val e = AppDatabase.getInstance()
                e.clearAllTables()
                ApiSession.getInstance().signOut()
                emitter.onSuccess(true)
            }
        }
    }

    override fun create(call: Call): EventListener {
        // The same target listener is returned for every OkHttp call, so one EventListener
        // instance receives the events of all calls.
        return target as EventListener
    }

    override fun onValueChanged(value: Float) {
        when (kind) {
            // The float is formatted with the fragment's numberFormat before any comparison.
            // Listeners are notified only when the formatted text differs, so values that format
            // to the same string, for example 60.01 and 60.02 at one decimal place, cause no
            // update.
            7 -> { val a = target as BCSStep2Fragment
                val viewModel = a.viewModel as BCSMainViewModel
                val weightStr = a.numberFormat.format(value.toDouble())
                if (!weightStr.equals(viewModel.weightText)) {
                    viewModel.weightText = weightStr
                    viewModel.notifyPropertyChanged(454)
                }
            }
            // Works like kind 7 but updates weightInput and notifies a second bound property as
            // well.
            8 -> { val a = (target as BCSWeightGoalActivity)
                val viewModel = a.viewModel as BCSWeightGoalViewModel
                val weightStr = a.numberFormat.format(value.toDouble())
                if (!weightStr.equals(viewModel.weightInput)) {
                    viewModel.weightInput = weightStr
                    viewModel.notifyPropertyChanged(454)
                    viewModel.notifyPropertyChanged(135)
                }
            }
            else -> { val a = (target as SetWeightObserver)
                // The fallback branch sets the text unconditionally with no equality check. Any
                // change detection is left to setWeightText.
                val activity = a.activity
                (activity.viewModel as SetWeightViewModel).setWeightText(activity.numberFormat.format(value.toDouble()))
            }
        }
    }

    /**
     * Called with true when the ad finished successfully. The kind decides whether the event bus
     * or a reward controller reacts to it.
     */
    fun onAdFinished(z: Boolean) {
        when (kind) {
            // On success the bus is queued for display and then the shared EventBus.instance is
            // cleared. On failure nothing happens in this branch.
            5 -> {
                val bus = target as EventBus
                if (z) {
                    PopupQueue.enqueue(bus)
                    EventBus.instance = null
                }
            }
            else -> { val a = (target as RewardDialogOwner).controller
                // The activity is held only through a weak reference. If it has already been
                // collected, no toast, no stored time and no delayed follow-up happen.
                val activity = a.activityRef.get() as ComponentActivity?
                if (activity != null) {
                    if (!z) Toast.makeText(activity, 2132018647, Toast.LENGTH_SHORT).show() else {
                        // Stores today's local midnight, not the current time, under the
                        // controller's key. For example, success at 15:42 stores the millisecond
                        // value of 00:00:00.000 on that same day.
                        val c = Calendar.getInstance()
                        c.set(Calendar.HOUR_OF_DAY, 0)
                        c.set(Calendar.MINUTE, 0)
                        c.set(Calendar.SECOND, 0)
                        c.set(Calendar.MILLISECOND, 0)
                        DataCache.getInstance().putObject(a.key, c.timeInMillis)
                    }
                    // The follow-up runs three seconds later on both success and failure.
                    // Handler() binds to the current thread's Looper, so this must be called on a
                    // thread that has one, such as the main thread.
                    Handler().postDelayed(DispatchRunnable(a, 16), 3000L)
                }
            }
        }
    }

    /**
     * Gson uses this to build instances through a no-argument constructor. Every reflection
     * failure is rethrown unchecked.
     */
    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: java.lang.InstantiationException) {
            throw java.lang.RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            // For InvocationTargetException the exception thrown inside the constructor is passed
            // on as the cause, not the reflective wrapper.
            throw java.lang.RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.cause)
        } catch (e: java.lang.IllegalAccessException) {
            throw java.lang.RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    /**
     * The one-key login auth screen is closed first, then the ThirdLoginActivity held by the
     * CallbackHub is finished. The context and view arguments are not used.
     */
    override fun onClick(context: Context?, view: View?) {
        val callback = target as CallbackHub
        OneKeyLoginManager.getInstance().finishAuthActivity()
        (callback.target as ThirdLoginActivity).finish()
    }

    override fun onCommitContent(inputContentInfoCompat: InputContentInfoCompat, i: Int, bundle: Bundle?): Boolean {
        // The committed content is handed to the view's receive-content listener; a read grant is
        // requested first when the flags ask for one.
        if ((i and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission()
            } catch (e: Exception) {
                // If the read permission cannot be granted, false tells the input method that the
                // content was not accepted, and the view never sees it.
                return false
            }
        }
        val clip = ClipData(inputContentInfoCompat.description, ClipData.Item(inputContentInfoCompat.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfoCompat.linkUri).setExtras(bundle).build()
        // performReceiveContent returns whatever part the view did not consume, so true means the
        // view took all of the content.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /**
     * The tab position indexes straight into the category list, so the list must hold at least as
     * many entries as there are tabs.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        tab.setText(((target as List<*>)[i] as EmojiCategoryEntity).name)
    }

    override fun perform(view: View, commandArguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The drag handle's accessibility action toggles the sheet it sits in between expanded
        // and collapsed; without an enclosing bottom sheet nothing happens.
        var parent = (target as BottomSheetDragHandleView).parent
        // Walks up the ancestors until it reaches a parent that is not a View. The nearest
        // ancestor whose CoordinatorLayout params carry a BottomSheetBehavior is the one that gets
        // toggled.
        while (parent is View) {
            val params = parent.layoutParams
            val behavior = (params as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)?.behavior
            if (behavior is com.google.android.material.bottomsheet.BottomSheetBehavior<*>) {
                // Only the expanded state collapses. Every other state, such as half-expanded or
                // collapsed, switches to expanded.
                behavior.state = if (behavior.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED)
                    com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
                else com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                return true
            }
            parent = parent.parent
        }
        return false
    }

    /**
     * Returns whether NavigationUI was able to navigate to the destination matching the menu
     * item's id.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(menuItem, target as NavController)
    }

    /**
     * Runs when the calendar view changes month, and updates the popup's shared Calendar in place.
     */
    override fun onMonthChanged(year: Int, month: Int) {
        val popup = target as ModePopup
        val calendar = popup.content as Calendar
        // The month argument is treated as 1-based. For example, year 2024 and month 3 set the
        // Calendar's month to 2 (March) and the day to the 1st.
        calendar.set(year, month - 1, 1)
        TimeFormatter.clearTimeOfDay(calendar)
        val t = calendar.timeInMillis
        (popup.binding as DialogWalkStatDaySelectionBinding).subtitleText.text = TimeFormatter.formatMonthYear(t)
        val viewModel2 = popup.viewModel as WalkDayStatViewModel
        // The subtitle and the stats request both use the same start-of-month timestamp.
        viewModel2.loadMonthlyStats(calendar.timeInMillis)
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // The work database keeps its file out of backups and may be recreated when corrupt.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(target as Context)
            .name(configuration.name).callback(configuration.callback)
            .noBackupDirectory(true).allowDataLossOnRecovery(true)
        // The name and callback come from the configuration Room passes in, and the context comes
        // from the target.
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    /**
     * The target must be a function taking the result key and bundle. The cast is unchecked, so a
     * different function type fails only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(s: String, bundle: Bundle) {
        (target as (String, Bundle) -> Unit).invoke(s, bundle)
    }

    /**
     * Keeps a single selection across backupDataSource. A click on an item that is already
     * selected clears it in the loop and then selects it again, which fires the notification
     * twice.
     */
    override fun onItemBound(view: View?, item: Any?, extra: Any?) {
        val model = item as MeituMainItemModel
        val viewModel = target as MeituViewModel
        val size = viewModel.backupDataSource.items.size
        // Clear the previous selection before marking the clicked item
        for (i in 0 until size) {
            val other = viewModel.backupDataSource.items[i] as MeituMainItemModel
            if (other.selected) {
                other.selected = false
                other.notifyPropertyChanged(343)
            }
        }
        if (!model.selected) {
            model.selected = true
            model.notifyPropertyChanged(343)
        }
        val current = viewModel.currentUri
        val uri = model.uri
        // The filter is reset and the list refreshed only when the clicked uri differs from the
        // current one. Clicking the current item changes only the selection flags.
        if (!current.equals(uri)) {
            viewModel.currentUri = uri
            viewModel.notifyPropertyChanged(420)
            // The filter is always reset to the first special category's data, so that list must
            // not be empty.
            viewModel.setFilter((MeituSpecialCategory.categories[0] as MeituSpecialCategory).data)
            viewModel.refresh()
        }
    }

    override fun onDismissed() {
        val activity = target as CheckInActivity
        // A null binding means the activity's views are gone, so no dialog is built.
        if (activity.binding == null) return

        val luckySpinDialog = LuckySpinDialog(activity, (activity.viewModel as CheckInViewModel).luckySpinViewModel)

        val dialogBinding = luckySpinDialog.binding
        luckySpinDialog.setAnimationStyle(2132082703)

        LuckySpinDialog.applyGoldGradient((dialogBinding as DialogLuckySpinBinding).timesText)
        LuckySpinDialog.applyGoldGradient(dialogBinding.prizeText)
        luckySpinDialog.setupGlowBackground()

        val bind = dialogBinding
        // The tip, wheel and spin views are INVISIBLE, so they keep their layout space. The hint
        // is GONE and takes none.
        bind.tipText.visibility = View.INVISIBLE
        bind.wheelBackground.visibility = View.INVISIBLE
        bind.spinView.visibility = View.INVISIBLE
        bind.hintText.visibility = View.GONE
        bind.backgroundImage.setOnClickListener(LuckySpinClickListener(luckySpinDialog, 1))
        luckySpinDialog.animateIn(true)
        // The dialog is anchored at the top-start corner of the activity's root view with zero
        // offsets, after its entry animation has started.
        luckySpinDialog.showAtLocation(
            (activity.binding as ActivityCheckInBinding).root,
            android.view.Gravity.START or android.view.Gravity.TOP,
            0,
            0
        )
    }
}
