package app.widget;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;

import com.garlador.client.core.BasicViewModel;

/**
 * A reward popup shown over an activity. key names the DataCache entry that remembers the day the
 * reward was last granted, so the popup is offered at most once a day.
 */
public abstract class DialogController extends BasePopupBinding {
    public String key;

    public DialogController(ComponentActivity activity, BasicViewModel viewModel, String key) {
        super(activity, viewModel);
        this.key = key;
    }
}
