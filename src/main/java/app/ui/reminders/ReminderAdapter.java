/*
 * Adapter for InfoDate rows that uses one layout for every view type and diffs through
 * InfoDateDiffCallback.
 */
package app.ui.reminders;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;

public final class ReminderAdapter extends BindEnableAdapter {

    public ReminderAdapter() {
        super(new InfoDateDiffCallback());
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.dialog_reminderdate;
    }

}
