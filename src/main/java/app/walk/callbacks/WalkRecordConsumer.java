/*
 * An Rx consumer whose mode picks one of three handlers on WalkRecordViewModel. Mode 0 adopts a
 * new pet and resubscribes data. Mode 1 pushes a page of paging data to the adapter. Any other
 * mode publishes a walk result.
 */
package app.walk.callbacks;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkRecordViewModel;
import com.garlador.client.ui.walk.data.WalkResult;

import io.reactivex.functions.Consumer;

public final class WalkRecordConsumer implements Consumer {
    public final int mode;
    public final WalkRecordViewModel viewModel;

    public WalkRecordConsumer(WalkRecordViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0:
                WalkRecordViewModel viewModel = this.viewModel;
                PetEntity detail = (PetDetail) o;
                // The same pet returns early, with no change notices and no resubscription.
                if (detail.isSameAs(viewModel.pet)) return;
                viewModel.pet = detail;
                viewModel.notifyChange(271);
                viewModel.notifyChange(243);
                // The data stream is resubscribed only after the pet and both notices are updated.
                viewModel.subscribeData();
                break;
            case 1:
                WalkRecordViewModel vm = this.viewModel;
                PagingData item = (PagingData) o;
                LifecycleOwner owner = vm.getLifecycleOwner();
                // Without a lifecycle owner the paging data is dropped.
                if (owner != null) {
                    vm.getPagingAdapter().submitData(owner.getLifecycle(), item);
                }
                break;
            default:
                WalkResult result = (WalkResult) o;
                this.viewModel.recordsLiveData.setValue(result);
                // Resetting to null right after the result means observers that attach later
                // receive null, not a replay of the old result.
                this.viewModel.recordsLiveData.setValue(null);
                break;
        }
    }
}
