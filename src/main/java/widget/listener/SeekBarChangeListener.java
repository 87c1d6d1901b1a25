/*
 * Callback receiving the seek bar, its new progress and whether the user caused the change.
 */
package widget.listener;

import com.garlador.client.collar.widget.IOSStyleSeekBar;

public interface SeekBarChangeListener {
    void onProgressChanged(IOSStyleSeekBar seekBar, float progress, boolean fromUser);
}
