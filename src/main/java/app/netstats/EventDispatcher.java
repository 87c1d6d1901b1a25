/*
 * One class adapts many unrelated callback interfaces. Each instance wraps one target object, and
 * where several interfaces share a method, the int type picks the behaviour. Calendar callbacks
 * cast target to a calendar view and resync its delegate, month pager and week pager. Scan getters
 * read a wrapped scan result, permission and dialog callbacks act on an activity or view model,
 * and binding listeners copy edited text into view models. The post, send and handle methods all
 * end in sendNotification, which builds a NotificationRecord for dispatchNotification; that path
 * casts target to Context, so it needs the instance from getInstance.
 */
package app.netstats;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.gson.JsonObject;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.databinding.ActivityNoteOtherDetailBinding;
import com.garlador.client.databinding.ActivityNoteOtherDetailBindingImpl;
import com.garlador.client.databinding.ActivityTagActivationCodeBinding;
import com.garlador.client.databinding.ActivityTagActivationCodeBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRTWImpl;
import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;
import com.garlador.client.ui.obtaZo.FamilyInviteViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.pet.PetQRCodeActivity;
import com.garlador.client.ui.post.PostsMainActivity;
import com.qq.e.comm.listeners.ADRewardListener;
import com.alrilin.calendarview.CalendarView;
import com.alrilin.calendarview.WeekBar;

import ad.async.SwitchTask;
import ads.RewardCallback;
import scan.ScanResult;
import app.bcs.ResultConsumer;
import app.dispatch.ErrorConsumer;
import app.family.sync.DialogHolder;
import app.network.api.FamilyApi;
import app.remote.ResponseMapper;
import app.scan.BarcodeResult;
import app.util3.DateChangeListener;
import app.util3.LocationClient;
import permission.ActionCallback;
import com.alrilin.calendarview.CalendarDay;
import com.alrilin.calendarview.CalendarDelegate;
import com.alrilin.calendarview.DateSelectListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import errors.ErrorHandler;
import events.EventRecord;
import events.KeyRecord;
import events.NotificationRecord;
import app.player.AudioPlayer;
import reporting.TaskRunnable;
import util.CookieJoiner;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public final class EventDispatcher implements DateChangeListener, ComponentFactory, ADRewardListener, InverseBindingListener, ActionCallback, BarcodeResult, DateSelectListener {
    /**
     * The singleton built by getInstance with a Context target. It is volatile so that the
     * double-checked lock publishes an instance whose target is already set.
     */
    public static volatile EventDispatcher instance;
    // Selects which wrapped callback this instance serves.
    public final int type;
    /**
     * Every callback casts this to the type it expects, so pairing a type with the wrong target
     * fails with ClassCastException at the cast.
     */
    public Object target;


    /**
     * Type 0 with a null target; getInstance sets target right after calling this.
     */
    public EventDispatcher() {
        this.type = 0;
    }

    public EventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 6 wrapping a new PushHandler built from the context. No switch here has a case 6, so
     * this instance takes each default branch, and create returns the handler.
     */
    public EventDispatcher(Context target) {
        this.type = 6;
        PushHandler pushHandler = new PushHandler(target);
        this.target = pushHandler;
    }

    /**
     * The unlocked check skips the lock once the instance exists, and the locked check keeps two
     * threads from both creating one. Only the first caller's context is kept; later contexts are
     * ignored.
     */
    public static EventDispatcher getInstance(Context context) {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    EventDispatcher instance = new EventDispatcher();
                    instance.target = context;
                    EventDispatcher.instance = instance;
                }
            }
        }
        return instance;
    }

    private void clearLists(ArrayList importantList, ArrayList routineList) {
    }

    private void refreshLists(ArrayList importantList, ArrayList routineList) {
    }

    private void resetState() {
    }

    private void releaseState() {
    }

    @Override
    public final void onCalendarSelected(CalendarDay calendarDay, boolean isClick) {
        CalendarView calendarView = (CalendarView) this.target;
        CalendarDelegate calendarDelegate = calendarView.delegate;
        calendarDelegate.indexCalendar = calendarDay;
        // The selection moves in select mode 0, on a click, or when reselecting the selected day.
        // Otherwise only indexCalendar changes.
        if (calendarDelegate.selectMode == 0 || isClick || calendarDay.equals(calendarDelegate.selectedCalendar)) {
            calendarView.delegate.selectedCalendar = calendarDay;
        }
        // Page index counts months from the start month. One year after minYear, with minYearMonth
        // 1 and month 3, it gives 12 + 3 - 1 = 14.
        int month = (calendarDay.year - calendarDelegate.minYear) * 12;
        CalendarDelegate calendarDelegate2 = calendarView.delegate;
        int monthSelected = (calendarDelegate2.indexCalendar.month + month) - calendarDelegate2.minYearMonth;
        // The week pager syncs first, then the month page is set without animation, and the month
        // pager refreshes which day shows as selected.
        calendarView.weekPager.syncWithMonth();
        calendarView.monthPager.setCurrentItem(monthSelected, false);
        calendarView.monthPager.updateSelectedPage();
        if (calendarView.weekBar != null) {
            CalendarDelegate calendarDelegate3 = calendarView.delegate;
            // This is the same select test as above, but made on indexCalendar, which now equals
            // calendarDay.
            if (calendarDelegate3.selectMode == 0 || isClick || calendarDelegate3.indexCalendar.equals(calendarDelegate3.selectedCalendar)) {
                WeekBar weekBar = calendarView.weekBar;
                int weekStart = calendarView.delegate.weekStart;
                weekBar.getClass();
            }
        }
    }

    /**
     * Returns the smallest axis-aligned box around the corner points, or null when there are none.
     * For example, points (2,5), (8,1) and (4,9) give Rect(2,1,8,9).
     */
    @Override
    public final Rect getBounds() {
        ScanResult scanResult = (ScanResult) this.target;
        if (scanResult.cornerPoints == null) {
            return null;
        }
        // The starting values are extremes so the first point replaces every one. With an empty
        // array they stay, and the result is Rect(MAX, MAX, MIN, MIN).
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int left = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        int i = 0;
        while (true) {
            Point[] points = scanResult.cornerPoints;
            if (i < points.length) {
                Point point = points[i];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
                i++;
            } else {
                return new Rect(left, top, right, bottom);
            }
        }
    }

    @Override
    public final void onGranted(ArrayList arrayList) {
      switch (this.type) {
        // Type 8 targets the gift address activity. It turns saving on, gets a location client on
        // first use, and requests a location with the activity's listener.
        case 8:
          int i = GiftAddressActivity.DEFAULT_REQUEST_CODE;
          GiftAddressActivity activity = (GiftAddressActivity) this.target;
          activity.viewModel.saveEnabled.setValue(Boolean.TRUE);
          if (activity.locationClient == null)
            activity.locationClient = LocationClient.getInstance();

          activity.locationClient.requestLocation(activity.locationListener, null);
          return;

        // Every other type targets the pet QR code activity: it exports the QR file and then shows
        // a short toast from a string resource.
        default:
          int recorderId = PetQRCodeActivity.defaultIndex;
          PetQRCodeActivity qrCodeActivity = (PetQRCodeActivity) this.target;
          qrCodeActivity.exportQrCodeFile();
          Toast.makeText(qrCodeActivity, 2132018637, Toast.LENGTH_SHORT).show();
    }
    }

    @Override
    public final void onCalendarDateChanged(CalendarDay calendarDay, boolean isClick) {
        int i = calendarDay.year;
        CalendarView calendarView = (CalendarView) this.target;
        CalendarDay calendarDay2 = calendarView.delegate.today;
        // The date is handled when it lies outside today's month, or when the month pager already
        // sits at centerPosition. A day in today's month while the pager is on another page is
        // ignored.
        if (i != calendarDay2.year || calendarDay.month != calendarDay2.month || calendarView.monthPager.getCurrentItem() == calendarView.delegate.centerPosition) {
            CalendarDelegate calendarDelegate = calendarView.delegate;
            calendarDelegate.indexCalendar = calendarDay;
            // Unlike onCalendarSelected, reselecting the already selected day does not move the
            // selection here; only mode 0 or a click does.
            if (calendarDelegate.selectMode == 0 || isClick) {
                calendarDelegate.selectedCalendar = calendarDay;
            }
            // The week pager jumps to the day without animation, then the month pager refreshes
            // its selected page.
            calendarView.weekPager.selectDay(calendarDay, false);
            calendarView.monthPager.updateSelectedPage();
            if (calendarView.weekBar != null) {
                int i2 = calendarView.delegate.selectMode;
            }
        }
    }

    /**
     * This and the other scan getters only read the wrapped ScanResult, so target must be one.
     */
    @Override
    public final int getFormat() {
        return ((ScanResult) this.target).format;
    }

    @Override
    public final void onConfirm() {
      switch (this.type) {
          // Sets the static delayShown flag, then asks for fine and coarse location through the
          // activity's launcher. onCancel sets the same flag, so either choice marks the prompt as
          // shown.
          case 1:
          PostsMainActivity.delayShown = true;
          PostsMainActivity activity = (PostsMainActivity) this.target;
          activity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
          return;

        // Posts an empty JSON body to reset the invite code. The request runs on io, its response
        // passes through ResponseMapper(24), and results come back on the main thread. The
        // subscription is added to the view model's disposables, which ties it to that model.
        case 7:
          DialogHolder registrar = DialogHolder.getInstance();
          registrar.getClass();
          JsonObject body = new JsonObject();
          FamilyApi api = (FamilyApi) registrar.api;
          Single request = api.resetInviteCode(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(24)).observeOn(AndroidSchedulers.mainThread());
          BasicViewModel viewModel = (FamilyInviteViewModel) this.target;
          viewModel.addDisposable(request.subscribe(new ResultConsumer(viewModel, 7), new ErrorConsumer(22)));
          return;

        // Any other type treats target as the notes detail activity and finishes it with a result.
        default:
          NotesDetailActivity notesActivity = (NotesDetailActivity) this.target;
          notesActivity.finishWithResult();
    }
    }

    @Override
    public final String getText() {
        return ((ScanResult) this.target).text;
    }

    @Override
    public final int getType() {
        return ((ScanResult) this.target).type;
    }

    @Override
    public final void onDenied(ArrayList importantList, ArrayList routineList) {
    }

    @Override
    public final Point[] getCornerPoints() {
        return ((ScanResult) this.target).cornerPoints;
    }

    /**
     * Only type 1 reacts, by setting the same static flag as onConfirm; every other type does
     * nothing.
     */
    @Override
    public final void onCancel() {
      switch (this.type) {
          case 1:
          PostsMainActivity.delayShown = true;
          return;
        default:
          return;
    }
    }

    /**
     * Returns target unchanged, whatever it is, without using the registry.
     */
    @Override
    public final Object create(ComponentContainer registry) {
        return this.target;
    }

    /**
     * A null intent is dropped. The message text comes from MessageTypes.fromCode of the
     * eventMessageType extra, with -1 when that extra is absent. sendNotification still drops the
     * event if that text or the messageId extra is empty, and the source app is null.
     */
    public final void handleMessageIntent(int notificationId, String channel, Intent intent) {
        if (intent == null)
            return;

        String messageId = intent.getStringExtra("messageId");
        sendNotification(notificationId, channel, MessageTypes.fromCode(intent.getIntExtra("eventMessageType", -1)), System.currentTimeMillis(), messageId, null);
    }

    /**
     * Records nothing unless both message and messageId are non-empty. kind becomes notifyId, and
     * every record built here gets the fixed code 1000 and category 1001.
     */
    public final void sendNotification(int kind, String channel, String message, long when, String messageId, String sourceApp) {
        if (TextUtils.isEmpty(message)) return;
        if (TextUtils.isEmpty(messageId)) return;
        NotificationRecord log = new NotificationRecord();

        log.code = 1000;
        log.category = 1001;
        log.title = message;
        log.messageId = messageId;
        log.notifyId = kind;
        log.time = when;
        log.extra = sourceApp;
        log.channel = channel;

        // Every record built here carries this same fixed source string before it is dispatched.
        log.source = "7_9_2-C";
        dispatchNotification(log);
    }

    @Override
    public final void onChange() {
        switch (this.type) {
            // Type 4 copies the agree checkbox state into the view model's subscription setting
            // and skips a null view model.
            case 4:
                ActivityRegisterBindingImpl binding = (ActivityRegisterBindingImpl) this.target;
                boolean checked = binding.agreeCheckBox.isChecked();
                RegisterViewModel registerViewModel = binding.viewModel;
                if (registerViewModel != null) {
                    registerViewModel.setSubscription(checked);
                    return;
                }
                return;

            // Type 5 copies the code input text into the view model as the email code, if a view
            // model is bound.
            case 5:
                ActivityRegisterBindingZhRTWImpl zhRTWImpl = (ActivityRegisterBindingZhRTWImpl) this.target;
                String textString = TextViewBindingAdapter.getTextString(zhRTWImpl.codeInput);
                RegisterViewModel model = zhRTWImpl.viewModel;
                if (model != null)
                    model.setEmailCode(textString);
                return;

          // Type 12 copies the note text into the view model's location, if a view model is bound.
          case 12:
            ActivityNoteOtherDetailBinding binding2 = (ActivityNoteOtherDetailBindingImpl) this.target;
            String textString2 = TextViewBindingAdapter.getTextString(binding2.noteText);
            NotesDetailViewModel model2 = binding2.viewModel;
            if (model2 != null)
              model2.setLocation(textString2);
          return;

        // Any other type stores the input text in codeDigit4 only when it differs.
        // notifyChange(75) and updateSubmitState then run only on a real change, so a repeat of
        // the same text does not notify again.
        default:
            ActivityTagActivationCodeBinding activationCodeBinding = (ActivityTagActivationCodeBindingImpl) this.target;
            String textString3 = TextViewBindingAdapter.getTextString(activationCodeBinding.phoneInput);
            TagActivationCodeViewModel tagActivationCodeViewModel = activationCodeBinding.mViewModel;
            if (tagActivationCodeViewModel != null && !tagActivationCodeViewModel.codeDigit4.equals(textString3)) {
                tagActivationCodeViewModel.codeDigit4 = textString3;
                tagActivationCodeViewModel.notifyChange(75);
                tagActivationCodeViewModel.updateSubmitState();
                return;
            }
        }
    }

    /**
     * Logs the map. Only when a callback is set does it build a SparseArray holding an event entry
     * from ErrorHandler.putEvent and the map under key 50010, then pass that array to the
     * callback.
     */
    @Override
    public final void onReward(Map map) {
        CookieJoiner.log("onReward map = ", map);
        RewardCallback rewardCallback = (RewardCallback) this.target;
        if (rewardCallback.callback != null) {
            SparseArray sparseArray = new SparseArray();
          ErrorHandler.putEvent(60007, sparseArray, -99999987, -99999985, Void.class);
          sparseArray.put(50010, map);
            rewardCallback.callback.apply(sparseArray);
        }
    }

    /**
     * The same as sendNotification, with the current time filled in.
     */
    public final void postNotification(int kind, String channel, String message, String messageId, String sourceApp) {
        sendNotification(kind, channel, message, System.currentTimeMillis(), messageId, sourceApp);
    }

    /**
     * A KeyRecord is queued as SwitchTask(1) when perfEnabled is set, and a NotificationRecord as
     * TaskRunnable(0) when eventEnabled is set. Any other EventRecord is ignored. Both tasks go to
     * the player's executor instead of running here.
     */
    public final void dispatchNotification(EventRecord event) {
        boolean isKey = event instanceof KeyRecord;
        Context context = (Context) this.target;
        if (!isKey) {
            if (event instanceof NotificationRecord) {
                NotificationRecord notification = (NotificationRecord) event;
                AudioPlayer player = AudioPlayer.getInstance(context);
                if (player.getConfig().eventEnabled) {
                    TaskRunnable task = new TaskRunnable(0, player, notification);
                    player.executor.execute(task);
                }
            }
        } else {
            KeyRecord keyEvent = (KeyRecord) event;
            AudioPlayer player2 = AudioPlayer.getInstance(context);
            if (player2.getConfig().perfEnabled) {
                SwitchTask task2 = new SwitchTask(1, player2, keyEvent);
                player2.executor.execute(task2);
            }
        }
    }

    /**
     * Works like handleMessageIntent, but with the fixed kind 5001 and a caller-given source app.
     */
    public final void postIntentAlert(String channel, String sourceApp, Intent intent) {
        if (intent == null)
            return;

        String messageId = intent.getStringExtra("messageId");
        sendNotification(5001, channel, MessageTypes.fromCode(intent.getIntExtra("eventMessageType", -1)), System.currentTimeMillis(), messageId, sourceApp);
    }

    /**
     * Uses kind 5002 and the current time.
     */
    public final void postAlert(String channel, String message, String messageId, String sourceApp) {
        sendNotification(5002, channel, message, System.currentTimeMillis(), messageId, sourceApp);
    }

    /**
     * Uses kind 5001, the same kind as postIntentAlert, and the current time.
     */
    public final void postWarning(String channel, String message, String messageId, String sourceApp) {
        sendNotification(5001, channel, message, System.currentTimeMillis(), messageId, sourceApp);
    }
}
