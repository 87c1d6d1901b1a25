/*
 * Multi-role callback object whose kind field and untyped target choose what it does. As an
 * inverse binding listener, onChange reads an edited view through the target binding and copies
 * the value into that binding's view model, notifying a property id when something changed. As the
 * shared instance from getInstance, its target is a MemberApi service and it drives
 * submitFeedback, which chains EntitySaveFunction, two mappers and FeedbackResultConsumer. It also
 * reads walk date range dialog state and forwards native express ad video callbacks to a
 * NativeExpressAd target.
 */
package app.feedback2;

import app.dispatch.PagingResultMapper;

import app.walk.dialog.WalkDateRangeDialog;

import android.content.Context;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.query.ResponseMapper;

import app.config2.BasePopup;
import app.config2.ItemBinder;

import app.network3.ApiServices;

import api.MemberApi;

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.businessCore.databinding.WidgetFormSingleInputBindingImpl;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.databinding.ActivityCheckUpDetailBinding;
import com.garlador.client.databinding.ActivityCheckUpDetailBindingImpl;
import com.garlador.client.databinding.ActivityPersonalInfoBinding;
import com.garlador.client.databinding.ActivityPersonalInfoBindingImpl;
import com.garlador.client.databinding.ActivityWasteBagSettingBinding;
import com.garlador.client.databinding.ActivityWasteBagSettingBindingImpl;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.login.normal.databinding.ActivityChangePasswordBinding;
import com.garlador.client.login.normal.databinding.ActivityChangePasswordBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingKoRKRImpl;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBinding;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBindingImpl;
import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBinding;
import com.garlador.client.post.core.databinding.ActivityPostsReportBinding;
import com.garlador.client.post.core.databinding.ActivityPostsReportBindingImpl;
import com.garlador.client.ui.art.PostsReportViewModel;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingViewModel;
import com.garlador.client.ui.login.ChangePasswordViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.setting.PersonalInfoViewModel;
import com.garlador.client.ui.setting.SocialAccountsViewModel;
import com.garlador.client.widget.form.SingleInputItemModel;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import ad.async.NativeExpressAd;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.listener.ValueChangeListener;

/**
 * One class serves several interfaces, so each instance should be used only in the role that
 * matches its target's type; a mismatched target fails at the cast inside the method.
 */
public final class ViewBindingListener implements InverseBindingListener, ValueChangeListener, NativeExpressMediaListener, com.alrilin.calendarview.CalendarInterceptListener {
    /**
     * Lazily filled by getInstance and then shared by every caller of it.
     */
    public static ViewBindingListener instance;
    /**
     * Selects the onChange branch; the no-argument constructor sets 0.
     */
    public final int kind;
    /**
     * Declared as Object and cast per method: a data binding for onChange, a WalkDateRangeDialog
     * for isDateRangeValid, a NativeExpressAd for the video callbacks, or a MemberApi service for
     * the shared instance.
     */
    public final Object target;

    /**
     * Stores the pair as given; nothing here checks that kind and target agree, so callers must
     * match them.
     */
    public ViewBindingListener(Object service, int kind) {
        this.kind = kind;
        this.target = service;
    }

    public static ViewBindingListener getInstance() {
        // The outer check skips locking once the instance exists; the inner check inside the class
        // lock stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (ViewBindingListener.class) {
                if (instance == null) {
                    instance = new ViewBindingListener();
                }
            }
        }
        return instance;
    }

    /**
     * Target must be a WalkDateRangeDialog. Returns true only when the calendar delegate has no
     * range start set and the start checkbox is checked.
     */
    public boolean isDateRangeValid() {
        BasePopup basePopup = (WalkDateRangeDialog) this.target;
        return ((DialogWalkDateRangeBinding) basePopup.binding).calendarView.getDelegate().rangeStart == null && ((DialogWalkDateRangeBinding) basePopup.binding).startCheckBox.isChecked();
    }

    public Disposable submitFeedback(Context context, FeedbackEntity feedbackEntity, MutableLiveData mutableLiveData) {
        // Status 1 is set before the entity enters the stream, so the first insert in
        // EntitySaveFunction stores it with that status; FeedbackResultConsumer later changes it
        // to 2 on failure.
        feedbackEntity.setStatus(1);
        // Both subscribeOn and observeOn use the io scheduler, so the database writes, the mappers
        // and both consumers run off the main thread; the LiveData gets TRUE right after the local
        // insert, before the mappers produce a response, and the returned Disposable lets the
        // caller cancel the chain.
        return Observable.just(feedbackEntity).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new EntitySaveFunction(mutableLiveData, 0)).flatMap(new ResponseMapper(context, 12)).flatMap(new PagingResultMapper(18, this, feedbackEntity)).subscribe(new FeedbackResultConsumer(feedbackEntity, 0), new FeedbackResultConsumer(feedbackEntity, 1));
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        // Each case casts the target to one binding class, reads the edited view and updates that
        // binding's view model only if the model is non-null; most cases compare first so an
        // unchanged value neither writes nor notifies, which stops the model-to-view update from
        // looping back here.
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                ActivityChangePasswordBinding activityChangePasswordBinding = (ActivityChangePasswordBindingImpl) obj;
                String textString = TextViewBindingAdapter.getTextString(activityChangePasswordBinding.confirmPasswordInput);
                ChangePasswordViewModel changePasswordViewModel = activityChangePasswordBinding.viewModel;
                // equals is called on the stored confirmPassword, so that field must be non-null,
                // unlike the other cases which call equals on the view text.
                if (changePasswordViewModel != null && !changePasswordViewModel.confirmPassword.equals(textString)) {
                    changePasswordViewModel.confirmPassword = textString;
                    changePasswordViewModel.validate();
                    changePasswordViewModel.notifyChange(90);
                    return;
                }
                return;
            case 3:
                ActivityRegisterBindingKoRKRImpl activityRegisterBindingKoRKRImpl = (ActivityRegisterBindingKoRKRImpl) obj;
                boolean isChecked = activityRegisterBindingKoRKRImpl.agreementCheckBox.isChecked();
                RegisterViewModel registerViewModel = activityRegisterBindingKoRKRImpl.viewModel;
                if (registerViewModel != null) {
                    // No comparison here: setSubscription is called with the checkbox state on
                    // every change event.
                    registerViewModel.setSubscription(isChecked);
                    return;
                }
                return;
            case 4:
                ActivitySocialAccountsBinding activitySocialAccountsBinding = (ActivitySocialAccountsBindingImpl) obj;
                String textString2 = TextViewBindingAdapter.getTextString(activitySocialAccountsBinding.accountEditText);
                SocialAccountsViewModel socialAccountsViewModel = activitySocialAccountsBinding.viewModel;
                // validate runs after the new value is stored and before the property is notified.
                if (socialAccountsViewModel != null && !textString2.equals(socialAccountsViewModel.verifyCode)) {
                    socialAccountsViewModel.verifyCode = textString2;
                    socialAccountsViewModel.validate();
                    socialAccountsViewModel.notifyChange(429);
                    return;
                }
                return;
            case 5:
                ActivityGiftAddressBinding activityGiftAddressBinding = (ActivityGiftAddressBindingImpl) obj;
                String textString3 = TextViewBindingAdapter.getTextString(activityGiftAddressBinding.lastNameInput);
                GiftAddressViewModel giftAddressViewModel = activityGiftAddressBinding.viewModel;
                if (giftAddressViewModel != null) {
                    FamilyTree.ShippingAddress shippingAddress = giftAddressViewModel.address;
                    // The address object is dereferenced without a null check, so the view model
                    // must hold one whenever this branch runs.
                    if (!textString3.equals(shippingAddress.lastName)) {
                        shippingAddress.lastName = textString3;
                        giftAddressViewModel.notifyChange(206);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                WidgetFormSingleInputBindingImpl widgetFormSingleInputBindingImpl = (WidgetFormSingleInputBindingImpl) obj;
                String textString4 = TextViewBindingAdapter.getTextString(widgetFormSingleInputBindingImpl.editText);
                SingleInputItemModel singleInputItemModel = widgetFormSingleInputBindingImpl.item;
                if (singleInputItemModel != null && !textString4.equals(singleInputItemModel.text)) {
                    singleInputItemModel.text = textString4;
                    singleInputItemModel.notifyChange(93);
                    // After its own notify, the new text is also passed to the item's petDoc
                    // binder, with null as the first argument, when one is set.
                    ItemBinder itemBinder = singleInputItemModel.petDoc;
                    if (itemBinder != null) {
                        itemBinder.onItemBound(null, singleInputItemModel.text, singleInputItemModel);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ActivityPostsReportBinding activityPostsReportBinding = (ActivityPostsReportBindingImpl) obj;
                String textString5 = TextViewBindingAdapter.getTextString(activityPostsReportBinding.reasonEditText);
                PostsReportViewModel postsReportViewModel = activityPostsReportBinding.viewModel;
                if (postsReportViewModel != null && !textString5.equals(postsReportViewModel.reasonText)) {
                    postsReportViewModel.reasonText = textString5;
                    postsReportViewModel.notifyChange(245);
                    return;
                }
                return;
            case 9:
                ActivityCheckUpDetailBinding activityCheckUpDetailBinding = (ActivityCheckUpDetailBindingImpl) obj;
                String textString6 = TextViewBindingAdapter.getTextString(activityCheckUpDetailBinding.contentEdit);
                NotesDetailViewModel notesDetailViewModel = activityCheckUpDetailBinding.mViewModel;
                if (notesDetailViewModel != null) {
                    // setDescription receives every edit with no equality check in this listener.
                    notesDetailViewModel.setDescription(textString6);
                    return;
                }
                return;
            case 10:
                ActivityPersonalInfoBinding activityPersonalInfoBinding = (ActivityPersonalInfoBindingImpl) obj;
                String textString7 = TextViewBindingAdapter.getTextString(activityPersonalInfoBinding.nicknameInput);
                PersonalInfoViewModel personalInfoViewModel = activityPersonalInfoBinding.mViewModel;
                if (personalInfoViewModel != null) {
                    UserEntity userEntity = personalInfoViewModel.user;
                    // A null user drops the edit; otherwise the nickname is written and notified
                    // only when it differs.
                    if (userEntity != null && !textString7.equals(userEntity.getNickName())) {
                        personalInfoViewModel.user.setNickName(textString7);
                        personalInfoViewModel.notifyChange(243);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind not listed above, including 0, lands here and expects a waste-bag
                // setting binding.
                ActivityWasteBagSettingBinding activityWasteBagSettingBinding = (ActivityWasteBagSettingBindingImpl) obj;
                int value = activityWasteBagSettingBinding.quantityControl.getValue();
                WasteBagSettingViewModel wasteBagSettingViewModel = activityWasteBagSettingBinding.mViewModel;
                if (wasteBagSettingViewModel != null) {
                    PetCardEntity petCardEntity = wasteBagSettingViewModel.petCard;
                    if (petCardEntity != null) {
                        // A null stored count counts as changed: with wasteBags null and the
                        // control at 3, 3 is stored and notified; with wasteBags 3 and the control
                        // at 3, nothing happens.
                        if (petCardEntity.getWasteBags() == null || value != petCardEntity.getWasteBags().intValue()) {
                            petCardEntity.setWasteBags(value);
                            wasteBagSettingViewModel.notifyChange(451);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ViewBindingListener() {
        // Builds the shared instance with kind 0 and a MemberApi service created from the quick
        // service as its target.
        this.kind = 0;
        this.target = ApiServices.getQuickService().create(MemberApi.class);
    }

    /**
     * This and the init, loading, page open, page close and ready callbacks are empty; only start,
     * pause, complete and error are passed on to the NativeExpressAd target.
     */
    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        ((NativeExpressAd) this.target).notifyOnVideoComplete();
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        MediationNativeAd mediationNativeAd = (NativeExpressAd) this.target;
        // A null AdError still reports a failure, using a fixed fallback code and message in place
        // of the error's own.
        if (adError != null) {
            mediationNativeAd.notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            mediationNativeAd.notifyOnVideoError(80004, "aderror is null");
        }
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        ((NativeExpressAd) this.target).notifyOnVideoPause();
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoReady(NativeExpressADView nativeExpressADView, long time) {
    }

    @Override // com.qq.e.ads.nativ.NativeExpressMediaListener
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        ((NativeExpressAd) this.target).notifyOnVideoStart();
    }
}
