/*
 * Callback that receives the list position and the model of a picked color row.
 */
package app.collar.listeners;

import com.garlador.client.collar.ui.ColorItemModel;

public interface ColorSelectListener {
    void onColorSelected(int position, ColorItemModel model);
}
