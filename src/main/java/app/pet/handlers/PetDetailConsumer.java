package app.pet.handlers;

import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 loads records after a pet detail arrives, kind 1 loads the profile's rows again, and any
 * other kind takes a grooming record, the last of the records, and loads the rows with them.
 */
public final class PetDetailConsumer implements Consumer {
    public final int kind;
    public final PetInfoV2ViewModel model;

    public PetDetailConsumer(PetInfoV2ViewModel viewModel, int kind) {
        this.kind = kind;
        this.model = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PetDetail petDetail = (PetDetail) obj;
                PetInfoV2ViewModel viewModel = this.model;
                // The pet is replaced and both properties notified only when the detail differs,
                // so an identical emission does not rebind.
                if (!petDetail.isSameAs(viewModel.pet)) {
                    viewModel.pet = petDetail;
                    viewModel.notifyPropertyChanged(243);
                    viewModel.notifyPropertyChanged(421);
                }
                // Records load even when the detail was unchanged.
                viewModel.loadRecords();
                return;
            case 1:
                PetDetail petDetail2 = (PetDetail) obj;
                PetInfoV2ViewModel viewModel2 = this.model;
                if (!petDetail2.isSameAs(viewModel2.pet)) {
                    viewModel2.pet = petDetail2;
                    viewModel2.notifyPropertyChanged(243);
                    viewModel2.notifyPropertyChanged(421);
                }
                viewModel2.subscribeData();
                return;
            default:
                // The grooming record is stored before the list is loaded again, so its rows
                // show it.
                GroomingEntity groomingRecord = (GroomingEntity) obj;
                PetInfoV2ViewModel viewModel3 = this.model;
                viewModel3.groomingRecord = groomingRecord;
                // The last of the four records is in, so the pet document can be made now.
                viewModel3.exporting = true;
                viewModel3.subscribeData();
                return;
        }
    }
}
