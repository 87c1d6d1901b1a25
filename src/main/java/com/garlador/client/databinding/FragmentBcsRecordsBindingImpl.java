/*
 * Draws a records chart and wires the record list from four inputs, tracked by the bits in
 * dirtyFlags: 0x1 view model, 0x2 chart type, 0x4 records, 0x8 adapter, 0x10 and 0x20 two view
 * model properties, and 0x40 a full pass. Mask 0x77 covers every bit except the adapter, so any
 * change other than a new adapter rebuilds the whole chart: x axis labels, the weight goal line
 * and a fresh data set. Mask 0x48 reruns the list setup only for a new adapter or a full pass.
 * Only the view model is observed, so a change inside the records list shows only after
 * setVariable passes the list again.
 */
package com.garlador.client.databinding;

import chart.component.AxisBase;
import chart.component.LimitLine;
import chart.utils.DensityUtils;
import com.github.mikephil.charting.data.LineDataSet;

import chart.data.ChartEntry;
import com.github.mikephil.charting.data.LineData;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.garlador.client.R;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.ui.testing.BCSRecordsViewModel;

import app.analytics.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

public class FragmentBcsRecordsBindingImpl extends FragmentBcsRecordsBinding {

    /**
     * emptyLabel is found through this table at binding index 3, and executeBindings does not
     * write to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_label, 3);
    }

    /**
     * Set under the object lock and cleared at the start of each executeBindings pass.
     */
    public long dirtyFlags;

    public FragmentBcsRecordsBindingImpl(DataBindingComponent bindingComponent, View root, LineChart chart,
            RecyclerView recordsList, AppCompatTextView emptyLabel) {
        super(bindingComponent, root, chart, recordsList, emptyLabel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which both masks in executeBindings include, so the next pass redraws
            // the chart and sets up the list again.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BCSRecordsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * All three bits set here fall only within the chart mask 0x77, so a view model change redraws
     * the chart but leaves the list adapter alone.
     */
    private boolean onChangeViewModel(BCSRecordsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 62, 61 and 4 only store a value and set a bit; only id 0 registers the object for
        // change callbacks in slot 0.
        if (62 == variableId) {
            this.mChartType = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
            return true;
        }
        if (61 == variableId) {
            this.mRecords = (List) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
            return true;
        }
        if (4 == variableId) {
            this.mAdapter = (RecyclerView.Adapter) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        if (variableId == 0) {
            BCSRecordsViewModel ViewModel = (BCSRecordsViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long viewModelStartTime;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The start time stays 0 when there is no view model, so the empty-state labels would
            // then run from time 0 to now.
            viewModelStartTime = 0L;
            this.dirtyFlags = 0L;
        }
        Integer chartType = this.mChartType;
        List records = this.mRecords;
        RecyclerView.Adapter adapter = this.mAdapter;
        BCSRecordsViewModel viewModel = this.mViewModel;
        long chartDirtyFlags = dirtyFlags & 0x77L;
        Float viewModelPetWeightGoal = null;
        int chartTypeValue;

        if (chartDirtyFlags != 0L) {
            // safeUnbox turns a null chart type into 0, the weight plot.
            chartTypeValue = ViewDataBinding.safeUnbox(chartType);
            if (viewModel != null) {
                PetEntity pet = viewModel.pet;
                // The goal is used only when the pet has a non-null, non-zero goal, so a goal of 0
                // draws no line.
                if (pet != null && pet.getWeightGoal() != null && !viewModel.pet.getWeightGoal().equals(0.0F)) {
                    viewModelPetWeightGoal = UnitFormat.roundMetricWeight(viewModel.pet.getWeightGoal());
                }
                viewModelStartTime = viewModel.startTime;
            }
        } else {
            chartTypeValue = 0;
        }
        long adapterDirtyFlags = dirtyFlags & 0x48L;

        if (chartDirtyFlags != 0L) {
            LineChart chart = this.chart;
            AxisBase xAxis = chart.getXAxis();
            ArrayList entries = new ArrayList<>();
            if (records != null && !records.isEmpty()) {
                String[] labels = new String[records.size()];
                int index = 0;
                // records are listed newest first, the chart runs oldest to newest
                for (int position = records.size() - 1; position >= 0; position--) {
                    if (chartTypeValue == 1) {
                        BCSRecordEntity entity = (BCSRecordEntity) records.get(position);
                        // The score is parsed with Integer.parseInt, so a result that is not a
                        // whole-number string throws NumberFormatException and stops the pass.
                        float score = Integer.parseInt(entity.getResult());
                        entries.add(new ChartEntry(index, score, entity));
                        labels[index] = TimeFormatter.formatShortDate(entity.getTime(), false);
                        index++;
                    } else {
                        WeightRecordEntity entity = (WeightRecordEntity) records.get(position);
                        float weight = UnitFormat.roundMetricWeight(entity.getWeight());
                        entries.add(new ChartEntry(index, weight, entity));
                        labels[index] = TimeFormatter.formatShortDate(entity.getTime(), false);
                        index++;
                    }
                }
                ((app.format.ArrayLabelFormat) chart.getXAxis().getValueFormatter()).setLabels(labels);
                // Clearing the custom limits lets the axis fit the data again after an empty pass
                // had fixed it to 0 through 4.
                xAxis.customMinSet = false;
                xAxis.customMaxSet = false;
                xAxis.setLabelCount(2);
                xAxis.forceLabels = false;
            } else {
                // without records, five date labels are spread from the start time to now
                String[] labels = new String[5];
                // With a start of 1000 ms and a current time of 9000 ms, the step is 2000, giving
                // labels at 1000, 3000, 5000, 7000 and 9000 ms.
                long step = (System.currentTimeMillis() - viewModelStartTime) / 4;
                for (int position = 0; position < 5; position++) {
                    labels[position] = TimeFormatter.formatShortDate(position * step + viewModelStartTime, false);
                }
                ((app.format.ArrayLabelFormat) chart.getXAxis().getValueFormatter()).setLabels(labels);
                // The axis is fixed to 0 through 4 with forced labels, so the five labels line up
                // with the five positions even though no entries are drawn.
                xAxis.setAxisMinimum(0.0F);
                xAxis.setLabelCount(3);
                xAxis.forceLabels = true;
                xAxis.setAxisMaximum(4);
            }

            AxisBase axisLeft = chart.getAxisLeft();
            // The limit lines are cleared each pass so goal lines do not pile up over redraws, and
            // the score plot shows none.
            axisLeft.limitLines.clear();
            // weight goal line on the weight chart
            if (chartTypeValue == 0 && viewModelPetWeightGoal != null) {
                float weightGoal = viewModelPetWeightGoal;
                LimitLine limitLine = new LimitLine();
                // Several line fields are set twice; the later values, the goal, a 1 dp width and
                // the second colour, are the ones kept.
                limitLine.limit = 0.0F;
                limitLine.lineWidth = 2.0F;
                limitLine.lineColor = Color.rgb(237, 91, 91);
                limitLine.lineStyle = Paint.Style.FILL_AND_STROKE;
                limitLine.label = "";
                limitLine.labelPosition = 3;
                limitLine.limit = weightGoal;
                limitLine.lineWidth = DensityUtils.dpToPx(1.0F);
                limitLine.lineColor = -2130744983;
                ArrayList limitLines = axisLeft.limitLines;
                limitLines.add(limitLine);
                if (limitLines.size() > 6) {
                    Log.e("MPAndroiChart",
                            "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
                }
            }

            LineDataSet dataSet = new LineDataSet(entries);
            // The line colour and the fill drawable are both chosen by the chart type, so the two
            // plots look different.
            int lineColor = AndroidUtils.getColor(chartTypeValue == 1 ? 2131099731 : 2131099728);
            dataSet.setColor(lineColor);
            dataSet.setLineWidth(1.0F);
            dataSet.drawCircles = true;
            dataSet.setCircleColor(lineColor);
            dataSet.circleHoleColor = -1;
            dataSet.circleHoleRadius = DensityUtils.dpToPx(2.62F);
            dataSet.setCircleRadius(3.62F);
            dataSet.drawHorizontalHighlightIndicator = false;
            dataSet.highLightColor = lineColor;
            // The highlight line is drawn dashed, 5 dp on and 2 dp off.
            float[] dashIntervals = {DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(2.0F)};
            dataSet.highlightDashPathEffect = new DashPathEffect(dashIntervals, 0.0F);
            dataSet.highlightLineWidth = DensityUtils.dpToPx(1.0F);
            dataSet.drawValues = false;
            dataSet.drawFilled = true;
            dataSet.fillDrawable = AndroidUtils.getDrawable(chartTypeValue == 1 ? 2131231023 : 2131231202);
            LineDataSet[] dataSets = {dataSet};
            // A new LineData replaces the previous data, and invalidate makes the chart redraw
            // with it.
            chart.setData(new LineData(dataSets));
            chart.invalidate();
        }
        if (adapterDirtyFlags != 0L) {
            // Runs only when a new adapter is set or on a full pass, not on record or view model
            // changes.
            AbstractPaging3ViewModel.setupRecyclerView(this.recordsList, adapter);
        }
    }
}
