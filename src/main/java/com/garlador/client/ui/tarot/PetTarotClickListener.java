/*
 * Routes a click by its type code: 0 opens the activity's pet chooser through its static accessor,
 * and every other value calls startTarot on the activity.
 */
package com.garlador.client.ui.tarot;

import android.view.View;

public final class PetTarotClickListener implements View.OnClickListener {
    public final int type;
    public final PetTarotActivity activity;

    public PetTarotClickListener(PetTarotActivity activity, int type) {
        this.type = type;
this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
switch(type){
    case 0:PetTarotActivity.accessShowChoosePet(activity, v);
    return;
    default:
        activity.startTarot(v);
}
    }
}
