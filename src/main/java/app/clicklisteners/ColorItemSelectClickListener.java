/*
 * Reports a color choice to the model's listener2. This happens only when the cell is not
 * selected, is checked and has a listener, and the model's data is passed as the Integer color
 * value.
 */
package app.clicklisteners;

import android.view.View;

import com.garlador.client.collar.ui.ColorItemModel;

public final class ColorItemSelectClickListener implements View.OnClickListener {

    public ColorItemModel viewModel;

    @Override
    public void onClick(View v) {
        ColorItemModel model = viewModel;
        boolean selected = model.selected;

        if (!selected) {
            boolean highlighted = model.checked;

            if (highlighted && model.listener2 != null) {
                Object value = model.data;
                model.listener2.onColorSelected((Integer) value, model);
            }
        }
    }
}
