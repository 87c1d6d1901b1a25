package listeners;

import android.view.View;

import com.garlador.client.activity.referrer.ReferMainViewModel;

/**
 * Refer screen: sends the invitation text by SMS. The binding repoints value to its current view model.
 */
public final class PhoneListener implements View.OnClickListener {
    public ReferMainViewModel value;

    @Override
    public final void onClick(View view) {
        value.sendSms(view);
    }
}
