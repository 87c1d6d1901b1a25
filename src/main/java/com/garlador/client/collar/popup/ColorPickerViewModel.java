/*
 * Holds one integer color value on top of the base view model.
 */
package com.garlador.client.collar.popup;

import com.garlador.client.core.BasicViewModel;

public class ColorPickerViewModel extends BasicViewModel {
    public int colorValue;
}
