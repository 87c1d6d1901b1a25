/*
 * Feeds results into TagScanRecordViewModel: kind 0 takes a DeviceDetailEntity and any other kind
 * takes a PetDetail.
 */
package app.tag;

import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.device.tag.TagScanRecordViewModel;

import io.reactivex.functions.Consumer;

public final class TagScanRecordConsumer implements Consumer {
    public final int kind;
    public final TagScanRecordViewModel vm;

    public TagScanRecordConsumer(TagScanRecordViewModel tagScanRecordViewModel, int kind) {
        this.kind = kind;
        this.vm = tagScanRecordViewModel;
    }

    @Override
    public final void accept(Object value) {
        TagScanRecordViewModel vm = this.vm;
        // the numbers passed to notifyChange are data-binding property ids
        switch (kind) {
            default:
                PetDetail petDetail = (PetDetail) value;
                // A PetDetail that isSameAs the stored one changes nothing and raises no change
                // events.
                boolean bool = petDetail.isSameAs(vm.petDetail);
                if (!bool) {
                    vm.petDetail = petDetail;
                    vm.notifyChange(42);
                    vm.notifyChange(276);
                }
                return;
            case 0:
        }
        DeviceDetailEntity ddf = (DeviceDetailEntity) value;
        // The tag is stored first, so subscribeData, the change events and the pet check below all
        // see the new value.
        vm.tag = (TagEntity) ddf.getDetail();
        if (vm.pendingRefresh) {
            // With pendingRefresh set, the adapter's petName is refreshed from getImageUrl before
            // data is subscribed, so newly built rows use it. A null adapter is skipped.
            TagScanRecordAdapter pagingAdapter = vm.pagingAdapter;
            if (pagingAdapter != null)
                pagingAdapter.petName = vm.getImageUrl();
            vm.subscribeData();
        }
        vm.notifyChange(271);
        vm.notifyChange(243);
        // Pet detail is loaded only when the tag has a pet.
        if (vm.tag.getPet() != null) {
            vm.loadPetDetail();
        }
    }
}
