/*
 * One object serves many unrelated callback roles, and the int type and Object target fixed at
 * construction decide which role it plays. Interstitial ad events cast target to
 * InterstitialAdLoader and forward each event as a SparseArray of codes to a listener. Retrofit
 * callbacks complete a CompletableFuture held in target. Data-binding inverse listeners copy
 * edited views into their view models. Calendar callbacks move a VerticalCalendarView's delegate
 * state. The remaining methods build session or login requests. Each method casts target to the
 * class its role needs, so a method called on an instance built for another role throws
 * ClassCastException.
 */
package app.ui.bridge;

import post.ui.DataTaskHandler;

import post.ui.TaggedResponseFunction;



import ads.AdErrorWrapper;
import ads.InterstitialAdLoader;
import ads.InterstitialAdWrapper;

import permission.ActionCallback;

import app.util.DeviceIdProvider;




import android.content.Context;
import android.util.SparseArray;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.JsonUtils2;
import app.util3.LocationClient;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.data.NotificationSettings;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.databinding.ActivityTagActivationCodeBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingImpl;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.login.ThirdLoginActivity;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.alrilin.calendarview.VerticalCalendarView;
import com.alrilin.calendarview.WeekBar;

import app.login.callbacks.ThirdLoginResultConsumer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.concurrent.CompletableFuture;

import lists.ListChangeListener;

import app.analytics.AdLog;

import com.alrilin.calendarview.CalendarDay;
import com.alrilin.calendarview.CalendarDelegate;
import com.alrilin.calendarview.DateSelectListener;



import app.network.login.LoginManager;

import app.network.login.LoginRetryMapper;

import api.SessionApi;

import app.network3.ApiServices;

import errors.ErrorHandler;






import app.ui.listener.DatePickerAnimationListener;

public final class MultiTypeCallback implements UnifiedInterstitialADListener, InverseBindingListener, ActionCallback, Callback, ListChangeListener, DateSelectListener {

    /**
     * Read only by toString, onChange and the single-argument constructor; the other methods act
     * the same whatever its value.
     */
    public final int type;

    /**
     * Its runtime class must match the method in use: InterstitialAdLoader for ad events,
     * CompletableFuture for Retrofit, a binding for onChange, SessionApi for postRequest, and so
     * on.
     */
    public Object target;
    public static volatile MultiTypeCallback instance;
    /**
     * Double-checked locking: the volatile field lets a thread that skips the lock still see a
     * fully built object, and the second null check under the lock stops two threads each creating
     * one. The instance uses type 0, so its target is a SessionApi.
     */
    public static MultiTypeCallback getInstance() {
        if (instance == null) {
            synchronized (MultiTypeCallback.class) {
                if (instance == null) {
                    instance = new MultiTypeCallback(0);
                }
            }
        }
        return instance;
    }

    /**
     * Both subscribeOn and observeOn use the io scheduler, so tagged steps 26 and 27 also run off
     * the main thread; a subscriber touching views must switch threads itself.
     */
    public static Single fetchData() {
        return Single.create(new DataTaskHandler(6)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new TaggedResponseFunction(26)).map(new TaggedResponseFunction(27));
    }

    /**
     * target must be a Context; with null it throws at once, before the transport runtime is
     * touched.
     */
    public TransportRuntime createComponent() {
        Context context = (Context) this.target;
        if (context != null) {
            // The transport runtime builds its providers (event store, scheduler, uploader) from
            // the application context itself.
            TransportRuntime.initialize(context);
            return TransportRuntime.getInstance();
        } else {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
    }

    @Override
    public void onGranted(ArrayList list) {
        // Here target is a DatePickerAnimationListener whose host must be an IDTagBindActivity;
        // the granted permission list itself is ignored.
        IDTagBindActivity activity = (IDTagBindActivity) ((DatePickerAnimationListener) target).host;
        // The location client is fetched only on the first grant and kept on the activity, so
        // later grants reuse the same instance.
        if (activity.disposable == null) {
            activity.disposable = LocationClient.getInstance();
        }
        activity.disposable.request(activity.popupDismissCallback, null);
    }

    @Override
    public String toString() {
        switch (type) {
            default -> {
                return super.toString();
            }
            case 1 -> {
                // Type 1 holds an int array; for an array of 3 entries this gives
                // "FeatureTable[lookupListIndiciesCount=3]".
                return String.format("FeatureTable[lookupListIndiciesCount=%d]", ((int[]) target).length);
            }
        }
    }

    /**
     * Denials are ignored, so nothing follows a refused permission.
     */
    @Override
    public void onDenied(ArrayList increase, ArrayList decrease) {

    }

    @Override
    public void onCalendarSelected(CalendarDay calendarDay, boolean isClick) {
        VerticalCalendarView view = (VerticalCalendarView) target;
        CalendarDelegate delegate = view.delegate;
        // indexCalendar always follows the day just selected, but selectedCalendar changes only in
        // single mode 0, on a click, or when the day already equals the selection.
        delegate.indexCalendar = calendarDay;
        if (delegate.selectMode == 0 || isClick || calendarDay.equals(delegate.selectedCalendar)) {
            view.delegate.selectedCalendar = calendarDay;
        }
        int year = calendarDay.year;
        CalendarDelegate currentDelegate = view.delegate;
        int minYear = currentDelegate.minYear;
        int month = currentDelegate.indexCalendar.month;
        // The delegate is updated first so the month list and week pager read the new selection
        // when they refresh.
        view.monthList.updateSelected();
        view.weekPager.refresh();
        if (view.weekBar != null) {
            CalendarDelegate weekDelegate = view.delegate;
            if (weekDelegate.selectMode == 0 || isClick || weekDelegate.indexCalendar.equals(weekDelegate.selectedCalendar)) {
                WeekBar weekBar = view.weekBar;
                int weekStart = view.delegate.weekStart;
            }
        }
    }

    @Override
    public void onCalendarDateChanged(CalendarDay calendarDay, boolean isClick) {
        VerticalCalendarView view = (VerticalCalendarView) target;
        CalendarDelegate delegate = view.delegate;
        // Unlike onCalendarSelected, this also scrolls the month list to the day and skips the
        // equals check, so a non-click change in another mode moves only indexCalendar.
        delegate.indexCalendar = calendarDay;
        if (delegate.selectMode == 0 || isClick) {
            delegate.selectedCalendar = calendarDay;
        }
        view.monthList.scrollToCalendar(calendarDay, false);
        view.weekPager.refresh();
        if (view.weekBar != null) {
            int selectMode = view.delegate.selectMode;
        }
    }

    /**
     * accessToken must be a JSON object text with a "token" field; if the field is missing, Gson's
     * get returns null and getAsString throws a NullPointerException before any request is sent.
     */
    public void loginWithThirdToken(String accessToken) {
        String androidToken = JsonUtils2.gson.fromJson(accessToken, JsonObject.class).get("token").getAsString();
        ThirdLoginActivity activity = (ThirdLoginActivity) target;
        BasicViewModel viewModel = activity.viewModel;
        LoginManager loginManager = LoginManager.getInstance();
        JsonObject object = new JsonObject();
        // The request body carries the device uuid, subscription true, type 5, the extracted token
        // and platform 2.
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        object.addProperty("subscription", Boolean.TRUE);
        object.addProperty("type", Integer.valueOf(5));
        object.addProperty("thirdToken", androidToken);
        object.addProperty("platform", Integer.valueOf(2));
        // LoginRetryMapper gets the manager, this same body and 3. The outcome reaches the
        // activity on the main thread: consumer 0 on success, 1 on error. The view model keeps the
        // disposable so the request can be cancelled with it.
        viewModel.addDisposable(loginManager.api.thirdPartyLogin(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new LoginRetryMapper(loginManager, object, 3))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThirdLoginResultConsumer(activity, 0), new ThirdLoginResultConsumer(activity, 1)));
    }

    @Override
    public void onChange() {
        // Arrow cases do not fall through, so exactly one binding branch runs per call.
        switch (type) {
            default -> {
                ActivityTagActivationCodeBindingImpl binding = (ActivityTagActivationCodeBindingImpl) target;
                String noteTextString = TextViewBindingAdapter.getTextString(binding.noteInput);
                TagActivationCodeViewModel viewModel = binding.mViewModel;
                // The write happens only when the text differs from codeDigit6. Otherwise
                // notifyChange(77) would push the same value back into the view and fire this
                // listener again. A change also re-evaluates the submit state.
                if (viewModel != null && !viewModel.codeDigit6.equals(noteTextString)) {
                    viewModel.codeDigit6 = noteTextString;
                    viewModel.notifyChange(77);
                    viewModel.updateSubmitState();
                }
            }
            case 4 -> {
                ActivityRegisterBindingImpl binding = (ActivityRegisterBindingImpl) target;
                String passwordTextString = TextViewBindingAdapter.getTextString(binding.passwordInput);
                RegisterViewModel viewModel = binding.viewModel;
                // A binding with no view model yet drops the edit.
                if (viewModel != null) {
                    viewModel.setEmail(passwordTextString);
                }
            }
            case 12 -> {
                ActivityNotificationsSettingBindingImpl binding = (ActivityNotificationsSettingBindingImpl) target;
                boolean familySwitchIsChecked = binding.familySwitch.isChecked();
                NotificationsSettingViewModel viewModel = binding.mviewModel;
                if (viewModel != null) {
                    Boolean enableFamily = viewModel.settings.enableFamily;
                    // A null enableFamily counts as different, so the first toggle is always
                    // saved.
                    if (enableFamily == null || familySwitchIsChecked != enableFamily.booleanValue()) {
                        // The saved settings object carries only enableFamily; the other fields
                        // stay at their defaults, and 140 is passed along with it.
                        NotificationSettings configs = new NotificationSettings();
                        configs.enableFamily = familySwitchIsChecked;
                        viewModel.saveSettings(configs, 140);
                    }
                }
            }
        }
    }

    /**
     * target must be a SessionApi, as built by the default branch of the type-only constructor.
     * The body is {"uuid": device id, "data": units as a JSON tree}, and the reply goes through
     * tagged step 24 on the io scheduler.
     */
    public Single postRequest(UnitSettings units) {
        JsonObject dataMap = new JsonObject();
        dataMap.addProperty("uuid", DeviceIdProvider.getUuid());
        dataMap.add("data", JsonUtils2.gson.toJsonTree(units));
        return ((SessionApi) target).editUnits(dataMap).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new TaggedResponseFunction(24));
    }

    @Override
    public void onADClicked() {
        AdLog.log("onADClicked");
        // Click, exposure, close, left-application and opened events go to the wrapper's listener.
        // They are dropped while adWrapper or its listener is null, for example before onADReceive
        // has created the wrapper.
        InterstitialAdWrapper adn = ((InterstitialAdLoader) target).adWrapper;
        if (adn != null) {
            if (adn.listener != null) {
                SparseArray<Object> map = new SparseArray<>();
                // ErrorHandler.putEvent gets the event code together with the two keys that onNoAD
                // and onADReceive fill by hand.
                ErrorHandler.putEvent(60004, map, -99999987, -99999985, Void.class);
                adn.listener.apply(map);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        AdLog.log("adnOnError adError = " + adError);
        // A load failure goes to the loader's own listener, not to a wrapper, since no wrapper
        // need exist yet. The SDK error is wrapped under key 50006.
        InterstitialAdLoader callback = (InterstitialAdLoader) target;
        if (callback.listener != null) {
            SparseArray<Object> map = new SparseArray<>();
            map.put(-99999987, 60001);
            map.put(-99999985, null);
            map.put(50006, new AdErrorWrapper(adError));
            callback.listener.apply(map);
        }
    }

    @Override
    public void onADReceive() {
        AdLog.log("adn onADReceive");
        InterstitialAdLoader callback = (InterstitialAdLoader) target;
        if (callback.listener != null) {
            // The wrapper is created only on the first receive and reused afterwards, so the
            // wrapper and its listener survive repeated receives.
            if (callback.adWrapper == null) {
                UnifiedInterstitialAD interstitialAd = callback.interstitialAd;
                InterstitialAdWrapper adn = new InterstitialAdWrapper(1);
                adn.interstitialAd = interstitialAd;
                callback.adWrapper = adn;
            }
            SparseArray<Object> map = new SparseArray<>();
            map.put(-99999987, 60008);
            map.put(-99999985, null);
            // The wrapper travels under key 50005 with event code 60008, letting the receiver set
            // its listener for the later lifecycle events.
            map.put(50005, callback.adWrapper);
            callback.listener.apply(map);
        }
    }

    @Override
    public void onADExposure() {
        AdLog.log("onADExposure");
        InterstitialAdWrapper adn = ((InterstitialAdLoader) target).adWrapper;
        if (adn != null) {
            if (adn.listener != null) {
                SparseArray<Object> map = new SparseArray<>();
                ErrorHandler.putEvent(60009, map, -99999987, -99999985, Void.class);
                adn.listener.apply(map);
            }
        }
    }

    @Override
    public void onADClosed() {
        AdLog.log("onADClose");
        InterstitialAdWrapper adn = ((InterstitialAdLoader) target).adWrapper;
        if (adn != null) {
            if (adn.listener != null) {
                SparseArray<Object> map = new SparseArray<>();
                ErrorHandler.putEvent(60006, map, -99999987, -99999985, Void.class);
                adn.listener.apply(map);
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        AdLog.log("onADLeftApplication");
        InterstitialAdWrapper adn = ((InterstitialAdLoader) target).adWrapper;
        if (adn != null) {
            if (adn.listener != null) {
                SparseArray<Object> map = new SparseArray<>();
                ErrorHandler.putEvent(60012, map, -99999987, -99999985, Void.class);
                adn.listener.apply(map);
            }
        }
    }

    @Override
    public void onADOpened() {
        AdLog.log("onADOpened");
        InterstitialAdWrapper adn = ((InterstitialAdLoader) target).adWrapper;

        if (adn != null) {
            if (adn.listener != null) {
                SparseArray<Object> map = new SparseArray<>();
                ErrorHandler.putEvent(60011, map, -99999987, -99999985, Void.class);
                adn.listener.apply(map);
            }
        }
    }

    /**
     * isInstance is ignored and target stays null until assigned from outside.
     */
    public MultiTypeCallback(int type, boolean isInstance) {
        this.type = type;
    }

    public MultiTypeCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 7 gets a HashMap and type 8 a ConcurrentHashMap. Every other type, including 0 from
     * getInstance, gets a SessionApi from the quick service, which postRequest needs.
     */
    public MultiTypeCallback(int type) {
        this.type = type;
        switch (type) {
            default -> target = ApiServices.getQuickService().create(SessionApi.class);
            case 7 -> target = new HashMap<>();
            case 8 -> target = new ConcurrentHashMap<>();
        }
    }

    /**
     * The render and video-cache events are ignored.
     */
    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onVideoCached() {

    }

    /**
     * target must be a CompletableFuture. A non-successful status completes it exceptionally with the
     * whole response, so callers handle status and transport errors on one path.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // isSuccessful means an HTTP code from 200 to 299, so a 404 reply completes the future
        // exceptionally instead of yielding a null body.
        if (!response.raw().isSuccessful()) {
            ((CompletableFuture) target).completeExceptionally(new HttpException(response));
        } else {
            ((CompletableFuture) target).complete(response.body());
        }
    }

    /**
     * Transport failures complete the same future, and a CompletableFuture accepts only its first
     * completion.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        ((CompletableFuture) target).completeExceptionally(t);
    }
}
