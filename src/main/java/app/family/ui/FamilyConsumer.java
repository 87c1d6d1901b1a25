/*
 * Handles RxJava emissions by mode. In mode 0 the owner is a FamilyFragment, and each tick
 * advances its view pager. In any other mode the owner is a WalkDayStatViewModel, which stores a
 * new target after a save, refreshes today's progress and shows a toast. pageCount serves as the
 * page total in mode 0 and as the target value otherwise.
 */
package app.family.ui;

import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentFamilyBinding;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.walk.WalkDayStatViewModel;
import com.garlador.client.ui.walk.data.WalkStatSummary;

import io.reactivex.functions.Consumer;

public final class FamilyConsumer implements Consumer {
    public final int mode;
    /**
     * Typed Object because its real type depends on mode; a mismatched pairing fails with
     * ClassCastException in accept.
     */
    public final Object owner;
    public final int pageCount;

    private void advancePage(Long tick) {
        BindEnableFragment fragment = (FamilyFragment) this.owner;
        ViewDataBinding viewDataBinding = fragment.binding;
        // A null binding skips the tick instead of touching views.
        if (viewDataBinding != null) {
            // Example with pageCount 3: items 0, 1 and 2 move to 1, 2 and 3, and item 3 or higher
            // moves to 1. setCurrentItem is called with smooth scrolling.
            int currentItem = ((FragmentFamilyBinding) viewDataBinding).viewPager.getCurrentItem();
            // past the last page the pager starts over from the first one
            int page = currentItem <= this.pageCount - 1 ? currentItem : 0;
            ((FragmentFamilyBinding) fragment.binding).viewPager.setCurrentItem(page + 1, true);
        }
    }

    private void onTargetSaved(Boolean result) {
        WalkDayStatViewModel walkDayStatViewModel = (WalkDayStatViewModel) this.owner;
        // The emitted Boolean is not read; the stored target is always pageCount.
        walkDayStatViewModel.targetDuration = this.pageCount;
        float daysFromToday = TimeFormatter.daysFromToday(walkDayStatViewModel.startTime.longValue());
        // Progress is recomputed only when the start time is exactly 0.0 days from today.
        if (0.0f == daysFromToday) {
            WalkStatSummary walkStatSummary = walkDayStatViewModel.currentStats;
            // Without current stats, the times count falls back to 0.
            int times = 0;
            if (walkStatSummary != null) {
                times = walkStatSummary.times;
            }
            int goal = this.pageCount;
            // A target of 0 falls back to the default goal. For example, a target of 0 with a
            // default of 3 calls updateProgress(times, 3).
            if (goal == 0) {
                goal = walkDayStatViewModel.defaultGoal;
            }
            walkDayStatViewModel.updateProgress(times, goal);
        }
        // The toast appears whether or not the date check passed, and it uses the application
        // context from AndroidUtils.
        Toast.makeText(AndroidUtils.app, 2132018637, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void accept(Object value) {
        switch(this.mode) {
            case 0:
                this.advancePage((Long) value);
                break;
            default:
                this.onTargetSaved((Boolean) value);
        }

    }

    public FamilyConsumer(Object owner, int pageCount, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.pageCount = pageCount;
    }
}
