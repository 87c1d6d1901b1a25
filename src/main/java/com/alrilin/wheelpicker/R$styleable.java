/*
 * Public table of 20 ints kept in a fixed order, so any index into it, 0 to 19, depends on that
 * order.
 */
package com.alrilin.wheelpicker;

public final class R$styleable {

    public static final int[] wheelPickerAttrs = {

            2130970435, 2130970436, 2130970437, 2130970438, 2130970439, 2130970440,

            2130970441, 2130970442, 2130970443, 2130970444, 2130970445, 2130970446,

            2130970447, 2130970448, 2130970449, 2130970450, 2130970451, 2130970452,

            2130970453, 2130970454

    };

}
