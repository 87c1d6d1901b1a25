/*
 * Rx consumer that feeds results into GameMainViewModel, chosen by actionId. Action 0 stores an
 * Integer page count. Actions 1 to 3 pass ObtaRioActivityInfo to setGameInfo, with false for 1 and
 * true for 2 and 3. Any other id handles a sent chat message by resetting input state and
 * reloading the message list.
 */
package app.obtario;

import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.ui.obtaRio.GameMainViewModel;

import app.obtario.model.ObtaRioActivityInfo;
import app.obtario.model.ObtaRioChatMessage;

import io.reactivex.functions.Consumer;

public final class GameMainConsumer implements Consumer {
    public final int actionId;
    public final GameMainViewModel viewModel;

    public GameMainConsumer(GameMainViewModel viewModel, int i) {
        this.actionId = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        GameMainViewModel newPage ;
        switch (this.actionId) {
            case 0:
                Integer newOpCode = (Integer) value;
                newPage = this.viewModel;
                // The value is compared before writing, so property 415 is notified only when it
                // differs.
                if (newPage.pageCount != newOpCode) {
                    newPage.pageCount = newOpCode;
                    newPage.notifyChange(415);
                }

                return;
            case 1:
                ObtaRioActivityInfo info = (ObtaRioActivityInfo) value;
                viewModel.setGameInfo(info, false);
                break;
            case 2:
                ObtaRioActivityInfo info2 = (ObtaRioActivityInfo) value;
                viewModel.setGameInfo(info2, true);
                break;
            case 3:
                ObtaRioActivityInfo info3 = (ObtaRioActivityInfo) value;
                viewModel.setGameInfo(info3, true);
                break;
            default:
                ObtaRioChatMessage message = (ObtaRioChatMessage) value;
                newPage = this.viewModel;
                // Clears the invite code and notifies property 198 unless the code is already
                // empty.
                if ((newPage.inviteCode == null || !newPage.inviteCode.equals(""))) {
                    newPage.inviteCode = "";
                    newPage.notifyChange(198);
                }

                SingleLiveEvent resultEvent = newPage.resultEvent;
                // The result event is set to true and then straight back to false.
                resultEvent.setValue(true);
                resultEvent.setValue(false);
                // Refreshing the paging adapter reloads the messages; loading is then switched on
                // and sending off.
                newPage.getPagingAdapter().refresh();
                newPage.loadingState.setValue(true);
                newPage.sending.setValue(false);
                break;
        }
    }
}
