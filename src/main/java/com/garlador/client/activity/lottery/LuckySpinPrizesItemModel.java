/*
 * Wraps one SpinGiftEntity as a list row model and adds nothing to BasicItemModel.
 */
package com.garlador.client.activity.lottery;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.SpinGiftEntity;

/**
 * 幸运转盘奖品列表项
 */
public class LuckySpinPrizesItemModel extends BasicItemModel<SpinGiftEntity> {

    public LuckySpinPrizesItemModel(Object data) {
        super(data);
    }
}
