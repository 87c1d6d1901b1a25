/*
 * Acts as one callback object for many unrelated interfaces: a reactive single that loads a
 * reminder, data-binding inverse listeners, a cache-key digest updater, a cookie jar, interstitial
 * ad callbacks and a seek bar listener. The int kind picks the branch only inside onChange,
 * toString and onSeeking. Every other callback casts target straight to the type it needs without
 * looking at kind. So each instance must be built with a target that matches the one interface it
 * is registered for, or the cast fails with ClassCastException when the callback fires.
 */
package app.listener;

import ad.async.GdtAdBridge;

import android.util.SparseArray;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.room.util.DBUtil;

import api.MemberApi;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.PetFeatureSettings;
import com.garlador.client.databinding.ActivityIdTagBindBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoSettingBindingImpl;
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhRHKImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhImpl;
import com.garlador.client.aldevex.RateSitterViewModel;
import com.garlador.client.aldevex.databinding.ActivityRateSitterBindingImpl;
import com.garlador.client.ui.businessCard.BusinessCardInfoExItemModel;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.pet.PetInfoSettingViewModel;
import com.garlador.client.widget.businessCard.CardStyleView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import errors.ErrorHandler;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

import app.network3.ApiServices;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import app.db.query.DeviceReporter;
import app.db.query.ConnectionQuery;

import app.data.store.PersistentCookieStore;

public final class CallbackAdapter implements SingleOnSubscribe, InverseBindingListener, CacheKeyUpdater, CookieJar, UnifiedInterstitialADListener, com.alrilin.indicatorseekbar.OnSeekChangeListener {
   /**
    * Selects the branch in the methods that switch on it and never changes after construction.
    */
   public final int kind;
   /**
    * Holds the object the chosen callback works on, such as a binding, cookie store, ad bridge,
    * Long id or ByteBuffer; each method casts it to the type it expects.
    */
   public Object target;
   /**
    * Volatile so that the double-checked locking in getInstance hands other threads a fully
    * constructed object.
    */
   public static volatile CallbackAdapter instance;

   /**
    * Returns the shared kind-0 instance, whose constructor builds a MemberApi service; the second
    * null check inside the lock stops two threads that both saw null from each creating one.
    */
   public static CallbackAdapter getInstance() {
      if (instance == null) {
         synchronized(CallbackAdapter.class) {
            if (instance == null) {
               instance = new CallbackAdapter(0);
            }
         }
      }

      return instance;
   }

   /**
    * Kind 7 gets an 8-byte scratch buffer for update, and kind 8 leaves target null. Every
    * other kind builds a MemberApi service.
    */
   public CallbackAdapter(int kind) {
      this.kind = kind;
      if(kind != 7) {
         if(kind != 8) {
            this.target = ApiServices.getQuickService().create(MemberApi.class);
         }

      } else {
         this.target = ByteBuffer.allocate(8);
      }
   }

   /**
    * Stores the given object as is and creates nothing, so the caller decides whether target fits
    * the way kind is used.
    */
   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 5: the BCS step 2 seek bar moves its fragment's pager to the chosen option.
    */
   @Override
   public void onSeeking(com.alrilin.indicatorseekbar.SeekParams seekParams) {
      // Progress changes not flagged as coming from the user are ignored; the seek bar index maps
      // straight to the pager item, e.g. progress 2 selects page 2.
      if (this.kind == 5 && seekParams.fromUser) {
         ((com.garlador.client.ui.testing.BCSStep2Fragment) this.target).binding.pager.setCurrentItem(seekParams.progress);
      }
   }

   @Override
   public String toString() {
      // Kind 10 treats target as a String and wraps it in angle brackets, e.g. a target of abc
      // gives <abc>; every other kind falls back to the default Object form.
      switch(this.kind) {
      case 10:
         StringBuilder builder = new StringBuilder();
         builder.append('<');
         builder.append((String) this.target);
         builder.append('>');
         return builder.toString();
      default:
         return super.toString();
      }
   }

   /**
    * Looks up the reminder whose id is the Long in target with a blocking Room query on the
    * subscribing thread, and always emits exactly one value.
    */
   @Override
   public void subscribe(SingleEmitter emitter) {
      DeviceReporter reminderDao = AppDatabase.getInstance().reminderDao();
      ConnectionQuery query = new ConnectionQuery(6, (Long) this.target);
      ReminderDetail detail = (ReminderDetail) DBUtil.performBlocking(reminderDao.database, true, false, query);
      ReminderDetail result;
      // A missing row is replaced by a new empty ReminderDetail, so onSuccess never receives null,
      // which RxJava rejects.
      if(detail == null) {
         result = new ReminderDetail();
      } else {
         result = detail;
      }

      emitter.onSuccess(result);
   }

   /**
    * Inverse-binding callback: reads the edited widget value from the binding held in target and
    * writes it into that binding's view model; each branch does nothing while the binding has no
    * view model.
    */
   @Override
   public void onChange() {
      switch(this.kind) {
      // Kind 3 passes the password field text to the login view model on every change, with no
      // equality check.
      case 3:
         ActivityLoginBindingZhRHKImpl loginBinding = (ActivityLoginBindingZhRHKImpl)this.target;
         String account = TextViewBindingAdapter.getTextString(loginBinding.passwordInput);
         LoginViewModel loginViewModel = loginBinding.mViewModel;
         if(loginViewModel != null) {
            loginViewModel.setPassword(account);
         }
         break;
      // Kind 4 does the same for the register screen's input field.
      case 4:
         ActivityRegisterBindingZhImpl registerBinding = (ActivityRegisterBindingZhImpl)this.target;
         String input = TextViewBindingAdapter.getTextString(registerBinding.inputField);
         RegisterViewModel registerViewModel = registerBinding.viewModel;
         if(registerViewModel != null) {
            registerViewModel.setPassword(input);
         }
         break;
      case 6:
         ActivityGiftAddressBindingZhImpl giftAddressBinding = (ActivityGiftAddressBindingZhImpl)this.target;
         String firstName = TextViewBindingAdapter.getTextString(giftAddressBinding.firstNameInput);
         GiftAddressViewModel giftAddressViewModel = giftAddressBinding.viewModel;
         if(giftAddressViewModel != null) {
            FamilyTree.ShippingAddress address = giftAddressViewModel.address;
            // Compares before assigning, so notifyChange, which makes the binding refresh its
            // views, fires only when the text really differs.
            if(!firstName.equals(address.firstName)) {
               address.firstName = firstName;
               giftAddressViewModel.notifyChange(161);
            }
         }
         break;
      case 9:
         ActivityRateSitterBindingImpl rateSitterBinding = (ActivityRateSitterBindingImpl)this.target;
         String comment = TextViewBindingAdapter.getTextString(rateSitterBinding.nameEdit);
         RateSitterViewModel rateSitterViewModel = rateSitterBinding.mViewModel;
         // Kind 9 stores the edited text as the comment and notifies only when it differs from the
         // stored one.
         if(rateSitterViewModel != null && !comment.equals(rateSitterViewModel.comment)) {
            rateSitterViewModel.comment = comment;
            rateSitterViewModel.notifyChange(333);
         }
         break;
      case 11:
         ActivityIdTagBindBindingImpl tagBindBinding = (ActivityIdTagBindBindingImpl)this.target;
         String contactName = TextViewBindingAdapter.getTextString(tagBindBinding.nameInput);
         IDTagBindViewModel tagBindViewModel = tagBindBinding.viewModel;
         if(tagBindViewModel != null) {
            TagEntity tag = tagBindViewModel.tag;
            // Kind 11 applies the same compare-then-notify rule to the tag's contact name.
            if(!contactName.equals(tag.getContactName())) {
               tag.setContactName(contactName);
               tagBindViewModel.notifyChange(243);
            }
         }
         break;
      case 12:
         ActivityPetInfoSettingBindingImpl petInfoBinding = (ActivityPetInfoSettingBindingImpl)this.target;
         // Kind 12 reads a checkbox state instead of text.
         boolean checked = petInfoBinding.mboundView4.isChecked();
         PetInfoSettingViewModel petInfoViewModel = petInfoBinding.viewModel;
         if(petInfoViewModel != null) {
            Boolean enableGrooming = Boolean.valueOf(checked);
            PetFeatureSettings settings = petInfoViewModel.settings;
            // Nothing is saved while settings are still null or when the stored flag already
            // matches the checkbox.
            if(settings != null && settings.enableGrooming != enableGrooming) {
               // Updates a copy instead of the current settings, so saveSettings receives a new
               // object.
               PetFeatureSettings copy = settings.copy();
               copy.enableGrooming = enableGrooming;
               petInfoViewModel.saveSettings(copy);
            }
         }
         break;
      default:
         // Any kind not listed above is treated as the business card form, whose value is the
         // colour currently selected in the card style view.
         ItemBCardMainFormBindingImpl cardFormBinding = (ItemBCardMainFormBindingImpl)this.target;
         int selectColor = cardFormBinding.cardStyleView.getSelectColor();
         EditBusinessCardViewModel cardViewModel = cardFormBinding.viewModel;
         if(cardViewModel != null) {
            BusinessCard card = cardViewModel.card;
            // On a colour change, the card, each info item model and the list adapter are all
            // updated, so the item rows redraw in the new colour too.
            if(selectColor != card.themeColor.intValue()) {
               card.themeColor = selectColor;
               cardViewModel.notifyChange(341);
               Iterator iterator = cardViewModel.items.iterator();

               while(iterator.hasNext()) {
                  ((BusinessCardInfoExItemModel)iterator.next()).themeColor = selectColor;
               }

               cardViewModel.getAdapter().notifyDataSetChanged();
            }
         }
      }

   }

   /**
    * Both cookie-jar methods delegate to the PersistentCookieStore in target and are synchronized
    * on this adapter, so a load and a save through the same jar never interleave.
    */
   @Override
   public synchronized List loadForRequest(HttpUrl url) {
      return ((PersistentCookieStore)this.target).getCookies(url);
   }

   /**
    * Each ad lifecycle callback logs first. If the bridge has a mediation ad attached, it then
    * fills a fresh SparseArray through ErrorHandler.putEvent with that callback's own event code
    * and passes it to the ad. Without an attached ad, only the log line is written.
    */
   @Override
   public void onADClicked() {
      MediationApiLog.i("TMe", "GdtInterstitialLoader onADClicked");
      GdtAdBridge bridge = (GdtAdBridge)this.target;
      if(bridge.mGMAd != null) {
         SparseArray array = new SparseArray();
         ErrorHandler.putEvent(1009, array, -99999987, -99999985, Void.class);
         bridge.mGMAd.apply(array);
      }

   }

   @Override
   public void onADClosed() {
      MediationApiLog.i("TMe", "GdtInterstitialLoader onADClosed");
      GdtAdBridge bridge = (GdtAdBridge)this.target;
      if(bridge.mGMAd != null) {
         SparseArray array = new SparseArray();
         ErrorHandler.putEvent(1014, array, -99999987, -99999985, Void.class);
         bridge.mGMAd.apply(array);
      }

   }

   @Override
   public void onADExposure() {
      MediationApiLog.i("TMe", "GdtInterstitialLoader onADExposure");
      GdtAdBridge bridge = (GdtAdBridge)this.target;
      if(bridge.mGMAd != null) {
         SparseArray array = new SparseArray();
         ErrorHandler.putEvent(1008, array, -99999987, -99999985, Void.class);
         bridge.mGMAd.apply(array);
      }

   }

   @Override
   public void onADLeftApplication() {
      MediationApiLog.i("TMe", "GdtInterstitialLoader onADLeftApplication");
      GdtAdBridge bridge = (GdtAdBridge)this.target;
      if(bridge.mGMAd != null) {
         SparseArray array = new SparseArray();
         ErrorHandler.putEvent(1016, array, -99999987, -99999985, Void.class);
         bridge.mGMAd.apply(array);
      }

   }

   @Override
   public void onADOpened() {
      MediationApiLog.i("TMe", "GdtInterstitialLoader onADOpened");
      GdtAdBridge bridge = (GdtAdBridge)this.target;
      if(bridge.mGMAd != null) {
         SparseArray array = new SparseArray();
         ErrorHandler.putEvent(1015, array, -99999987, -99999985, Void.class);
         bridge.mGMAd.apply(array);
      }

   }

   /**
    * Price data and image mode are set on the bridge before notifyAdSuccess, so they are already
    * in place when the loader is told the ad loaded.
    */
   @Override
   public void onADReceive() {
      MediationApiLog.i("TMe", "GdtInterstitialLoader onADReceive");
      GdtAdBridge bridge = (GdtAdBridge)this.target;
      StringBuilder builder;
      if(bridge.loader.isClientBidding()) {
         double cpm;
         // An eCPM of -1 is stored as a cpm of 0.0 and any other value is widened, e.g. 150
         // becomes 150.0; the log line prints the raw value, so it can still show -1.
         if(bridge.interstitialAd.getECPM() != -1) {
            cpm = (double)bridge.interstitialAd.getECPM();
         } else {
            cpm = 0.0D;
         }

         bridge.setCpm(cpm);
         builder = new StringBuilder();
         builder.append("GdtInterstitialLoader GDT_clientBidding 插屏 返回的 cpm价格：");
         builder.append(bridge.interstitialAd.getECPM());
         MediationApiLog.i("TMe", builder.toString());
      } else if(bridge.loader.isMultiBidding()) {
         bridge.setLevelTag(bridge.interstitialAd.getECPMLevel());
         builder = new StringBuilder();
         builder.append("GdtInterstitialLoader GDT_多阶底价 插屏 返回的价格标签：");
         builder.append(bridge.interstitialAd.getECPMLevel());
         MediationApiLog.i("TMe", builder.toString());
      }

      // An ad pattern type of 2 gives image mode 5; every other type gives 3.
      bridge.setImageMode(bridge.interstitialAd.getAdPatternType() == 2 ? 5 : 3);

      bridge.loader.notifyAdSuccess(bridge, bridge.mGMAd);
   }

   @Override
   public void onNoAD(AdError adError) {
      MediationApiLog.i("TMe", "GdtInterstitialLoader onNoAD");
      GdtAdBridge bridge = (GdtAdBridge)this.target;
      // A null error is still reported, with the fixed code 80001 and a fixed message, so the
      // loader always receives a failure code.
      if(adError != null) {
         bridge.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
      } else {
         bridge.loader.notifyAdFailed(80001, "暂无广告");
      }

   }

   /**
    * Render and video-cache events are accepted and ignored.
    */
   @Override
   public void onRenderFail() {
   }

   @Override
   public void onRenderSuccess() {
   }

   @Override
   public void onVideoCached() {
   }

   @Override
   public synchronized void saveFromResponse(HttpUrl url, List cookies) {
      ((PersistentCookieStore)this.target).saveCookies(url, cookies);
   }

   /**
    * Feeds the key bytes into the digest, then the Long value as eight big-endian bytes taken from
    * the 8-byte buffer that kind 7 allocates.
    */
   @Override
   public void update(byte[] keyBytes, Object value, MessageDigest digest) {
      Long frame = (Long)value;
      digest.update(keyBytes);
      // Every call on this instance shares the buffer, so it is locked and rewound to 0 before
      // putLong; without the rewind the position would stay at 8 and the next putLong would
      // overflow. For example, the value 1 writes seven zero bytes and then 01.
      synchronized((ByteBuffer)this.target) {
         ((ByteBuffer)this.target).position(0);
         digest.update(((ByteBuffer)this.target).putLong(frame.longValue()).array());
      }
   }
}
