/*
 * One class handles callbacks from several unrelated interfaces: photo view gestures, the media
 * events of a native express ad, inverse data-binding listeners, confirm and cancel callbacks, web
 * OAuth results, and a Retrofit CallAdapter. The int kind is fixed at construction and picks the
 * branch inside each callback. data holds the target object, which that branch casts to the type
 * it needs, so every dispatcher must be built with a kind and data that suit the callback it is
 * registered for. With kind 9, data is an encoder list searched by findFactory. The shared
 * instance from getInstance is kind 0.
 */
package vip;

import com.github.chrisbanes.photoview.FlingRunnable;
import com.github.chrisbanes.photoview.OnGestureListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import F.b_2;

import ads.AdErrorWrapper;
import L9.GdtExpressAdHolder;

import com.bumptech.glide.load.Encoder;

import android.content.Intent;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.AdLog;
import app.network.api.VipApi;
import app.network3.ApiServices;
import retrofit2.Retrofit;
import app.util3.ActivityHelper;
import app.util3.DateChangeListener;


import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.NotificationSettings;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.databinding.ActivityVaccinationDetailBinding;
import com.garlador.client.databinding.ActivityVaccinationDetailBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingJaRJPImpl;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import errors.ErrorHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * 多种回调的分发处理，由 kind 区分具体用途
 */
public final class CallbackDispatcher implements OnGestureListener, b_2, NativeExpressMediaListener, InverseBindingListener, DateChangeListener, CallAdapter {
    /**
     * This field must stay volatile: the double-checked locking in getInstance depends on it, so a
     * thread that skips the lock never sees a half-built dispatcher.
     */
    public static volatile CallbackDispatcher instance;
    public final int kind;
    /**
     * An untyped target that each callback casts to the class it expects. A wrong pairing of kind
     * and data shows up as a ClassCastException when the callback fires, not at construction.
     */
    public Object data;


    public CallbackDispatcher(int viewOffsetHelper) {
        this.kind = viewOffsetHelper;
        switch (this.kind) {
            case 9:
                data = new ArrayList();
                break;
            // Every kind except 9 builds a VipApi from the quick Retrofit service, including the
            // kind 0 made by getInstance.
            default: {
                Retrofit apiServices = ApiServices.getQuickService();
                data = (VipApi) apiServices.create(VipApi.class);
                break;
            }
        }
    }

    /**
     * Use this when the caller supplies the object a callback casts data to, such as the view
     * helper, activity, binding or Type.
     */
    public CallbackDispatcher(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * The boolean is not stored and data stays null, so this form fits callbacks that never read
     * data, such as adapt.
     */
    public CallbackDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }


    /**
     * Creates the shared kind 0 dispatcher on first use. The second null check inside the lock
     * stops two threads that both saw null from each building one.
     */
    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (CallbackDispatcher.class) {
                if (instance == null) {
                    instance = new CallbackDispatcher(0);
                }
            }
        }
        return instance;
    }

    /**
     * One entry of the kind 9 list: the data class a and the Glide encoder b that writes it.
     */
    public static final class EncoderEntry {
        public final Class a;
        public final Encoder b;

        public EncoderEntry(Class a, Encoder b) {
            this.a = a;
            this.b = b;
        }
    }

    private void onAdClicked() {
    }

    private void onAdClosed() {

    }

    @Override
    public void a(float dx, float dy) {
        PhotoViewAttacher zoomHelper = (PhotoViewAttacher) this.data;
        // Drag handler: nothing moves while p.c.isInProgress() is true. Otherwise the translation
        // is applied, a() runs, and then the parent's touch interception is decided.
        if (!zoomHelper.p.c.isInProgress()) {
            zoomHelper.s.postTranslate(dx, dy);
            zoomHelper.a();
            ViewParent parent = zoomHelper.n.getParent();
            // The parent is kept from intercepting when i is false, when p.c.isInProgress() is
            // true, or when m is true. Otherwise it is allowed to take the gesture back when z is
            // 2, when z is 0 with dx of at least 1, when z is 1 with dx of at most -1, or when the
            // same tests on A hold for dy. Example: z 0 with dx 3 releases the parent.
            if (!zoomHelper.i || zoomHelper.p.c.isInProgress() || zoomHelper.m) {
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            } else {
                int i = zoomHelper.z;
                int i2 = zoomHelper.A;
                if (((i == 2 || ((i == 0 && dx >= 1.0f) || (i == 1 && dx <= -1.0f))) || ((i2 == 0 && dy >= 1.0f) || (i2 == 1 && dy <= -1.0f))) && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        }
    }

    private void onAdExposed(NativeExpressADView nativeExpressADView) {
    }

    private void onAdRendered(NativeExpressADView nativeExpressADView) {
    }

    private void onAdLoaded(NativeExpressADView nativeExpressADView) {
    }

    private void onAdShown(NativeExpressADView nativeExpressADView) {
    }

    private void onAdDismissed(NativeExpressADView nativeExpressADView) {
    }

    private void onAdTouched(NativeExpressADView nativeExpressADView) {
    }

    private void onAdReady(NativeExpressADView nativeExpressADView) {
    }

    private void onAdSkipped(NativeExpressADView nativeExpressADView) {
    }

    private void onAdPlayStart(NativeExpressADView nativeExpressADView) {
    }

    private void onAdPlayEnd(NativeExpressADView nativeExpressADView) {
    }

    private void onAdFailed(NativeExpressADView nativeExpressADView) {
    }

    private void onAdProgress(NativeExpressADView nativeExpressADView, long j) {
    }

    private void onAdDuration(NativeExpressADView nativeExpressADView, long j) {
    }

    private void onAdStateChanged(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public Type responseType() {
        // In the CallAdapter role, data must hold a java.lang.reflect.Type, passed through the
        // two-argument constructor.
        return (Type) this.data;
    }

    public synchronized Encoder findFactory(Class cls) {
        // A synchronized linear scan of the kind 9 list. The first entry whose class a is cls or
        // one of its supertypes wins, so registration order decides overlaps: with entries for
        // Object and then String, looking up String returns the Object encoder. The result is null
        // when nothing matches.
        int size = ((ArrayList) this.data).size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) ((ArrayList) this.data).get(i);
            if (entry.a.isAssignableFrom(cls)) {
                return entry.b;
            }
        }
        return null;
    }

    /**
     * Scaling up is allowed only while e() is below h. Scaling down (scaleFactor < 1) is always applied, and
     * the translation follows the scale.
     */
    @Override
    public void d(float scaleFactor, float focusX, float focusY, float dx, float dy) {
        PhotoViewAttacher zoomHelper = (PhotoViewAttacher) this.data;
        // Example: with e() at 3 and h at 3, a scaleFactor of 1.2 is skipped but 0.9 is applied.
        // a() runs after each applied change.
        if (zoomHelper.e() < zoomHelper.h || scaleFactor < 1.0f) {
            zoomHelper.s.postScale(scaleFactor, scaleFactor, focusX, focusY);
            zoomHelper.s.postTranslate(dx, dy);
            zoomHelper.a();
        }
    }

    @Override
    public Object adapt(Call call) {
        // The request starts inside adapt through enqueue, with the CallFuture as its callback,
        // and that same object goes back to the caller.
        CallFuture wrapper = new CallFuture(call);
        call.enqueue(wrapper);
        return wrapper;
    }

    @Override
    public void onConfirm() {
        int type = this.kind;
        // Kind 5 expects data to be a TagMainActivity and opens settings through ActivityHelper.
        // Every other kind expects a WalkMainActivity and opens the system screen for location
        // source settings.
        switch (type) {
            case 5:
                ActivityHelper.openSettings((TagMainActivity) data);
                return;
            default: {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                ((WalkMainActivity) data).startActivity(intent);
                return;
            }
        }
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
        }
    }

    @Override
    public void onChange() {
        // Inverse data-binding handler that copies a widget's current value back into the bound
        // view model. The view model can be null before binding, which is why each case checks it.
        switch (this.kind) {
            case 4: {
                // Kind 4: the checked state of the agreement checkbox becomes the subscription
                // flag of the register view model.
                ActivityRegisterBindingJaRJPImpl activityRegisterBindingJaRJPImpl = (ActivityRegisterBindingJaRJPImpl) this.data;
                boolean isChecked = activityRegisterBindingJaRJPImpl.agreementCheckBox.isChecked();
                RegisterViewModel registerViewModel = activityRegisterBindingJaRJPImpl.viewModel;
                if (registerViewModel != null) {
                    registerViewModel.setSubscription(isChecked);
                    break;
                }
                break;
            }
            case 6: {
                ActivityGiftAddressBinding activityGiftAddressBinding = (ActivityGiftAddressBindingImpl) this.data;
                String textString = TextViewBindingAdapter.getTextString(activityGiftAddressBinding.address2Input);
                GiftAddressViewModel giftAddressViewModel = activityGiftAddressBinding.viewModel;
                if (giftAddressViewModel != null) {
                    FamilyTree.ShippingAddress shippingAddress = giftAddressViewModel.address;
                    // address2 is written and notifyChange(8) is fired only when the text differs,
                    // so reading back an unchanged field raises no change event.
                    if (!textString.equals(shippingAddress.address2)) {
                        shippingAddress.address2 = textString;
                        giftAddressViewModel.notifyChange(8);
                        break;
                    }
                }
                break;
            }
            case 12: {
                ActivityNotificationsSettingBindingImpl activityNotificationsSettingBindingImpl = (ActivityNotificationsSettingBindingImpl) this.data;
                boolean isChecked2 = activityNotificationsSettingBindingImpl.eventSwitch.isChecked();
                NotificationsSettingViewModel notificationsSettingViewModel = activityNotificationsSettingBindingImpl.mviewModel;
                if (notificationsSettingViewModel != null) {
                    Boolean bool = notificationsSettingViewModel.settings.enableEvent;
                    // Settings are saved only when the stored enableEvent is null or differs from
                    // the switch. The saved object carries only enableEvent: turning the switch on
                    // while the stored value is false saves enableEvent as true.
                    if (bool == null || isChecked2 != bool.booleanValue()) {
                        NotificationSettings notificationSettings = new NotificationSettings();
                        notificationSettings.enableEvent = isChecked2;
                        notificationsSettingViewModel.saveSettings(notificationSettings, 139);
                    }
                }
                break;
            }
            default:
                // Any other kind treats data as a vaccination detail binding and copies valueInput
                // into the notes description, with no equality check.
                ActivityVaccinationDetailBinding activityVaccinationDetailBinding = (ActivityVaccinationDetailBindingImpl) this.data;
                String textString2 = TextViewBindingAdapter.getTextString(activityVaccinationDetailBinding.valueInput);
                NotesDetailViewModel notesDetailViewModel = activityVaccinationDetailBinding.mViewModel;
                if (notesDetailViewModel != null) {
                    notesDetailViewModel.setDescription(textString2);
                    break;
                }

                break;
        }
    }

    @Override
    public void onFailure(H.b_2 result) {
        // Builds the reply intent from the result, returns it with code 0
        // (Activity.RESULT_CANCELED) and closes the WebViewActivity so that its caller receives
        // the reply.
        Intent intent = r1.d.a(((H.d) result).b, ((H.d) result).a());
        WebViewActivity webViewActivity = (WebViewActivity) this.data;
        webViewActivity.setResult(0, intent);
        webViewActivity.finish();
    }

    @Override
    public void onFling(float velocityX, float velocityY) {
        PhotoViewAttacher zoomHelper = (PhotoViewAttacher) this.data;
        // Every fling puts a new FlingRunnable in y and posts it through n, even when there is no
        // display rectangle and fling is never started.
        FlingRunnable flingTask = new FlingRunnable(zoomHelper, zoomHelper.n.getContext());
        zoomHelper.y = flingTask;
        // Width and height are the content area inside the padding. The velocities are cut to int.
        int width = (zoomHelper.n.getWidth() - zoomHelper.n.getPaddingLeft()) - zoomHelper.n.getPaddingRight();
        int height = (zoomHelper.n.getHeight() - zoomHelper.n.getPaddingTop()) - zoomHelper.n.getPaddingBottom();
        int i = (int) velocityX;
        int i2 = (int) velocityY;
        zoomHelper.b();
        RectF displayRect = zoomHelper.c(zoomHelper.d());
        if (displayRect != null) {
            // The start positions are the negated left and top of the rectangle. When the
            // rectangle is wider than the area, x may run from 0 to the overflow; otherwise min
            // and max both equal the start, which holds x still. Example: an area 1000 wide and a
            // rectangle 1500 wide with left -200 give start 200 and a range of 0 to 500.
            int round = Math.round(-displayRect.left);
            float viewWidth = (float) width;
            int minX;
            int round2;
            if (viewWidth < displayRect.width()) {
                minX = 0;
                round2 = Math.round(displayRect.width() - viewWidth);
            } else {
                minX = round;
                round2 = round;
            }
            int round3 = Math.round(-displayRect.top);
            float viewHeight = (float) height;
            int minY;
            int round4;
            if (viewHeight < displayRect.height()) {
                minY = 0;
                round4 = Math.round(displayRect.height() - viewHeight);
            } else {
                minY = round3;
                round4 = round3;
            }
            // f and g get the start before the fling. fling is called only when the start differs
            // from the maximum on at least one axis.
            flingTask.f = round;
            flingTask.g = round3;
            if (round != round2 || round3 != round4) {
                ((OverScroller) flingTask.e).fling(round, round3, i, i2, minX, round2, minY, round4, 0, 0);
            }
        }
        zoomHelper.n.post(zoomHelper.y);
    }

    @Override
    public void onSuccess(H.b_2 result) {
        Intent intent = new Intent();
        // The string form of the result's o goes under extra_oauth_result_json and is returned
        // with code -1 (Activity.RESULT_OK) after i is set on the activity.
        intent.putExtra("extra_oauth_result_json", ((H.d) result).o.toString());
        WebViewActivity webViewActivity = (WebViewActivity) this.data;
        webViewActivity.i = true;
        webViewActivity.setResult(-1, intent);
        webViewActivity.finish();
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        switch (this.kind) {
        }
    }

    /**
     * Kind 3 logs the event and forwards it only when GdtExpressAdHolder.eventListener is set. Other kinds treat data as a MediationNativeAd.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        int type = this.kind;
        switch (type) {
            case 3: {
                StringBuilder sb = new StringBuilder();
                sb.append("onVideoComplete nativeExpressADView = ");
                sb.append(nativeExpressADView);
                AdLog.log(sb.toString());
                GdtExpressAdHolder nativeAd = (GdtExpressAdHolder) this.data;
                if (nativeAd.eventListener != null) {
                    SparseArray sparseArray = new SparseArray();
                    ErrorHandler.putEvent(60005, sparseArray, -99999987, -99999985, Void.class);
                    nativeAd.eventListener.apply(sparseArray);
                    return;
                }
                return;
            }
            default:
                ((MediationNativeAd) this.data).notifyOnVideoComplete();
                return;
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        int type = this.kind;
        switch (type) {
            case 3: {
                StringBuilder sb = new StringBuilder();
                sb.append("onVideoError nativeExpressADView = ");
                sb.append(nativeExpressADView);
                sb.append(" adError = ");
                sb.append(adError);
                AdLog.log(sb.toString());
                GdtExpressAdHolder nativeAd = (GdtExpressAdHolder) this.data;
                if (nativeAd.eventListener != null) {
                    // Unlike onVideoComplete, this branch fills the array itself and adds the
                    // AdError, wrapped in an AdErrorWrapper, under key 50006.
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    nativeAd.eventListener.apply(sparseArray);
                    return;
                }
                return;
            }
            default:
                MediationNativeAd mediationAd = (MediationNativeAd) this.data;
                // A null adError still reaches the mediation ad, with the fallback code 80004 and
                // a fixed message, so the failure is not lost.
                if (adError != null) {
                    mediationAd.notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
                    return;
                } else {
                    mediationAd.notifyOnVideoError(80004, "aderror is null");
                    return;
                }
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
        switch (this.kind) {
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        switch (this.kind) {
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        switch (this.kind) {
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        switch (this.kind) {
        }
    }

    /**
     * Kind 3 ignores pause. Other kinds forward it to the MediationNativeAd.
     */
    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        int type = this.kind;
        switch (type) {
            case 3:
                return;
            default:
                ((MediationNativeAd) this.data).notifyOnVideoPause();
                return;
        }
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
        switch (this.kind) {
        }
    }

    /**
     * Kind 3 ignores start. Other kinds forward it to the MediationNativeAd.
     */
    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        int type = this.kind;
        switch (type) {
            case 3:
                return;
            default:
                ((MediationNativeAd) this.data).notifyOnVideoStart();
                return;
        }
    }
}
