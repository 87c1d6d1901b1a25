/*
 * Forwards the save button's click to owner.onSave with the tapped view; the listener has no logic
 * of its own.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.PersonalInfoViewModel;

public final class PersonalInfoSaveClickListener implements View.OnClickListener {

    public PersonalInfoViewModel owner;

    @Override
    public void onClick(View view) {
        owner.onSave(view);
    }
}
