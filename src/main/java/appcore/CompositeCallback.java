/*
 * Bundles several unrelated callback roles into one object: a constructor records an integer mode
 * and a target, and each interface method casts target to the type its role needs. An instance
 * must therefore only receive calls that match what it was built with. The video methods forward
 * playback events to an AdPayload's listener as SparseArray messages. onChange copies a widget
 * value from a data binding into its view model, and onConfirm routes to an activity. getInstance
 * shares one mode-0 instance whose target is the order API that purchaseProduct uses.
 */
package appcore;

import app.ads.AdPayload;
import ads.AdErrorWrapper;

import app.scheduling.TaskHolder;

import android.util.SparseArray;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AdLog;
import app.codec2.ReaderWriterHolder;
import app.event.DeviceCommand;
import app.network.api.VipOrderApi;
import app.network3.ApiServices;
import app.reactive.ConnectionManager;
import app.reactive.ResponseMapper;
import app.repository.StringValue;
import app.util3.DateChangeListener;

import callback.ViewCallback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.databinding.ActivityIdTagBindBinding;
import com.garlador.client.databinding.ActivityIdTagBindBindingImpl;
import com.garlador.client.databinding.ActivityReminderDetailBinding;
import com.garlador.client.databinding.ActivityReminderDetailBindingImpl;
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBinding;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhRTWImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRHKImpl;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.pet.PetDietActivity;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;
import com.garlador.client.ui.setting.PersonalInfoActivity;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.List;

import errors.ErrorHandler;

import kotlin.jvm.functions.Function3;

import app.util.DeviceIdProvider;

public final class CompositeCallback implements DateChangeListener, NativeADMediaListener, InverseBindingListener, JsonSerializationContext, JsonDeserializationContext, ViewCallback, DeviceCommand {
    /**
     * Lazily set by getInstance; volatile so a thread that reads it without the lock sees a fully
     * built object.
     */
    public static volatile CompositeCallback instance;
    /**
     * Chooses the branch in onChange, onConfirm and the int constructor; the other methods ignore
     * it.
     */
    public final int mode;
    /**
     * Set once by a constructor; its runtime type must match the interface method later called, or
     * the cast in that method throws ClassCastException.
     */
    public final Object target;

    private void release() {
    }

    private void reset() {
    }

    public CompositeCallback(Object value, Function3 firstFunction, Function3 secondFunction, androidx.navigation.serialization.RouteBuilder serializer) {
        this.mode = 14;
        this.target = value;
    }

    /**
     * Used when the caller already has the target; mode then only matters to onChange and
     * onConfirm, for example mode 3 paired with a login binding.
     */
    public CompositeCallback(Object value, int mode) {
        this.mode = mode;
        this.target = value;
    }

    /**
     * Builds its own target: mode 9 gives a ReaderWriterHolder for getPayload, and every other
     * mode, including 0 from getInstance, creates the VipOrderApi service that purchaseProduct
     * casts target to.
     */
    public CompositeCallback(int mode) {
        this.mode = mode;
        switch (mode) {
            case 9:
                this.target = new ReaderWriterHolder(7);
                return;
            default:
                this.target = (VipOrderApi) ApiServices.getQuickService().create(VipOrderApi.class);
                return;
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoLoaded(int i) {
    }

    @Override
    public void onVideoStop() {
    }

    /**
     * Hands the click to the AdPayload itself rather than to its listener, so no listener null
     * check is needed here.
     */
    @Override
    public void onVideoClicked() {
        AdLog.log("onVideoCompleted");
        ((AdPayload) this.target).handleClick();
    }

    /**
     * Each playback handler builds a fresh SparseArray, fills it through ErrorHandler.putEvent
     * with that handler's event code and the two fixed keys, and passes it to the payload's
     * listener; with no listener the event is only logged.
     */
    @Override
    public void onVideoStart() {
        AdLog.log("onVideoStart");
        AdPayload adPayload = (AdPayload) this.target;
        if (adPayload.listener != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorHandler.putEvent(60018, sparseArray, -99999987, -99999985, Void.class);
            adPayload.listener.apply(sparseArray);
        }
    }

    @Override
    public void onVideoPause() {
        AdLog.log("onVideoPause");
        AdPayload adPayload = (AdPayload) this.target;
        if (adPayload.listener != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorHandler.putEvent(60019, sparseArray, -99999987, -99999985, Void.class);
            adPayload.listener.apply(sparseArray);
        }
    }

    @Override
    public void onVideoResume() {
        AdLog.log("onVideoResume");
        AdPayload adPayload = (AdPayload) this.target;
        if (adPayload.listener != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorHandler.putEvent(60020, sparseArray, -99999987, -99999985, Void.class);
            adPayload.listener.apply(sparseArray);
        }
    }

    /**
     * Same pattern as onVideoStart, differing only in the event code passed to putEvent.
     */
    @Override
    public void onVideoCompleted() {
        AdLog.log("onVideoCompleted");
        AdPayload adPayload = (AdPayload) this.target;
        if (adPayload.listener != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorHandler.putEvent(60005, sparseArray, -99999987, -99999985, Void.class);
            adPayload.listener.apply(sparseArray);
        }
    }

    /**
     * Fills by hand the same two keys, with the same value types, that putEvent receives in the
     * other handlers. It then adds a third entry holding the AdError wrapped in AdErrorWrapper, so
     * the listener gets the failure details.
     */
    @Override
    public void onVideoError(AdError adError) {
        AdLog.log("onVideoError adError = " + adError);
        AdPayload adPayload = (AdPayload) this.target;
        if (adPayload.listener != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            adPayload.listener.apply(sparseArray);
        }
    }

    /**
     * Inverse-binding hook that runs after the bound widget changes and copies the widget's
     * current value into the view model. A binding that has no view model yet drops the change.
     */
    @Override
    public void onChange() {
        switch (this.mode) {
            case 3:
                // Password fields are written on every change with no equality check, unlike the
                // province, switch and headline branches.
                ActivityLoginBinding loginBinding = (ActivityLoginBindingZhRTWImpl) this.target;
                String textString = TextViewBindingAdapter.getTextString(loginBinding.passwordInput);
                LoginViewModel loginViewModel = loginBinding.mViewModel;
                if (loginViewModel != null) {
                    loginViewModel.setPassword(textString);
                    return;
                }
                return;
            case 4:
                ActivityRegisterBindingZhRHKImpl registerBinding = (ActivityRegisterBindingZhRHKImpl) this.target;
                String textString2 = TextViewBindingAdapter.getTextString(registerBinding.passwordEditText);
                RegisterViewModel registerViewModel = registerBinding.viewModel;
                if (registerViewModel != null) {
                    registerViewModel.setPassword(textString2);
                    return;
                }
                return;
            case 6:
                ActivityGiftAddressBinding giftAddressBinding = (ActivityGiftAddressBindingZhImpl) this.target;
                String textString3 = TextViewBindingAdapter.getTextString(giftAddressBinding.provinceInput);
                GiftAddressViewModel giftAddressViewModel = giftAddressBinding.viewModel;
                if (giftAddressViewModel != null) {
                    FamilyTree.ShippingAddress shippingAddress = giftAddressViewModel.address;
                    // Compares with the stored province first, so an unchanged value neither
                    // replaces the StringValue nor fires notifyChange. On a real change, both the
                    // view model field and the address object are updated before notifying.
                    if (!textString3.equals(shippingAddress.province)) {
                        giftAddressViewModel.province = new StringValue(textString3);
                        shippingAddress.province = textString3;
                        giftAddressViewModel.notifyChange(371);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ActivityIdTagBindBinding idTagBindBinding = (ActivityIdTagBindBindingImpl) this.target;
                String textString4 = TextViewBindingAdapter.getTextString(idTagBindBinding.tagInput);
                IDTagBindViewModel iDTagBindViewModel = idTagBindBinding.viewModel;
                if (iDTagBindViewModel != null) {
                    iDTagBindViewModel.updateLocation(textString4);
                    return;
                }
                return;
            case 12:
                ActivityReminderDetailBinding reminderDetailBinding = (ActivityReminderDetailBindingImpl) this.target;
                boolean isChecked = reminderDetailBinding.repeatSwitch.isChecked();
                ReminderDetailViewModel reminderDetailViewModel = reminderDetailBinding.viewModel;
                // Writes and notifies only when the switch state differs from the stored flag, so
                // an unchanged value causes no notifyChange.
                if (reminderDetailViewModel != null && reminderDetailViewModel.syncedToCalendar != isChecked) {
                    reminderDetailViewModel.syncedToCalendar = isChecked;
                    reminderDetailViewModel.notifyChange(5);
                    return;
                }
                return;
            // Catches every mode not listed above, so any such instance must hold an
            // ItemBCardMainFormBindingImpl. The headline is written into the card and notified
            // only when it changed.
            default:
                ItemBCardMainFormBindingImpl itemBCardMainFormBinding = (ItemBCardMainFormBindingImpl) this.target;
                String textString5 = TextViewBindingAdapter.getTextString(itemBCardMainFormBinding.headlineInput);
                EditBusinessCardViewModel editBusinessCardViewModel = itemBCardMainFormBinding.viewModel;
                if (editBusinessCardViewModel != null) {
                    BusinessCard businessCard = editBusinessCardViewModel.card;
                    if (!textString5.equals(businessCard.headline)) {
                        businessCard.headline = textString5;
                        editBusinessCardViewModel.notifyChange(181);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onConfirm() {
        // Mode 1 targets PersonalInfoActivity and any other mode is treated as PetDietActivity, so
        // a wrong pairing fails at the cast.
        switch (this.mode) {
            case 1:
                ((PersonalInfoActivity) this.target).goBack();
                return;
            default:
                ((PetDietActivity) this.target).exitActivity();
                return;
        }
    }

    @Override
    public void onCancel() {
        switch (this.mode) {
        }
    }

    /**
     * Only meaningful for a mode-9 instance, whose holder's inner target must be a
     * ByteArrayOutputStream. Returns a copy of the bytes written to that stream so far.
     */
    @Override
    public byte[] getPayload() {
        return ((ByteArrayOutputStream) ((ReaderWriterHolder) this.target).target).toByteArray();
    }

    /**
     * Fixed values that depend on neither mode nor target.
     */
    @Override
    public int getCommandCode() {
        return 48;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * Only valid when target is a Gson. All three methods delegate to it.
     */
    @Override
    public JsonElement serialize(Object obj) {
        return ((Gson) this.target).toJsonTree(obj);
    }

    @Override
    public JsonElement serialize(Object obj, Type type) {
        return ((Gson) this.target).toJsonTree(obj, type);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type) {
        return ((Gson) this.target).fromJson(jsonElement, type);
    }

    /**
     * Expects a ConnectionManager target. postValue allows calls from any thread, and when several
     * posts arrive before the main thread runs, observers see only the last value.
     */
    public void publishValue(int value) {
        ((MutableLiveData) ((ConnectionManager) this.target).state).postValue(value);
    }

    /**
     * Expects a TaskHolder target whose event store and scheduler are used in order: load the
     * contexts, then schedule each one; it always returns null.
     */
    @Override
    public Object execute() {
        TaskHolder taskHolder = (TaskHolder) this.target;
        // loadActiveContexts reads, inside one transaction, the distinct contexts that have at
        // least one event; the join on events keeps a context with many events from being listed
        // more than once.
        Iterable<TransportContext> list = taskHolder.eventStore.loadActiveContexts();
        // Reschedules every context that still has pending events.
        for (TransportContext context : list) {
            taskHolder.scheduler.schedule(context, 1, false);
        }
        return null;
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance is built. The
     * second check, inside the lock, stops two threads that both saw null from each creating an
     * instance.
     */
    public static CompositeCallback getInstance() {
        if (instance == null) {
            synchronized (CompositeCallback.class) {
                if (instance == null) {
                    instance = new CompositeCallback(0);
                }
            }
        }
        return instance;
    }

    /**
     * Needs a VipOrderApi target, as created by getInstance or by the int constructor with any
     * mode other than 9.
     */
    public Single purchaseProduct(String productId, String planId, Long addressId, Long goodsId, Integer skuId, String source) {
        JsonObject jsonObject = new JsonObject();
        // Always sends uuid, productId, planId and the fixed channel, and leaves out the four
        // nullable arguments when they are null. For example, purchaseProduct("p1", "m", null, 5L,
        // null, "home") sends uuid, productId p1, planId m, channel 9, goodsId 5 and source home.
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("productId", productId);
        jsonObject.addProperty("planId", planId);
        jsonObject.addProperty("channel", 9);
        if (addressId != null) {
            jsonObject.addProperty("addressId", addressId);
        }

        if (goodsId != null) {
            jsonObject.addProperty("goodsId", goodsId);
        }

        if (skuId != null) {
            jsonObject.addProperty("skuId", skuId);
        }

        if (source != null) {
            jsonObject.addProperty("source", source);
        }

        // Both the request and the downstream steps run on the IO scheduler, so a subscriber that
        // touches views must switch threads itself. ResponseMapper is applied through flatMap, so
        // the Single it returns decides what subscribers receive.
        return ((VipOrderApi) this.target).createVipOrder(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(24));
    }
}
