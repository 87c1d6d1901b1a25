/*
 * List item wrapping one CollarEffectEntity, with a back reference to CollarMainViewModel, a fixed
 * showDetail flag and mutable selected and highlighted flags. Both equality and the item id are
 * derived from the wrapped entity.
 */
package com.garlador.client.collar.ui;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;

import java.util.Objects;

import app.config2.ItemBinder;

public class LightingEffectsItemModel extends BasicItemModel<CollarEffectEntity> {

    public final CollarMainViewModel mainViewModel;

    public boolean selected = false;

    public boolean highlighted = false;


    public final boolean showDetail;


    public LightingEffectsItemModel(final CollarEffectEntity data, boolean showDetail,
                                    ItemBinder itemBinder, CollarMainViewModel mainViewModel) {
        super(data, itemBinder);
        this.mainViewModel = mainViewModel;
        this.showDetail = showDetail;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;

        if (o instanceof LightingEffectsItemModel)
            return Objects.equals(((LightingEffectsItemModel) o).data, this.data);
        return false;
    }

    public final long getItemId() {
        // Null data gives 0, a CollarEffectTemplateEntity gives its id, and any other entity gives
        // its time. For example, a plain effect with time 1700 gets id 1700.
        if (data == null) {
            return 0L;
        } else if (data instanceof CollarEffectTemplateEntity) {
            return ((CollarEffectTemplateEntity) data).getId();
        } else {
            return data.getTime();
        }
    }


}
