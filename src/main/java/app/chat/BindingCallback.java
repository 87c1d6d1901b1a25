/*
 * Adapts one object to several callback roles: the mode and the untyped target chosen at
 * construction decide what each interface method does. Every method casts target to the type it
 * needs, so a BindingCallback must be used only through the interface that matches how it was
 * built. Ad results are forwarded to the AdLoader's handler as SparseArray bundles keyed by
 * integers. onChange copies edited view values into view models. subscribe fills a
 * PetGroomingViewModel before emitting. getInstance lazily builds one shared mode-0 object.
 */
package app.chat;

import app.analytics.AdLog;
import app.analytics.EventHolder;
import app.analytics.DetailHolderProvider;
import app.analytics.ErrorModel;
import app.analytics.ResponseHolder;
import app.petdata.ApiClient;
import app.codec2.ReaderWriterHolder;
import app.event.DeviceCommand;
import app.modules.ModuleAvailability;
import ads.AdErrorWrapper;
import app.ads.AdPayload;
import nativead.AdLoader;
import app.analytics.ModelType;
import app.netstats.PetHealthDialogClickListener;
import app.network.api.AiApi;
import app.network3.ApiServices;
import retrofit2.Retrofit;
import app.util3.LocationClient;
import vip.CallbackDispatcher;

import android.util.SparseArray;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.load.data.DataRewinder;
import com.garlador.client.activities.databinding.ActivityReferMainBindingImpl;
import com.garlador.client.activity.referrer.ReferMainViewModel;
import com.garlador.client.databinding.ActivityLoseEditBinding;
import com.garlador.client.databinding.ActivityLoseEditBindingImpl;
import com.garlador.client.databinding.ActivitySetDateBinding;
import com.garlador.client.databinding.ActivitySetDateBindingImpl;
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBinding;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingDeRDEImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRHKImpl;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.lose.LoseEditViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.pet.PetGroomingViewModel;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BindingCallback implements NativeADUnifiedListener, InverseBindingListener, DataRewinder, DetailHolderProvider, DeviceCommand, SingleOnSubscribe<Boolean> {
  /**
   * Selects both what the int-only constructor builds and which branch onChange takes.
   */
  public final int mode;

  /**
   * Volatile so the double-checked locking in getInstance never hands another thread a half-built
   * object.
   */
  public static volatile BindingCallback instance;

  /**
   * Holds no fixed type; a method that casts it to the wrong type throws ClassCastException.
   */
  public Object target;

  /**
   * Stores the target as given without checking it against the mode.
   */
  public BindingCallback(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  /**
   * Builds target from mode alone: 1 leaves it null, 5 gives an empty HashMap, 9 a
   * ReaderWriterHolder(7), and any other mode, including the 0 used by getInstance, an AiApi
   * implementation.
   */
  public BindingCallback(int mode) {
    this.mode=mode;

    switch(mode){
      case 1:{
        break;
      }
      case 5:{
        this.target = new HashMap<>();
        new HashMap<>();
        break;

      }
      case 9:{
        this.target=new ReaderWriterHolder(7);
        break;
      }
      default:{
        // Retrofit.create returns a proxy implementing the AiApi interface, backed by the quick
        // service's configuration.
        Retrofit quickService = ApiServices.getQuickService();
        this.target = quickService.create(AiApi.class);
        break;

      }
    }
  }

  /**
   * The second null check inside the lock stops two threads that both saw null from each building
   * an instance.
   */
  public static BindingCallback getInstance() {
    if (instance == null) {
      synchronized (BindingCallback.class) {
        if (instance == null) {
          instance = new BindingCallback(0);
        }
      }
    }
    return instance;
  }

  @Override
  public void cleanup() {
    // no-op
  }

  @Override
  public Object rewindAndGet() {
    // Resets the position to 0 so a reader sees the buffer from its start; the limit is left as is
    // and the same buffer object is returned.
    ByteBuffer value = (ByteBuffer) this.target;
    value.position(0);
    return value;
  }

  @Override
  public byte[] getPayload() {
    // Needs a ReaderWriterHolder whose own target is a ByteArrayOutputStream; toByteArray returns
    // a copy of all bytes written so far.
    return (((ByteArrayOutputStream) (((ReaderWriterHolder) this.target)).target).toByteArray());
  }

  @Override
  public int getCommandCode() {
    // Returns 0x31 (49) whatever the mode or target.
    return 0x31;
  }

  @Override
  public EventHolder provide() {
    // Chooses the thick or thin model type from ModuleAvailability, then wraps target, cast to
    // ErrorModel, in a CallbackDispatcher(11, false) and a ResponseHolder; each call returns a new
    // EventHolder.
    LocationClient client = new LocationClient();
    client.type = ModuleAvailability.isThickClientAvailable() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
    CallbackDispatcher dispatcher = new CallbackDispatcher(11, false);
    dispatcher.data = (ErrorModel) this.target;
    client.responseHolder = new ResponseHolder(dispatcher);
    return new EventHolder(client, 0);
  }

  @Override
  public int getVersion() {
    // Always 1, independent of mode.
    return 1;
  }

  @Override
  public void onADLoaded(List<NativeUnifiedADData> adDataList) {
    ArrayList<AdPayload> result;
    // A null list is logged with size 0 instead of failing.
    AdLog.log("onADLoaded native list = " + adDataList + " list.size = " + (adDataList == null ? 0 : adDataList.size()));
    AdLoader handle = (AdLoader) this.target;
    // Nothing is forwarded when the handler or the list is null; an empty list still sends a
    // bundle holding an empty result list.
    if (handle.handler != null && adDataList != null) {
      SparseArray<Object> response = new SparseArray<>();
      // onNoAD uses the same two keys but puts 60001 here, so this value tells the handler which
      // path produced the bundle.
      response.put(-99999987, 60000);
      response.put(-99999985, null);
      // Each ad keeps its list order and gets its own AdPayload, not ready, with a mode-3 listener
      // bound to it; two ads give a two-element list under 50015.
      result = new ArrayList<>(adDataList.size());
      Iterator<NativeUnifiedADData> listIterator = adDataList.iterator();
      NativeUnifiedADData adDataItem;
      for (; listIterator.hasNext(); ) {
        adDataItem = listIterator.next();
        AdPayload wrapper = new AdPayload();
        wrapper.ready = false;
        wrapper.callback = new PetHealthDialogClickListener(wrapper, 3);
        wrapper.nativeData = adDataItem;
        result.add(wrapper);
      }
      response.put(50015, result);
      handle.handler.apply(response);
    }
  }

  @Override
  public void onChange() {
    // Each branch reads one widget and writes to its view model when one is bound. Cases 3, 4 and
    // 6 call setters unconditionally; 11, 12 and the default compare first and notify only on a
    // change. Any unlisted mode, such as 0 or 5, falls through to the business-card branch and its
    // cast.
    switch(this.mode){
      case 3:{
        ActivityRegisterBindingDeRDEImpl binding0 = (ActivityRegisterBindingDeRDEImpl) this.target;
        String newValue = TextViewBindingAdapter.getTextString(binding0.usernameInput);
        RegisterViewModel viewModel0 = binding0.viewModel;
        if (viewModel0 != null) {
            viewModel0.setNickName(newValue);
        }
        break;
      }
      case 4:{
        ActivityRegisterBinding binding1 = (ActivityRegisterBindingZhRHKImpl) this.target;
        String newValue = TextViewBindingAdapter.getTextString(binding1.inputField);
        RegisterViewModel viewModel1 = binding1.viewModel;
        if (viewModel1 != null) {
            viewModel1.setPassword(newValue);
        }
        break;
      }
      case 6:{
        ActivityReferMainBindingImpl referMainBinding = (ActivityReferMainBindingImpl) this.target;
        String newValue = TextViewBindingAdapter.getTextString(referMainBinding.editText);
        ReferMainViewModel referMainViewModel = referMainBinding.viewModel;
        if (referMainViewModel != null) {
            referMainViewModel.setRegionCode(newValue);
        }
        break;
      }
      case 11:{
        ActivityLoseEditBinding loseEditBinding = (ActivityLoseEditBindingImpl) this.target;
        String newValue = TextViewBindingAdapter.getTextString(loseEditBinding.phoneEdit);
        LoseEditViewModel loseEditViewModel = loseEditBinding.mViewModel;
        // Writes and notifies with id 129 only when the text differs from the stored
        // email, so an unchanged value fires no event.
        if (loseEditViewModel != null && loseEditViewModel.data != null) {
          if (!newValue.equals(loseEditViewModel.data.getContactEmail())) {
              loseEditViewModel.data.setContactEmail(newValue);
              loseEditViewModel.notifyChange(129);
          }
        }
        break;
      }
      case 12:{
        ActivitySetDateBinding setDateBinding = (ActivitySetDateBindingImpl) this.target;
        boolean checked1 = setDateBinding.reminderSwitch.isChecked();
        AddPetStepViewModel addPetStepViewModel = setDateBinding.viewModel;
        // Notifying with id 5 only on a real change keeps a repeated switch state from triggering
        // observers.
        if (addPetStepViewModel != null && addPetStepViewModel.hasBirthdayReminder != checked1) {
            addPetStepViewModel.hasBirthdayReminder = checked1;
            addPetStepViewModel.notifyChange(5);
        }
        break;
      }
      default:{
        ItemBCardMainFormBindingImpl businessCardFormBinding = (ItemBCardMainFormBindingImpl) this.target;
        String newValue2 = TextViewBindingAdapter.getTextString(businessCardFormBinding.jobCompanyInput);
        EditBusinessCardViewModel editBusinessCardViewModel = businessCardFormBinding.viewModel;
        // With no view model bound, the edit is dropped.
        if (editBusinessCardViewModel == null) {
            return;
        }
        if (!newValue2.equals(editBusinessCardViewModel.card.jobCompany)) {
            editBusinessCardViewModel.card.jobCompany = newValue2;
            editBusinessCardViewModel.notifyChange(87);
        }
        break;
      }
    }
  }

  @Override
  public void onNoAD(AdError adError) {
    AdLog.log("onNoAD adError = " + adError);
    // Reports failure with the same bundle shape as onADLoaded: 60001 where success puts 60000,
    // and the AdError, wrapped, under 50006 instead of a result list.
    AdLoader handle = (AdLoader) this.target;
    if(handle.handler != null){
        SparseArray<Object> resultBundle = new SparseArray<>();
        resultBundle.put(-99999987, 60001);
        resultBundle.put(-99999985, null);
        resultBundle.put(50006, new AdErrorWrapper(adError));
        handle.handler.apply(resultBundle);
    }
  }

  /**
   * Loads list 18 into washingTimes and list 17 into washingTemps on the target view model, then
   * always emits TRUE; if loadList throws, Single.create passes the exception to the emitter's
   * onError.
   */
  @Override
  public void subscribe(SingleEmitter<Boolean> emitter) {
    ApiClient.getInstance().getClass();
    List items = ApiClient.loadList(18);
    PetGroomingViewModel viewModel = (PetGroomingViewModel) this.target;
    viewModel.washingTimes = items;
    ApiClient.getInstance().getClass();
    viewModel.washingTemps = ApiClient.loadList(17);
    emitter.onSuccess(Boolean.TRUE);
  }
}
