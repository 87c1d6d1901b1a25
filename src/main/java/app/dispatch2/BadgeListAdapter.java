/*
 * Binding adapter for badge lists. It returns one fixed layout id for every view type, and item
 * matching comes from the callback the caller passes in.
 */
package app.dispatch2;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class BadgeListAdapter extends BindEnableAdapter {
    public BadgeListAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final int getLayoutId(int n) {
        return 2131558799;
    }
}
