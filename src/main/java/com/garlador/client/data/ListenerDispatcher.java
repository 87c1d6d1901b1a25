/*
 * Routes callbacks from several screens through one class: each instance pairs a target object
 * with a kind number, and each callback casts target to the type it expects. onChange, onConfirm
 * and onCallbackError switch on kind, while onDenied, onGranted and the two ad callbacks cast
 * target without checking kind. A dispatcher must therefore only reach callbacks that match its
 * target's runtime type, or a ClassCastException follows. The onChange cases copy a bound view's
 * current value back into its screen's view model, the ad callbacks forward exposure and click
 * events to the mediation ad, and the permission callbacks start a location request or clear the
 * locating flag.
 */
package com.garlador.client.data;

import android.app.Activity;
import android.util.SparseArray;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.collar.databinding.DialogCollarSettingBindingImpl;
import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.databinding.ActivityObtaZoCodeBinding;
import com.garlador.client.databinding.ActivityObtaZoCodeBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoBinding;
import com.garlador.client.databinding.ActivityPetInfoBindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep1Binding;
import com.garlador.client.databinding.FragmentAddPetStep1BindingImpl;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.im.databinding.DialogAddFriendBinding;
import com.garlador.client.im.databinding.DialogAddFriendBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingKoRKRImpl;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBinding;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBindingImpl;
import com.garlador.client.meitu.ui.ai.CalleRixProcessFragment;
import com.garlador.client.ui.obtaZo.ObtaZoCodeViewModel;
import com.garlador.client.ui.im.dialog.AddFriendViewModel;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.meitu.CalleRixShareActivity;
import com.garlador.client.ui.meitu.CalleRixShareViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.garlador.client.ui.setting.SocialAccountsViewModel;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import ad.async.AdBridgeAdapter;
import api.PushApi;
import permission.ActionCallback;
import errors.ErrorHandler;
import app.network3.ApiServices;
import post.ui.BackPressCallback;
import app.util3.ActivityHelper;
import app.util3.DateChangeListener;
import app.util3.LocationClient;

import java.util.ArrayList;
import java.util.Objects;

public final class ListenerDispatcher implements DateChangeListener, InverseBindingListener, ActionCallback, NativeADEventListener {

    /**
     * Chooses the branch in onChange, onConfirm and onCallbackError, and is fixed at construction.
     */
    public final int kind;
    /**
     * The screen, binding or adapter that each callback acts on; the type it must have depends on
     * the callback and on kind.
     */
    public final Object target;
    public ListenerDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    public static ListenerDispatcher instance;

    /**
     * Leaves kind at 0 and sets target to a PushApi service built by
     * ApiServices.getQuickService().create.
     */
    public ListenerDispatcher() {
        kind = 0;
        target = ApiServices.getQuickService().create(PushApi.class);
    }

    private final void noOp() {
    }

    public final void onCallbackError() {
        // Only kind 1 reacts, by closing the reminder screen; every other kind returns without
        // doing anything.
        switch (kind) {
            case 1:
                ((ReminderDetailActivity) target).finish();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDenied(final ArrayList list, final ArrayList otherList) {
        ((CalleRixShareActivity) target).locating = false;
    }

    @Override
    public final void onADClicked() {
        // Events are reported only when the bridge holds a mediation ad; with mGMAd null the click
        // is dropped. Otherwise params goes through ErrorHandler.putEvent with event code 1009 and
        // the constants shown, and then to mGMAd.apply.
        final MediationBaseAdBridge bridge = ((AdBridgeAdapter) target);
        if (bridge.mGMAd != null) {
            final SparseArray<Object> params = new SparseArray<>();
            ErrorHandler.putEvent(1009, params, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(params);
        }
    }

    @Override
    public final void onADError(final AdError adError) {
    }

    @Override
    public final void onADExposed() {
        // Same path as onADClicked, with event code 1008 for an exposure instead of 1009.
        final MediationBaseAdBridge bridge = ((AdBridgeAdapter) target);
        if (bridge.mGMAd != null) {
            final SparseArray<Object> params = new SparseArray<>();
            ErrorHandler.putEvent(1008, params, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(params);
        }
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onChange() {
        // Each case reads one view of its binding, either an edit field's text or, for kind 10, a
        // seek bar's progress, and passes it to the view model; a null view model drops the
        // change. Any kind without its own case, including 0 from the no-arg constructor, takes
        // the default branch.
        switch (kind) {
            case 2:
                final DialogAddFriendBinding binding = ((DialogAddFriendBindingImpl) target);
                final String textString = TextViewBindingAdapter.getTextString(binding.inputEdit);
                final AddFriendViewModel viewModel = binding.mViewModel;
                // Objects.equals copes with a null remark, and the equality check skips the write
                // and the notify of property 93 when the text is unchanged.
                if (viewModel != null && !Objects.equals(viewModel.remark, textString)) {
                    viewModel.remark = textString;
                    viewModel.notifyChange(93);
                    return;
                }
                return;
            case 3:
                final ActivityLoginBindingImpl loginBinding = ((ActivityLoginBindingImpl) target);
                final String text = TextViewBindingAdapter.getTextString(loginBinding.accountInput);
                final LoginViewModel mViewModel = loginBinding.mViewModel;
                // Kinds 3, 4, 6, 11 and 12 have no equality check: each change, including a repeat
                // of the same text, goes to the view model's setter.
                if (mViewModel != null) {
                    mViewModel.setEmail(text);
                    return;
                }
                return;
            case 4:
                final ActivityRegisterBindingKoRKRImpl registerBinding = ((ActivityRegisterBindingKoRKRImpl) target);
                final String textString2 = TextViewBindingAdapter.getTextString(registerBinding.confirmPasswordInput);
                final RegisterViewModel registerViewModel = registerBinding.viewModel;
                if (registerViewModel != null) {
                    registerViewModel.setEmailCode(textString2);
                    return;
                }
                return;
            case 5:
                final ActivitySocialAccountsBinding socialAccountsBinding = ((ActivitySocialAccountsBindingImpl) target);
                final String textString3 = TextViewBindingAdapter.getTextString(socialAccountsBinding.fourthEditText);
                final SocialAccountsViewModel socialAccountsViewModel = socialAccountsBinding.viewModel;
                // The form is checked before property 90 is notified, so observers see the checked
                // value.
                if (socialAccountsViewModel != null && !textString3.equals(socialAccountsViewModel.confirmPassword)) {
                    socialAccountsViewModel.confirmPassword = textString3;
                    socialAccountsViewModel.validate();
                    socialAccountsViewModel.notifyChange(90);
                    return;
                }
                return;
            case 6:
                final ActivityGiftAddressBinding giftAddressBinding = ((ActivityGiftAddressBindingZhImpl) target);
                final String textString4 = TextViewBindingAdapter.getTextString(giftAddressBinding.zipInput);
                final GiftAddressViewModel giftAddressViewModel = giftAddressBinding.viewModel;
                if (giftAddressViewModel != null) {
                    giftAddressViewModel.updateZip(textString4);
                    return;
                }
                return;
            case 10:
                final DialogCollarSettingBindingImpl collarSettingBinding = ((DialogCollarSettingBindingImpl) target);
                final int intValue = collarSettingBinding.seekBarSecond.getProgress();
                final CollarSettingViewModel collarSettingViewModel = collarSettingBinding.viewModel;
                if (collarSettingViewModel != null) {
                    final LightingEffectsItemModel effectsItem = collarSettingViewModel.effectsItem;
                    if (effectsItem != null) {
                        final CollarEffectEntity current = effectsItem.data;
                        int speed;
                        // Worked cases: with no effect data the stored speed counts as 80, so a
                        // bar at 80 does nothing. A bar at 50 then notifies property 363 on the
                        // view model and clears busy, but sets no speed and sends no clone. With
                        // data at speed 60 and the bar at 75, the speed becomes 75 before the
                        // notifications, and a clone is sent.
                        if (current == null) {
                            speed = 80;
                        } else {
                            speed = current.getSpeed();
                        }
                        // Nothing is saved while the bar matches the stored speed. A different
                        // value is written, property 363 is notified on both the item and the view
                        // model, and a clone of the effect, when there is one, goes to saveSubject.
                        if (speed != intValue) {
                            final LightingEffectsItemModel effectsItem2 = collarSettingViewModel.effectsItem;
                            final CollarEffectEntity data = effectsItem2.data;
                            // The null test is repeated on a fresh read of effectsItem, so the
                            // speed is written only when effect data exists.
                            if (data != null && data.getSpeed() != intValue) {
                                effectsItem2.data.setSpeed(intValue);
                                effectsItem2.notifyChange(363);
                            }
                            collarSettingViewModel.notifyChange(363);
                            collarSettingViewModel.setBusy(false);
                            if (collarSettingViewModel.effectsItem.data != null) {
                                final CollarEffectTemplateEntity value =
                                        (CollarEffectTemplateEntity) collarSettingViewModel.effectsItem.data.clone();
                                collarSettingViewModel.saveSubject.onNext(value);
                            }
                        }
                    }
                    return;
                }
                return;
            case 11:
                final ActivityObtaZoCodeBinding obtaZoCodeBinding = ((ActivityObtaZoCodeBindingImpl) target);
                final String textString5 = TextViewBindingAdapter.getTextString(obtaZoCodeBinding.codeInput);
                final ObtaZoCodeViewModel obtaZoCodeViewModel = obtaZoCodeBinding.viewModel;
                if (obtaZoCodeViewModel != null) {
                    obtaZoCodeViewModel.setCode(textString5);
                    return;
                }
                return;
            case 12:
                final ActivityPetInfoBinding petInfoBinding = ((ActivityPetInfoBindingImpl) target);
                final String textString6 = TextViewBindingAdapter.getTextString(petInfoBinding.noteInput);
                final AddPetStepViewModel petInfoViewModel = petInfoBinding.viewModel;
                if (petInfoViewModel != null) {
                    petInfoViewModel.setLicence(textString6);
                    return;
                }
                return;
            default:
                // Writes the pet-name field into the pet's other breed name, only when a pet
                // exists and the text differs, then notifies property 43; a null view model or pet
                // drops the change.
                final FragmentAddPetStep1Binding addPetStep1Binding = ((FragmentAddPetStep1BindingImpl) target);
                final String textString7 = TextViewBindingAdapter.getTextString(addPetStep1Binding.etPetName);
                final AddPetStepViewModel addPetStep1ViewModel = addPetStep1Binding.mViewModel;
                if (addPetStep1ViewModel != null) {
                    final PetEntity pet = addPetStep1ViewModel.pet;
                    if (pet != null && !textString7.equals(pet.getOtherBreedName())) {
                        addPetStep1ViewModel.pet.setOtherBreedName(textString7);
                        addPetStep1ViewModel.notifyChange(43);
                    }
                }
                return;
        }
    }

    /**
     * The confirm dialog's cancel button: the user stays on the screen, and the dialog closes by
     * itself, so nothing further is done for any kind.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // Kind 1 runs prepareFinish before finishing the reminder screen. Every other kind expects
        // a BackPressCallback wrapping an CalleRixProcessFragment and finishes its host activity;
        // requireActivity throws if the fragment is detached.
        switch (kind) {
            case 1:
                final Activity activity = (ReminderDetailActivity) target;
                ActivityHelper.prepareFinish(activity);
                activity.finish();
                return;
            default:
                final CalleRixProcessFragment fragment = ((CalleRixProcessFragment) ((BackPressCallback) target).target);
                fragment.requireActivity().finish();
        }
    }

    @Override
    public void onGranted(final ArrayList imagePaths) {
        final CalleRixShareActivity activity = ((CalleRixShareActivity) this.target);
        final CalleRixShareViewModel viewModel = activity.viewModel;
        viewModel.setLoading(true);
        if (activity.locator == null) {
            activity.locator = LocationClient.getInstance();
        }
        activity.locator.request(activity.locationCallback, null);
    }
}
