/*
 * One class serves many unrelated callbacks: it implements several listener interfaces and picks
 * its behaviour from the kind code and the untyped target given at construction. Each callback
 * casts target to the type it expects, so a mismatched kind and target fails with
 * ClassCastException when the callback runs, not at construction. onChange copies a bound widget's
 * current value into its view model. onGranted and onDenied handle permission results, and the ad
 * callbacks forward events and results to a GdtAdWrapper. accept sends TelemetryData to a remote
 * service, and getInstance lazily builds one shared kind-0 instance.
 */
package app.ui.listeners;

import permission.ActionCallback;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import android.hardware.camera2.CameraAccessException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Size;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.DateChangeListener;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.databinding.ActivityGroomingDetailBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoBindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep2BindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhImpl;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBindingImpl;
import com.garlador.client.post.databinding.DialogPostsCommentInputBindingImpl;
import com.garlador.client.ui.camera.CameraPreview;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.login.VerifyCodeViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import errors.ErrorHandler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.async.GdtAdWrapper;

import com.google.android.gms.common.internal.TelemetryData;

import binding2.MultiListener;

import ipc.proxy.ParcelWriter;
import ipc.proxy.ServiceProxy;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import telemetry.TelemetryService;
import telemetry.TelemetryServiceClient;

/**
 * 监听器适配器
 */
public final class ListenerAdapter implements
        RemoteCall,
        DateChangeListener,
        UnifiedInterstitialADListener, InverseBindingListener, ActionCallback {

    /**
     * The object the callbacks act on; its real type depends on kind, for example a CameraPreview
     * for kind 2 or a data-binding class for kinds 3 to 6 and 10 to 12.
     */
    public final Object target;
    /**
     * Selects the branch in onGranted, onChange and onDenied; the ad callbacks, onConfirm and
     * accept ignore it and cast target directly.
     */
    public final int kind;

    /**
     * Kind 0 with a new AtomicBoolean set to false; getInstance creates its shared instance this
     * way.
     */
    public ListenerAdapter() {
        this.kind = 0;
        this.target = new AtomicBoolean(false);
    }

    /**
     * The identifier is not stored; only the algorithm is kept, under kind 7.
     */
    public ListenerAdapter(ASN1ObjectIdentifier identifier, AlgorithmIdentifier algorithm) {
        this.kind = 7;
        this.target = algorithm;
    }

    public ListenerAdapter(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Double-checked locking: the unlocked read avoids synchronizing once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static ListenerAdapter getInstance() {
        if (instance == null) {
            synchronized (ListenerAdapter.class) {
                if (instance == null) {
                    instance = new ListenerAdapter();
                }
            }
        }
        return instance;
    }

    private void ignoreResults(ArrayList list, ArrayList list2) {
    }

    @Override
    public void onGranted(ArrayList arrayList) {
        Object obj = this.target;
        switch (this.kind) {
            // Camera branch: builds a new SurfaceView, binds its holder as the preview surface,
            // then resizes the preview to the chosen output size, in that order.
            case 2:
                CameraPreview cameraPreview = (CameraPreview) obj;
                try {
                    cameraPreview.surfaceView = new SurfaceView(cameraPreview.context);
                    cameraPreview.camera.setPreviewSurface(cameraPreview.surfaceView.getHolder());

                    // The size is picked for SurfaceHolder output from the view's current width
                    // and height and the front or back camera choice.
                    Size size = cameraPreview.camera.chooseOutputSize(cameraPreview.useFrontCamera,
                            cameraPreview.getWidth(), cameraPreview.getHeight(), SurfaceHolder.class);
                    cameraPreview.adjustPreviewSize(size.getWidth(), size.getHeight());
                } catch (CameraAccessException e) {
                    // onGranted declares no checked exceptions, so CameraAccessException is
                    // rethrown wrapped in an unchecked exception.
                    throw new RuntimeException(e);
                }
                break;
            // Every kind other than 2 expects a MultiListener whose target is a ScanActivity, and
            // starts scanning there.
            default:
                int i = ScanActivity.defaultIndex;
                ((ScanActivity) ((MultiListener) obj).target).startScan();
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // Ignores kind: target must be a View, which is handed to AddPetActivity.openForResult.
        AddPetActivity.openForResult((View) this.target);
    }

    @Override
    public void onADClicked() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onADClicked");
        GdtAdWrapper loader = (GdtAdWrapper) this.target;
        // Builds an event SparseArray through ErrorHandler.putEvent with code 1009 and passes it
        // to mGMAd; nothing is sent while mGMAd is null.
        if (loader.mGMAd != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorHandler.putEvent(1009, sparseArray, -99999987, -99999985, Void.class);
            loader.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADClosed() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onADClosed");
        GdtAdWrapper loader = (GdtAdWrapper) this.target;
        // Same path as onADClicked, but with event code 1014.
        if (loader.mGMAd != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorHandler.putEvent(1014, sparseArray, -99999987, -99999985, Void.class);
            loader.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADExposure() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onADExposure");
        GdtAdWrapper loader = (GdtAdWrapper) this.target;
        // Same path as onADClicked, but with event code 1008.
        if (loader.mGMAd != null) {
            SparseArray sparseArray = new SparseArray();
            ErrorHandler.putEvent(1008, sparseArray, -99999987, -99999985, Void.class);
            loader.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onADReceive");
        GdtAdWrapper loader = (GdtAdWrapper) this.target;
        if (loader.loaderFunction.isClientBidding()) {
            // With client bidding, the ad's eCPM becomes the cpm, and -1 is mapped to 0.0; for
            // example 250 gives 250.0 and -1 gives 0.0.
            loader.setCpm(loader.interstitialAd.getECPM() != -1 ? (double) loader.interstitialAd.getECPM() : 0.0d);
            MediationApiLog.i("TMe", "GdtFullVideoLoader GDT_clientBidding FullVideo 返回的 cpm价格：" + loader.interstitialAd.getECPM());
        } else if (loader.loaderFunction.isMultiBidding()) {
            loader.setLevelTag(loader.interstitialAd.getECPMLevel());
            MediationApiLog.i("TMe", "GdtFullVideoLoader GDT_多阶底价 FullVideo 返回的价格标签：" + loader.interstitialAd.getECPMLevel());
        }
        // Pattern type 2 sets image mode 5 and attaches the media and reward listeners before
        // success is reported.
        if (loader.interstitialAd.getAdPatternType() == 2) {
            loader.setImageMode(5);
            loader.interstitialAd.setMediaListener(loader.mediaListener);
            loader.interstitialAd.setRewardListener(loader.rewardListener);
        }
        // Success is always reported last, after pricing and listener setup.
        loader.loaderFunction.notifyAdSuccess(loader, loader.mGMAd);
    }

    @Override
    public void onChange() {
        // Each kind reads one bound widget and writes its value into that binding's view model; a
        // null view model makes the change a no-op.
        switch (this.kind) {
            case 3:
                ActivityLoginBindingZhImpl viewDataBinding = (ActivityLoginBindingZhImpl) this.target;
                boolean checked = viewDataBinding.rememberCheckBox.isChecked();
                LoginViewModel loginViewModel = viewDataBinding.mViewModel;
                // Only a real change updates passwordRequired, revalidates the input and notifies
                // property 15, so repeated events with the same value cause no notifications.
                if (loginViewModel != null &&
                        loginViewModel.passwordRequired != checked) {
                    loginViewModel.passwordRequired = checked;
                    loginViewModel.validateInput();
                    loginViewModel.notifyChange(15);
                }
                break;
            case 4:
                ActivityRegisterBindingZhImpl activityRegisterBindingZhImpl = (ActivityRegisterBindingZhImpl) this.target;
                boolean checked2 = activityRegisterBindingZhImpl.agreeCheckBox.isChecked();
                RegisterViewModel registerViewModel = activityRegisterBindingZhImpl.viewModel;
                if (registerViewModel != null) {
                    // The checkbox state goes to the setter with no equality check here.
                    registerViewModel.setSubscription(checked2);
                    break;
                }
                break;
            case 5:
                ActivityVerifyCodeBindingImpl activityVerifyCodeBindingImpl = (ActivityVerifyCodeBindingImpl) this.target;
                String textString = TextViewBindingAdapter.getTextString(activityVerifyCodeBindingImpl.codeInput2);
                VerifyCodeViewModel verifyCodeViewModel = activityVerifyCodeBindingImpl.mViewModel;
                if (verifyCodeViewModel != null &&
                        !verifyCodeViewModel.tempToken.equals(textString)) {
                    verifyCodeViewModel.tempToken = textString;
                    verifyCodeViewModel.notifyChange(73);
                    break;
                }
                break;
            case 6:
                ActivityGiftAddressBindingZhImpl activityGiftAddressBindingZhImpl = (ActivityGiftAddressBindingZhImpl) this.target;
                String textString2 = TextViewBindingAdapter.getTextString(activityGiftAddressBindingZhImpl.address2Input);
                GiftAddressViewModel giftAddressViewModel = activityGiftAddressBindingZhImpl.viewModel;
                if (giftAddressViewModel != null &&
                        !textString2.equals(giftAddressViewModel.address.address2)) {
                    giftAddressViewModel.address.address2 = textString2;
                    giftAddressViewModel.notifyChange(8);
                    break;
                }
                break;
            case 10:
                DialogPostsCommentInputBindingImpl dialogPostsCommentInputBindingImpl = (DialogPostsCommentInputBindingImpl) this.target;
                String textString3 = TextViewBindingAdapter.getTextString(dialogPostsCommentInputBindingImpl.inputEditText);
                PostCommentsViewModel postCommentsViewModel = dialogPostsCommentInputBindingImpl.viewModel;
                if (postCommentsViewModel != null &&
                        (postCommentsViewModel.filterText == null || !postCommentsViewModel.filterText.equals(textString3))) {
                    postCommentsViewModel.filterText = textString3;
                    postCommentsViewModel.notifyChange(198);
                    break;
                }
                break;
            case 11:
                ActivityGroomingDetailBindingImpl activityGroomingDetailBindingImpl = (ActivityGroomingDetailBindingImpl) this.target;
                // The pay-date input's text is passed to setLocation.
                String textString4 = TextViewBindingAdapter.getTextString(activityGroomingDetailBindingImpl.payDateInput);
                NotesDetailViewModel abstractNotesViewModel = activityGroomingDetailBindingImpl.viewModel;
                if (abstractNotesViewModel != null) {
                    abstractNotesViewModel.setLocation(textString4);
                    break;
                }
                break;
            case 12:
                ActivityPetInfoBindingImpl activityPetInfoBindingImpl = (ActivityPetInfoBindingImpl) this.target;
                String textString5 = TextViewBindingAdapter.getTextString(activityPetInfoBindingImpl.weightInput);
                AddPetStepViewModel addPetStepViewModel = activityPetInfoBindingImpl.viewModel;
                if (addPetStepViewModel != null) {
                    addPetStepViewModel.setWeightText(textString5);
                    break;
                }
                break;
            // Any kind not listed, for example 13, lands here and expects a
            // FragmentAddPetStep2BindingImpl; like kind 12, it passes the weight text to
            // AddPetStepViewModel.
            default:
                FragmentAddPetStep2BindingImpl fragmentAddPetStep2BindingImpl = (FragmentAddPetStep2BindingImpl) this.target;
                String textString6 = TextViewBindingAdapter.getTextString(fragmentAddPetStep2BindingImpl.weightInput);
                AddPetStepViewModel addPetStepViewModel2 = fragmentAddPetStep2BindingImpl.mViewModel;
                if (addPetStepViewModel2 != null) {
                    addPetStepViewModel2.setWeightText(textString6);
                    break;
                }
                break;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onNoAD");
        GdtAdWrapper loader = (GdtAdWrapper) this.target;
        // The SDK's error code and message are forwarded when present; with no error object, the
        // fixed code 80001 and a fixed "no ad" message are reported instead.
        if (adError != null) {
            loader.loaderFunction.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            loader.loaderFunction.notifyAdFailed(80001, "暂无广告");
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onVideoCached() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoCached");
        GdtAdWrapper loader = (GdtAdWrapper) this.target;
        // The cache notice passes -1 and an empty string along with mGMAd, without checking mGMAd
        // for null.
        loader.loaderFunction.notifyAdCache(loader.mGMAd, -1, "");
    }

    /**
     * Shared instance for getInstance; volatile, so a thread that reads it as non-null also sees
     * its fully constructed fields.
     */
    public static volatile ListenerAdapter instance;

    @Override
    public void accept(Object service, Object resultSource) throws RemoteException {
        TelemetryServiceClient client = (TelemetryServiceClient) service;
        TaskCompletionSource source = (TaskCompletionSource) resultSource;

        ServiceProxy iTelemetryService = (TelemetryService) client.getService();
        Parcel d = Parcel.obtain();
        // The interface descriptor token must come before the payload in the request parcel.
        d.writeInterfaceToken(iTelemetryService.descriptor);
        ParcelWriter.writeParcelable(d, ((TelemetryData) this.target));
        try {
            iTelemetryService.remote.transact(1, d, null, 1);
        } finally {
            // The request parcel is recycled even if transact throws; setResult is then not
            // reached and the exception propagates out of accept.
            d.recycle();
        }
        source.setResult(null);
    }

    @Override
    public void onDenied(ArrayList list, ArrayList list2) {
        // Kind 2 ignores a denial; every other kind closes the ScanActivity held by the
        // MultiListener.
        switch (this.kind) {
            case 2:
                break;
            default:
                ((ScanActivity) ((MultiListener) this.target).target).finish();
                break;
        }
    }
}
