/*
 * Paging adapter that shows each SpinGiftEntity as an item_lucky_spin_prizes_list row, wrapping
 * the entity in a LuckySpinPrizesItemModel for binding. The caller supplies the diff callback.
 */
package app.lottery;

import androidx.recyclerview.widget.DiffUtil;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.activities.R;
import com.garlador.client.activity.lottery.LuckySpinPrizesItemModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.SpinGiftEntity;

public final class SpinPrizesAdapter extends Paging3Adapter<LuckySpinPrizesItemModel, ViewDataBinding, SpinGiftEntity> {
    @Override // com.garlador.client.core.Paging3Adapter
    public final BasicViewModel createViewModel(int i, SpinGiftEntity spinGiftEntity) {
        return new LuckySpinPrizesItemModel(spinGiftEntity);
    }

    @Override // com.garlador.client.core.Paging3Adapter
    public final int getLayoutResId(int i) {
        return R.layout.item_lucky_spin_prizes_list;
    }

    public SpinPrizesAdapter(DiffUtil.ItemCallback<SpinGiftEntity> itemCallback) {
        super(itemCallback);
    }
}
