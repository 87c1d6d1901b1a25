/*
 * List adapter that takes its item diffing from the callback given to its constructor and uses one
 * layout for every position.
 */
package app.telrovo.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class TelroVoEventPrizeAdapter extends BindEnableAdapter {

    public TelroVoEventPrizeAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int position) {
        // Layout resource id of a prize item
        return 2131558838;
    }
}
