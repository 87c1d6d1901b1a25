package family;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

/**
 * The birthday card of the selected pet on the family screen: every position uses
 * item_family_birthday. The callback passed in decides diffing.
 */
public final class MemorialDateAdapter extends BindEnableAdapter {
    @Override
    public final int getLayoutId(int i) {
        return 2131558779;
    }

    public MemorialDateAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
