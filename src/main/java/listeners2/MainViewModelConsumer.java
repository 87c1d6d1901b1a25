/*
 * Writes an int from an Rx stream into MainViewModel: action 0 sets visibleState and notifies id
 * 257, and any other action sets pendingCount and notifies id 415, the ids MainPropertyCallback
 * listens for.
 */
package listeners2;

import com.garlador.client.ui.MainViewModel;

import io.reactivex.functions.Consumer;

public final class MainViewModelConsumer implements Consumer {

    public final int action;
    public final MainViewModel model;

    public MainViewModelConsumer(MainViewModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public void accept(Object obj) {
        int state = (int) obj;
        switch (action) {
            case 0: {
                // Notifying only on a real change avoids repeated tab selection or badge updates;
                // a null item throws NullPointerException when it is unboxed.
                if (model.visibleState != state) {
                    model.visibleState = state;
                    model.notifyPropertyChanged(257);
                }
                break;
            }
            default: {
                if (model.pendingCount != state) {
                    model.pendingCount = state;
                    model.notifyPropertyChanged(415);
                }
                break;
            }
        }
    }

}
