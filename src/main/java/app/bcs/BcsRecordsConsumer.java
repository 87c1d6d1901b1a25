/*
 * Rx consumer that updates the records view model, with the mode picking the payload type. Mode 0
 * takes a pet detail that becomes the selected pet. Mode 1 takes a page of weight records, used
 * for the latest change before paging starts. Mode 2 takes a response that only triggers a base
 * data resubscription, and any other mode takes a PagingData page for the list adapter.
 */
package app.bcs;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingData;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.testing.BCSRecordsViewModel;

import app.util3.UnitFormat;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

public final class BcsRecordsConsumer implements Consumer {
    public final int mode;
    public final BCSRecordsViewModel viewModel;

    public BcsRecordsConsumer(BCSRecordsViewModel viewModel,int mode) {
        this.mode=mode;
        this.viewModel=viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0:
                PetDetail petDetail = (PetDetail) o;
                viewModel.setPet(petDetail);
                // The chooser gets a one-element selection holding the current pet's id, then
                // redraws to show it.
                viewModel.petChooser.setSelectedIds(Arrays.asList(viewModel.pet.getPetId()));
                viewModel.petChooser.refresh();
                break;
            case 1:
                ResponseDataV2.DataV2 data = (ResponseDataV2.DataV2) o;
                List list = data.getList();
                // Weight change between the two latest records
                if (list != null && list.size() > 1) {
                    // Each weight is rounded before subtracting, index 0 minus index 1; if
                    // rounding leaves 5.0 and 4.5 unchanged, the change is 0.5.
                    float change = UnitFormat.roundMetricWeight(((WeightRecordEntity) list.get(0)).getWeight())
                            - UnitFormat.roundMetricWeight(((WeightRecordEntity) list.get(1)).getWeight());
                    // This is an exact float comparison, so property 456 is notified only when the
                    // stored value differs.
                    if (viewModel.weight != change) {
                        viewModel.weight = change;
                        viewModel.notifyChange(456);
                    }
                } else if (viewModel.weight != 0.0F) {
                    viewModel.weight = 0.0F;
                    viewModel.notifyChange(456);
                }
                // Paging starts after the change is stored, whatever the list held.
                viewModel.loadPagingData();
                break;
            case 2:
                ResponseDataV2.DataV2 dv2 = (ResponseDataV2.DataV2) o;
                // The response body is not read; only its arrival matters here.
                BCSRecordsViewModel.subscribeBaseData(viewModel);
                break;
            default:
                PagingData responseData = (PagingData) o;
                LifecycleOwner owner = viewModel.getLifecycleOwner();
                if (owner != null) {
                    // The adapter is created on the first page and reused afterwards; without a
                    // lifecycle owner the page is dropped.
                    if (viewModel.statusHelper == null) {
                        viewModel.statusHelper = new WeightRecordsAdapter();
                    }
                    viewModel.statusHelper.submitData(owner.getLifecycle(),responseData);
                }
            break;
        }
    }
}
