/*
 * List adapter for walk statistic rows, all of which use one layout and are diffed by
 * WalkStatisticsItemDiff.
 */
package app.walk.callbacks;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;

public class WalkStatisticsAdapter extends BindEnableAdapter {

    public WalkStatisticsAdapter() {
        super(new WalkStatisticsItemDiff());
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_walk_stat_item;
    }
}
