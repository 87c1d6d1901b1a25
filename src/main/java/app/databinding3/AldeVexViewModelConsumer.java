/*
 * Applies stream values to AldeVexViewModel, with the branch chosen by eventType. Type 0 stores a
 * SittingStats value in petApi and notifies binding ids 278 and 279. Any other type treats the
 * value as a Boolean and updates showBadge.
 */
package app.databinding3;

import com.garlador.client.aldevex.AldeVexViewModel;

import binding2.SittingStats;

import io.reactivex.functions.Consumer;

public final class AldeVexViewModelConsumer implements Consumer {
    public final int eventType;
    public final AldeVexViewModel viewModel;

    public AldeVexViewModelConsumer(AldeVexViewModel aldeVexViewModel, int i) {
        this.eventType = i;
        this.viewModel = aldeVexViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.eventType) {
            case 0:
                SittingStats stats = (SittingStats) obj;
                AldeVexViewModel model = this.viewModel;
                model.petApi = stats;
                model.notifyChange(278);
                model.notifyChange(279);
                return;
            default:
                AldeVexViewModel aldeVexViewModel = this.viewModel;
                Boolean bool = (Boolean) obj;
                // Id 442 is notified only when the value changes, so repeated identical values
                // cause no rebinding; for example, false arriving after false does nothing.
                if (aldeVexViewModel.showBadge != bool.booleanValue()) {
                    aldeVexViewModel.showBadge = bool;
                    aldeVexViewModel.notifyChange(442);
                    return;
                }
                return;
        }
    }
}
