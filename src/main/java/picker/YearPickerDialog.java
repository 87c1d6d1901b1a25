/*
 * Popup with a year wheel whose selection is held in selectedYear, which is 0 until set. When
 * onLayoutChange runs, it moves the wheel to selectedYear and removes itself so later layouts keep
 * the user's choice. It then sets laidOut.
 */
package picker;

import app.config2.BasePopup;
import app.walk.callbacks.WalkDurationDateSetListener;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.garlador.client.businessCore.R;
import com.garlador.client.businessCore.databinding.DialogWheelYearPickerBinding;

/**
 * 年份选择器
 */
public final class YearPickerDialog extends BasePopup implements View.OnLayoutChangeListener {

    public static final int DEFAULT_VALUE = 0;

    public WalkDurationDateSetListener listener;
    public boolean laidOut = false;
    public int selectedYear = DEFAULT_VALUE;

    public YearPickerDialog(@NonNull ComponentActivity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wheel_year_picker;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ((DialogWheelYearPickerBinding) binding).picker.removeOnLayoutChangeListener(this);
        ((DialogWheelYearPickerBinding) binding).picker.setSelectedYear(selectedYear);
        laidOut = true;
    }
}
