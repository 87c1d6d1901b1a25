/*
 * Binding adapter that inflates the same layout for every position, giving it a single view type;
 * item diffing comes from the callback passed to the constructor.
 */
package app.walk.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class WalkPetHeadAdapter extends BindEnableAdapter {

    public WalkPetHeadAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final int getLayoutId(int i) {
        return 2131558885;
    }
}
