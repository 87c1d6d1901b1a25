/*
 * A java.util.function.Consumer that applies a bottom inset, given as an Integer, to one of two
 * screens: type 0 handles a CalendarFragment and any other type a PoopBagsSubscribeActivity. The
 * constructor captures the base padding and two base values. Each call adds the inset to the base
 * bottom padding and to both base values, so repeated calls with new insets replace the offsets
 * rather than stack them.
 */
package app.calendar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBinding;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

import java.util.function.Consumer;

public final class InsetsConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final int bottomMarginFirst;
    public final int bottomMarginSecond;

    public InsetsConsumer(Object target, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int bottomMarginFirst, int bottomMarginSecond, int type) {
        this.type = type;
        this.target = target;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.bottomMarginFirst = bottomMarginFirst;
        this.bottomMarginSecond = bottomMarginSecond;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object object) {
        int bottomMarginSecond = this.bottomMarginSecond;
        int bottomMarginFirst = this.bottomMarginFirst;
        int paddingRight = this.paddingRight;
        int paddingTop = this.paddingTop;
        int paddingLeft = this.paddingLeft;
        int paddingBottom = this.paddingBottom;
        Object target = this.target;
        switch (this.type) {
            case 0:
                int intValue = ((Integer) object).intValue();
                CalendarFragment calendarFragment = (CalendarFragment) target;
                // Only the bottom padding grows. E.g. an inset of 48 with a base bottom padding of
                // 16 gives 64, and the week and date labels move up by the same 48 over their own
                // base margins.
                calendarFragment.binding.recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, intValue + paddingBottom);
                ((ConstraintLayout.LayoutParams) calendarFragment.binding.weekText.getLayoutParams()).bottomMargin = intValue + bottomMarginFirst;
                ((ConstraintLayout.LayoutParams) calendarFragment.binding.dateText.getLayoutParams()).bottomMargin = intValue + bottomMarginSecond;
                // The margins were changed on the existing LayoutParams objects, so requestLayout
                // is needed for them to take effect.
                calendarFragment.binding.weekText.requestLayout();
                calendarFragment.binding.dateText.requestLayout();
                return;
            default:
                // Here the second base value is a height, not a margin: the bottom bar's height
                // becomes the inset plus that base.
                int intValue2 = ((Integer) object).intValue();
                int i7 = PoopBagsSubscribeActivity.DEFAULT_INDEX;
                BindEnableActivity bindEnableActivity = (PoopBagsSubscribeActivity) target;
                ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).getRoot().setPadding(paddingLeft, paddingTop, paddingRight, intValue2 + paddingBottom);
                ((ConstraintLayout.LayoutParams) ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).actionButton.getLayoutParams()).bottomMargin = intValue2 + bottomMarginFirst;
                ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).bottomBar.getLayoutParams().height = intValue2 + bottomMarginSecond;
                ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).actionButton.requestLayout();
                ((ActivityPoopBagsSubscribeBinding) bindEnableActivity.binding).bottomBar.requestLayout();
                return;
        }
    }
}
