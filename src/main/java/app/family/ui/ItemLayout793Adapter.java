/*
 * Binds every position to one fixed layout id and leaves item comparison to the DiffUtil callback
 * passed in.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class ItemLayout793Adapter extends BindEnableAdapter {
    @Override
    public final int getLayoutId(int i) {
        return 2131558793;
    }

    public ItemLayout793Adapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
