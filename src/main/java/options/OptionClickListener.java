/*
 * Forwards each view click to the model's onItemClick; the model must be assigned before the first
 * click.
 */
package options;

import android.view.View;

import com.garlador.client.core.OptionItemModel;

public final class OptionClickListener implements View.OnClickListener {

    public OptionItemModel model;

    @Override
    public void onClick(View v) {
        model.onItemClick(v);
    }

}
