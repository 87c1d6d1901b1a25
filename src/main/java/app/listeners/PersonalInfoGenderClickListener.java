/*
 * Sets the user's sex to the integer in the clicked view's tag and notifies the view model, but
 * only when that value differs from the current one. Tapping the option already chosen changes
 * nothing.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.setting.PersonalInfoViewModel;

public final class PersonalInfoGenderClickListener implements View.OnClickListener {

    public PersonalInfoViewModel owner;

    @Override
    public void onClick(View view) {
        PersonalInfoViewModel model = owner;
        Integer selected = Integer.valueOf((String) view.getTag());
        int gender = selected;
        if (model.user.getSex().intValue() != gender) {
            model.user.setSex(selected);
            model.notifyChange(348);
        }
    }
}
