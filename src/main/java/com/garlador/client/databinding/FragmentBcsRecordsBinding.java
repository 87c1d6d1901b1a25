/*
 * Declares the views of a records screen, a line chart, a record list and an empty label, and the
 * four variables the subclass draws from. The constructor only stores the views and declares 1
 * observable local field, the view model. Chart type, records and adapter are plain values set
 * through setVariable.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.garlador.client.ui.testing.BCSRecordsViewModel;

import java.util.List;

public abstract class FragmentBcsRecordsBinding extends ViewDataBinding {
  public final LineChart chart;

  public final RecyclerView recordsList;

  public final AppCompatTextView emptyLabel;

  public BCSRecordsViewModel mViewModel;

  /**
   * In the subclass, 1 selects the score plot and any other value, null included, selects the
   * weight plot.
   */
  public Integer mChartType;

  /**
   * Raw list whose items are cast to the entity type chosen by the chart type.
   */
  public List mRecords;

  /**
   * Handed to the list setup helper whenever it changes or on a full pass.
   */
  public RecyclerView.Adapter mAdapter;

  public FragmentBcsRecordsBinding(DataBindingComponent component, View view,
      LineChart chart, RecyclerView recordsList, AppCompatTextView emptyLabel) {
    // The single slot, 0, holds the view model registration.
    super((Object) component, view, 1);
    this.chart = chart;
    this.recordsList = recordsList;
    this.emptyLabel = emptyLabel;
  }
}
