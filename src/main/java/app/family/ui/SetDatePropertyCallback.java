/*
 * Listens for property changes and copies the matching text into the activity's date field.
 * Property id 37 shows the birthday text, id 12 shows the adoption date text, and other ids do
 * nothing.
 */
package app.family.ui;

import androidx.databinding.Observable;

import com.garlador.client.databinding.ActivitySetDateBindingImpl;
import com.garlador.client.ui.family.SetDateActivity;

public final class SetDatePropertyCallback extends Observable.OnPropertyChangedCallback {
    public final SetDateActivity activity;

    public SetDatePropertyCallback(SetDateActivity setDateActivity) {
        this.activity = setDateActivity;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        // The binding is cast to ActivitySetDateBindingImpl to reach dateText; any other binding
        // type throws ClassCastException.
        if (i == 37) {
            SetDateActivity setDateActivity = this.activity;
            ((ActivitySetDateBindingImpl) setDateActivity.binding).dateText.setText(setDateActivity.viewModel.getBirthdayText());
        } else if (i == 12) {
            SetDateActivity setDateActivity2 = this.activity;
            ((ActivitySetDateBindingImpl) setDateActivity2.binding).dateText.setText(setDateActivity2.viewModel.getAdoptDateText());
        }
    }
}
