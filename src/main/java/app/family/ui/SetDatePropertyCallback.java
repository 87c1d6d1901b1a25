package app.family.ui;

import androidx.databinding.Observable;

import com.garlador.client.databinding.ActivitySetDateBinding;
import com.garlador.client.ui.family.SetDateActivity;
import com.garlador.client.ui.family.SetDateViewModel;

public final class SetDatePropertyCallback extends Observable.OnPropertyChangedCallback {
    public final SetDateActivity activity;

    public SetDatePropertyCallback(SetDateActivity setDateActivity) {
        this.activity = setDateActivity;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        // Both properties write the same dateText, so whichever changed last decides what it
        // shows. Any other property id leaves the text untouched.
        if (i == 37) {
            SetDateActivity setDateActivity = this.activity;
            ((ActivitySetDateBinding) setDateActivity.binding).dateText.setText(((SetDateViewModel) setDateActivity.viewModel).getPrimaryDateText());
        } else if (i == 12) {
            SetDateActivity setDateActivity2 = this.activity;
            ((ActivitySetDateBinding) setDateActivity2.binding).dateText.setText(((SetDateViewModel) setDateActivity2.viewModel).getSecondaryDateText());
        }
    }
}
