/*
 * Adapter for the click sound list that diffs items with ClickSoundDiffCallback and uses one item
 * layout for every position.
 */
package app.ui.callbacks;

import com.garlador.client.core.BindEnableAdapter;

public final class ClickSoundAdapter extends BindEnableAdapter
{
    public ClickSoundAdapter()
    {
        super(new ClickSoundDiffCallback());
    }

    @Override public final int getLayoutId(final int position)
    {
        // click sound item layout
        return 2131558770;
    }
}
