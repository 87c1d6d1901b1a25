/*
 * Adapter that binds items with one fixed layout whatever the view type; the diff rules come from
 * the callback passed in.
 */
package app.dispatch2;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class SimpleBindAdapter extends BindEnableAdapter {
    public SimpleBindAdapter(DiffUtil.ItemCallback diffUtil) {
        super(diffUtil);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return 2131558750;
    }
}
