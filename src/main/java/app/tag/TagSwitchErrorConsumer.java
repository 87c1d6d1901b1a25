/*
 * Handles a failed tag-switch request by turning the switch back to its previous state and showing
 * a long loading-failed toast; both modes do the same.
 */
package app.tag;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.garlador.client.R;

import io.reactivex.functions.Consumer;

public final class TagSwitchErrorConsumer implements Consumer<Throwable> {
    public final int mode;

    public final CompoundButton button;
    public final boolean checked;
    public TagSwitchErrorConsumer(CompoundButton button, boolean checked, int mode) {
        this.mode = mode;
        this.button = button;
        this.checked = checked;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (mode) {
            case 0: {
                // checked is the value the user just set, so !checked restores the position the
                // switch had before the request.
                button.setChecked(!checked);
                Toast.makeText(button.getContext(), R.string.loading_failed_tip, Toast.LENGTH_LONG).show();
                break;
            }
            default:
                button.setChecked(!checked);
                Toast.makeText(button.getContext(), R.string.loading_failed_tip, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
