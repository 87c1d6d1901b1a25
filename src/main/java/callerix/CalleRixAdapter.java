/*
 * Bindable list adapter that diffs with the callback passed in and uses one layout for every row.
 */
package callerix;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class CalleRixAdapter extends BindEnableAdapter {
    public CalleRixAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int position) {
        // 列表项的布局资源
        return 2131558740;
    }
}
