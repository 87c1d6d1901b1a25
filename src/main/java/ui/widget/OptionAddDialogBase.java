/*
 * Base for option-adding dialogs. On construction it observes the view model's add event, scoped
 * to the owner's lifecycle, and hands each event to a LiveDataObserver built with code 2.
 */
package ui.widget;

import androidx.activity.ComponentActivity;

import app.dispatch.LiveDataObserver;
import app.ui.FilterChooseDialog;
import app.ui.popups.ConfigurablePopup;

import com.garlador.client.ui.dialog.OptionAddEnableViewModel;

public abstract class OptionAddDialogBase extends FilterChooseDialog {

    public ConfigurablePopup binding2;

    public OptionAddDialogBase(ComponentActivity owner, OptionAddEnableViewModel viewModel) {
        super(owner, viewModel);
        ((OptionAddEnableViewModel) this.viewModel).addEvent.observe(owner, new LiveDataObserver(2, this, owner));
    }

}
