/*
 * Stand-in for the item listener of a renamed open-source wheel picker library (not served by any
 * registry): told which item a wheel settled on.
 */
package wheel;

import com.alrilin.wheelpicker.WheelPicker;

public interface OnItemSelectedListener {
    void onItemSelected(WheelPicker picker, Object data, int position);
}
