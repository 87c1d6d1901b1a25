/*
 * Binds the walk-duration statistics screen to a WalkDurationStatViewModel. setVariable and
 * onFieldChange record each change as a bit in mDirtyFlags. Later, executeBindings takes and
 * clears those bits, reads only the view-model values that the set bits cover, and pushes them
 * into text views, visibilities, click listeners, list adapters and two charts. The bar chart gets
 * two entry lists laid out as side-by-side groups, and the line chart gets a previous and a
 * current list, with a left axis scaled by the data type. The view model is observed as local
 * field 1 and its loading LiveData as local field 0, so a change to either schedules a new pass
 * through requestRebind.
 */
package com.garlador.client.telroVo.databinding;

import app.format.AdjustableDecimalFormat;
import app.format.ArrayLabelFormat;
import app.format.StatValueFormatter;
import chart.component.AxisBase;
import chart.data.BarData;
import chart.data.BarDataSet;
import chart.data.ChartData;
import chart.data.ChartDataSet;
import chart.data.ChartEntry;
import chart.data.CountEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;


import click.WalkDurationStatFirstClickListener;
import click.WalkDurationStatSecondClickListener;
import click.WalkDurationStatThirdClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.telroVo.R;
import com.garlador.client.ui.walk.WalkDurationStatViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 遛弯时长统计页
 */
public class FragmentWalkDurationStatBindingImpl extends FragmentWalkDurationStatBinding {

    /**
     * Maps the IDs of layout views that carry no binding expression to slots 17–24 of the 25-slot
     * array that mapBindings fills, so the constructor can still fetch them by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click listeners are created on the first pass that binds a view model and are then reused;
     * later passes only re-point their viewModel field.
     */
    public WalkDurationStatFirstClickListener firstClickListener;
    public WalkDurationStatSecondClickListener secondClickListener;
    public WalkDurationStatThirdClickListener thirdClickListener;
    /**
     * Pending-change bitmask guarded by this. Bits 0x1–0x4000 mark single observed values, 0x8000
     * forces a full refresh, and higher bits are only ever set on the local copy inside
     * executeBindings to record which branch a value took. The constructor's invalidateAll
     * replaces the initial -1 with 0x8000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views the superclass does not hold; each one comes from a fixed slot of the bindings array.
     */
    public final AppCompatTextView emptyText;
    public final ProgressBar progressBar;
    public final AppCompatImageView previousButton;
    public final AppCompatImageView nextButton;
    public final AppCompatTextView performanceTitle;
    public final AppCompatTextView lineEmptyText;

    static {
        sViewsWithIds.put(R.id.bar_chart, 17);
        sViewsWithIds.put(R.id.bar_chart_pee, 18);
        sViewsWithIds.put(R.id.barChart_title_layout, 19);
        sViewsWithIds.put(R.id.barChart_pee_title, 20);
        sViewsWithIds.put(R.id.barChart_poop_title, 21);
        sViewsWithIds.put(R.id.line_basic, 22);
        sViewsWithIds.put(R.id.live_area, 23);
        sViewsWithIds.put(R.id.live_sub_area, 24);
    }

    public FragmentWalkDurationStatBindingImpl(View view, DataBindingComponent component) {
        // Scans the inflated view tree once into a 25-element array, then hands it to the private
        // constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, null, sViewsWithIds));
    }

    private FragmentWalkDurationStatBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Array slots are fixed by the layout, so a slot index paired with the wrong view type
        // here fails with a ClassCastException at inflation.
        super(component, view
                , (BarChart) bindings[11]
                , (LineChart) bindings[6]
                , (ConstraintLayout) bindings[21]
                , (View) bindings[24]
                , (View) bindings[22]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[15]
                , (TabLayout) bindings[19]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[14]
        );
        // Clears the tags that mapBindings used to find the bound views; the root then gets the
        // binding's own tag from setRootTag.
        barChart.setTag(null);
        lineChart.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        emptyText = (AppCompatTextView) bindings[12];
        emptyText.setTag(null);
        progressBar = (ProgressBar) bindings[16];
        progressBar.setTag(null);
        previousButton = (AppCompatImageView) bindings[2];
        previousButton.setTag(null);
        nextButton = (AppCompatImageView) bindings[3];
        nextButton.setTag(null);
        performanceTitle = (AppCompatTextView) bindings[5];
        performanceTitle.setTag(null);
        lineEmptyText = (AppCompatTextView) bindings[7];
        lineEmptyText.setTag(null);
        petList.setTag(null);
        statTopList.setTag(null);
        actionButton.setTag(null);
        dateText.setTag(null);
        sessionCountText.setTag(null);
        walkCountText.setTag(null);
        trendText.setTag(null);
        hintView.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change reported during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkDurationStatViewModel vm = this.viewModel;
        // 8 equals View.GONE; it is used for the line-empty visibility below.
        int gone = 8;
        int isDeltaNull;
        String sessionCountLabel;
        String trendLabel;
        List peeEntries;
        List currentEntries;
        int hintVisibility;
        int periodType;
        WalkDurationStatFirstClickListener firstListener;
        List previousEntries;
        WalkDurationStatSecondClickListener secondListener;
        List poopEntries;
        int statType;
        String walkCountLabel;
        long startTime;
        boolean previousEmpty;
        Boolean isDelta;
        String dateLabel;
        WalkDurationStatViewModel.StatTopAdapter statTopAdapter;
        Integer performanceTitleRes;
        WalkDurationStatThirdClickListener thirdListener;
        int emptyVisibility;
        BindEnableAdapter petAdapter;
        int progressVisibility;
        // 0xffff covers every field, variable and full-refresh bit. When none of them is set, all
        // values take the defaults in the else branch and no view block below runs.
        if ((0xffffL & dirtyFlags) != 0L) {
            // The hint is visible only when a view model exists and its hasData is true; a missing
            // view model hides it.
            long hintFlags = dirtyFlags & 0xc002L;
            if (hintFlags != 0L) {
                boolean hintShown;
                if (vm != null) {
                    hintShown = vm.hasData;
                } else {
                    hintShown = false;
                }
                if (hintFlags != 0L) {
                    // Records the branch in a high bit of the local copy; nothing later in this
                    // pass reads these two bits.
                    dirtyFlags |= hintShown ? 33554432L : 16777216L;
                }
                if (!hintShown) {
                    hintVisibility = View.GONE;
                } else {
                    hintVisibility = View.VISIBLE;
                }
            } else {
                hintVisibility = View.VISIBLE;
            }
            // 0x9982 is the bar chart's mask; the same mask gates the bar chart update further
            // down.
            if ((dirtyFlags & 0x9982L) != 0L && vm != null) {
                peeEntries = vm.peeEntries;
                poopEntries = vm.poopEntries;
            } else {
                peeEntries = null;
                poopEntries = null;
            }
            // 0x8002 is just the view-model bit plus full refresh, so listeners and adapters are
            // rebound only for a new view model or a full invalidate.
            if ((dirtyFlags & 0x8002L) != 0L && vm != null) {
                firstListener = firstClickListener;
                if (firstListener == null) {
                    firstListener = new WalkDurationStatFirstClickListener();
                    firstClickListener = firstListener;
                }
                // Each listener holds the model it forwards clicks to; updating the field keeps
                // clicks pointed at the current model without replacing the listener.
                firstListener.viewModel = vm;
                secondListener = secondClickListener;
                if (secondListener == null) {
                    secondListener = new WalkDurationStatSecondClickListener();
                    secondClickListener = secondListener;
                }
                secondListener.viewModel = vm;
                performanceTitleRes = vm.getTitleRes();
                statTopAdapter = vm.getTopAdapter();
                thirdListener = thirdClickListener;
                if (thirdListener == null) {
                    thirdListener = new WalkDurationStatThirdClickListener();
                    thirdClickListener = thirdListener;
                }
                thirdListener.viewModel = vm;
                petAdapter = vm.getAdapter();
            } else {
                firstListener = null;
                secondListener = null;
                performanceTitleRes = null;
                thirdListener = null;
                petAdapter = null;
                statTopAdapter = null;
            }
            if ((dirtyFlags & 0x8006L) != 0L && vm != null) {
                dateLabel = vm.dateLabel;
            } else {
                dateLabel = null;
            }
            if ((dirtyFlags & 0x8012L) != 0L && vm != null) {
                trendLabel = vm.deltaText;
            } else {
                trendLabel = null;
            }
            // Line chart lists. With a null view model both stay null, and the chart block below
            // assigns those nulls as data set entries.
            if ((dirtyFlags & 0x81e2L) != 0L) {
                if (vm != null) {
                    currentEntries = vm.currentEntries;
                    previousEntries = vm.previousEntries;
                } else {
                    previousEntries = null;
                    currentEntries = null;
                }
                long lineFlags = dirtyFlags & 0x8062L;
                if (lineFlags != 0L) {
                    // A null list counts as not empty, so the line-empty text stays hidden when
                    // there is no list.
                    if (previousEntries != null) {
                        previousEmpty = previousEntries.isEmpty();
                    } else {
                        previousEmpty = false;
                    }
                    if (lineFlags != 0L) {
                        if (previousEmpty) {
                            // Bit 0x80000 tells the later step to check currentEntries as well; it
                            // is set only when previousEntries is empty.
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    previousEmpty = false;
                }
            } else {
                previousEntries = null;
                currentEntries = null;
                previousEmpty = false;
            }
            // Period, start time and data type feed both charts, so their mask 0x99e2 is the union
            // of the bar mask 0x9982 and the line mask 0x81e2.
            if ((dirtyFlags & 0x99e2L) != 0L && vm != null) {
                periodType = vm.periodType;
                startTime = vm.startTime;
                statType = vm.dataType;
            } else {
                startTime = 0L;
                periodType = 0;
                statType = 0;
            }
            // The empty text shows only when a view model exists and both walkCount and
            // sessionCount are null or 0. For example, walkCount 0 with sessionCount 3 gives
            // noCounts 0 and hides it.
            long emptyFlags = dirtyFlags & 0xa002L;
            if (emptyFlags != 0L) {
                int noCounts;
                if (vm != null) {
                    Integer walkCount = vm.walkCount;
                    if (walkCount == null || walkCount.intValue() == 0) {
                        Integer sessionCount = vm.sessionCount;
                        if (sessionCount == null || sessionCount.intValue() == 0) {
                            noCounts = 1;
                        } else {
                            noCounts = 0;
                        }
                    } else {
                        noCounts = 0;
                    }
                } else {
                    noCounts = 0;
                }
                if (emptyFlags != 0L) {
                    dirtyFlags |= noCounts != 0 ? 131072L : 65536L;
                }
                if (noCounts == 0) {
                    emptyVisibility = View.GONE;
                } else {
                    emptyVisibility = View.VISIBLE;
                }
            } else {
                emptyVisibility = View.VISIBLE;
            }
            long loadingFlags = dirtyFlags & 0x8003L;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (vm != null) {
                    loading = vm.loading;
                } else {
                    loading = null;
                }
                // Registering the LiveData as local field 0 makes its later value changes arrive
                // in onFieldChange, where they set bit 0x1.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null LiveData or a null value into false, so the progress bar
                // stays hidden until loading holds true.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 2097152L : 1048576L;
                }
                if (!isLoading) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = View.VISIBLE;
            }
            // A null deltaPositive leaves isDeltaNull at 1, which later clears the trend drawable.
            // A non-null value sets bit 0x4000000 so the drawable gets resolved.
            long deltaFlags = dirtyFlags & 0x800aL;
            if (deltaFlags != 0L) {
                if (vm != null) {
                    isDelta = vm.deltaPositive;
                } else {
                    isDelta = null;
                }
                if (isDelta == null) {
                    isDeltaNull = 1;
                } else {
                    isDeltaNull = 0;
                }
                if (deltaFlags != 0L) {
                    if (isDeltaNull != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                isDelta = null;
                isDeltaNull = 0;
            }
            // A null count is shown as "--"; for example, sessionCount 12 shows "12".
            if ((dirtyFlags & 0x8402L) != 0L && vm != null) {
                Integer sessionCount = vm.sessionCount;
                if (sessionCount == null) {
                    sessionCountLabel = "--";
                } else {
                    sessionCountLabel = String.valueOf(sessionCount);
                }
            } else {
                sessionCountLabel = null;
            }
            if ((dirtyFlags & 0x8202L) != 0L && vm != null) {
                Integer walkCount = vm.walkCount;
                walkCountLabel = walkCount == null ? "--" : String.valueOf(walkCount);
            } else {
                walkCountLabel = null;
            }
        } else {
            startTime = 0L;
            dateLabel = null;
            performanceTitleRes = null;
            thirdListener = null;
            emptyVisibility = View.VISIBLE;
            periodType = 0;
            statTopAdapter = null;
            progressVisibility = View.VISIBLE;
            statType = 0;
            previousEntries = null;
            petAdapter = null;
            peeEntries = null;
            currentEntries = null;
            poopEntries = null;
            hintVisibility = View.VISIBLE;
            walkCountLabel = null;
            sessionCountLabel = null;
            previousEmpty = false;
            isDelta = null;
            firstListener = null;
            secondListener = null;
            isDeltaNull = 0;
            trendLabel = null;
        }
        // Runs only when deltaPositive was non-null in this pass. True and false each select a
        // fixed drawable resource, resolved against trendText's context.
        long trendDrawableFlags = dirtyFlags & 0x4000000L;
        Drawable trendDrawable;
        if (trendDrawableFlags != 0L) {
            boolean trendUp = ViewDataBinding.safeUnbox(isDelta);
            if (trendDrawableFlags != 0L) {
                dirtyFlags |= trendUp ? 536870912L : 268435456L;
            }
            Context context;
            int drawableRes;
            if (trendUp) {
                context = this.trendText.getContext();
                drawableRes = 2131231569;
            } else {
                context = this.trendText.getContext();
                drawableRes = 2131231568;
            }
            trendDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            trendDrawable = null;
        }
        boolean currentEmpty;
        // currentEntries is checked only when previousEntries was found empty, so the line-empty
        // text shows only when both lists are non-null and empty. Previous [] with current [e]
        // hides it.
        if ((dirtyFlags & 0x80000L) != 0L && currentEntries != null) {
            currentEmpty = currentEntries.isEmpty();
        } else {
            currentEmpty = false;
        }
        long lineEmptyFlags = dirtyFlags & 0x8062L;
        int lineEmptyVisibility;
        if (lineEmptyFlags != 0L) {
            if (!previousEmpty) {
                currentEmpty = false;
            }
            if (lineEmptyFlags != 0L) {
                dirtyFlags |= currentEmpty ? 8388608L : 4194304L;
            }
            // 0 is View.VISIBLE.
            lineEmptyVisibility = currentEmpty ? 0 : gone;
        } else {
            lineEmptyVisibility = View.VISIBLE;
        }
        long trendFlags = dirtyFlags & 0x800aL;
        // When the delta bits are dirty but deltaPositive is null, this stays null, and
        // setDrawableStart removes any earlier drawable.
        Drawable trendStartDrawable = trendFlags == 0L || isDeltaNull != 0 ? null : trendDrawable;
        // The bar chart changes only if it already holds data; set 0 takes poopEntries and set 1
        // takes peeEntries. Without prior data, the new lists are dropped.
        if ((dirtyFlags & 0x9982L) != 0L) {
            BarChart chart = barChart;
            ChartData data = (BarData) chart.getData();
            if (data != null) {
                BarDataSet firstSet = (BarDataSet) data.getDataSetByIndex(0);
                BarDataSet secondSet = (BarDataSet) data.getDataSetByIndex(1);
                // Entries are swapped into the existing data sets, so their styling is kept;
                // calcMinMax refreshes each set's bounds for its new list.
                firstSet.entries = poopEntries;
                firstSet.calcMinMax();
                secondSet.entries = peeEntries;
                secondSet.calcMinMax();
                BarData groupedData = new BarData(firstSet, secondSet);
                groupedData.barWidth = 0.35F;
                AxisBase xAxis = chart.getXAxis();
                // The x-axis formatter must already be an ArrayLabelFormat, or this cast throws.
                ArrayLabelFormat labelFormatter = (ArrayLabelFormat) xAxis.getValueFormatter();
                // Period type 3 labels groups "1".."n" from the poop entry count; 30 entries give
                // labels "1" to "30".
                if (3 == periodType) {
                    int size = poopEntries.size();
                    String[] labels = new String[size];
                    int next;
                    for (int index = 0; index < size; index = next) {
                        next = index + 1;
                        labels[index] = String.valueOf(next);
                    }
                    labelFormatter.setLabels(labels);
                    // The axis spans one group width per entry, so the last group ends at the axis
                    // maximum.
                    xAxis.setAxisMaximum(groupedData.getGroupWidth(0.2F, 0.05F) * size + 0.0F);
                    xAxis.setLabelCount(poopEntries.size());
                    // At most 12 x units are visible at once; the rest are reached by scrolling.
                    chart.setVisibleXRangeMaximum(12.0F);
                    // scroll to the first group that has a value in either data set
                    int firstIndex = 0;
                    while (true) {
                        if (firstIndex >= poopEntries.size()) {
                            break;
                        }
                        if (((CountEntry) poopEntries.get(firstIndex)).y > 0.0F) {
                            break;
                        }
                        firstIndex++;
                    }
                    // Only indexes before the poop result are checked for an earlier positive pee
                    // value. For poop y [0,0,5] and pee y [0,2,0], the view moves to x 1.
                    for (int index = 0; index < firstIndex; index++) {
                        if (((CountEntry) peeEntries.get(index)).y > 0.0F) {
                            firstIndex = index;
                            break;
                        }
                    }
                    // With no positive value in either list, the index ends equal to the size and
                    // resets to 0.
                    if (firstIndex >= poopEntries.size()) {
                        firstIndex = 0;
                    }
                    chart.moveViewToX(firstIndex);
                } else {
                    // Other period types keep the labels already in the formatter, size the axis
                    // from their count, and start at the left edge.
                    xAxis.setAxisMaximum(groupedData.getGroupWidth(0.2F, 0.05F) * labelFormatter.labels.length + 0.0F);
                    chart.setVisibleXRangeMaximum(12.0F);
                    chart.moveViewToX(0.0F);
                }
                AxisBase axisLeft = chart.getAxisLeft();
                float yMax = groupedData.yMax;
                // -3.4028235E38 is -Float.MAX_VALUE. That value or a maximum of 0 gives a fixed
                // ceiling of 4, so an empty or all-zero chart still has a y range.
                if (yMax != -3.4028235E38F && yMax != 0.0F) {
                    axisLeft.setAxisMaximum(yMax);
                } else {
                    axisLeft.setAxisMaximum(4.0F);
                }
                // setData must come before the grouping below, which reads the data back from the
                // chart. The two checks throw if the data is missing or holds fewer than two sets.
                chart.setData(groupedData);
                if (chart.getBarData() == null) {
                    throw new RuntimeException("You need to set data for the chart before grouping bars.");
                }
                BarData barData = chart.getBarData();
                ArrayList dataSets = barData.dataSets;
                if (dataSets.size() <= 1) {
                    throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
                }
                ChartDataSet largestSet;
                // Grouping runs over as many groups as the longest data set has entries; on equal
                // sizes the first set is kept.
                if (dataSets != null && !dataSets.isEmpty()) {
                    largestSet = (ChartDataSet) dataSets.get(0);
                    for (ChartDataSet dataSet : (ArrayList<ChartDataSet>) dataSets) {
                        if (dataSet.entries.size() > largestSet.entries.size()) {
                            largestSet = dataSet;
                        }
                    }
                } else {
                    largestSet = null;
                }
                int entryCount = ((BarDataSet) largestSet).entries.size();
                // Lays each group out left to right: 0.1 of space, then for each set 0.025 + a
                // 0.35 bar + 0.025, then 0.1. With two sets, the first group's bar centres are 0.3
                // and 0.7 and the group ends at 1.0.
                float halfBarWidth = barData.barWidth / 2.0F;
                float groupWidth = barData.getGroupWidth(0.2F, 0.05F);
                float groupStart = 0.0F;
                for (int index = 0; index < entryCount; index++) {
                    float position = groupStart + 0.1F;
                    Iterator iterator = dataSets.iterator();
                    while (iterator.hasNext()) {
                        ChartDataSet dataSet = (BarDataSet) iterator.next();
                        float barCenter = position + 0.025F + halfBarWidth;
                        // A shorter set has no bar in the later groups, but its slot width is
                        // still reserved.
                        if (index < dataSet.entries.size()) {
                            ChartEntry entry = (CountEntry) dataSet.getEntryAt(index);
                            if (entry != null) {
                                entry.x = barCenter;
                            }
                        }
                        position = barCenter + halfBarWidth + 0.025F;
                    }
                    float groupEnd = position + 0.1F;
                    // Any difference between the computed end and getGroupWidth(0.2F, 0.05F) is
                    // added, so each group starts at a multiple of that width, matching the axis
                    // maximum set above.
                    float correction = groupWidth - (groupEnd - groupStart);
                    if (correction > 0.0F || correction < 0.0F) {
                        groupEnd += correction;
                    }
                    groupStart = groupEnd;
                }
                // Entry x values changed, so bounds are recalculated before the chart is told to
                // redraw.
                barData.calcMinMax();
                chart.notifyDataSetChanged();
                chart.invalidate();
            }
        }
        if ((dirtyFlags & 0x81e2L) != 0L) {
            LineChart chart = lineChart;
            // The monthly view labels the x axis 1 to the number of days in startTime's month,
            // using the default Calendar and time zone. A 30-day month gives labels "1" to "30"
            // and an axis maximum of 30.
            if (3 == periodType) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                String[] labels = new String[daysInMonth];
                for (int day = 1; day <= daysInMonth; day++) {
                    labels[day - 1] = String.valueOf(day);
                }
                AxisBase xAxis = chart.getXAxis();
                ((ArrayLabelFormat) xAxis.getValueFormatter()).setLabels(labels);
                xAxis.setAxisMaximum(daysInMonth);
            }
            // As with the bar chart, nothing changes unless the line chart already holds data; set
            // 0 takes previousEntries and set 1 takes currentEntries.
            ChartData data = (LineData) chart.getData();
            if (data != null) {
                LineDataSet previousSet = (LineDataSet) data.getDataSetByIndex(0);
                LineDataSet currentSet = (LineDataSet) data.getDataSetByIndex(1);
                previousSet.entries = previousEntries;
                previousSet.calcMinMax();
                currentSet.entries = currentEntries;
                currentSet.calcMinMax();
                ChartData lineData = new LineData(new LineDataSet[]{previousSet, currentSet});
                AxisBase axisLeft = chart.getAxisLeft();
                // Data type 0 uses steps of 300 from 300 with a default maximum of 1800. Type 1
                // uses steps of 0.1 from 1 with a default of 10, and any other type uses steps of
                // 0.1 from 1 with a default of 100. Each default applies only when yMax is
                // -Float.MAX_VALUE.
                if (statType != 0) {
                    if (statType != 1) {
                        axisLeft.setGranularity(0.1F);
                        axisLeft.setAxisMinimum(1.0F);
                        float yMax = lineData.yMax;
                        if (yMax == -3.4028235E38F) {
                            axisLeft.setAxisMaximum(100.0F);
                        } else {
                            axisLeft.setAxisMaximum(yMax);
                        }
                        // The formatter is built from the axis's current decimals count.
                        axisLeft.valueFormatter = new AdjustableDecimalFormat(axisLeft.decimals);
                    } else {
                        axisLeft.setGranularity(0.1F);
                        axisLeft.setAxisMinimum(1.0F);
                        float yMax = lineData.yMax;
                        if (yMax == -3.4028235E38F) {
                            axisLeft.setAxisMaximum(10.0F);
                        } else {
                            axisLeft.setAxisMaximum(yMax);
                        }
                        axisLeft.valueFormatter = new StatValueFormatter(3);
                    }
                } else {
                    axisLeft.setGranularity(300.0F);
                    axisLeft.setAxisMinimum(300.0F);
                    axisLeft.valueFormatter = new StatValueFormatter(2);
                    float yMax = lineData.yMax;
                    if (yMax == -3.4028235E38F) {
                        axisLeft.setAxisMaximum(1800.0F);
                    } else {
                        axisLeft.setAxisMaximum(yMax);
                    }
                }
                // A new LineData built from the same two sets makes the chart pick up the replaced
                // entries.
                chart.setData(lineData);
                chart.invalidate();
            }
        }
        // Each view is written only when its own mask is dirty, using the value computed above
        // under that same mask.
        if ((dirtyFlags & 0xa002L) != 0L) {
            emptyText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x8003L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x8002L) != 0L) {
            // previousButton gets the third listener, nextButton the second and actionButton the
            // first. Without a view model, all three are set to null, and both adapters are too.
            this.previousButton.setOnClickListener(thirdListener);
            this.nextButton.setOnClickListener(secondListener);
            app.config2.BindingAdapters.setTextRes(this.performanceTitle, performanceTitleRes);
            this.petList.setAdapter(petAdapter);
            statTopList.setAdapter(statTopAdapter);
            actionButton.setOnClickListener(firstListener);
        }
        if ((dirtyFlags & 0x8062L) != 0L) {
            lineEmptyText.setVisibility(lineEmptyVisibility);
        }
        if ((dirtyFlags & 0x8006L) != 0L) {
            TextViewBindingAdapter.setText(dateText, dateLabel);
        }
        if ((dirtyFlags & 0x8402L) != 0L) {
            TextViewBindingAdapter.setText(this.sessionCountText, sessionCountLabel);
        }
        if ((dirtyFlags & 0x8202L) != 0L) {
            TextViewBindingAdapter.setText(walkCountText, walkCountLabel);
        }
        // trendFlags is mask 0x800a, so it fires for a deltaPositive change, a new view model or a
        // full refresh.
        if (trendFlags != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.trendText, trendStartDrawable);
        }
        if ((dirtyFlags & 0x8012L) != 0L) {
            TextViewBindingAdapter.setText(this.trendText, trendLabel);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            hintView.setVisibility(hintVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any change is recorded; executeBindings clears the flags at the start of each
        // pass.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8000 is part of every mask in
            // executeBindings.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings, and local field 1
        // is the view model registered in setVariable; any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            WalkDurationStatViewModel model = (WalkDurationStatViewModel) object;
            // fieldId 0 is the whole-object notification; it sets bit 0x2, which every mask
            // includes. Each other known property id sets its own bit, and returning true asks for
            // a rebind. Unknown ids return false.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            if (fieldId == 108) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                    return true;
                }
            }
            if (fieldId == 419) {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                    return true;
                }
            }
            if (fieldId == 88) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (fieldId == 396) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            if (fieldId == 299) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            if (fieldId == 62) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            if (fieldId == 368) {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                    return true;
                }
            }
            if (fieldId == 411) {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                    return true;
                }
            }
            if (fieldId == 410) {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            if (fieldId == 294) {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                    return true;
                }
            }
            if (fieldId == 268) {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
                }
            }
            if (fieldId == 291) {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
                }
            }
            if (fieldId == 178) {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
                }
            }
            return false;
        }
        LiveData data = (LiveData) object;
        // Only fieldId 0 counts for the LiveData; it sets bit 0x1, which gates the progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 0 is the only one accepted. The new view model replaces the observation at
        // local field 1, so its property changes reach onFieldChange.
        if (variableId == 0) {
            WalkDurationStatViewModel model = (WalkDurationStatViewModel) variable;
            updateRegistration(1, model);
            viewModel = model;
            synchronized (this) {
                // Bit 0x2 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
