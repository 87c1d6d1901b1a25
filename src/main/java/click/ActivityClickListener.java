package click;

import android.view.Gravity;
import android.view.View;

import app.dispatch.TypedPopup;

import com.garlador.client.activities.databinding.DialogTelroVoRuleBinding;
import com.garlador.client.activity.telroVo.TelroVoEventActivity;

import ui.widget.DialogClickHandler;

/**
 * Action button of the walking-event screen: opens the event rule popup (TypedPopup type 14),
 * whose join button claims the event through DialogClickHandler action 5 and whose close button
 * dismisses it.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final TelroVoEventActivity activity;
    public final int kind;

    public ActivityClickListener(TelroVoEventActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TelroVoEventActivity activity = this.activity;
        TypedPopup popup = new TypedPopup(activity, activity.viewModel, 14);
        DialogTelroVoRuleBinding ruleBinding = (DialogTelroVoRuleBinding) popup.binding;
        ruleBinding.joinButton.setOnClickListener(new DialogClickHandler(5, activity, popup));
        ruleBinding.closeButton.setOnClickListener(v -> popup.dismiss());
        popup.showPopupSafely(Gravity.BOTTOM, 0, 0, activity.findViewById(android.R.id.content));
    }
}
