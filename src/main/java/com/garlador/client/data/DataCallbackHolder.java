/*
 * Acts as one callback object whose meaning is picked by the int type fixed at construction; the
 * type decides which class the untyped target must be and which branch each callback runs. With a
 * TaskSignApi service as target it issues signToday requests. With a screen or binding object it
 * finishes a screen or pops navigation, opens the image editor from a camera result, or copies
 * edited text into a view model. With an AdBridgeAdapter it logs video events. Callers must pair
 * each type with the matching target, or the first cast throws ClassCastException.
 */
package com.garlador.client.data;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.Navigation;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.collar.databinding.DialogDeviceNameBinding;
import com.garlador.client.collar.databinding.DialogDeviceNameBindingImpl;
import com.garlador.client.collar.popup.DeviceNameViewModel;
import com.garlador.client.databinding.ActivityGroomingDetailBinding;
import com.garlador.client.databinding.ActivityGroomingDetailBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoBinding;
import com.garlador.client.databinding.ActivityPetInfoBindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep1BindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBinding;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingKoRKRImpl;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBinding;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBindingImpl;
import com.garlador.client.meitu.ui.ai.CalleRixResultFragment;
import com.garlador.client.ui.camera.CameraActivity;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.login.VerifyCodeViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import app.util3.DateChangeListener;
import api.TaskSignApi;
import app.network3.ApiServices;
import ad.async.AdBridgeAdapter;
import post.ui.BackPressCallback;
import app.util.DeviceIdProvider;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DataCallbackHolder implements
        DateChangeListener,
        ActivityResultCallback,
        InverseBindingListener,
        NativeADMediaListener // com.qq.e.ads.nativ.NativeADMediaListener

{

    /**
     * Created lazily by getInstance with type 0; volatile so the double-checked locking hands
     * other threads a fully built object.
     */
    public static volatile DataCallbackHolder instance;

    /**
     * Chooses the branch in onConfirm and onChange; fixed at construction.
     */
    public final int type;

    /**
     * Each callback casts this to the class its type expects; a mismatched object throws
     * ClassCastException at that cast.
     */
    public Object target;

    public DataCallbackHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds the target itself: type 8 leaves it null, and any other type gets a TaskSignApi
     * service from the quick service factory, which fetchByType needs.
     */
    public DataCallbackHolder(int type) {
        this.type = type;
        switch (type) {
            case 8:
                return;
            default:
                target = ApiServices.getQuickService().create(TaskSignApi.class);
                return;
        }
    }

    public static DataCallbackHolder getInstance() {
        // The outer null check skips locking once the instance exists; the inner one stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (DataCallbackHolder.class) {
                if (instance == null) {
                    instance = new DataCallbackHolder(0);
                }
            }
        }
        return instance;
    }

    private void init() {
    }

    private void reset() {
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    public Single fetchByType(int type) {
        // The request uses the argument type, not the field: getInstance() holds type 0, yet
        // fetchByType(2) sends "type": 2 and hands 2 to the mapper. The uuid comes from
        // DeviceIdProvider.
        final JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("type", type);

        // subscribeOn runs the call on an io thread, and observeOn keeps the steps after it there
        // too, so results arrive off the main thread.
        final Single responseSingle = ((TaskSignApi) target).signToday(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

        // flatMap replaces each response with the Single that ResponseToSingleMapper builds for
        // this type and 0, so an error from either stage fails the returned Single.
        return responseSingle
                .flatMap(new ResponseToSingleMapper(type, 0));
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onConfirm() {
        // Type 1 finishes the ReminderDetailActivity target. Any other type expects a
        // BackPressCallback whose own target is an CalleRixResultFragment.
        switch (type) {
            case 1:
                ((ReminderDetailActivity) target).finishWithResult();
                break;
            default:
                // findNavController looks up the controller of the view with id main in the
                // fragment's activity; popBackStack with inclusive false removes every destination
                // above navigation_home and keeps home itself.
                Navigation.findNavController(((CalleRixResultFragment) ((BackPressCallback) target).target).requireActivity(), R.id.main)
                        .popBackStack(R.id.navigation_home, false);
                break;
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onCancel() {
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onActivityResult(Object result) {
        // The result must be a List; an empty one returns before any intent is built, so no editor
        // screen opens.
        final List media = (List) result;
        if (media.isEmpty()) return;

        // The target must be the CameraActivity; it is both the Context for the explicit intent
        // and the one that starts ImageUpdateActivity.
        final Intent intent = new Intent(((CameraActivity) this.target), ImageUpdateActivity.class);
        // The list is cast to ArrayList because putParcelableArrayListExtra accepts only that
        // type, so the result must really be an ArrayList of Parcelable items, stored under the
        // key images.
        intent.putParcelableArrayListExtra("images", (ArrayList) media);
        (((CameraActivity) this.target)).startActivity(intent);
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    // Two-way binding: pushes the edited value back into the bound view model.
    @Override
    public void onChange() {
        final String message;
        switch (this.type) {
            // Type 3: text from accountInput goes to setEmail; with no view model bound, the edit
            // is dropped.
            case 3:
                final ActivityLoginBindingZhImpl loginBinding = ((ActivityLoginBindingZhImpl) this.target);
                message = TextViewBindingAdapter.getTextString(loginBinding.accountInput);
                final LoginViewModel loginViewModel = loginBinding.mViewModel;
                if (loginViewModel != null) loginViewModel.setEmail(message);
                break;
            case 4:
                // Type 4: text from inputField goes to setPassword.
                final ActivityRegisterBinding registerBinding = ((ActivityRegisterBindingKoRKRImpl) this.target);
                message = TextViewBindingAdapter.getTextString(registerBinding.inputField);
                final RegisterViewModel registerViewModel = registerBinding.viewModel;
                if (registerViewModel != null) registerViewModel.setPassword(message);
                break;
            case 5:
                final ActivityVerifyCodeBinding verifyCodeBinding = ((ActivityVerifyCodeBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(verifyCodeBinding.codeInput1);
                final VerifyCodeViewModel verifyCodeViewModel = verifyCodeBinding.mViewModel;
                // Only a differing code is stored and announced with notifyChange(72); smsCode is
                // the receiver of equals, so it must be non-null here.
                if (verifyCodeViewModel != null && !verifyCodeViewModel.smsCode.equals(message)) {
                    verifyCodeViewModel.smsCode = message;
                    verifyCodeViewModel.notifyChange(72);
                }
                break;
            case 6:
                // Type 6: zipInput text goes through updateZip whenever a view model is bound.
                final ActivityGiftAddressBinding giftAddressBinding = ((ActivityGiftAddressBindingZhImpl) this.target);
                message = TextViewBindingAdapter.getTextString(giftAddressBinding.zipInput);
                final GiftAddressViewModel giftAddressViewModel = giftAddressBinding.viewModel;
                if (giftAddressViewModel != null) giftAddressViewModel.updateZip(message);
                break;
            // default sits mid-switch, but Java still matches cases 11, 12 and 10 by value; only
            // types with no label, such as 7, land here and read etPetNotes into setPetName.
            default:
                final AddPetStepViewModel viewModel = ((FragmentAddPetStep1BindingImpl) this.target).mViewModel;
                message = TextViewBindingAdapter.getTextString(((FragmentAddPetStep1BindingImpl) this.target).etPetNotes);
                if (viewModel != null) viewModel.setPetName(message);
                break;
            case 11:
                // Type 11: nameInput text becomes the note's brand, announced with
                // notifyChange(40); with no view model, the edit is dropped before any compare.
                final ActivityGroomingDetailBinding groomingDetailBinding = ((ActivityGroomingDetailBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(groomingDetailBinding.nameInput);
                final NotesDetailViewModel notesDetailViewModel = groomingDetailBinding.viewModel;
                if (notesDetailViewModel == null) return;
                // Unchanged text is ignored, so the brand is not rewritten or re-notified.
                if (message.equals(notesDetailViewModel.note.getBrand())) return;
                notesDetailViewModel.note.setBrand(message);
                notesDetailViewModel.notifyChange(40);
                break;
            case 12:
                // Type 12: nameInput text goes to setPetName, the same setter the default branch
                // uses, here reached from a different binding.
                final ActivityPetInfoBinding petInfoBinding = ((ActivityPetInfoBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(petInfoBinding.nameInput);
                final AddPetStepViewModel addPetStepViewModel = petInfoBinding.viewModel;
                if (addPetStepViewModel != null) addPetStepViewModel.setPetName(message);
                break;
            case 10:
                final DialogDeviceNameBinding deviceNameBinding = ((DialogDeviceNameBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(deviceNameBinding.nameInput);
                final DeviceNameViewModel deviceNameViewModel = deviceNameBinding.mViewModel;
                // Objects.equals accepts a null name, so the first edit over a null name is stored
                // and announced with notifyChange(119); equal text changes nothing.
                if (deviceNameViewModel != null && !Objects.equals(deviceNameViewModel.name, message)) {
                    deviceNameViewModel.name = message;
                    deviceNameViewModel.notifyChange(119);
                }
                break;
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onVideoInit() {
        // Each logging callback reads the tag from the target, which must be an AdBridgeAdapter;
        // the video state itself is not stored.
        MediationApiLog.i(((AdBridgeAdapter) target).tag, "onVideoInit: ");
    }

    @Override
    public void onVideoLoading() {
        MediationApiLog.i(((AdBridgeAdapter) target).tag, "onVideoLoading: ");
    }

    @Override
    public void onVideoReady() {
        MediationApiLog.i(((AdBridgeAdapter) target).tag, "onVideoReady");
    }

    @Override
    public void onVideoStart() {
        MediationApiLog.i(((AdBridgeAdapter) target).tag, "onVideoStart");
    }

    /** @noinspection EmptyMethod*/
    @Override
    public void onVideoPause() {

    }

    /** @noinspection EmptyMethod*/
    @Override
    public void onVideoResume() {

    }

    /** @noinspection EmptyMethod*/
    @Override
    public void onVideoCompleted() {

    }

    /** @noinspection EmptyMethod*/
    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoLoaded(int duration) {
        // The duration argument is not logged, only the event name.
        MediationApiLog.i(((AdBridgeAdapter) target).tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoClicked() {
        MediationApiLog.i(((AdBridgeAdapter) target).tag, "onVideoClicked");
    }

    @Override
    public void onVideoStop() {
        MediationApiLog.i(((AdBridgeAdapter) target).tag, "onVideoStop");
    }
}
