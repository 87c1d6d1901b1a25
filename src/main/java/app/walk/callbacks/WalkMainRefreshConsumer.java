/*
 * Callbacks for the main walk view model. Modes 0 and 1 call refreshAll after a Boolean result or
 * an error, so a failure still reloads the screen. Any other mode replaces dataList with a new
 * list.
 */
package app.walk.callbacks;

import com.garlador.client.ui.walk.WalkMainViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WalkMainRefreshConsumer implements Consumer {
    public final int mode;
    public final WalkMainViewModel model;

    public WalkMainRefreshConsumer(WalkMainViewModel mainViewModelWithLiveData, int i) {
        this.mode = i;
        this.model = mainViewModelWithLiveData;
    }

    @Override
    public final void accept(Object obj) {
        List newValue;
        switch (this.mode) {
            case 0:
                Boolean success = (Boolean) obj;
                this.model.refreshAll();
                return;
            case 1:
                Throwable th = (Throwable) obj;
                this.model.refreshAll();
                return;
            default:
                newValue = (List) obj;
                // The list is replaced and the bound property notified only when the new list
                // differs by equals, which skips rebinding for identical content.
                if (!newValue.equals(this.model.dataList)) {
                    this.model.dataList = newValue;

                    this.model.notifyPropertyChanged(435);
                }
        }
    }
}
