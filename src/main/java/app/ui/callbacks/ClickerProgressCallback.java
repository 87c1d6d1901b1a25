/*
 * Mirrors the clicker view model's volume onto the seek bar: when the observed property with id
 * 433 changes, the bar's progress is set to the current volume, and all other property changes are
 * ignored.
 */
package app.ui.callbacks;

import androidx.databinding.Observable;

import com.garlador.client.ui.training.ClickerMainActivity;

public final class ClickerProgressCallback extends Observable.OnPropertyChangedCallback
{
    public final ClickerMainActivity activity;

    public ClickerProgressCallback(final ClickerMainActivity activity)
    {
        this.activity = activity;
    }

    @Override public final void onPropertyChanged(final Observable observable, final int propertyId)
    {
        // data binding id of the observed property
        if (propertyId == 433)
        {
            final int DEFAULT_VALUE = ClickerMainActivity.DEFAULT_VALUE;

            final ClickerMainActivity activity = this.activity;

            activity.binding.seekBar.setProgress(activity.viewModel.volume);
        }
    }
}
