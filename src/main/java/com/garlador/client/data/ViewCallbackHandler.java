/*
 * Acts as one callback object whose int type, fixed at construction, decides which class the
 * untyped target must be. The target can be a MemberApi service for saving and fetching the member
 * card, or a binding whose edited values are copied into view models. It can also be a
 * BindingListener owned by the scanner activity for permission results, or an AdLoader for ad load
 * results. The map and text constructors instead store an unmodifiable map or a list of TextLine2
 * lines. getInstance shares one object built with type 0, and a type paired with the wrong target
 * throws ClassCastException at the first cast.
 */
package com.garlador.client.data;

import android.os.Handler;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.databinding.ActivityDewormingDetailBinding;
import com.garlador.client.databinding.ActivityDewormingDetailBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoBinding;
import com.garlador.client.databinding.ActivityPetInfoBindingImpl;
import com.garlador.client.databinding.ActivityWasteBagSettingBinding;
import com.garlador.client.databinding.ActivityWasteBagSettingBindingImpl;
import com.garlador.client.im.databinding.ActivityFeedbackBinding;
import com.garlador.client.im.databinding.ActivityFeedbackBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityForgotPasswordBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingKoRKRImpl;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBinding;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBindingImpl;
import com.garlador.client.aldevex.AldeVexScanActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingViewModel;
import com.garlador.client.ui.feedback.FeedbackViewModel;
import com.garlador.client.ui.login.ForgotPasswordViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.setting.SocialAccountsViewModel;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import app.util3.JsonUtils2;
import api.MemberApi;
import app.network3.ApiServices;
import app.lottery.UiTaskRunnable;
import app.login.callbacks.NullableIntegerHolder;
import ad.async.AdBridgeAdapter;
import ad.AdLoader;
import permission.ActionCallback;
import app.util.DeviceIdProvider;
import result.ResultCallback;
import app.activity.ResponseMapper;
import app.reminder.ReminderQueryFunction;
import holder.MapHolder;
import text.TextLine2;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ViewCallbackHandler implements
        InverseBindingListener,
        ResultCallback,
        ActionCallback,
        NativeADUnifiedListener, // com.qq.e.ads.nativ.NativeADUnifiedListener
        com.alrilin.calendarview.RangeSelectListener

{


    /**
     * Lazily built by getInstance with type 0, which gives it a MemberApi target; volatile so
     * double-checked locking publishes it fully built.
     */
    public static volatile ViewCallbackHandler instance;

    /**
     * Picks the onChange branch; 8 and 10 are set by the map and text constructors.
     */
    public final int type;

    /**
     * Cast to the class each callback expects, with no check made first.
     */
    public Object target;

    public ViewCallbackHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public ViewCallbackHandler(int type) {
        this.type = type;
        // Type 1 leaves target null; every other type gets a MemberApi service, which saveCard and
        // fetchCardInfo need.
        switch (type) {
            case 1:
                break;
            default:
                this.target = ApiServices.getQuickService().create(MemberApi.class);
                break;
        }
    }

    public ViewCallbackHandler(MapHolder holder) {
        this.type = 8;
        // Copies the map into a new HashMap and wraps it as unmodifiable, so later edits to
        // holder.map do not show through and the target itself cannot be changed.
        this.target = Collections.unmodifiableMap(new HashMap<>(holder.map));
    }

    public ViewCallbackHandler(String str) {
        this.type = 10;

        // Tabs become spaces, then the text splits on CRLF, LF, CR and the Unicode line and
        // paragraph separators; CRLF is listed first so it counts as one break. Example:
        // "a\tb\n\nc" gives "a b", "", "c".
        final String[] strings = str.replace('\t', ' ')
                .split("\\r\\n|\\n|\\r|\\u2028|\\u2029");
        final ArrayList<TextLine2> target = new ArrayList(strings.length);
        int i = 0;
        String string;
        for (; i < strings.length; ++i) {
            string = strings[i];
            // Empty lines become one space, so "a b", "", "c" is stored as "a b", " ", "c".
            // String.split drops trailing empties, so "a\n" yields just "a", while "" yields the
            // single line " ".
            if (string.length() == 0)
                string = " ";
            target.add(new TextLine2(string));
        }
        this.target = target;
    }


    public static ViewCallbackHandler getInstance() {
        // The outer check avoids locking after creation; the inner one keeps two threads that both
        // saw null from building two instances.
        if (instance == null) {
            synchronized (ViewCallbackHandler.class) {
                if (instance == null) {
                    instance = new ViewCallbackHandler(0);
                }
            }
        }
        return instance;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    public Single saveCard(BusinessCard localBizCard) {
        // The card becomes a Gson tree under data, next to the device uuid.
        final JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.add("data", JsonUtils2.gson.toJsonTree(localBizCard));

        // The call runs and is observed on io threads, then flatMap hands each response to
        // ResponseMapper(27), whose Single becomes the result.
        return ((MemberApi) target).editMemberCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(27));
    }

    public Single fetchCardInfo(final Long checkTime) {
        final JsonObject params = new JsonObject();
        // Only the uuid is sent; checkTime never reaches the server and goes to
        // ReminderQueryFunction(3, checkTime), which maps the response.
        params.addProperty("uuid", DeviceIdProvider.getUuid());

        return ((MemberApi) target).getMemberCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new ReminderQueryFunction(3, checkTime));
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onGranted(ArrayList result) {
        // The target must be a BindingListener owned by a AldeVexScanActivity. A result
        // restarts the scanner.
        ((AldeVexScanActivity) ((BindingListener) this.target).owner)
                .startScanner();
    }

    public void postTask() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; UiTaskRunnable(this, 4) then runs later on that thread, not inside this
        // call.
        new Handler().post(new UiTaskRunnable(this, 4));
    }

    // Two-way binding: pushes the edited value back into the bound view model.
    @Override
    public void onChange() {
        final String message;
        switch (this.type) {
            // Type 2: feedback text is stored and notifyChange(93) fired only when it differs from
            // initialMessage; message is the receiver of equals, so a null initialMessage counts
            // as different.
            case 2:
                final ActivityFeedbackBinding feedbackBinding = ((ActivityFeedbackBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(feedbackBinding.editText);
                final FeedbackViewModel feedbackViewModel = feedbackBinding.mViewModel;
                if (feedbackViewModel != null && !message.equals(feedbackViewModel.initialMessage)) {
                    feedbackViewModel.initialMessage = message;
                    feedbackViewModel.notifyChange(93);
                }
                break;
            case 3:
                final ActivityForgotPasswordBindingImpl forgotPasswordBinding = ((ActivityForgotPasswordBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(forgotPasswordBinding.mboundView3);
                final ForgotPasswordViewModel forgotPasswordViewModel = forgotPasswordBinding.viewModel;
                // Type 3: email is the receiver of equals, so it must be non-null; an unchanged
                // email skips validation and notification.
                if (forgotPasswordViewModel != null && !forgotPasswordViewModel.email.equals(message)) {
                    forgotPasswordViewModel.email = message;
                    boolean valid = message != null && !message.trim().isEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(message).matches();
                    final MutableLiveData errorMessage = forgotPasswordViewModel.errorMessage;
                    // An invalid email posts a holder carrying id 2132017863 and two nulls; a
                    // valid one posts the holder built from true, so observers always get a fresh
                    // value before notifyChange(425).
                    if (!valid) {
                        errorMessage.setValue(new NullableIntegerHolder(Integer.valueOf(2132017863), null, null));
                    } else {
                        errorMessage.setValue(new NullableIntegerHolder(true));
                    }
                    forgotPasswordViewModel.notifyChange(425);
                }
                break;
            case 4:
                // Type 4: emailInput text goes to setNickName.
                final ActivityRegisterBindingKoRKRImpl registerBinding = ((ActivityRegisterBindingKoRKRImpl) this.target);
                message = TextViewBindingAdapter.getTextString(registerBinding.emailInput);
                final RegisterViewModel registerViewModel = registerBinding.viewModel;
                if (registerViewModel != null) registerViewModel.setNickName(message);
                break;
            case 5:
                final ActivitySocialAccountsBinding socialAccountsBinding = ((ActivitySocialAccountsBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(socialAccountsBinding.secondAccountEditText);
                final SocialAccountsViewModel socialAccountsViewModel = socialAccountsBinding.viewModel;
                // Type 5: a missing view model, or a phone equal to the new text, ends the
                // callback with nothing changed.
                if (socialAccountsViewModel == null) return;
                if (message.equals(socialAccountsViewModel.phone)) return;
                socialAccountsViewModel.phone = message;
                // validate runs before notifyChange, so observers see the checked state.
                socialAccountsViewModel.validate();
                socialAccountsViewModel.notifyChange(285);
                break;
            case 6:
                final ActivityGiftAddressBindingImpl giftAddressBinding = ((ActivityGiftAddressBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(giftAddressBinding.phoneInput);
                final GiftAddressViewModel giftAddressViewModel = giftAddressBinding.viewModel;
                if (giftAddressViewModel == null) return;
                // Type 6 uses the same guard as type 5, here for address.phone, and the same
                // notifyChange(285) id.
                if (message.equals(giftAddressViewModel.address.phone)) return;
                giftAddressViewModel.address.phone = message;
                giftAddressViewModel.notifyChange(285);
                break;
            case 11:
                final ActivityDewormingDetailBinding dewormingDetailBinding = ((ActivityDewormingDetailBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(dewormingDetailBinding.noteInput);
                final NotesDetailViewModel notesDetailViewModel = dewormingDetailBinding.viewModel;
                // Type 11: noteInput text goes to setLocation.
                if (notesDetailViewModel != null) notesDetailViewModel.setLocation(message);
                break;
            case 12:
                final ActivityPetInfoBinding petInfoBinding = ((ActivityPetInfoBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(petInfoBinding.extraInput);
                final AddPetStepViewModel addPetStepViewModel = petInfoBinding.viewModel;
                // Type 12 needs both a view model and its pet; if either is null, or the other
                // breed name already matches, nothing changes, else notifyChange(43) fires.
                if (addPetStepViewModel == null) return;
                if (addPetStepViewModel.pet == null) return;
                if (message.equals(addPetStepViewModel.pet.getOtherBreedName())) return;
                addPetStepViewModel.pet.setOtherBreedName(message);
                addPetStepViewModel.notifyChange(43);
                break;
            // Any type without a label, such as 0 or 7, lands here and reads an int from
            // countControl.
            default:
                final ActivityWasteBagSettingBinding wasteBagSettingBinding = ((ActivityWasteBagSettingBindingImpl) this.target);
                final int value9 = wasteBagSettingBinding.countControl.getValue();
                final WasteBagSettingViewModel wasteBagSettingViewModel = wasteBagSettingBinding.mViewModel;
                if (wasteBagSettingViewModel == null) return;
                if (wasteBagSettingViewModel.petCard == null) return;
                // A null daily usage never counts as equal, so it is always replaced: usage 3 and
                // value 3 returns early, while usage null and value 3 stores 3 and fires
                // notifyChange(106).
                if (wasteBagSettingViewModel.petCard.getDailyUsage() != null
                        && value9 == wasteBagSettingViewModel.petCard.getDailyUsage())
                    return;
                wasteBagSettingViewModel.petCard.setDailyUsage(value9);
                wasteBagSettingViewModel.notifyChange(106);
                break;
        }
    }

    /**
     * Any denial finishes the scanner activity; neither list is read.
     */
    @Override
    public void onDenied(ArrayList failedList, ArrayList successLits) {
        ((AldeVexScanActivity) ((BindingListener) this.target).owner)
                .finish();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {

        final AdLoader loader = ((AdLoader) this.target);
        // A null or empty list reports code 80001 with a message and stops.
        if (list == null || list.size() <= 0) {
            loader.notifier.notifyAdFailed(80001, "load list is empty");
            return;
        } else {
            int i = 0;
            // Only the first non-null ad is wrapped with the loader's appId and posId and
            // reported: [null, a, b] reports a alone, and a list of only nulls reports nothing.
            for (; i < list.size(); i++) {
                NativeUnifiedADData ad = list.get(i);
                if (ad != null) {
                    loader.notifier.notifyAdSuccess(new AdBridgeAdapter(loader, ad, loader.appId, loader.posId), loader.posId);
                    return;
                }
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        final AdLoader loader = ((AdLoader) this.target);
        // The error's own code and message are forwarded; a null error reports 80001, the same
        // code as an empty list.
        if (adError != null) {
            loader.notifier.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            loader.notifier.notifyAdFailed(80001, "error is null");
        }
    }
}
