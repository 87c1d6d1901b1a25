/*
 * One class that fills many callback roles. Each instance keeps a target object, and each method
 * casts target to the one type that method needs: CommunityApi for the two request builders,
 * ByteBuffer for the byte reads, TarotResultViewModel for the stream callbacks, a binding class
 * picked by kind for onChange, DeviceManager for scan results, an activity for onGranted and
 * onConfirm, the ad bridge for onReward and a Map for putCacheInfo. A method called on an instance
 * whose target has another type throws ClassCastException. The int constructor and getInstance set
 * target to a CommunityApi service, and the ByteBuffer constructor sets up the reader role.
 */
package moments;

import reader.EndOfDataException;
import reader.KeyValueStore;

import permission.ActionCallback;

import android.util.Size;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import anet.channel.util.StringUtils;

import app.ble.BleManager;
import app.ble.ScanListener;
import app.ble.ScannedDevice;
import app.network.api.CommunityApi;
import app.network3.ApiServices;
import app.network3.ResultCallback;
import app.reactive.ResponseMapper;
import app.repository.StringValue;
import app.session2.DeviceHolder;
import app.session2.DeviceManager;
import app.util3.DateChangeListener;

import camera.UriPathResolver;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.PetFeatureSettings;
import com.garlador.client.databinding.ActivityGroomingDetailBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoSettingBindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep4BindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhRHKImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhImpl;
import com.garlador.client.login.shanyan.databinding.ActivityVerifyCodeBindingImpl;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.login.VerifyCodeViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.pet.PetInfoSettingViewModel;
import com.garlador.client.ui.tarot.TarotDispatchRunnable;
import com.garlador.client.ui.tarot.TarotResultViewModel;
import com.qq.e.comm.listeners.ADRewardListener;


import adutil.ErrorHandler;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Map;

import stats.TransferStats;

public final class ObjectAdapter implements ActionCallback, DateChangeListener, InverseBindingListener, KeyValueStore, ResultCallback, ScanListener, ADRewardListener {
    /**
     * The field is volatile for the double-checked locking in getInstance. Without it, another
     * thread could see the reference before the object is fully built.
     */
    public static volatile ObjectAdapter instance;
    public Object target;
    /**
     * kind chooses the onChange branch, and in the int constructor it decides whether a service is
     * created. The ByteBuffer constructor always sets it to 7.
     */
    public final int kind;

    /**
     * Used for the roles other than the service and the buffer. The caller must pass a target
     * whose type matches the methods the instance will be used for.
     */
    public ObjectAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The instance is created lazily with kind 0, which falls to the default branch of the int
     * constructor, so the shared instance's target is a CommunityApi service. The second null
     * check inside the lock stops two threads that both saw null from creating two instances.
     */
    public static ObjectAdapter getInstance() {
        if (instance == null) {
            synchronized (ObjectAdapter.class) {
                if (instance == null) {
                    instance = new ObjectAdapter(0);
                }
            }
        }
        return instance;
    }

    /**
     * Builds {"moreData": cycle, "size": num, "petIds": [retailerId]}, and "moreData" is left out
     * when cycle is null. For example, cycle null, num 20 and retailerId 5 give
     * {"size":20,"petIds":[5]}. No scheduler is set here, so the caller decides which thread runs
     * the request.
     */
    public final Single fetchPetsByIds(String cycle, int num, Long retailerId) {
        JsonObject jsonObject = new JsonObject();
        if (cycle != null) {
            jsonObject.addProperty("moreData", cycle);
        }
        jsonObject.addProperty("size", Integer.valueOf(num));
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(retailerId);
        jsonObject.add("petIds", jsonArray);
        return ((CommunityApi) this.target).getCommunityList(jsonObject);
    }

    @Override
    public int read(int length, byte[] bytes) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bytes, 0, min);
        return min;
    }

    @Override
    public short readUnsignedByte() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public int readUnsignedShort() throws EndOfDataException {
        // Java evaluates the left operand first, so the first byte read is the high byte, giving a
        // big-endian result. For example, bytes 0x01 then 0x02 give 258. If only one byte remains,
        // that byte is used up before the second read throws.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public long skip(long n) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int min = (int) Math.min(byteBuffer.remaining(), n);
        byteBuffer.position(byteBuffer.position() + min);
        return min;
    }

    /**
     * Width and height come from the image file and "size" from its byte length. The imageSize
     * argument is sent under "timeImage", and both it and "communityId" are left out when null.
     * The body has the form {"petId": ..., "list": [one image entry]}. The request runs and is
     * observed on the io scheduler, then is mapped through ResponseMapper(20).
     */
    public final Single uploadPetImage(String imageName, File petImageFile, Long artifactTypeId, Long petId, Long imageSize) {
        Size dimensions = UriPathResolver.getImageSize(petImageFile.getPath());
        long length = petImageFile.length();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("petId", petId);
        JsonObject imageEntry = new JsonObject();
        imageEntry.addProperty("image", imageName);
        if (artifactTypeId != null) {
            imageEntry.addProperty("communityId", artifactTypeId);
        }
        if (imageSize != null) {
            imageEntry.addProperty("timeImage", imageSize);
        }
        imageEntry.addProperty("size", Long.valueOf(length));
        imageEntry.addProperty("width", Integer.valueOf(dimensions.getWidth()));
        imageEntry.addProperty("height", Integer.valueOf(dimensions.getHeight()));
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(imageEntry);
        jsonObject.add("list", jsonArray);
        return ((CommunityApi) this.target).addCommunityPost(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new ResponseMapper(20));
    }

    /**
     * Requires target to be the GDT adapter's MediationBaseAdBridge. The reward is forwarded only while mGMAd is set;
     * otherwise the event is dropped.
     */
    @Override // com.qq.e.comm.listeners.ADRewardListener
    public final void onReward(Map map) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
        MediationBaseAdBridge adBridge = (MediationBaseAdBridge) this.target;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> rewardData = new SparseArray<>();
            // The callback header is written first. Keys 8017 to 8019 then hold TRUE, the reward
            // amount and the reward name read from the bridge, and the whole array is applied to
            // mGMAd.
            ErrorHandler.putCallbackHeader(1018, rewardData, -99999987, -99999985, Void.class);
            rewardData.put(8017, Boolean.TRUE);
            rewardData.put(8018, adBridge.getRewardAmount());
            rewardData.put(8019, adBridge.getRewardName());
            adBridge.mGMAd.apply(rewardData);
        }
    }

    @Override // stream.ActionCallback
    public final void onError(Throwable error) {
        ((TarotResultViewModel) this.target).fromArchive = true;
        ((TarotResultViewModel) this.target).handler.post(new TarotDispatchRunnable(3, this, error));
    }

    @Override // stream.ActionCallback
    public final void onComplete() {
        ((TarotResultViewModel) this.target).fromArchive = true;
    }

    @Override // stream.ActionCallback
    public final void onNext(String text) {
        // The first chunk switches loadingState off, and later chunks find it already false.
        // postValue can be called from any thread, and so can this callback.
        if (((TarotResultViewModel) this.target).loadingState.getValue().booleanValue()) {
            ((TarotResultViewModel) this.target).loadingState.postValue(Boolean.FALSE);
        }
        // Each chunk is appended while holding the lock on description itself, so a reader that
        // locks the same object sees whole chunks only.
        synchronized (((TarotResultViewModel) this.target).description) {
            ((TarotResultViewModel) this.target).description.append(text);
        }
    }

    // Two-way binding: writes the edited view value back into the bound view model.
    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        // kind picks the binding class. Any kind not listed, including 0, 7 and 10, falls to the
        // default branch and must hold a FragmentAddPetStep4BindingImpl. In each branch, nothing
        // happens when the view model is null.
        switch (this.kind) {
            case 6:
                ActivityGiftAddressBindingZhImpl activityGiftAddressBindingZhImpl = (ActivityGiftAddressBindingZhImpl) this.target;
                // The country text is compared with address.country, not with the view model's
                // country field, so address must be non-null. On a change, both fields are updated
                // before notifyChange(101).
                String textString = TextViewBindingAdapter.getTextString(activityGiftAddressBindingZhImpl.countryInput);
                GiftAddressViewModel giftAddressViewModel = activityGiftAddressBindingZhImpl.viewModel;
                if (giftAddressViewModel != null) {
                    FamilyTree.ShippingAddress shippingAddress = giftAddressViewModel.address;
                    if (!textString.equals(shippingAddress.country)) {
                        StringValue stringValue = new StringValue(textString);
                        giftAddressViewModel.country = stringValue;
                        shippingAddress.country = textString;
                        giftAddressViewModel.notifyChange(101);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ActivityGroomingDetailBindingImpl activityGroomingDetailBindingImpl = (ActivityGroomingDetailBindingImpl) this.target;
                String textString2 = TextViewBindingAdapter.getTextString(activityGroomingDetailBindingImpl.temperatureInput);
                NotesDetailViewModel notesDetailViewModel = activityGroomingDetailBindingImpl.viewModel;
                // Unchanged text returns early, so a view that only echoes the model's value
                // raises no notifyChange(392). The temperatureInput text is stored in weightText.
                if (notesDetailViewModel == null || textString2.equals(notesDetailViewModel.weightText)) {
                    return;
                }
                notesDetailViewModel.weightText = textString2;
                notesDetailViewModel.notifyChange(392);
                return;
            case 12:
                ActivityPetInfoSettingBindingImpl activityPetInfoSettingBindingImpl = (ActivityPetInfoSettingBindingImpl) this.target;
                boolean isChecked = activityPetInfoSettingBindingImpl.mboundView2.isChecked();
                PetInfoSettingViewModel petInfoSettingViewModel = activityPetInfoSettingBindingImpl.viewModel;
                if (petInfoSettingViewModel != null) {
                    Boolean dietEnabled = Boolean.valueOf(isChecked);
                    PetFeatureSettings petFeatureSettings = petInfoSettingViewModel.settings;
                    // Nothing happens without settings or when the flag already matches.
                    if (petFeatureSettings == null || petFeatureSettings.enableDiet == dietEnabled) {
                        return;
                    }
                    // A copy is changed and passed to saveSettings, so the held settings object
                    // itself is left as it was.
                    PetFeatureSettings copy = petFeatureSettings.copy();
                    copy.enableDiet = dietEnabled;
                    petInfoSettingViewModel.saveSettings(copy);
                    return;
                }
                return;
            case 3:
                ActivityLoginBindingZhRHKImpl activityLoginBindingZhRHKImpl = (ActivityLoginBindingZhRHKImpl) this.target;
                // The passwordInput text is passed to setEmail as it is, with no equality check
                // here.
                String textString3 = TextViewBindingAdapter.getTextString(activityLoginBindingZhRHKImpl.passwordInput);
                LoginViewModel loginViewModel = activityLoginBindingZhRHKImpl.mViewModel;
                if (loginViewModel != null) {
                    loginViewModel.setEmail(textString3);
                    return;
                }
                return;
            case 4:
                ActivityRegisterBindingZhImpl activityRegisterBindingZhImpl = (ActivityRegisterBindingZhImpl) this.target;
                String textString4 = TextViewBindingAdapter.getTextString(activityRegisterBindingZhImpl.passwordEditText);
                RegisterViewModel registerViewModel = activityRegisterBindingZhImpl.viewModel;
                if (registerViewModel != null) {
                    registerViewModel.setEmail(textString4);
                    return;
                }
                return;
            case 5:
                ActivityVerifyCodeBindingImpl activityVerifyCodeBindingImpl = (ActivityVerifyCodeBindingImpl) this.target;
                String textString5 = TextViewBindingAdapter.getTextString(activityVerifyCodeBindingImpl.codeInput4);
                VerifyCodeViewModel verifyCodeViewModel = activityVerifyCodeBindingImpl.mViewModel;
                // ticket must be non-null for equals. The codeInput4 text replaces it, and
                // notifyChange(75) runs only when the text differs.
                if (verifyCodeViewModel != null && !verifyCodeViewModel.ticket.equals(textString5)) {
                    verifyCodeViewModel.ticket = textString5;
                    verifyCodeViewModel.notifyChange(75);
                }
                return;
            default:
                FragmentAddPetStep4BindingImpl fragmentAddPetStep4BindingImpl = (FragmentAddPetStep4BindingImpl) this.target;
                String textString6 = TextViewBindingAdapter.getTextString(fragmentAddPetStep4BindingImpl.nameInput);
                AddPetStepViewModel addPetStepViewModel = fragmentAddPetStep4BindingImpl.mViewModel;
                if (addPetStepViewModel != null) {
                    addPetStepViewModel.setDescription(textString6);
                    return;
                }
                return;
        }
    }

    @Override // app.ble.ScanListener
    public final void onScanResults(BleManager device, ScannedDevice[] scannedDeviceArr) {
        // Only devices that carry data under id 6656, with at least 4 bytes and type byte 1 or 2,
        // become DeviceHolder entries. The flags are read only when the data has at least 12
        // bytes, and shorter data leaves them at the holder's defaults. For example, type 2 with
        // data[10]=1 and data[11]=0 gives bonded true and connected false. The array is always
        // posted, even when empty, and it replaces the previous scan list.
        ArrayList arrayList = new ArrayList();
        for (ScannedDevice scannedDevice : scannedDeviceArr) {
            SparseArray sparseArray = scannedDevice.manufacturerData;
            if (sparseArray != null) {
                // Manufacturer data with id 6656: byte 3 is the device type, bytes 10 and 11 are flags.
                byte[] data = (byte[]) sparseArray.get(6656);
                if (data != null && data.length >= 4) {
                    byte deviceType = data[3];
                    if (deviceType == 1 || deviceType == 2) {
                        DeviceHolder deviceHolder = new DeviceHolder(scannedDevice.device);
                        if (data.length >= 12) {
                            deviceHolder.connected = data[11] == 1;
                            boolean bonded = true;
                            if (data[10] != 1) {
                                bonded = false;
                            }
                            deviceHolder.bonded = bonded;
                        }
                        arrayList.add(deviceHolder);
                    }
                }
            }
        }
        ((DeviceManager) this.target).scanLiveData.postValue((DeviceHolder[]) arrayList.toArray(new DeviceHolder[0]));
    }

    @Override // app.ble.ScanListener
    public final void onDenied(ArrayList items, ArrayList items2) {
    }

    @Override // app.ble.ScanListener
    public final void onDisconnected(BleManager bleClient) {
    }

    @Override // app.network3.ResultCallback
    public final void onGranted(ArrayList arrayList) {
        // Writes the card image to a file through the activity, then shows a short toast that uses
        // the activity as its context.
        int i = BusinessCardMainActivity.defaultValue2;
        BusinessCardMainActivity businessCardMainActivity = (BusinessCardMainActivity) this.target;
        businessCardMainActivity.captureCardToFile();
        Toast.makeText(businessCardMainActivity, 2132018637, Toast.LENGTH_SHORT).show();
    }

    @Override // app.util3.DateChangeListener
    public final void onCancel() {
    }

    /**
     * Confirming the date dialog leaves the image screen, and cancelling does nothing.
     */
    @Override // app.util3.DateChangeListener
    public final void onConfirm() {
        ((ImageUpdateActivity) this.target).navigateBack();
    }

    public ObjectAdapter(int i) {
        this.kind = i;
        // Kind 10 leaves target null, so dereferencing it in any method throws until the public
        // field is set. Every other kind builds a CommunityApi from the quick service.
        switch (i) {
            case 10:
                return;
            default:
                target = ApiServices.getQuickService().create(CommunityApi.class);
                return;
        }
    }

    public ObjectAdapter(ByteBuffer byteBuffer) {
        this.kind = 7;
        this.target = byteBuffer;
        // This changes the order of the caller's own buffer, so any multi-byte reads the caller
        // makes on it afterwards are also big-endian. The reads in this class build values by hand
        // and do not depend on this setting.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public final void putCacheInfo(String key, TransferStats stats) {
        // Keys that StringUtils.isBlank reports as blank store nothing.
        if (StringUtils.isBlank(key)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The value is a JSON-shaped string. For example, oneWayTime 120 and totalSize 4096 give
        // {"oneWayTime" : 120, "totalSize" : 4096}. target must be a Map<String, String>, and an
        // earlier entry under the same key is replaced.
        sb.append("{\"oneWayTime\" : ")
                .append(stats.oneWayTime)
                .append(", \"totalSize\" : ")
                .append(stats.totalSize)
                .append("}");
        ((Map<String, String>) this.target).put(key, sb.toString());
    }
}
