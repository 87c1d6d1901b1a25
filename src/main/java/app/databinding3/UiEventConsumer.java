/*
 * Implements an RxJava Consumer whose accept method runs one of many unrelated handlers, picked by
 * the action index given to the constructor. The constructor's target object receives that
 * handler's work. Each case casts the emitted value and the target to the types it expects. It
 * then writes fields on a view model or activity and fires their property-change notifications,
 * submits lists or paging data to adapters, or builds and sends a device command. The caller must
 * pair each index with a matching target and stream type; a mismatch fails with a
 * ClassCastException on the first emission.
 */
package app.databinding3;

import app.dispatch.ResultConsumer;

import app.walk.callbacks.ActionConsumer;

import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;

import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.collar.ui.AlertSoundSettingViewModel;
import com.garlador.client.collar.ui.BleLightItemView;
import com.garlador.client.collar.ui.CollarMainActivity;
import com.garlador.client.collar.ui.DeviceButtonSettingViewModel;
import com.garlador.client.collar.ui.PetBlinkerLightActivity;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.PetShareInfo;
import com.garlador.client.databinding.ActivityPetQrcodeBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetColorEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.aldevex.AldeVexItemView;
import com.garlador.client.aldevex.RateSitterViewModel;
import com.garlador.client.ui.AdsWrapper;
import com.garlador.client.ui.WalkRankPetInfoViewModel;
import com.garlador.client.ui.aiChat.AiChatQuestionView;
import com.garlador.client.ui.aiChat.AiChatTitleView;
import com.garlador.client.ui.aiChat.AiChatViewModel;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;
import com.garlador.client.ui.notes.NotesListViewModel;
import com.garlador.client.ui.orders.ConfirmOrderViewModel;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.pet.ChooseBreedViewModel;
import com.garlador.client.ui.pet.ChooseHotBreedItemModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.ui.pet.PetBehaviorViewModel;
import com.garlador.client.ui.pet.PetDietViewModel;
import com.garlador.client.ui.pet.PetGroomingViewModel;
import com.garlador.client.ui.pet.PetHealthViewModel;
import com.garlador.client.ui.pet.PetQRCodeActivity;
import com.garlador.client.ui.pet.PetQRCodeViewModel;
import com.garlador.client.ui.pet.popup.PetDocBrandViewModel;
import com.garlador.client.ui.pet.popup.PetDocOptionsViewModel;
import com.garlador.client.ui.pet.popup.PetDocProductViewModel;
import com.garlador.client.widget.form.FormViewModel;

import app.analytics.Analytics;
import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.chat.ChatWelcome;
import app.codec2.ReaderWriterHolder;
import app.login.callbacks.DelayedUiTask;
import app.query.DbWriteTask;
import data.access.DeviceRepository;
import app.session2.DeviceManager;
import app.ui.callbacks.CallableTask;
import app.ui.popup2.ResultDispatcher;
import app.ui.popups.ConfigurablePopup;

import binding2.SittingReview;

import requests.SettingRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import app.pet.records.PetDietData;
import app.pet.records.PetGroomingData;

import app.chat.BindingCallback;

// Shared consumer whose behaviour is chosen by the action index passed at construction.
public final class UiEventConsumer implements Consumer {
   /**
    * Selects the switch branch in accept. Indices 0 to 28 have their own cases, and every other
    * value, negative ones included, falls to the default branch.
    */
   public final int action;
   /**
    * Cast afresh on each emission to the type the chosen case needs; for case 15 it is a list
    * rather than a view model or activity.
    */
   public final Object target;

   /**
    * Both fields are final, so one instance always runs the same branch against the same target; a
    * different branch needs a new consumer.
    */
   public UiEventConsumer(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   /**
    * Called once per emission, with value being the stream item, never the target. Some cases
    * return early instead of breaking, which has the same effect because nothing follows the
    * switch.
    */
   @Override
   public final void accept(Object value) {
      // Only case 17 writes this flag; every other branch leaves it false.
      boolean showHot = false;
      Object receiver = this.target;
      switch(this.action) {
      case 0:
         // Case 0 fills the sitter-rating model from a loaded review. The review's member becomes
         // the listener and each pet is wrapped as a row for the adapter. The comment, the rating
         // and a two-line time summary are copied before the bound properties are notified.
         SittingReview review = (SittingReview)value;
         RateSitterViewModel rateModel = (RateSitterViewModel)receiver;
         List pets = review.pets;
         rateModel.sitterListener = review.member;
         ArrayList petItems = new ArrayList(pets.size());
         Iterator petIterator = pets.iterator();

         // The list is pre-sized to the pet count. The loop body is empty because the add happens
         // in the update clause, once per pet, in the review's order.
         for(; petIterator.hasNext(); petItems.add(new AldeVexItemView((PetDetail)petIterator.next()))) {
         }

         rateModel.getAdapter().submitList(petItems);
         StringBuilder builder = new StringBuilder();
         // Builds a "label: start" line and a "label: end" line. Each time goes through
         // formatTimeOrDate, and both labels come from string resources.
         rateModel.placeholder = builder.append(AndroidUtils.getString(2132018878)).append(": ").append(TimeFormatter.formatTimeOrDate(review.timeStart)).append("\n").append(AndroidUtils.getString(2132018760)).append(": ").append(TimeFormatter.formatTimeOrDate(review.timeEnd)).toString();
         rateModel.comment = review.review;
         rateModel.rating = review.rating;
         // The six notifications go out only after every field is set, so bound views read the
         // finished state.
         rateModel.notifyChange(319);
         rateModel.notifyChange(333);
         rateModel.notifyChange(243);
         rateModel.notifyChange(304);
         rateModel.notifyChange(278);
         rateModel.notifyChange(367);
         break;
      case 1:
         // Case 1 debounces position changes. Each new position cancels the pending timer and
         // schedules a fresh one, so only a position left unchanged for 300 ms reaches
         // DelayedUiTask. For example, positions 2 then 3 within 100 ms run the task for 3 only.
         Integer position = (Integer)value;
         ImagesPreviewViewModel previewModel = (ImagesPreviewViewModel)receiver;
         if(previewModel.timer != null) {
            previewModel.timer.cancel();
         }
         // A cancelled java.util.Timer cannot schedule again, so a new Timer is made on every
         // emission.
         previewModel.timer = new Timer();
         previewModel.timer.schedule(new DelayedUiTask(1, previewModel, position), 300L);
         break;
      case 2:
         List formItems = (List)value;
         FormViewModel formModel = (FormViewModel)receiver;
         // The list is stored on the model before it is submitted, so the model's items and the
         // adapter's list are the same object.
         formModel.items = formItems;
         formModel.getAdapter().submitList(formModel.items);
         break;
      case 3:
         // Case 3 inspects load errors. Only a cause whose message parses as an integer from 230
         // to 233 marks the notes list as frozen. For example, "231" posts true and "500" does
         // nothing. "abc" throws NumberFormatException, which is swallowed, and a missing cause or
         // message is skipped.
         Throwable error = (Throwable)value;
         NotesListViewModel notesModel = (NotesListViewModel)receiver;
         try {
            // The cause message carries a numeric error code
            if(error.getCause() != null && error.getCause().getMessage() != null) {
               int code = Integer.parseInt(error.getCause().getMessage());
               if(code >= 230 && code <= 233) {
                  // postValue is used, so the flag reaches observers on the main thread even when
                  // the error arrives on another thread.
                  notesModel.frozenLiveData.postValue(Boolean.TRUE);
               }
            }
         } catch (NumberFormatException ignored) {
         }
         break;
      case 4:
         // Case 4 applies a collar light effect in two steps. It first runs CallableTask on the io
         // scheduler, observes the result on the main thread and adds the subscription to the
         // model's disposables. Then, if the anchor view is still present, it sends the effect to
         // the collar.
         CollarEffectEntity effect = (CollarEffectTemplateEntity)value;
         CollarSettingViewModel collarModel = (CollarSettingViewModel)receiver;
         DeviceRepository.getInstance();
         collarModel.addDisposable(Single.fromCallable(new CallableTask(effect, 8)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(1), new ResultConsumer(20)));
         // Both the reference and the view it returns are checked. A screen that has gone away
         // therefore skips the device send, while the background task still runs.
         if(collarModel.anchorRef != null) {
            View anchorView = collarModel.anchorRef.get();
            if(anchorView != null) {
               DeviceManager deviceManager = DeviceManager.getInstance();
               Context context = anchorView.getContext();
               // The collar's mac is used as the device id for the send.
               String deviceId = collarModel.mac;
               BindingCallback command = new BindingCallback(9);
               int mode = effect.getMode();
               // The command's payload holder is filled tag by tag: mode under 3, colors under 4,
               // brightness under 5, speed under 6 and direction under 7.
               ReaderWriterHolder holder = (ReaderWriterHolder)command.target;
               holder.writeTagValue(3, mode);
               holder.writeColorsRecord(4, effect.getColors());
               int brightness = effect.getBrightness();
               // Each range check runs just before its tag is written. A failing value throws
               // IllegalArgumentException out of accept, and sendCommand is never reached. For
               // example, brightness 150 stops after tags 3 and 4 are written.
               if(brightness < 0 || brightness > 100) {
                  throw new IllegalArgumentException("brightness 0~100");
               }

               holder.writeTagValue(5, brightness);
               int speed = effect.getSpeed();
               if(speed < 0 || speed > 100) {
                  throw new IllegalArgumentException("speed 0~100");
               }

               holder.writeTagValue(6, speed);
               int direction = effect.getDirection();
               if(direction != 0 && direction != 1) {
                  throw new IllegalArgumentException("direction 0 or 1");
               }

               holder.writeTagValue(7, direction);
               // The anchor view and index 0 are handed to ResultDispatcher as the callback for
               // this send.
               deviceManager.sendCommand(context, deviceId, command, new ResultDispatcher(anchorView, 0));
            }
         }
         break;
      case 5:
         // The seek bar's 0.0-1.0 value as a percent capped at 100, as the view model's save does.
         int volume = Math.min((int)(((Float)value).floatValue() * 100), 100);
         // For example, 0.456 becomes 45 because the cast truncates, while 1.2 becomes 120 and is
         // then capped to 100.
         AlertSoundSettingViewModel soundModel = (AlertSoundSettingViewModel)receiver;
         // No request is built unless the view is still present, since its context is needed for
         // the send.
         if(soundModel.viewRef != null) {
            View soundView = (View)soundModel.viewRef.get();
            if(soundView != null) {
               DeviceManager deviceManager = DeviceManager.getInstance();
               Context context = soundView.getContext();
               SettingRequest request = new SettingRequest();
               // Always sent to be applied at once. Only the type and volume vary.
               request.apply = true;
               request.type = soundModel.selectedType;
               request.setVolume(volume);
               ResultDispatcher dispatcher = new ResultDispatcher(soundView, 3);
               deviceManager.sendCommand(context, soundModel.mac, request, dispatcher);
            }
         }
         break;
      case 6:
         // Case 6 forwards the emitted flag straight to the light row.
         boolean active = ((Boolean)value).booleanValue();
         ((BleLightItemView)receiver).setLightActive(active);
         break;
      case 7:
         // Case 7 updates a countdown on the collar screen at each tick; the tick value itself is
         // not read. For example, with lastRefreshTime 90000 ms ahead, the title shows
         // formatDurationHms(90000). Once the difference is zero or less, a fixed string is shown
         // and polling stops.
         Long collarTick = (Long)value;
         int collarMode = CollarMainActivity.DEFAULT_MODE;
         CollarMainActivity collarActivity = (CollarMainActivity)receiver;
         // A null binding means there are no views, so the tick is ignored and the subscription is
         // left running.
         if(collarActivity.binding != null) {
            // Countdown until the stored end time; stop polling once it is reached
            long remaining = collarActivity.lastRefreshTime - System.currentTimeMillis();
            if(remaining <= 0L) {
               collarActivity.binding.titleText.setText(2132018410);
               // Disposing stops further ticks, so this branch runs once; the field is cleared
               // afterwards.
               collarActivity.pollingSubscription.dispose();
               collarActivity.pollingSubscription = null;
            } else {
               collarActivity.binding.titleText.setText(TimeFormatter.formatDurationHms(remaining));
            }
         }
         break;
      case 8:
         List buttonColors = (List)value;
         ((DeviceButtonSettingViewModel)receiver).updateColors(buttonColors);
         break;
      case 9:
         // Case 9 is the same countdown for the blinker screen, measured against startTime and
         // stopping timerSubscription.
         Long blinkerTick = (Long)value;
         int blinkerValue = PetBlinkerLightActivity.DEFAULT_VALUE;
         PetBlinkerLightActivity blinkerActivity = (PetBlinkerLightActivity)receiver;
         if(blinkerActivity.binding != null) {
            long remaining = blinkerActivity.startTime - System.currentTimeMillis();
            if(remaining <= 0L) {
               blinkerActivity.binding.titleText.setText(2132018410);
               blinkerActivity.timerSubscription.dispose();
               blinkerActivity.timerSubscription = null;
            } else {
               blinkerActivity.binding.titleText.setText(TimeFormatter.formatDurationHms(remaining));
            }
         }
         break;
      case 10:
         // Case 10 stores the chosen address in the order model's goods field and notifies four
         // bound properties so bound views refresh.
         FamilyTree.ShippingAddress address = (FamilyTree.ShippingAddress)value;
         ConfirmOrderViewModel orderModel = (ConfirmOrderViewModel)receiver;
         orderModel.goods = address;
         orderModel.notifyChange(238);
         orderModel.notifyChange(285);
         orderModel.notifyChange(6);
         orderModel.notifyChange(174);
         break;
      case 11:
         // Cases 11, 12 and 18 submit a page only when the model has a lifecycle owner. Without
         // one the page is dropped, because submitData needs the owner's Lifecycle.
         PagingData basicData = (PagingData)value;
         AbstractPaging3ViewModel basicModel = (BasicPaging3ViewModel)receiver;
         LifecycleOwner basicOwner = basicModel.getLifecycleOwner();
         if(basicOwner != null) {
            basicModel.getPagingAdapter().submitData(basicOwner.getLifecycle(), basicData);
         }
         break;
      case 12:
         PagingData advancedData = (PagingData)value;
         Paging3AdvancedViewModel advancedModel = (Paging3AdvancedViewModel)receiver;
         LifecycleOwner advancedOwner = advancedModel.getLifecycleOwner();
         if(advancedOwner != null) {
            advancedModel.getPagingAdapter().submitData(advancedOwner.getLifecycle(), advancedData);
         }
         break;
      case 13:
         // Case 13 acts on any non-zero ad state once the binding exists. It sets the step
         // container to 65 dp converted to pixels and adds an AdsWrapper lifecycle observer. A
         // zero state or a null binding leaves both untouched.
         Integer adState = (Integer)value;
         AddPetActivity addPetActivity = (AddPetActivity)receiver;
         if(adState.intValue() != 0 && addPetActivity.binding != null) {
            ViewGroup.LayoutParams layoutParams = addPetActivity.binding.stepContainer.getLayoutParams();
            int heightPx = DisplayUtils.dpToPx(65.0F);
            // The changed params are set back on the view so the new height takes effect.
            layoutParams.height = heightPx;
            addPetActivity.binding.stepContainer.setLayoutParams(layoutParams);
            addPetActivity.getLifecycle().addObserver(new AdsWrapper());
         }
         break;
      case 14:
         PetDetail petDetail = (PetDetail)value;
         // Case 14 loads an existing pet into the add-pet step model. It copies fur color, weight
         // and breed, then notifies the bound properties and clears needsRefresh.
         AddPetStepViewModel stepModel = (AddPetStepViewModel)receiver;
         stepModel.pet = petDetail;
         // Fur color is only touched when the pet has a color id. The entity is created once and
         // reused on later emissions, and without an id any earlier color stays as it was.
         if(petDetail.getFurColorId() != null) {
            if(stepModel.furColorEntity == null) {
               stepModel.furColorEntity = new PetColorEntity();
            }

            stepModel.furColorEntity.setId(stepModel.pet.getFurColorId());
            stepModel.furColorEntity.setIcon(stepModel.pet.furColorIcon);
            stepModel.furColorEntity.setContent(stepModel.pet.furColor);
         }

         // A null weight keeps the previous weight text instead of clearing it.
         if(petDetail.getWeight() != null) {
            stepModel.weight = UnitFormat.formatWeight(petDetail.getWeight());
         }

         // Breed name and type are copied unconditionally, so nulls here do clear earlier values.
         stepModel.breedName = petDetail.breedName;
         stepModel.breedType = petDetail.breedType;
         stepModel.refreshNeutered();
         stepModel.notifyChange(281);
         stepModel.notifyChange(282);
         stepModel.notifyChange(256);
         stepModel.notifyChange(276);
         stepModel.notifyChange(277);
         stepModel.notifyChange(240);
         stepModel.notifyChange(243);
         stepModel.notifyChange(41);
         stepModel.notifyChange(37);
         stepModel.notifyChange(241);
         stepModel.notifyChange(454);
         stepModel.notifyChange(12);
         stepModel.notifyChange(421);
         stepModel.notifyChange(112);
         stepModel.notifyChange(113);
         // Cleared last, after every notification has been sent.
         stepModel.needsRefresh = false;
         break;
      case 15:
         // Case 15 acts only on a response code of 200. It writes the pending list held as the
         // target through DbWriteTask inside a single runInTransaction call. Any other code leaves
         // the database untouched.
         if(((ResponseData)value).getCode() == 200) {
            PetRepository repository = PetRepository.getInstance();
            ArrayList pendingList = (ArrayList)receiver;
            repository.getClass();
            AppDatabase.getInstance().runInTransaction(new DbWriteTask(9, pendingList, false));
         }
         break;
      case 16:
         // Case 16 gates adding a pet. A count above zero shows the popup anchored at the
         // toolbar's top-start and logs an analytics event. Zero or less opens the add-pet screen
         // directly. The toolbar's context must be a ComponentActivity, or the cast throws.
         int petCount = ((Integer)value).intValue();
         Toolbar toolbar = (Toolbar)receiver;
         if(petCount > 0) {
            (new ConfigurablePopup((ComponentActivity)toolbar.getContext())).showAtLocation(toolbar, Gravity.TOP | Gravity.START, 0, 0);
            Analytics.logEvent("event_premium_add_pet");
            return;
         }

         AddPetActivity.open(toolbar);
         break;
      case 17:
         List breeds = (List)value;
         // Case 17 wraps each breed in an item model that also holds the view model, then submits
         // the list to the hot-breed adapter.
         ChooseBreedViewModel breedModel = (ChooseBreedViewModel)receiver;
         breedModel.getClass();
         ArrayList hotItems = new ArrayList();

         for(Iterator breedIterator = breeds.iterator(); breedIterator.hasNext(); hotItems.add(new ChooseHotBreedItemModel((BreedEntity)breedIterator.next(), breedModel))) {
         }

         ((ChooseBreedViewModel.InnerHotAdapter)breedModel.getItemAdapter()).submitList(hotItems);
         Boolean hotVisible;
         // The event is true only when there are breeds and no search keyword. For example, five
         // breeds with keyword "lab" give false, and an empty list gives false whatever the
         // keyword.
         if(!hotItems.isEmpty() && (breedModel.keyword == null || breedModel.keyword.isEmpty())) {
            showHot = true;
            hotVisible = Boolean.valueOf(showHot);
            breedModel.noResultEvent.setValue(hotVisible);
         } else {
            showHot = false;
            hotVisible = Boolean.valueOf(showHot);
            breedModel.noResultEvent.setValue(hotVisible);
         }
         break;
      case 18:
         PagingData petPage = (PagingData)value;
         ChoosePetViewModel petModel = (ChoosePetViewModel)receiver;
         LifecycleOwner petOwner = petModel.getLifecycleOwner();
         if(petOwner != null) {
            petModel.getInnerAdapter().submitData(petOwner.getLifecycle(), petPage);
         }
         break;
      case 19:
         // Cases 19 to 22 share one shape: the fetched record is stored on the model, and
         // loadItems is called only after that.
         BehaviorEntity behavior = (BehaviorEntity)value;
         PetBehaviorViewModel behaviorModel = (PetBehaviorViewModel)receiver;
         behaviorModel.entity = behavior;
         behaviorModel.loadItems();
         break;
      case 20:
         PetDietData diet = (PetDietData)value;
         PetDietViewModel dietModel = (PetDietViewModel)receiver;
         dietModel.entity = diet;
         dietModel.loadItems();
         break;
      case 21:
         PetGroomingData grooming = (PetGroomingData)value;
         PetGroomingViewModel groomingModel = (PetGroomingViewModel)receiver;
         groomingModel.entity = grooming;
         groomingModel.loadItems();
         break;
      case 22:
         HealthEntity health = (HealthEntity)value;
         PetHealthViewModel healthModel = (PetHealthViewModel)receiver;
         healthModel.entity = health;
         healthModel.loadItems();
         break;
      case 23:
         // Case 23 acts only on true. It opens the tip page with the shown pet serialized by Gson
         // as the "params" value, then stores 1 under "new_scan_info" in DataCache. False does
         // nothing.
         boolean scanned = ((Boolean)value).booleanValue();
         BindEnableActivity qrActivity = (PetQRCodeActivity)receiver;
         if(scanned) {
            PetDetail sharedPet = ((PetQRCodeViewModel)qrActivity.viewModel).pet;
            Toolbar qrToolbar = ((ActivityPetQrcodeBinding)qrActivity.binding).toolbar;
            UrlRouter.openUrl("https://www.garlador.com/app/pet/tip?i=y", "params", JsonUtils2.gson.toJson(sharedPet), qrToolbar);
            DataCache.getInstance().putInt("new_scan_info", 1);
            return;
         }
         break;
      case 24:
         // Case 24 stores the share info in the field named petRepository and notifies three bound
         // properties.
         PetShareInfo shareInfo = (PetShareInfo)value;
         PetQRCodeViewModel qrModel = (PetQRCodeViewModel)receiver;
         qrModel.petRepository = shareInfo;
         qrModel.notifyChange(421);
         qrModel.notifyChange(309);
         qrModel.notifyChange(151);
         break;
      case 25:
         com.garlador.client.ui.walk.data.WalkRankSummary rankSummary = (com.garlador.client.ui.walk.data.WalkRankSummary)value;
         WalkRankPetInfoViewModel rankModel = (WalkRankPetInfoViewModel)receiver;
         // Under the equals contract, an equal summary sends no notifications, and the first
         // summary arriving onto null data always passes.
         if(!rankSummary.equals(rankModel.data)) {
            rankModel.data = rankSummary;
            rankModel.notifyChange(275);
            rankModel.notifyChange(271);
            rankModel.notifyChange(276);
            rankModel.notifyChange(274);
            rankModel.notifyChange(312);
            rankModel.notifyChange(313);
            rankModel.notifyChange(314);
            rankModel.notifyChange(123);
            rankModel.notifyChange(124);
            rankModel.notifyChange(125);
            rankModel.notifyChange(50);
            rankModel.notifyChange(51);
            rankModel.notifyChange(52);
            return;
         }
         break;
      case 26:
         // Case 26 appends a title row for the welcome text and one row per question. It then
         // reports them as one inserted range starting at position 0 and emits 0 on scrollSubject.
         // For example, three questions add four rows and notify the range (0, 4).
         ChatWelcome chatWelcome = (ChatWelcome)value;
         AiChatViewModel chatModel = (AiChatViewModel)receiver;
         chatModel.items.add(new AiChatTitleView(chatWelcome.welcome));
         int questionIndex = 0;

         while(true) {
            if(questionIndex >= chatWelcome.questions.length) {
               chatModel.getAdapter().notifyItemRangeInserted(0, chatWelcome.questions.length + 1);
               chatModel.scrollSubject.onNext(Integer.valueOf(0));
               return;
            }

            chatModel.items.add(new AiChatQuestionView(chatWelcome.questions[questionIndex], chatModel));
            ++questionIndex;
         }
      case 27:
         // Cases 27 and 28 ignore the value and use the emission only as a trigger for the target
         // model.
         PetDocBrandViewModel.callSuperSubscribeData((PetDocBrandViewModel)receiver);
         break;
      case 28:
         ((PetDocOptionsViewModel)receiver).refresh();
         break;
      default:
         // Any unlisted index reaches this branch, so a wrong action value surfaces here as a
         // ClassCastException unless the target is a PetDocProductViewModel.
         PetDocProductViewModel.callSuperSubscribeData((PetDocProductViewModel)receiver);
      }

   }
}
