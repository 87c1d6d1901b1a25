/*
 * An adapter that inflates one fixed layout resource for every item and leaves item diffing to the
 * callback passed to the constructor.
 */
package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class PetTagAdapter extends BindEnableAdapter {

    @Override
    public int getLayoutId(int i) {
        return 2131558845;
    }

    public PetTagAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
