/*
 * One callback object serves many unrelated listener roles. Every method casts the shared target
 * field to the type its role needs, so an instance only works for the methods that match what was
 * put in target. The int constructor fills target with an ActivityGiftApi for the gift request
 * methods, or leaves it null for kind 1, which findFontFiles then fills lazily. The thread-factory
 * constructor stores a thread pool, and the two-argument constructor accepts any target. kind
 * steers onChange, which pushes edited text from one of several data-binding classes into its
 * model, and the choice made in the int constructor.
 */
package app.activity;

import permission.ActionCallback;
import app.util.DeviceIdProvider;

import concurrent.ThreadFactoryImpl;

import files.WindowsFileRoots;

import android.content.Context;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import api.ActivityGiftApi;

import app.common.data.EntryProvider;
import app.common.data.OsFileRoots;
import app.config2.ItemBinder;
import app.network3.ApiServices;
import app.ui.bridge.MultiTypeCallback;
import app.ui.popups.ConfigurablePopup;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.google.gson.JsonObject;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.businessCore.databinding.WidgetFormMultInputBindingImpl;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.databinding.ActivityCheckUpDetailBinding;
import com.garlador.client.databinding.ActivityCheckUpDetailBindingImpl;
import com.garlador.client.databinding.ActivityPersonalInfoBinding;
import com.garlador.client.databinding.ActivityPersonalInfoBindingImpl;
import com.garlador.client.databinding.ActivityVetVisitDetailBinding;
import com.garlador.client.databinding.ActivityVetVisitDetailBindingImpl;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.login.normal.databinding.ActivityChangePasswordBinding;
import com.garlador.client.login.normal.databinding.ActivityChangePasswordBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBinding;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingJaRJPImpl;
import com.garlador.client.login.shanyan.databinding.ActivityMobilePdLoginBinding;
import com.garlador.client.login.shanyan.databinding.ActivityMobilePdLoginBindingImpl;
import com.garlador.client.ui.login.ChangePasswordViewModel;
import com.garlador.client.ui.login.MobileLoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.login.ThirdLoginActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.setting.PersonalInfoViewModel;
import com.garlador.client.widget.form.MultiInputItemModel;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import ad.async.UnifiedNativeAd;

public final class CallbackHub implements
        InverseBindingListener,
        ActionCallback,
        OneKeyLoginListener,
        Converter,
        NativeADMediaListener {

    /// #回调实现#
    public final int kind;
    /**
     * Shared instance, created lazily with kind 0, so its target is the ActivityGiftApi service.
     * Being volatile, together with the double check in getInstance, makes the fully built object
     * visible to other threads.
     */
    public static volatile CallbackHub instance;

    /// #目标对象#
    public Object target;

    /**
     * Wraps an arbitrary target without creating anything. The caller's target must match
     * whichever callback methods will be invoked, and kind must name the matching binding if
     * onChange is used.
     */
    public CallbackHub(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Double-checked locking. The unsynchronized first check skips the lock once the instance
     * exists, and the second check inside the lock stops two racing threads from each building
     * one.
     */
    public static CallbackHub getInstance() {
        if (instance == null) {
            synchronized (CallbackHub.class) {
                if (instance == null) {
                    instance = new CallbackHub(0);
                }
            }
        }
        return instance;
    }

    /**
     * 递归收集目录下的字体文件（.ttf/.otf/.pfb/.ttc）的 URI，跳过隐藏目录
     */
    public static void collectFontFiles(File dir, ArrayList results) {
        // Depth-first walk that appends file URIs to results. A non-directory argument adds
        // nothing, and subdirectories whose names start with a dot are not entered.
        if (!dir.isDirectory()) return;
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be read, so an unreadable folder is
        // skipped instead of failing the whole scan.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().startsWith(".")) {
                    collectFontFiles(file, results);
                }
            } else {
                // Lower-casing with a fixed locale makes the suffix test case-insensitive, so
                // Arial.TTF matches. Names beginning with fonts. are excluded even with a font
                // suffix, so fonts.ttf is not collected.
                String name = file.getName().toLowerCase(Locale.US);
                if ((name.endsWith(".ttf")
                        || name.endsWith(".otf")
                        || name.endsWith(".pfb")
                        || name.endsWith(".ttc"))
                        && !name.startsWith("fonts.")) {
                    results.add(file.toURI());
                }
            }
        }
    }

    /**
     * 扫描系统字体目录（区分操作系统），返回字体文件的 URI 列表
     */
    public ArrayList findFontFiles() {
        // target doubles as a cached directory provider. On the first call with a null target, as
        // after construction with kind 1, a provider is chosen from the JVM vendor and OS name and
        // stored back, so later calls skip the detection.
        EntryProvider v = (EntryProvider) target;
        if (v == null) {
            String vendor = System.getProperty("java.vendor");
            // Android is detected by vendor before os.name is read. Other systems are tested in
            // the order Windows, Mac, OS/400, then everything else; for example, os.name Mac OS X
            // selects OsFileRoots(1).
            if (vendor.equals("The Android Project")) {
                v = new OsFileRoots(0);
            } else {
                String os = System.getProperty("os.name");
                if (os.startsWith("Windows")) {
                    v = new WindowsFileRoots(1);
                } else if (os.startsWith("Mac")) {
                    v = new OsFileRoots(1);
                } else if (os.startsWith("OS/400")) {
                    v = new OsFileRoots(2);
                } else {
                    v = new OsFileRoots(3);
                }
            }
            target = v;
        }
        // Every root is scanned recursively into one flat list, which may be empty but is never
        // null.
        ArrayList<File> searchDirs = v.getEntries();
        ArrayList<URI> fontFiles = new ArrayList<URI>();
        for (File dir : searchDirs) {
            collectFontFiles(dir, fontFiles);
        }
        return fontFiles;
    }

    /**
     * The request body always carries the device uuid and carries type only when it is non-null.
     * target must be the ActivityGiftApi, as with getInstance. ResponseMapper kind 6 turns a
     * code-200 response into its InviteQuota and any other code into an error carrying the server
     * message.
     */
    public Single getInviteQuota(Integer type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        if (type != null) {
            jsonObject.addProperty("type", type);
        }
        // Both subscription and downstream delivery run on the io scheduler, so subscribers that
        // touch views must switch threads themselves.
        return ((ActivityGiftApi) target)
                .getGiftTimes(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(6));
    }

    /**
     * If the popup's activity is still available and the app is not exempt from battery
     * optimizations, a second popup of kind 10 is shown at the top-start corner of the activity's
     * content view. The original popup is dismissed either way, including when the activity
     * reference yields null.
     */
    @Override
    public void onGranted(ArrayList grantResults) {
        ConfigurablePopup popup = (ConfigurablePopup) target;
        AppCompatActivity activity = (AppCompatActivity) popup.activityRef.get();
        if (activity != null) {
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                if (!pm.isIgnoringBatteryOptimizations(activity.getPackageName())) {
                    ConfigurablePopup permissionPopup = new ConfigurablePopup(activity, 10);
                    View rootView = activity.findViewById(android.R.id.content);
                    permissionPopup.showAtLocation(rootView, Gravity.TOP | Gravity.START, 0, 0);
                }
            }
        }
        popup.dismiss();
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Adapts the wrapped converter so that a null conversion result becomes an empty Optional
        // rather than null.
        ResponseBody body = (ResponseBody) value;
        Converter converter = (Converter) target;
        return Optional.ofNullable(converter.convert(body));
    }

    /**
     * giftId and orderId are sent as giftId and recordId together with the device uuid.
     * ResponseMapper kind 0 emits the GiftInfo or raises the server message as an error.
     */
    public Single redeemGift(int giftId, long orderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("giftId", giftId);
        jsonObject.addProperty("recordId", orderId);
        return ((ActivityGiftApi) target)
                .getGift(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(0));
    }

    /**
     * The activity id is sent only when non-null, and the request goes to drawGift. ResponseMapper
     * kind 3 emits the response data as a GiftInfo.
     */
    public Single getActivityDetail(Long activityId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        if (activityId != null) {
            jsonObject.addProperty("activityId", activityId);
        }
        return ((ActivityGiftApi) target)
                .drawGift(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(3));
    }

    /**
     * Here target must be a MultiTypeCallback. Code 1000 passes msg to loginWithThirdToken. Code
     * 1011 closes the one-key auth screen and finishes the ThirdLoginActivity held by the
     * callback. Any other code only hides the loading indicator. Exceptions, including cast
     * failures, are printed and swallowed, so this callback never throws.
     */
    @Override
    public void getOneKeyLoginStatus(int code, String msg) {
        MultiTypeCallback callback = (MultiTypeCallback) this.target;
        try {
            if (code == 1000) {
                callback.loginWithThirdToken(msg);
                return;
            }
            if (code == 1011) {
                OneKeyLoginManager.getInstance().finishAuthActivity();
                ((ThirdLoginActivity) callback.target).finish();
                return;
            }
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A denial only closes the popup and never checks battery optimization.
     */
    @Override
    public void onDenied(ArrayList denied, ArrayList restricted) {
        ((ConfigurablePopup) target).dismiss();
    }

    /**
     * Inverse-binding hook run when a bound text field changes. kind decides which binding class
     * target is and which model property receives the text. Most branches write only when the text
     * differs from the stored value and then notify with a field id, so unchanged text triggers no
     * notification.
     */
    @Override
    public void onChange() {
        switch (kind) {
            // Change-password form: validate runs after the new value is stored and before the
            // change is announced, so observers see the updated validity.
            case 3: {
                ActivityChangePasswordBinding activityChangePasswordBinding =
                        (ActivityChangePasswordBindingImpl) target;
                String value = TextViewBindingAdapter.getTextString(activityChangePasswordBinding.newPasswordInput);
                ChangePasswordViewModel viewModel = activityChangePasswordBinding.viewModel;
                if (viewModel != null) {
                    // viewModel.newPassword must be non-null here, since equals is called on it.
                    if (!viewModel.newPassword.equals(value)) {
                        viewModel.newPassword = value;
                        viewModel.validate();
                        viewModel.notifyFieldChanged(242);
                    }
                }
                break;
            }
            // Register form: the value goes to setEmail without any comparison, leaving change
            // detection to the view model.
            case 4: {
                ActivityRegisterBinding activityRegisterBinding =
                        (ActivityRegisterBindingJaRJPImpl) target;
                String value = TextViewBindingAdapter.getTextString(activityRegisterBinding.inputField);
                RegisterViewModel viewModel = activityRegisterBinding.viewModel;
                if (viewModel != null) {
                    viewModel.setEmail(value);
                }
                break;
            }
            // Mobile password login follows the same pattern as the change-password case, using
            // validateInput. password must be non-null because equals is called on it.
            case 5: {
                ActivityMobilePdLoginBinding activityMobilePdLoginBinding =
                        (ActivityMobilePdLoginBindingImpl) target;
                String value = TextViewBindingAdapter.getTextString(activityMobilePdLoginBinding.passwordEditText);
                MobileLoginViewModel viewModel = activityMobilePdLoginBinding.viewModel;
                if (viewModel != null) {
                    if (!viewModel.password.equals(value)) {
                        viewModel.password = value;
                        viewModel.validateInput();
                        viewModel.notifyFieldChanged(263);
                    }
                }
                break;
            }
            // Gift address form: the text is written into the view model's address object, which
            // must be non-null. Here value is the receiver of equals, so it must be non-null too.
            case 6: {
                ActivityGiftAddressBinding activityGiftAddressBinding =
                        (ActivityGiftAddressBindingImpl) target;
                String value = TextViewBindingAdapter.getTextString(activityGiftAddressBinding.firstNameInput);
                GiftAddressViewModel viewModel = activityGiftAddressBinding.viewModel;
                if (viewModel != null) {
                    FamilyTree.ShippingAddress shippingAddress = viewModel.address;
                    if (!value.equals(shippingAddress.firstName)) {
                        shippingAddress.firstName = value;
                        viewModel.notifyFieldChanged(161);
                    }
                }
                break;
            }
            // Multi-input widget: after the model is updated and notified, the new text is also
            // passed to the item's binder, when one is set, with a null first argument.
            case 9: {
                WidgetFormMultInputBindingImpl widgetFormMultInputBinding =
                        (WidgetFormMultInputBindingImpl) target;
                String value = TextViewBindingAdapter.getTextString(widgetFormMultInputBinding.editText);
                MultiInputItemModel itemModel = widgetFormMultInputBinding.model;
                if (itemModel != null) {
                    if (!value.equals(itemModel.text)) {
                        itemModel.text = value;
                        itemModel.notifyFieldChanged(93);
                        ItemBinder binder = itemModel.petDoc;
                        if (binder != null) {
                            binder.onItemBound(null, itemModel.text, itemModel);
                        }
                    }
                }
                break;
            }
            // Check-up detail: the title field's text is routed to setLocation, the same setter
            // the default branch feeds from a different field.
            case 11: {
                ActivityCheckUpDetailBinding activityCheckUpDetailBinding =
                        (ActivityCheckUpDetailBindingImpl) target;
                String value = TextViewBindingAdapter.getTextString(activityCheckUpDetailBinding.titleEdit);
                NotesDetailViewModel viewModel = activityCheckUpDetailBinding.mViewModel;
                if (viewModel != null) {
                    viewModel.setLocation(value);
                }
                break;
            }
            case 12: {
                ActivityPersonalInfoBinding activityPersonalInfoBinding =
                        (ActivityPersonalInfoBindingImpl) target;
                String value = TextViewBindingAdapter.getTextString(activityPersonalInfoBinding.mobileInput);
                PersonalInfoViewModel viewModel = activityPersonalInfoBinding.mViewModel;
                if (viewModel != null) {
                    UserEntity userEntity = viewModel.user;
                    // A null user skips the update.
                    if (userEntity != null) {
                        if (!value.equals(userEntity.getMobile())) {
                            viewModel.user.setMobile(value);
                            viewModel.notifyFieldChanged(285);
                        }
                    }
                }
                break;
            }

            // Any other kind, including 0, 1, 2, 7, 8 and 10, takes this branch, so target must
            // then be the vet-visit detail binding. Its location text goes to setLocation.
            default: {
                ActivityVetVisitDetailBinding activityVetVisitDetailBinding =
                        (ActivityVetVisitDetailBindingImpl) target;
                String value = TextViewBindingAdapter.getTextString(activityVetVisitDetailBinding.location);
                NotesDetailViewModel viewModel = activityVetVisitDetailBinding.mVm;
                if (viewModel != null) {
                    viewModel.setLocation(value);
                }
            }
        }
    }

    /**
     * Init, ready, stop, loading and loaded events are ignored. Start, pause, resume, click, error
     * and completion are forwarded to the UnifiedNativeAd held in target.
     */
    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoStart() {
        ((UnifiedNativeAd) target).notifyOnVideoStart();
    }

    @Override
    public void onVideoPause() {
        ((UnifiedNativeAd) target).notifyOnVideoPause();
    }

    @Override
    public void onVideoResume() {
        ((UnifiedNativeAd) target).notifyOnVideoResume();
    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoClicked() {
        ((UnifiedNativeAd) target).notifyOnClickAd();
    }

    /**
     * A null AdError is replaced by a fixed code and the message "error is null", so the ad always
     * receives both a code and a text.
     */
    @Override
    public void onVideoError(AdError adError) {
        UnifiedNativeAd unifiedNativeAd = (UnifiedNativeAd) target;
        if (adError != null) {
            unifiedNativeAd.notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            unifiedNativeAd.notifyOnVideoError(80004, "error is null");
        }
    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void onVideoCompleted() {
        ((UnifiedNativeAd) target).notifyOnVideoComplete();
    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoLoaded(int videoDuration) {

    }

    /**
     * Kind 1 leaves target null, which lets findFontFiles pick and cache a provider. Every other
     * kind, including the 0 used by getInstance, builds the ActivityGiftApi from the quick
     * service. kind is assigned before the switch, so it is set even on the early return.
     */
    public CallbackHub(int kind) {
        this.kind = kind;
        switch (kind) {

            case 1:
                return;


            default:
            {
                target = ApiServices.getQuickService().create(ActivityGiftApi.class);
            }
        }
    }

    /**
     * Builds a pool with no core threads, no upper bound and a 60-second idle timeout. The
     * SynchronousQueue holds no tasks, so each submission goes to an idle thread or starts a new
     * one from the given factory. kind is fixed at 2.
     */
    public CallbackHub(ThreadFactoryImpl threadFactory) {
        kind = 2;
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
