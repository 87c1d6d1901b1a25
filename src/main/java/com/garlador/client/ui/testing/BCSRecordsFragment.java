/*
 * Builds one page of the records pager; the "Type" argument decides what it shows. Type 1 plots
 * BCS scores on a fixed 1 to 9 axis and binds the view model's paging adapter. Type 0 uses the
 * weight formatter and marker, binds the weight records adapter and sets the empty-list text. Any
 * other type gets only the weight formatter and marker. A property callback is registered on the
 * view model while the view exists and removed in onDestroyView.
 */
package com.garlador.client.ui.testing;

import chart.component.MarkerView;
import chart.component.XAxis;
import chart.component.YAxis;

import app.format.ArrayLabelFormat;

import app.bcs.BcsAxisFormatter;
import app.bcs.BcsMarkerView;
import app.bcs.BcsRecordsPropertyCallback;
import app.bcs.WeightRecordsAdapter;

import chart.utils.DensityUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util3.AndroidUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentBcsRecordsBinding;

public class BCSRecordsFragment extends BindEnableFragment<FragmentBcsRecordsBinding, BCSRecordsViewModel> {

    /**
     * One instance is kept so the same object that is added can later be removed.
     */
    public final BcsRecordsPropertyCallback pageChangedCallback = new BcsRecordsPropertyCallback(this);

    /**
     * Stays 0, the weight page, when no arguments are passed.
     */
    public int type;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bcs_records;
    }

    @Override
    public final Class<BCSRecordsViewModel> getViewModelClass() {
        return BCSRecordsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getInt("Type");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        LineChart chart = binding.chart;

        chart.getLegend().enabled = false;
        // Touch, drag and horizontal scaling stay on while vertical scaling is off, so users can
        // zoom and scroll along time only.
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        // An empty no-data text keeps the chart blank until records arrive.
        chart.setNoDataText("");
        chart.setDragEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(true);

        // Only the left axis shows labels.
        chart.getAxisRight().enabled = false;

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.drawLine = false;
        leftAxis.labelColor = AndroidUtils.getColor(R.color.text_primary);
        leftAxis.setTextSize(12);
        leftAxis.gridColor = AndroidUtils.getColor(R.color.divider_color);
        leftAxis.lineWidth = DensityUtils.dpToPx(1);
        leftAxis.labelXOffset = DensityUtils.dpToPx(9);

        MarkerView mv = null;

        // Type 1 plots BCS scores on a fixed 1..9 scale
        if (type == 1) {
            leftAxis.setAxisMaximum(9);
            leftAxis.setAxisMinimum(1);
            leftAxis.valueFormatter = new BcsAxisFormatter(0);
            mv = new BcsMarkerView(requireContext(), 0);
        } else {
            leftAxis.valueFormatter = new BcsAxisFormatter(1);
            mv = new BcsMarkerView(requireContext(), 1);
        }

        chart.getDescription().enabled = false;

        // The marker is attached to the chart so it can position itself over a tapped entry.
        mv.setChartView(chart);
        chart.setMarker(mv);

        XAxis xAxis = chart.getXAxis();
        xAxis.axisPosition = 2;
        xAxis.drawGridLines = false;
        xAxis.drawLine = false;
        xAxis.labelColor = AndroidUtils.getColor(R.color.text_primary);
        xAxis.setTextSize(10);
        // Keeps the first and last x labels inside the chart edges.
        xAxis.avoidFirstLastClipping = true;
        xAxis.valueFormatter = new ArrayLabelFormat();

        // Must be paired with the removal in onDestroyView; otherwise the view model keeps a
        // reference to this fragment after its view is gone.
        viewModel.addOnPropertyChangedCallback(pageChangedCallback);

        if (type == 1) {
            // The same binding variable takes the paging adapter on type 1 pages and the weight
            // adapter on type 0 pages.
            binding.setVariable(4, viewModel.getPagingAdapter());
        } else if (type == 0) {
            BCSRecordsViewModel recordsViewModel = viewModel;
            // The view model's setLifecycleOwner also creates this helper lazily; whichever runs
            // first creates it and both then use the same instance.
            if (recordsViewModel.statusHelper == null) {
                recordsViewModel.statusHelper = new WeightRecordsAdapter();
            }
            binding.setVariable(4, recordsViewModel.statusHelper);
            binding.emptyLabel.setText(R.string.records_empty_text);
        }

        binding.setVariable(62, type);

        return view;
    }

    @Override
    public final void onDestroyView() {
        viewModel.removeOnPropertyChangedCallback(pageChangedCallback);
        super.onDestroyView();
    }


}
