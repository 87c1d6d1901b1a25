/*
 * Popup with a wheel time picker that starts at the current hour and minute. Until the first
 * layout callback, setTime only stores the values. That callback pushes the stored hour and minute
 * into the wheel, removes itself and sets laidOut. After that, setTime updates the wheel directly
 * as well. The confirm button and the footer get click handlers built with fixed action codes.
 */
package picker;

import app.config2.BasePopup;
import app.ui.handlers2.ActionClickListener;
import post.ui.NavigationClickListener;

import android.view.View;

import androidx.annotation.NonNull;

import com.garlador.client.businessCore.R;
import com.garlador.client.businessCore.databinding.DialogWheelTimePickerBinding;
import com.garlador.client.core.ToolBarActivity;

import java.util.Calendar;

/**
 * 时间选择器
 */
public final class WheelTimePickerDialog extends BasePopup implements View.OnLayoutChangeListener {

    public static final int DEFAULT_VALUE = 0;

    public OnTimeChangedListener listener;
    public int selectedHour;
    public int selectedMinute;
    public boolean laidOut = false;

    public void setTime(int hour, int minute) {
        // Before layout, moving the wheel is left to onLayoutChange, so a value given early is
        // still applied. The stored fields are written on both paths, so the latest call wins.
        if (laidOut) {
            selectedHour = hour;
            selectedMinute = minute;
            ((DialogWheelTimePickerBinding) binding).wheelTimePicker.setSelectedMinute(minute);
            ((DialogWheelTimePickerBinding) binding).wheelTimePicker.setSelectedHour(hour);
        } else {
            selectedHour = hour;
            selectedMinute = minute;
        }
    }

    public WheelTimePickerDialog(@NonNull ToolBarActivity activity) {
        super(activity);

        ((DialogWheelTimePickerBinding) binding).confirmBtn.setOnClickListener(new ActionClickListener(this, 18));

        ((DialogWheelTimePickerBinding) binding).footerLayout.setOnClickListener(new NavigationClickListener(9));

        Calendar calendar = Calendar.getInstance();
        // Defaults come from the device's current time; a setTime call before layout replaces
        // them.
        selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectedMinute = calendar.get(Calendar.MINUTE);

        ((DialogWheelTimePickerBinding) binding).wheelTimePicker.addOnLayoutChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wheel_time_picker;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ((DialogWheelTimePickerBinding) binding).wheelTimePicker.removeOnLayoutChangeListener(this);
        ((DialogWheelTimePickerBinding) binding).wheelTimePicker.setSelectedMinute(selectedMinute);
        ((DialogWheelTimePickerBinding) binding).wheelTimePicker.setSelectedHour(selectedHour);
        laidOut = true;
    }
}
