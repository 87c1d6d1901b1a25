package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.garlador.client.BR;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModel;

import java.text.ParseException;

/**
 * Focus listener of the numeric inputs. When an input loses focus, its number is written back in
 * the view model's number format. The kind picks the field: 0 the note amount, 1 the note weight
 * text (both on a NotesDetailViewModel), 2 the pet weight (on an AddPetStepViewModel). Text that
 * is not a number is left as typed.
 */
public final class MultiFieldFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public Object viewModel;

    public MultiFieldFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus || !(view instanceof TextView)) {
            return;
        }
        String text = ((TextView) view).getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        try {
            switch (kind) {
                case 0: {
                    NotesDetailViewModel model = (NotesDetailViewModel) viewModel;
                    model.setAmountText(model.numberFormat.format(model.numberFormat.parse(text)));
                    break;
                }
                case 1: {
                    NotesDetailViewModel model = (NotesDetailViewModel) viewModel;
                    String formatted = model.numberFormat.format(model.numberFormat.parse(text));
                    if (!formatted.equals(model.weightText)) {
                        model.weightText = formatted;
                        model.notifyChange(BR.temperature);
                    }
                    break;
                }
                case 2: {
                    AddPetStepViewModel model = (AddPetStepViewModel) viewModel;
                    model.setWeightText(model.numberFormat.format(model.numberFormat.parse(text)));
                    break;
                }
            }
        } catch (ParseException ignored) {
            // not a number: the input keeps what was typed
        }
    }
}
