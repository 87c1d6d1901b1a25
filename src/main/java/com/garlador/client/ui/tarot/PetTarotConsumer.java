/*
 * Handles the results of the tarot screen's asynchronous steps, with the type code deciding what
 * the accepted object is. Type 4 takes the mode Boolean, stores the shuffle mode, requests the
 * card list and wires the shuffle view to TarotAdGate; the list then arrives in type 0 and a
 * failure in type 1. Type 2 takes an Integer status and either shows a notice popup, calls
 * hideCategoryAndShuffle directly, or opens the category sheet. Types 1, 3 and the default only
 * toast the error message, and type 3 also re-arms the start button.
 */
package com.garlador.client.ui.tarot;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.R;

import app.businesscard.ViewClickDispatcher;
import app.dispatch.DispatchObserver;
import app.remote.EditTextWatcher;
import app.remote.ResponseMapper;
import app.ui.popups.ConfigurablePopup;
import app.network.api.TarotApi;
import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.databinding.DialogNormalTipBinding;
import com.garlador.client.databinding.DialogTarotCategoriesBinding;
import com.garlador.client.ui.tarot.popup.TarotCategoriesViewModel;
import app.util.DeviceIdProvider;
import tarot.TarotCard;
import app.sheet.DismissableSheet;
import app.config2.BindingAdapters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public final class PetTarotConsumer implements Consumer {
    public final int type;
    public final PetTarotActivity activity;

    public PetTarotConsumer(PetTarotActivity activity, int type) {
        this.type= type;
        this.activity= activity;
    }

    @Override
    public final void accept(Object o) {
        Throwable error;
        switch(type){
            case 0:{

                // Type 0 runs on the main thread because the request in type 4 observes there, so
                // the new Handler binds to the main looper. Every card's image is preloaded before
                // the list is handed on after 1800 ms, and nothing happens if the view binding is
                // already gone.
                List list = (List) o;
                if(activity.binding != null) {
                    Iterator iterator = list.iterator();

                    while(iterator.hasNext()) {
                        TarotCard card = (TarotCard)iterator.next();
                        card.preloadImage(activity);
                    }

                    (new Handler()).postDelayed(new TarotDispatchRunnable(1, activity, list), 1800L);
                }
            } return;
            case 1:
              error= (Throwable) o;
               activity.getClass();
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 2: {

                Integer integer = (Integer) o;
              if (activity.binding != null) {
                   // Any nonzero status shows the notice popup and leaves the draw waiting; only 0
                   // goes on to the draw itself.
                   if (integer != 0) {
                       ConfigurablePopup confirmPopup = new ConfigurablePopup((ComponentActivity) activity, 7);
                       DialogNormalTipBinding binding = (DialogNormalTipBinding)confirmPopup.binding;
                       confirmPopup.setAnimationStyle(2132082703);
                       binding.buttonOk.setOnClickListener(new ui.widget.PetTarotClickListener(confirmPopup, 0));
                       binding.buttonClose.setOnClickListener(new ui.widget.PetTarotClickListener(confirmPopup, 1));
                       // Status 1 swaps the popup's title, message, button text and icon, and
                       // replaces the OK handler with one that only dismisses the popup.
                       if (integer == 1) {
                           binding.tvTitle.setText(2132018885);
                           binding.tvMessage.setText(2132017591);
                           binding.buttonOk.setText(2132018566);
                           binding.ivIcon.setImageResource(2131232287);
                           TarotDialogClickListener clickListener = new TarotDialogClickListener(confirmPopup, 0);
                           binding.buttonOk.setOnClickListener(clickListener);
                       }

                       confirmPopup.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                       // The start button is re-armed with a throttled handler that calls
                       // startTarot, so the user can try again after closing the popup.
                       BindingAdapters.setThrottledClickListener(activity.binding.startButton, new  PetTarotClickListener(activity,1));
                   } else if (activity.shuffleState.equals("0")) {
                         activity.hideCategoryAndShuffle();
                   } else {
                         // The category sheet is built only once and cached in tarotCallback;
                         // later calls just show it again.
                         if (activity.tarotCallback == null) {
                               DismissableSheet sheet = new DismissableSheet(activity, null);
                               DialogTarotCategoriesBinding categoryBinding = (DialogTarotCategoriesBinding)sheet.binding;
                               categoryBinding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
                               // mutate() gives this toolbar its own drawable state, so tinting it
                               // white (-1 is 0xFFFFFFFF) does not recolor other uses of the same
                               // resource.
                               Drawable navigationIcon = categoryBinding.toolbar.getNavigationIcon().mutate();
                               navigationIcon.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                               categoryBinding.toolbar.setNavigationIcon(navigationIcon);
                               categoryBinding.toolbar.setNavigationOnClickListener(new ViewClickDispatcher(sheet, 3));
                               sheet.setAnimationStyle(2132082703);
                               ((TarotCategoriesViewModel)sheet.viewModel).selectedCategory.observe(activity, new DispatchObserver(sheet, 24));
                               activity.tarotCallback = sheet;
                               // On dismiss, PetTarotPopupDismissListener reads the sheet's
                               // selected category and either calls hideCategoryAndShuffle or
                               // re-arms the start button.
                               sheet.dismissCallback = new PetTarotPopupDismissListener(activity);
                         }

                         activity.tarotCallback.showAsDropDown(activity.binding.getRoot());
                   }
             }
            } return;
            case 3:
              error= (Throwable) o;
                activity.getClass();
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
          // After the error toast, the start button is re-armed so another draw can be attempted.
          BindingAdapters.setThrottledClickListener(activity.binding.startButton, new  PetTarotClickListener( activity,1 ));
                return;
            case 4:
            Boolean isAnim= (Boolean) o;
             activity.getClass();
            // true selects mode "0" and false selects mode "1"; the mode text resource follows the
            // same choice.
            activity.shuffleState = isAnim ? "0": "1";
              activity.binding.modeText.setText(isAnim ? 2132018819: 2132018888);
              // 塔罗牌获取
            BasicViewModel viewModel= activity.viewModel;
            EditTextWatcher watcher = EditTextWatcher.getInstance();
            watcher.getClass();
            JsonObject params2 = new JsonObject();
            params2.addProperty("uuid", DeviceIdProvider.getUuid());
            // The list request and its response mapping run on the io scheduler, and results then
            // switch to the main thread. Success goes to type 0 and errors to type 1, and the
            // subscription is registered with the view model through addDisposable.
            viewModel.addDisposable(((TarotApi) watcher.api).getTarotList(params2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new ResponseMapper(3))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new  PetTarotConsumer( activity,0 ), new  PetTarotConsumer( activity,1 )));
              // Three separate TarotAdGate instances serve as the card click, shuffle and card
              // flip listeners.
              activity.binding.shuffleView.setOnCardClickListener(new TarotAdGate( activity));
              activity.binding.shuffleView.setOnShuffleListener(new TarotAdGate( activity));
              activity.binding.shuffleView.setOnCardFlipListener(new TarotAdGate( activity));
            return;
            default:
                error=(Throwable) o;
                activity.getClass();
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }

    }
}
