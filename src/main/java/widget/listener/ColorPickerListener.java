/*
 * Callback receiving the picker view and the chosen color as an int.
 */
package widget.listener;

import com.garlador.client.collar.widget.ColorPickerView;

public interface ColorPickerListener {
        void onColorPicked(ColorPickerView pickerView, int color);
    }
