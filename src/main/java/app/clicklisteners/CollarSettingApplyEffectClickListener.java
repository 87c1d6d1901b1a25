/*
 * Applies the chosen built-in effect template to the collar effect item. It copies the template's
 * settings into the item's data and fires change notifications. It then publishes a copy to
 * saveSubject and reloads colors, keeping the click view weakly as the model's anchor.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;

import collar.CollarEffectTemplates;

import java.lang.ref.WeakReference;

public final class CollarSettingApplyEffectClickListener implements View.OnClickListener {
    public CollarSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        CollarSettingViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.anchorRef = new WeakReference(v);

        // The item id is narrowed to int and used as a list index; for example, id 2 selects the
        // third entry of createTemplates().
        long templateId = viewModel.effectsItem.getItemId();

        CollarEffectTemplateEntity newTemplate = (CollarEffectTemplateEntity)
                CollarEffectTemplates.createTemplates().get((int) templateId);

        LightingEffectsItemModel item = viewModel.effectsItem;
        Object data = item.data;
        if (data == null) {
            // When the item has no data yet, the template object itself becomes the item's data.
            item.data = newTemplate;
        } else {
            ((CollarEffectEntity) data).setBrightness(newTemplate.getBrightness());
            item.data.setSpeed(newTemplate.getSpeed());
            item.data.setDirection(newTemplate.getDirection());
            // Cloned so the item and the template do not share one colors array.
            int[] colors = (int[]) newTemplate.getColors().clone();
            item.data.setColors(colors);
            item.data.setMode(newTemplate.getMode());

            // Color count limits are copied only when the data is a template entity.
            if (item.data instanceof CollarEffectTemplateEntity) {
                ((CollarEffectTemplateEntity) item.data).setMaxColorsCount(
                        newTemplate.getMaxColorsCount());
            }

            if (item.data instanceof CollarEffectTemplateEntity) {
                ((CollarEffectTemplateEntity) item.data).setMinColorsCount(
                        newTemplate.getMinColorsCount());
            }
        }
        // Fires notifyChange with four ids only after every field is written, so observers see the
        // finished state.
        item.notifyChange(44);
        item.notifyChange(363);
        item.notifyChange(405);
        item.notifyChange(81);
        // Publishes the result of clone() instead of the live item data.
        CollarEffectTemplateEntity result = (CollarEffectTemplateEntity)
                viewModel.effectsItem.data.clone();
        viewModel.saveSubject.onNext(result);

        viewModel.loadColors();
    }
}
