/*
 * One object serves as a date-change, inverse-binding, permission-action and interstitial-video
 * listener, and the int type chosen at construction picks the branch in onConfirm, onCancel and
 * onChange. Each callback casts the shared target to the class it expects, so a listener only
 * works for the callbacks that match how its target was supplied. Inverse-binding branches read a
 * widget's current value and push it into the bound view model. The video callbacks forward
 * completion and error events to the wrapped ad bridge. getInstance keeps one shared type-0
 * instance.
 */
package binding2;

import permission.ActionCallback;
import permission.PermissionRequest;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.DateChangeListener;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.PetFeatureSettings;
import com.garlador.client.databinding.ActivityGroomingDetailBinding;
import com.garlador.client.databinding.ActivityGroomingDetailBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoSettingBindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep2Binding;
import com.garlador.client.databinding.FragmentAddPetStep2BindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBinding;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhImpl;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBinding;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBindingImpl;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.login.VerifyCodeViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.pet.PetInfoSettingViewModel;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import errors.ErrorHandler;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import ad.async.GdtAdWrapper;

import api.aldevex.AldeVexApi;

import app.network3.ApiServices;

import app.ui.listeners.ListenerAdapter;

import task.PendingTask;

// The type selects which of the callback behaviours applies
public final class MultiListener implements
        DateChangeListener, InverseBindingListener, ActionCallback,
        UnifiedInterstitialMediaListener {

    /**
     * Created lazily by getInstance() with type 0, which takes the constructor's default branch
     * and so holds a AldeVexApi service as target.
     */
    public static MultiListener sInstance;

    /**
     * Branch selector read by onConfirm, onCancel and onChange. The values handled explicitly are
     * 2, 3, 4, 5, 6, 11 and 12, and every other value falls to each switch's default branch.
     */
    public final int type;
    /**
     * Each callback casts this to a different class, such as PendingTask, View, ScanActivity, a
     * binding or GdtAdWrapper, so a pairing of type and callback that does not match throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores a caller-supplied target as is, unlike MultiListener(int), which builds its own
     * target from the type.
     */
    public MultiListener(@NonNull Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static MultiListener getInstance() {
        if (sInstance == null) {
            synchronized (MultiListener.class) {
                if (sInstance == null) {
                    sInstance = new MultiListener(0);
                }
            }
        }
        return sInstance;
    }

    private void doNothing() {
    }

    /**
     * Runs the pending task's action only when the count of results equals the count of its items.
     * For example, 2 results for 2 items runs it, while 1 result for 2 items does nothing.
     */
    @Override
    public void onGranted(ArrayList results) {
        int size = results.size();
        PendingTask task = (PendingTask) this.target;
        if (size == ((ArrayList) task.items).size()) {
            ((Runnable) task.action).run();
        }
    }

    /**
     * Type 2 opens the add-pet screen for a result using the target view. Any other type asks for
     * the CAMERA permission.
     */
    @Override
    public void onConfirm() {

        switch (this.type) {
            case 2:
                AddPetActivity.openForResult((View) target);
                break;
            default:
                PermissionRequest request = PermissionRequest.permission("CAMERA");
                // The callback is attached before request() runs, and the adapter receives this
                // listener together with its own type 8.
                request.callback = new ListenerAdapter(this, 8);
                request.request();

        }
    }

    /**
     * Denials are ignored for every type.
     */
    @Override
    public void onDenied(ArrayList oldItems, ArrayList newItems) {
    }

    /**
     * Type 2 ignores the cancel. Any other type finishes the target, which must be a ScanActivity.
     */
    @Override
    public void onCancel() {
        switch (this.type) {
            case 2:
                break;
            default:
                ((ScanActivity) target).finish();
        }
    }

    /**
     * Each case acts as a two-way binding listener: it reads the widget's current value and writes
     * it to the view model. It does this only when a view model is bound, so nothing happens when
     * none is.
     */
    @Override
    public void onChange() {
        String value, currentValue;
        switch (this.type) {
            case 3: {
                ActivityLoginBinding binding = (ActivityLoginBindingZhImpl) this.target;
                value = TextViewBindingAdapter.getTextString(binding.passwordInput);
                LoginViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.setPassword(value);
                }
                break;
            }
            case 4: {
                ActivityRegisterBindingZhImpl binding = (ActivityRegisterBindingZhImpl) this.target;
                value = TextViewBindingAdapter.getTextString(binding.inputField);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setNickName(value);
                }
                break;
            }
            case 5: {
                // Unlike cases 3, 4, 6 and 11, this case compares values first and calls
                // notifyPropertyChanged only when the code actually changed, so an unchanged edit
                // sends no notification.
                ActivityVerifyCodeBinding binding = (ActivityVerifyCodeBindingImpl) this.target;
                value = TextViewBindingAdapter.getTextString(binding.codeInput3);
                VerifyCodeViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    currentValue = viewModel.requestId;
                    if (!currentValue.equals(value)) {
                        viewModel.requestId = value;
                        viewModel.notifyPropertyChanged(74);
                    }
                }
                break;
            }
            case 6: {
                ActivityGiftAddressBinding binding =
                        (ActivityGiftAddressBindingZhImpl) this.target;
                value = TextViewBindingAdapter.getTextString(binding.cityInput);
                GiftAddressViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.updateCity(value);
                }
                break;
            }
            case 11: {
                ActivityGroomingDetailBinding binding =
                        (ActivityGroomingDetailBindingImpl) this.target;
                value = TextViewBindingAdapter.getTextString(binding.weightInput);
                NotesDetailViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setDescription(value);
                }
                break;
            }
            // The settings are copied before enableHealth is changed and the copy is saved, so the
            // object the view model already holds is left unmodified. Null settings skip the
            // update.
            case 12: {
                ActivityPetInfoSettingBindingImpl binding =
                        (ActivityPetInfoSettingBindingImpl) this.target;
                boolean checked = binding.mboundView1.isChecked();
                PetInfoSettingViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    Boolean value2 = checked;
                    PetFeatureSettings feature = viewModel.settings;
                    if (feature != null && feature.enableHealth != value2) {
                        feature = feature.copy();
                        feature.enableHealth = value2;
                        viewModel.saveSettings(feature);
                    }
                }
                break;
            }
            // Covers every type not listed above, including 0, 1 and 2, and always treats the
            // target as the add-pet step-2 binding. It notifies only when the neutered flag
            // differs from the checkbox.
            default: {
                FragmentAddPetStep2Binding binding =
                        (FragmentAddPetStep2BindingImpl) this.target;
                boolean value2 = binding.neutered.isChecked();
                AddPetStepViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    boolean currentValue2 = viewModel.isNeutered;
                    if (currentValue2 != value2) {
                        viewModel.isNeutered = value2;
                        viewModel.notifyPropertyChanged(5);
                    }
                }
            }
        }
    }

    @Override
    public void onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        final MediationBaseAdBridge bridge = (GdtAdWrapper) this.target;

        // Without a listener on the bridge the event is dropped after logging.
        if (bridge.mGMAd != null) {
            SparseArray<Object> extra = new SparseArray<>();
            ErrorHandler.putEvent(1026, extra, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(extra);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
        final MediationBaseAdBridge bridge = (GdtAdWrapper) this.target;
        // Both a bridge listener and a non-null error are required. The error message and code are
        // put into the same SparseArray as the event entry, so the listener receives them in one
        // apply call.
        if (bridge.mGMAd != null && adError != null) {
            SparseArray<Object> extra = new SparseArray<>();
            ErrorHandler.putEvent(1021, extra, -99999987, -99999985, Void.class);
            extra.put(8015, adError.getErrorMsg());
            extra.put(8014, adError.getErrorCode());
            bridge.mGMAd.apply(extra);
        }
    }

    /**
     * GDT ad
     */
    @Override
    public void onVideoInit() {

    }

    /**
     * This and the remaining playback callbacks below are no-ops for every type.
     */
    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {

    }

    /**
     * Type 1 gets a CountDownLatch of count 1. Every other type, including the 0 used by
     * getInstance(), gets a AldeVexApi created from the quick service.
     */
    public MultiListener(int type) {
        // target is final, so each branch must assign it exactly once. The break keeps case 1 from
        // falling into the default branch. A latch of count 1 is released by a single countDown.
        this.type = type;
        switch (type) {
            case 1:
                this.target = new CountDownLatch(1);
                break;
            default:
                this.target = ApiServices.getQuickService()
                        .create(AldeVexApi.class);
        }
    }

}
