// Stand-in for the calendar view library (com.alrilin.calendarview): the months of the calendar's
// range as a vertical list, each a title over its grid.
package com.alrilin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MonthList extends RecyclerView {
    public final CalendarDelegate delegate;

    public MonthList(Context context, CalendarDelegate delegate) {
        super(context);
        this.delegate = delegate;
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        setAdapter(new MonthAdapter());
        addOnScrollListener(new OnScrollListener() {
            private int reported = -1;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                int first = manager == null ? -1 : manager.findFirstVisibleItemPosition();
                if (first < 0 || first == reported) {
                    return;
                }
                reported = first;
                if (MonthList.this.delegate.monthChangeListener != null) {
                    int year = MonthList.this.delegate.minYear + (MonthList.this.delegate.minYearMonth - 1 + first) / 12;
                    int month = (MonthList.this.delegate.minYearMonth - 1 + first) % 12 + 1;
                    MonthList.this.delegate.monthChangeListener.onMonthChanged(year, month);
                }
            }
        });
    }

    /** Scrolls the list so that the day's month is shown. */
    public void scrollToCalendar(CalendarDay day, boolean smoothScroll) {
        int index = CalendarUtil.monthIndex(delegate, day.year, day.month);
        if (smoothScroll) {
            smoothScrollToPosition(index);
        } else {
            scrollToPosition(index);
        }
    }

    /** Redraws the months with the current selection and marks. */
    public void updateSelected() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    static final class MonthHolder extends ViewHolder {
        final TextView title;
        final BaseMonthView grid;

        MonthHolder(LinearLayout root, TextView title, BaseMonthView grid) {
            super(root);
            this.title = title;
            this.grid = grid;
        }
    }

    final class MonthAdapter extends Adapter<MonthHolder> {
        private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(delegate.curMonthTextColor);
            root.addView(title, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, delegate.weekBarHeight));
            BaseMonthView grid = (BaseMonthView) CalendarView.newCellView(context, delegate.monthViewClass, DefaultMonthView.class);
            grid.setup(delegate);
            root.addView(grid, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (delegate.classInitializeListener != null) {
                delegate.classInitializeListener.onClassInitialize(grid);
            }
            return new MonthHolder(root, title, grid);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            int year = delegate.minYear + (delegate.minYearMonth - 1 + position) / 12;
            int month = (delegate.minYearMonth - 1 + position) % 12 + 1;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            holder.title.setText(format.format(c.getTime()));
            holder.grid.bind(year, month);
        }

        @Override
        public int getItemCount() {
            return CalendarUtil.monthCount(delegate);
        }
    }
}
