/*
 * LiveData observer for the game main screen, chosen by eventId. Event 0 scrolls the team list to
 * the top once data is loaded, and 1 opens the game end dialog. Event 2 turns check-in results
 * into a GameCheckInViewModel and queues its dialog, and any other id queues the tour guide
 * dialog. The dialog events first check that the activity is not finishing or destroyed and still
 * has a binding.
 */
package app.obtario;

import androidx.lifecycle.Observer;

import app.config2.PopupQueue;

import app.ui.handlers2.GameDialogFactory;

import app.obtario.model.ObtaRioResultInfo;

import com.garlador.client.ui.obtaRio.GameMainActivity;
import com.garlador.client.ui.obtaRio.popup.GameCheckInViewModel;

public final class GameMainObserver implements Observer {
    public final int eventId;
    public final GameMainActivity activity;

    public GameMainObserver(GameMainActivity activity, int eventId) {
        this.eventId = eventId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GameMainActivity act = this.activity;
        switch (eventId) {
            case 0:
                Boolean dataLoaded = (Boolean) obj;
                // Calling getClass throws NullPointerException if the activity is null, before
                // anything else runs.
                act.getClass();
                if (dataLoaded) {
                    act.binding.teamList.scrollToPosition(0);
                    return;
                }
                return;
            case 1:
                Boolean endGame = (Boolean) obj;
                act.getClass();
                if (endGame && !act.isFinishing() && !act.isDestroyed() && act.binding != null) {
                    act.showGameEndDialog();
                    return;
                }
                return;
            case 2:
                ObtaRioResultInfo[] checkInResults = (ObtaRioResultInfo[]) obj;
                int i2 = GameMainActivity.REQUEST_NONE;
                act.getClass();
                if (checkInResults != null && checkInResults.length != 0 && !act.isFinishing() && !act.isDestroyed() && act.binding != null) {
                    GameCheckInViewModel vm = new GameCheckInViewModel();
                    // With a single result, its vip flag and score are copied straight into the
                    // view model.
                    if (checkInResults.length == 1) {
                        ObtaRioResultInfo info = checkInResults[0];
                        vm.checkInData = info;
                        vm.checkedIn = info.vip;
                        vm.checkInDays = info.score;
                    } else {
                        // With several results, the vip entry supplies checkInData and checkedIn,
                        // and the last non-vip score becomes checkInDays; for example, a vip entry
                        // with score 3 and a non-vip entry with score 5 give checkedIn true and 5
                        // days.
                        for (ObtaRioResultInfo info2 : checkInResults) {
                            if (info2.vip) {
                                vm.checkInData = info2;
                                vm.checkedIn = true;
                            } else {
                                vm.checkInDays = info2.score;
                            }
                        }
                    }
                    GameDialogFactory factory = new GameDialogFactory(vm, 0);
                    // Dialogs are handed to PopupQueue instead of being shown here directly.
                    PopupQueue.enqueue(factory);
                    return;
                }
                return;
            default:
                Boolean showTourGuide = (Boolean) obj;
                act.getClass();
                if (showTourGuide && !act.isFinishing() && !act.isDestroyed() && act.binding != null) {
                    GameDialogFactory factory2 = new GameDialogFactory(act.viewModel, 1);
                    PopupQueue.enqueue(factory2);
                    return;
                }
                return;
        }
    }
}
