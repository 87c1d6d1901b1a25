/*
 * Handles the result or error of Rx calls tied to a clicked view, choosing the reaction by type.
 * Most branches re-enable the view and either report an error through UserSession or show a
 * success toast. Others route to a screen, open a web page through UrlRouter, or finish the
 * activity that hosts the view. Each branch casts its input to its own class, so a consumer must
 * receive the kind its type expects. The view's context must be an Activity wherever finish is
 * called.
 */
package app.family.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.garlador.client.R;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.ui.businessCard.BusinessCardTipActivity;
import com.garlador.client.ui.obtaZo.FamiliesListActivity;
import com.garlador.client.ui.obtaZo.ObtaZoMainActivity;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.vip.VIPActivity;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.dispatch.ErrorHandler;
import events.EventBus;
import app.family.sync.FamilyData;
import app.session.UserSession;
import app.ui.popups.ConfigurablePopup;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import billing.StoreBilling;
import billing.offer.OfferInfo;
import vip.PaymentRecord;

import io.reactivex.functions.Consumer;

public final class ViewActionConsumer implements Consumer {
    public final int type;
    /**
     * The view's context is used for toasts, for error reports and as the activity to finish; most
     * branches also restore the view's enabled state.
     */
    public final View view;

    public ViewActionConsumer(View view, int i) {
        this.type = i;
        this.view = view;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        View view = this.view;
        switch (i) {
            case 0:
                // A positive count shows a popup at the window's top-start corner; zero or a
                // negative count opens the add-pet screen and logs an analytics event.
                if (((Integer) obj).intValue() > 0) {
                    // The context must be a ComponentActivity, or the cast throws.
                    new ConfigurablePopup((ComponentActivity) view.getContext()).showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
                    return;
                } else {
                    AddPetActivity.open(view);
                    Analytics.logEvent("event_home_add_pet");
                    return;
                }
            case 1: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                // Error branches like this one make the view usable again before reporting, so the
                // user can try again.
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 5: {
                // Type 5, like type 28, only re-enables the view and reports nothing.
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                return;
            }
            case 6: {
                Boolean saved = (Boolean) obj;
                view.setEnabled(true);
                Toast.makeText(view.getContext(), R.string.save_success, Toast.LENGTH_SHORT).show();
                ((Activity) view.getContext()).finish();
                return;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 8: {
                Boolean saved = (Boolean) obj;
                view.setEnabled(true);
                Toast.makeText(view.getContext(), R.string.save_success, Toast.LENGTH_SHORT).show();
                return;
            }
            case 9: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 11:
                // Types 11, 15, 16 and 18 to 20 report the error but leave the view's enabled
                // state as it is.
                UserSession.handleError((Throwable) obj, view.getContext(), 0);
                return;
            case 12: {
                Boolean saved = (Boolean) obj;
                view.setEnabled(true);
                Toast.makeText(view.getContext(), R.string.save_success, Toast.LENGTH_SHORT).show();
                return;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 14: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 15:
                UserSession.handleError((Throwable) obj, view.getContext(), 0);
                return;
            case 16:
                UserSession.handleError((Throwable) obj, view.getContext(), 0);
                return;
            case 17:
                // Type 17 reports through the application context rather than the view's context.
                UserSession.toastError((Throwable) obj, AndroidUtils.app, 1);
                view.setEnabled(true);
                return;
            case 18:
                UserSession.handleError((Throwable) obj, view.getContext(), 0);
                return;
            case 19:
                UserSession.handleError((Throwable) obj, view.getContext(), 0);
                return;
            case 20:
                UserSession.handleError((Throwable) obj, view.getContext(), 0);
                return;
            case 21: {
                BusinessCard cardData = (BusinessCard) obj;
                int defaultValue = BusinessCardMainActivity.defaultValue2;
                // The business card is turned into JSON with the shared Gson and passed as the
                // "params" value of the page that opens.
                UrlRouter.openAnimatedUrl("https://www.garlador.com/app/business_card", "params", JsonUtils2.gson.toJson(cardData), view);
                view.setEnabled(true);
                return;
            }
            case 22: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                // Any error while loading the card opens the tip screen instead of reporting the
                // failure.
                BusinessCardTipActivity.open(view);
                return;
            }
            case 23: {
                ResponseData responseData = (ResponseData) obj;
                // A non-200 code goes to ErrorHandler. On success, a null or empty joined list
                // opens the web page named after the user's own family, and a non-empty list opens
                // the families list.
                if (responseData.getCode() != 200) {
                    ErrorHandler.handleResponse(responseData, view.getContext(), 0);
                } else if (((FamilyData) responseData.getData()).joinedList == null || ((FamilyData) responseData.getData()).joinedList.isEmpty()) {
                    String familyName = ((FamilyData) responseData.getData()).myFamily.getFamilyName();
                    int defaultFlag = ObtaZoMainActivity.DEFAULT_FLAG;
                    UrlRouter.openAnimatedUrl("https://www.garlador.com/app/obtaZo/index", "familyName", familyName, view);
                } else {
                    FamiliesListActivity.open(view);
                }
                // The view is re-enabled in all three outcomes.
                view.setEnabled(true);
                return;
            }
            case 24: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                UserSession.handleError(error, view.getContext(), 0);
                return;
            }
            case 25: {
                ResponseData responseData = (ResponseData) obj;
                // The view is enabled before the code check, so it comes back even when the call
                // fails.
                view.setEnabled(true);
                if (responseData.getCode() != 200) {
                    ErrorHandler.handleResponse(responseData, view.getContext(), 0);
                    return;
                }
                Toast.makeText(view.getContext(), R.string.save_success, Toast.LENGTH_SHORT).show();
                PetCardDeviceDetail petCardDeviceDetail = new PetCardDeviceDetail();
                // The response's device is copied into a card detail; that detail is sent as the
                // page parameters, and its device id is posted on the event bus with code 9 before
                // the activity closes.
                petCardDeviceDetail.copyFrom((DeviceEntity) responseData.getData());
                UrlRouter.openUrl("https://www.garlador.com/app/device/pet_card/index?unbindable=true", "params", JsonUtils2.toJson(petCardDeviceDetail), null);
                EventBus.getInstance().post(9, petCardDeviceDetail.getDeviceId());
                ((Activity) view.getContext()).finish();
                return;
            }
            case 26: {
                Throwable error = (Throwable) obj;
                // Delete failures show a long toast instead of going through UserSession.
                Toast.makeText(view.getContext(), R.string.delete_failed, Toast.LENGTH_LONG).show();
                view.setEnabled(true);
                return;
            }
            case 27: {
                ResponseData responseData = (ResponseData) obj;
                // Success closes the host activity, a failure goes to ErrorHandler, and the view
                // is re-enabled either way.
                if (responseData.getCode() != 200) {
                    ErrorHandler.handleResponse(responseData, view.getContext(), 0);
                } else {
                    ((Activity) view.getContext()).finish();
                }
                view.setEnabled(true);
                return;
            }
            case 28: {
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                return;
            }
            default: {
                PaymentRecord paymentRecord = (PaymentRecord) obj;
                int defaultIndex = VIPActivity.DEFAULT_INDEX;
                paymentRecord.getClass();
                // Type 29 and any other unlisted number start a store purchase for the given
                // record, with the view passed to the billing call.
                StoreBilling.getInstance().purchase(view, paymentRecord);
                return;
            }
        }
    }

    public ViewActionConsumer(VIPActivity activity, OfferInfo offerInfo, UserEntity userEntity, View view) {
        // This constructor fixes the type at 29, so accept always takes the purchase branch; of
        // its arguments, only the view is stored.
        this.type = 29;
        this.view = view;
    }
}
