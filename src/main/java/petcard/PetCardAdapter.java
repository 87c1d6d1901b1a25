/*
 * Card list adapter that diffs with PetCardDiffCallback and returns one layout id for every
 * position.
 */
package petcard;

import com.garlador.client.core.BindEnableAdapter;

public final class PetCardAdapter extends BindEnableAdapter {

    public PetCardAdapter() {
        super(new PetCardDiffCallback());
    }

    @Override
    public final int getLayoutId(int i) {
        return 2131558828;
    }

}
