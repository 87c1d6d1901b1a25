/*
 * Reacts to property 169 by starting the hour timer. While no rotate timer exists, it also creates
 * one that runs GameMainTimerTask action 1 at once and then every 6000 ms.
 */
package app.obtario;

import androidx.databinding.Observable;

import com.garlador.client.ui.obtaRio.GameMainActivity;

import java.util.Timer;

public final class GameMainPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final GameMainActivity activity;

    public GameMainPropertyCallback(GameMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPropertyChanged(Observable obj, int propertyId) {
        if (propertyId == 169) {
            GameMainActivity act = this.activity;
            act.startHourTimer();
            if (act.rotateTimer == null) {
                act.rotateTimer = new Timer();
                act.rotateTimer.schedule(new GameMainTimerTask(act, 1), 0, 6000);
            }
        }
    }
}
