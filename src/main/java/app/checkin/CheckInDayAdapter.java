/*
 * Adapter for the check-in day list that uses one row layout for every position and
 * CheckInDayDiffCallback for diffing.
 */
package app.checkin;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;

public final class CheckInDayAdapter extends BindEnableAdapter {
    public CheckInDayAdapter() {
        super(new CheckInDayDiffCallback());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_check_in_day;
    }
}
