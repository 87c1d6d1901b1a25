package app.calendar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBinding;
import com.garlador.client.databinding.FragmentCalendarBinding;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

import java.util.function.Consumer;

/**
 * Adds an incoming bottom inset (an Integer) to base paddings and margins captured at
 * construction. Each call overwrites rather than accumulates.
 */
public final class InsetsConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final int bottomMarginFirst;
    public final int bottomMarginSecond;

    /**
     * The type is the last argument; the six values before it are base dimensions.
     */
    public InsetsConsumer(Object obj, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        this.type = i7;
        this.target = obj;
        this.paddingLeft = i;
        this.paddingTop = i2;
        this.paddingRight = i3;
        this.paddingBottom = i4;
        this.bottomMarginFirst = i5;
        this.bottomMarginSecond = i6;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object object) {
        int i = this.bottomMarginSecond;
        int i2 = this.bottomMarginFirst;
        int i3 = this.paddingRight;
        int i4 = this.paddingTop;
        int i5 = this.paddingLeft;
        int i6 = this.paddingBottom;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                int intValue = ((Integer) object).intValue();
                CalendarFragment calendarFragment = (CalendarFragment) obj;
                calendarFragment.binding.recyclerView.setPadding(i5, i4, i3, intValue + i6);
                ((ConstraintLayout.LayoutParams) calendarFragment.binding.weekText.getLayoutParams()).bottomMargin = intValue + i2;
                ((ConstraintLayout.LayoutParams) calendarFragment.binding.dateText.getLayoutParams()).bottomMargin = intValue + i;
                calendarFragment.binding.weekText.requestLayout();
                calendarFragment.binding.dateText.requestLayout();
                return;
            default:
                int intValue2 = ((Integer) object).intValue();
                int i7 = PoopBagsSubscribeActivity.DEFAULT_INDEX;
                BindEnableActivity bindEnableActivity = (PoopBagsSubscribeActivity) obj;
                ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).getRoot().setPadding(i5, i4, i3, intValue2 + i6);
                ((ConstraintLayout.LayoutParams) ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).actionButton.getLayoutParams()).bottomMargin = intValue2 + i2;
                ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).bottomBar.getLayoutParams().height = intValue2 + i;
                ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).actionButton.requestLayout();
                ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).bottomBar.requestLayout();
                return;
        }
    }
}
