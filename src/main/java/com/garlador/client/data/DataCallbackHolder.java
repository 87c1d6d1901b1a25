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

/**
 * Callback whose behaviour is chosen by type. The target must be the class that type's branch
 * casts to, or the call throws ClassCastException.
 */
public final class DataCallbackHolder implements
        DateChangeListener,
        ActivityResultCallback,
        InverseBindingListener,
        NativeADMediaListener // com.qq.e.ads.nativ.NativeADMediaListener

{

    /**
     * Created lazily by getInstance with type 0, so its target is a TaskSignApi client.
     */
    public static volatile DataCallbackHolder instance;

    public final int type;

    public Object target;

    /**
     * Use this when the caller supplies the target. Its class has to match what the handler for
     * this type casts to.
     */
    public DataCallbackHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 8 leaves target null. Every other type builds a TaskSignApi client as the target.
     */
    public DataCallbackHolder(int type) {
        this.type = type;
        switch (type) {
            case 8:
                return;
            default:
                target = (TaskSignApi) ApiServices.getQuickService().create(TaskSignApi.class);
                return;
        }
    }

    /**
     * Returns the shared type-0 holder, which is the one fetchByType expects.
     */
    public static DataCallbackHolder getInstance() {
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
        // Needs target to be a TaskSignApi, so it only works on holders from the int constructor
        // with a type other than 8. The parameter type is sent in the request and is separate from
        // this.type.
        final JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("type", type);

        // Both subscribe and observe run on the io scheduler, so the mapper and any subscriber run
        // off the main thread. Callers that touch views must switch schedulers themselves.
        final Single responseSingle = ((TaskSignApi) target).signToday(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

        // The mapper receives the requested type, not this.type.
        return responseSingle
                .flatMap(new ResponseToSingleMapper(type, 0));
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onDateChanged() {
        // Type 1 finishes the ReminderDetailActivity target. Any other type expects a
        // BackPressCallback whose own target is an CalleRixResultFragment.
        switch (type) {
            case 1:
                int defaultValue = ReminderDetailActivity.DEFAULT_VALUE;
                ((ReminderDetailActivity) target).finishWithResult();
                break;
            default:
                // With inclusive false, navigation_home stays on the stack and only the
                // destinations above it are popped.
                Navigation.findNavController(((CalleRixResultFragment) ((BackPressCallback) target).target).requireActivity(), R.id.main)
                        .popBackStack(R.id.navigation_home, false);
                break;
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onClockTick() {
        final int type = this.type;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onActivityResult(Object result) {
        // The result must be a List. An empty selection starts nothing.
        final List media = (List) result;
        if (media.isEmpty()) return;

        // The CameraActivity target is both the Intent's context and the activity that launches
        // it.
        final Intent intent = new Intent(((CameraActivity) this.target), ImageUpdateActivity.class);
        // The cast needs the list to really be an ArrayList, and its items must be Parcelable for
        // the extra.
        intent.putParcelableArrayListExtra("images", (ArrayList) media);
        (((CameraActivity) this.target)).startActivity(intent);
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    // Two-way binding: pushes the edited value back into the bound view model.
    @Override
    public void onChange() {
        final String message;
        // One binding class per type: 3, 4, 5, 6, 10, 11 and 12. Every other type goes to the
        // AddPetStep1 branch.
        switch (this.type) {
            case 3:
                final ActivityLoginBindingZhImpl binding1 = ((ActivityLoginBindingZhImpl) this.target);
                message = TextViewBindingAdapter.getTextString(binding1.accountInput);
                final LoginViewModel viewModel1 = binding1.mViewModel;
                if (viewModel1 != null) viewModel1.setEmail(message);
                break;
            case 4:
                final ActivityRegisterBinding binding2 = ((ActivityRegisterBindingKoRKRImpl) this.target);
                message = TextViewBindingAdapter.getTextString(binding2.inputField);
                final RegisterViewModel viewModel2 = binding2.viewModel;
                if (viewModel2 != null) viewModel2.setPassword(message);
                break;
            case 5:
                final ActivityVerifyCodeBinding binding3 = ((ActivityVerifyCodeBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(binding3.codeInput1);
                final VerifyCodeViewModel viewModel3 = binding3.mViewModel;
                // smsCode must not be null here. The write and notify happen only when the text
                // differs, so echoing the same value back raises no extra change event.
                if (viewModel3 != null && !viewModel3.smsCode.equals(message)) {
                    viewModel3.smsCode = message;
                    viewModel3.notifyChange(72);
                }
                break;
            case 6:
                final ActivityGiftAddressBinding binding4 = ((ActivityGiftAddressBindingZhImpl) this.target);
                message = TextViewBindingAdapter.getTextString(binding4.zipInput);
                final GiftAddressViewModel viewModel4 = binding4.viewModel;
                if (viewModel4 != null) viewModel4.updateZip(message);
                break;
            // default sits among the cases, but Java still matches every case label first. It only
            // takes types not listed, and its break stops fall-through into case 11.
            default:
                final AddPetStepViewModel viewModel = ((FragmentAddPetStep1BindingImpl) this.target).mViewModel;
                message = TextViewBindingAdapter.getTextString(((FragmentAddPetStep1BindingImpl) this.target).etPetNotes);
                if (viewModel != null) viewModel.setPetName(message);
                break;
            case 11:
                final ActivityGroomingDetailBinding binding5 = ((ActivityGroomingDetailBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(binding5.nameInput);
                final NotesDetailViewModel viewModel5 = binding5.viewModel;
                // Returning here has the same effect as break, because nothing follows the switch.
                if (viewModel5 == null) return;
                // Unchanged text is ignored, so the brand is not rewritten or re-notified.
                if (message.equals(viewModel5.note.getBrand())) return;
                viewModel5.note.setBrand(message);
                viewModel5.notifyChange(40);
                break;
            case 12:
                final ActivityPetInfoBinding binding6 = ((ActivityPetInfoBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(binding6.nameInput);
                final AddPetStepViewModel viewModel6 = binding6.viewModel;
                if (viewModel6 != null) viewModel6.setPetName(message);
                break;
            case 10:
                final DialogDeviceNameBinding binding7 = ((DialogDeviceNameBindingImpl) this.target);
                message = TextViewBindingAdapter.getTextString(binding7.nameInput);
                final DeviceNameViewModel viewModel7 = binding7.mViewModel;
                // Objects.equals allows a null name; the first edit then stores the text.
                if (viewModel7 != null && !Objects.equals(viewModel7.name, message)) {
                    viewModel7.name = message;
                    viewModel7.notifyChange(119);
                }
                break;
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onVideoInit() {
        // These ad callbacks only log. The target must be an AdBridgeAdapter, whose tag labels the
        // lines.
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
