/*
 * Click handler whose type decides what the target is: type 0 dismisses a ConfigurablePopup, and
 * any other type closes a TarotResultActivity with result code -1, which is Activity.RESULT_OK.
 */
package com.garlador.client.ui.tarot;

import android.app.Activity;
import android.view.View;

import app.ui.popups.ConfigurablePopup;

public final class TarotDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object  target;

    public TarotDialogClickListener(Object target, int type) {
        this.type= type;
        this.target= target;
    }

    public final void onClick(View v) {
        switch(type){
            case 0: {int i = PetTarotActivity.NONE;
            ((ConfigurablePopup)target).dismiss();
            return;
            }
            default:
              Activity activity = (TarotResultActivity)target;
              activity.setResult(-1);
              activity.finish();
        }
    }
}
