/*
 * Handles RxJava results for the set-weight view model, with the kind chosen at construction. Kind
 * 0 copies a loaded pet's formatted weight and nickname into the model and raises errorEvent. Any
 * other kind runs after a save: it posts an event for the pet, caches both weight copies and
 * raises finishEvent.
 */
package app.bcs;

import events.EventBus;
import app.util3.UnitFormat;

import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.testing.SetWeightViewModel;

import io.reactivex.functions.Consumer;

public final class SetWeightConsumer implements Consumer {
    public final int kind;
    public final SetWeightViewModel model;

    public SetWeightConsumer(SetWeightViewModel viewModel, int kind) {
        this.kind = kind;
        this.model = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        SetWeightViewModel viewModel = this.model;
        float defaultWeight = SetWeightViewModel.weightDifference;
        switch (this.kind) {
            case 0:
                PetDetail petDetail = (PetDetail) obj;
                // A null detail changes nothing and raises no event.
                if (petDetail != null) {
                    // 1. 获取体重
                    if (petDetail.getWeight() != null) {
                        // 使用 UnitFormat 格式化
                        viewModel.weightText = UnitFormat.formatWeight(petDetail.getWeight());
                        viewModel.notifyChange(454);
                    }

                    // 2. 获取宠物名字
                    viewModel.weightLabel = petDetail.getNickName();
                    viewModel.notifyChange(238);
                    // This is raised only after weightText and weightLabel are set, so observers
                    // that react to it read the loaded values.
                    viewModel.errorEvent.setValue(true);
                }
                return;
            default:
                Boolean aBoolean = (Boolean) obj;
                // 发送事件
                EventBus.getInstance().post(2, viewModel.petId);
                // 保存缓存
                DataCache.getInstance().putObject("weight_combine", viewModel.combineWeightCopy);
                DataCache.getInstance().putObject("weight_my", viewModel.myWeightCopy);
                // This is set last, after the event post and both cache writes, so anything
                // reacting to it sees the saved state.
                viewModel.finishEvent.setValue(true);
        }

    }
}
