/*
 * List adapter that takes its item diffing from the callback given to its constructor and uses one
 * layout for every position.
 */
package app.telrovo.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class TelroVoEventAdapter extends BindEnableAdapter {

    public TelroVoEventAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int position) {
        // Layout resource id of an event item
        return 2131558837;
    }
}
