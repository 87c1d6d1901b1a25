/*
 * Popup with a year-and-month wheel that starts at the current year and month. setYearMonth always
 * stores the values, and moves the wheel as well only once laidOut is set. Before that, the first
 * layout callback applies the stored pair, unregisters itself and sets laidOut. The action button
 * and the container get click handlers with fixed action codes.
 */
package picker;

import app.config2.BasePopup;
import app.ui.handlers2.ActionClickListener;
import post.ui.NavigationClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garlador.client.businessCore.R;
import com.garlador.client.businessCore.databinding.DialogWheelYearMonthPickerBinding;

import java.util.Calendar;

/**
 * 年月选择器
 */
public final class YearMonthPickerDialog extends BasePopup implements View.OnLayoutChangeListener {

    public static final int DEFAULT_VALUE = 0;

    public OnYearMonthChangedListener yearMonthListener;
    public int selectedYear;
    public int selectedMonth;
    public boolean laidOut = false;

    public void setYearMonth(int year, int month) {
        // The fields are written on both paths, so whichever call comes last is what the layout
        // callback or the wheel shows.
        if (laidOut) {
            selectedYear = year;
            selectedMonth = month;
            ((DialogWheelYearMonthPickerBinding) binding).picker.setSelectedYear(year);
            ((DialogWheelYearMonthPickerBinding) binding).picker.setSelectedMonth(month);
        } else {
            selectedYear = year;
            selectedMonth = month;
        }
    }

    public YearMonthPickerDialog(@NonNull FragmentActivity activity) {
        super(activity);

        ((DialogWheelYearMonthPickerBinding) binding).button.setOnClickListener(new ActionClickListener(this, 20));

        ((DialogWheelYearMonthPickerBinding) binding).container.setOnClickListener(new NavigationClickListener(11));

        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives a 1-to-12 month, e.g. January is 0 and
        // becomes 1. The value later passed to setSelectedMonth is therefore 1-based.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;

        ((DialogWheelYearMonthPickerBinding) binding).picker.addOnLayoutChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wheel_year_month_picker;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ((DialogWheelYearMonthPickerBinding) binding).picker.removeOnLayoutChangeListener(this);
        ((DialogWheelYearMonthPickerBinding) binding).picker.setSelectedYear(selectedYear);
        ((DialogWheelYearMonthPickerBinding) binding).picker.setSelectedMonth(selectedMonth);
        laidOut = true;
    }
}
