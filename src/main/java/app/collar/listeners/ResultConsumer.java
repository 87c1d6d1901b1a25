/*
 * RxJava consumer for the results and errors of a request tied to a view, chosen by kind. Most
 * kinds take a Throwable and re-enable the view, pass the error to UserSession.onError with flag 1
 * or 0, or show its message as a toast. Kind 3 starts a store purchase for a PaymentRecord. Kind
 * 12 finishes the hosting activity, and kind 14 refreshes pets before finishing it. The
 * four-argument constructor fixes the kind at 3.
 */
package app.collar.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.orders.ConfirmOrderActivity;

import io.reactivex.functions.Consumer;

import billing.StoreBilling;

import vip.PaymentRecord;
import vip.VipPageFullData;

import app.session.UserSession;

import app.analytics.ActivityHolder;

public final class ResultConsumer implements Consumer {
    public final View view;
    public final int kind;

    /**
     * Only the view is stored, and the kind is fixed at 3, so accept always takes the purchase
     * branch.
     */
    public ResultConsumer(ConfirmOrderActivity activity, VipPageFullData.VipPlan vipPlan, UserEntity userEntity, View view) {
        this.kind = 3;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Re-enabling lets the view be tapped again after the failure.
                this.view.setEnabled(true);
                UserSession.onError((Throwable) obj, this.view.getContext(), 1);
                break;
            case 1:
                Toast.makeText(this.view.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                this.view.setEnabled(true);
                break;
            case 2:
            case 5:
                // Kinds 2 and 5 show the exception's own message as a short toast instead of going
                // through UserSession.onError.
                Toast.makeText(this.view.getContext(), ((Throwable) obj).getMessage(), Toast.LENGTH_SHORT).show();
                this.view.setEnabled(true);
                break;
            case 3:
                PaymentRecord record = (PaymentRecord) obj;
                record.getClass();
                // The purchase receives the view as well as the record.
                StoreBilling.getInstance().purchase(this.view, record);
                break;
            case 4:
            case 7:
                UserSession.onError((Throwable) obj, this.view.getContext(), 1);
                break;
            case 6:
                UserSession.onError((Throwable) obj, this.view.getContext(), 0);
                break;
            case 8:
                Throwable throwable = (Throwable) obj;
                this.view.setEnabled(true);
                UserSession.onError(throwable, this.view.getContext(), 0);
                break;
            case 9:
                Throwable error = (Throwable) obj;
                this.view.setEnabled(true);
                UserSession.onError(error, this.view.getContext(), 0);
                break;
            case 10:
                Throwable cause = (Throwable) obj;
                this.view.setEnabled(true);
                UserSession.onError(cause, this.view.getContext(), 0);
                break;
            case 11:
                Throwable failure = (Throwable) obj;
                this.view.setEnabled(true);
                UserSession.onError(failure, this.view.getContext(), 0);
                break;
            case 12:
                // The JSON payload is not read; the branch needs the view's context to be an
                // Activity for the cast below.
                JsonObject jsonObject = (JsonObject) obj;
                ((Activity) this.view.getContext()).finish();
                break;
            case 13:
                UserSession.onError((Throwable) obj, this.view.getContext(), 1);
                break;
            case 14:
                // The static ActivityHolder.activity must be set when kind 14 runs, and pets are
                // refreshed before the current activity closes.
                ActivityHolder.activity.refreshPets();
                ((Activity) this.view.getContext()).finish();
                break;
            default:
                // Any kind outside 0 to 14 reports the error with flag 0.
                UserSession.onError((Throwable) obj, this.view.getContext(), 0);
                break;
        }
    }

    /**
     * General constructor; the kind picks the branch in accept.
     */
    public ResultConsumer(View view, int i) {
        this.kind = i;
        this.view = view;
    }
}
