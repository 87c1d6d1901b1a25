/*
 * Rx consumer run after a BCS save completes. It copies the saved weight and remark into the view
 * model's pet detail, posts bus event 4 with the pet id, and then sets the loading event. The
 * payload must be a Boolean, or the cast throws.
 */
package app.bcs;

import com.garlador.client.ui.testing.BCSMainViewModel;

import events.EventBus;

import io.reactivex.functions.Consumer;

public final class BcsSaveConsumer implements Consumer {

    public final BCSMainViewModel viewModel;
    public final float value;
    public final String remark;

    public BcsSaveConsumer(BCSMainViewModel viewModel, float value, String remark) {
        this.viewModel = viewModel;
        this.value = value;
        this.remark = remark;
    }

    @Override
    public final void accept(Object o) {
        Boolean result = (Boolean) o;

        var vm = viewModel;
        vm.petDetail.setWeight(value);
        vm.petDetail.setConditionResult(remark);
        EventBus.getInstance().post(4, vm.petDetail.getPetId());
        vm.loadingEvent.setValue(true);
    }
}
