/*
 * Implements six callback interfaces in one object, whose behaviour depends on the Object target
 * and the int type given at construction. Each interface method casts the target to the one class
 * it expects, so only the methods matching that target may be called. The stream callbacks forward
 * to the main handler of a PostsItemModel or an AiChatViewModel. The barcode getters read a
 * BarcodeData. onChange copies edited text into a view model for two-way data binding. The ad
 * video callbacks report through an InterstitialAdLoader, and accept sends a RemoteRequest over a
 * binder.
 */
package post.ui;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.util.SparseArray;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.garlador.client.databinding.ActivityLoseEditBinding;
import com.garlador.client.databinding.ActivityLoseEditBindingImpl;
import com.garlador.client.databinding.ActivityTagActivationCodeBinding;
import com.garlador.client.databinding.ActivityTagActivationCodeBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBinding;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingDeRDEImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRTWImpl;
import com.garlador.client.ui.aiChat.AiChatViewModel;
import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.lose.LoseEditViewModel;
import com.garlador.client.ui.pet.PetQRCodeActivity;
import com.garlador.client.ui.post.PostsItemModel;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.tencent.mapsdk.internal.FollowUpTask;

import java.util.ArrayList;

import ads.AdErrorWrapper;
import ads.InterstitialAdLoader;
import app.analytics.AdLog;
import app.analytics.BarcodeData;
import app.network3.ResultCallback;
import app.scan.BarcodeResult;
import permission.ActionCallback;
import chat.ChatArgTask;
import ipc.proxy.ParcelWriter;
import ipc.proxy.ServiceProxy;
import remote.RemoteApi;
import remote.RemoteClient;
import remote.RemoteRequest;
import remote.TaskCallback;
import errors.ErrorHandler;

public final class DispatchingListener implements ResultCallback, UnifiedInterstitialMediaListener, InverseBindingListener, BarcodeResult, com.google.android.gms.common.api.internal.RemoteCall, ActionCallback {
    /**
     * Type numbers are read separately by each method: onNext, onComplete and onError test only
     * for 0, while onChange tests for 2, 3 and 7, so the same number can pick different branches
     * in different methods.
     */
    public final int type;
    /**
     * Kept as Object and cast on use; a target of the wrong class fails with ClassCastException at
     * the first cast in the called method.
     */
    public final Object target;

    public DispatchingListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object obj, Object completionSource) {
        RemoteClient client = (RemoteClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        TaskCallback callback = new TaskCallback(taskCompletionSource, 1);
        ServiceProxy serviceProxy = client.getService();
        RemoteRequest request = (RemoteRequest) this.target;
        Parcel parcel = Parcel.obtain();
        // The interface token must come first because the receiving Binder checks it before it
        // reads anything else.
        parcel.writeInterfaceToken(serviceProxy.descriptor);
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, request);
        parcel.writeStrongBinder(null);
        serviceProxy.transactAndRecycle(parcel, 2);
    }

    @Override // app.scan.BarcodeResult
    public Rect getBounds() {
        Point[] pointArr = ((BarcodeData) this.target).cornerPoints;
        if (pointArr == null) {
            return null;
        }
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (int i5 = 0; i5 < pointArr.length; i5++) {
            Point point = pointArr[i5];
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
        }
        return new Rect(left, top, right, bottom);
    }

    @Override // callback.ActionCallback
    public void onGranted(ArrayList arrayList) {
        ((PetQRCodeActivity) this.target).saveQrToGallery();
    }

    @Override // app.network3.ResultCallback
    public void onNext(String str) {
        switch (this.type) {
            case 0:
                ((PostsItemModel) this.target).mainHandler.post(new TaskRunnable2(4, this, str));
                return;
            default:
                ((AiChatViewModel) this.target).mainHandler.post(new ChatArgTask(2, this, str));
                return;
        }
    }

    @Override // app.scan.BarcodeResult
    public int getFormat() {
        return ((BarcodeData) this.target).format;
    }

    @Override // app.scan.BarcodeResult
    public String getText() {
        return ((BarcodeData) this.target).rawValue;
    }

    @Override // app.scan.BarcodeResult
    public int getType() {
        return ((BarcodeData) this.target).valueType;
    }

    @Override // callback.ActionCallback
    public void onDenied(ArrayList arrayList, ArrayList arrayList2) {
    }

    @Override // app.scan.BarcodeResult
    public Point[] getCornerPoints() {
        return ((BarcodeData) this.target).cornerPoints;
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        switch (this.type) {
            case 2:
                ActivityRegisterBinding activityRegisterBinding = (ActivityRegisterBindingDeRDEImpl) this.target;
                String textString = TextViewBindingAdapter.getTextString(activityRegisterBinding.inputField);
                RegisterViewModel registerViewModel = activityRegisterBinding.viewModel;
                if (registerViewModel != null) {
                    registerViewModel.setPassword(textString);
                    return;
                }
                return;
            case 3:
                ActivityRegisterBindingZhRTWImpl activityRegisterBinding2 = (ActivityRegisterBindingZhRTWImpl) this.target;
                String textString2 = TextViewBindingAdapter.getTextString(activityRegisterBinding2.passwordInput);
                RegisterViewModel registerViewModel2 = activityRegisterBinding2.viewModel;
                if (registerViewModel2 != null) {
                    registerViewModel2.setEmail(textString2);
                    return;
                }
                return;
            case 7:
                ActivityLoseEditBinding activityLoseEditBinding = (ActivityLoseEditBindingImpl) this.target;
                String textString3 = TextViewBindingAdapter.getTextString(activityLoseEditBinding.remarkEdit);
                LoseEditViewModel loseEditViewModel = activityLoseEditBinding.mViewModel;
                // Blank or whitespace-only text leaves rewards unchanged. Other text is parsed,
                // and rewards is stored and notifyChange(335) fires only when the number differs
                // from the current value. Example: with rewards 50, text "50" does nothing, while
                // "60" stores 60 and notifies.
                if (loseEditViewModel != null && loseEditViewModel.data != null && !textString3.trim().isEmpty()) {
                    try {
                        int parseInt = Integer.parseInt(textString3);
                        if (loseEditViewModel.data.getRewards() == null || parseInt != loseEditViewModel.data.getRewards().intValue()) {
                            loseEditViewModel.data.setRewards(parseInt);
                            loseEditViewModel.notifyChange(335);
                            return;
                        }
                        return;
                    } catch (NumberFormatException unused) {
                        loseEditViewModel.data.setRewards(null);
                        loseEditViewModel.notifyChange(335);
                        return;
                    }
                }
                return;
            default:
                ActivityTagActivationCodeBinding activityTagActivationCodeBinding = (ActivityTagActivationCodeBindingImpl) this.target;
                String textString4 = TextViewBindingAdapter.getTextString(activityTagActivationCodeBinding.nameInput);
                TagActivationCodeViewModel tagActivationCodeViewModel = activityTagActivationCodeBinding.mViewModel;
                // codeDigit3 must be non-null because equals is called on it. When the text is
                // unchanged nothing happens, which avoids redundant notifications and submit-state
                // updates as the binding echoes values back.
                if (tagActivationCodeViewModel != null && !tagActivationCodeViewModel.codeDigit3.equals(textString4)) {
                    tagActivationCodeViewModel.codeDigit3 = textString4;
                    tagActivationCodeViewModel.notifyChange(74);
                    tagActivationCodeViewModel.updateSubmitState();
                    return;
                }
                return;
        }
    }

    @Override // app.network3.ResultCallback
    public void onComplete() {
        switch (this.type) {
            case 0:
                ((PostsItemModel) this.target).mainHandler.post(new TaskRunnable(this, 6));
                return;
            default:
                ((AiChatViewModel) this.target).mainHandler.post(new FollowUpTask(this, 22));
                return;
        }
    }

    @Override // app.network3.ResultCallback
    public void onError(Throwable th) {
        switch (this.type) {
            case 0:
                ((PostsItemModel) this.target).mainHandler.post(new TaskRunnable2(3, this, th));
                return;
            default:
                ((AiChatViewModel) this.target).mainHandler.post(new ChatArgTask(1, this, th));
                return;
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoComplete() {
        AdLog.log("onVideoComplete");
        InterstitialAdLoader adLoader = (InterstitialAdLoader) this.target;
        if (adLoader.callback != null) {
            SparseArray array = new SparseArray<>();
            ErrorHandler.putEvent(60005, array, -99999987, -99999985, Void.class);
            adLoader.callback.apply(array);
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoError(AdError adError) {
        // Builds the error event directly. The two negative keys hold the code 60010 and
        // Void.class, and the SDK error wrapped in AdErrorWrapper goes under 50006. Without a
        // callback the error is only logged.
        AdLog.log("onVideoError adError = " + adError);
        InterstitialAdLoader adLoader = (InterstitialAdLoader) this.target;
        if (adLoader.callback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(adError));
            adLoader.callback.apply(array);
        }
    }

    /**
     * These remaining video callbacks do nothing; only completion and error reach the loader's
     * callback.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoInit() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoLoading() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoPageClose() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoPageOpen() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoPause() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoReady(long j) {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public void onVideoStart() {
    }

    /**
     * Constructor for the remote-call path: type is set to 5 and target becomes the RemoteRequest
     * that accept writes into the parcel.
     */
    public DispatchingListener(RemoteApi api, RemoteRequest request) {
        this.type = 5;
        this.target = request;
    }
}
