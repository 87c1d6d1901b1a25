/*
 * Abstract data binding for the alert sound setting screen. It holds the list and volume seek bar
 * views that a subclass passes in, plus the AlertSoundSettingViewModel being bound. The 1 passed
 * to ViewDataBinding reserves one observed-field slot, which the subclass uses to track the view
 * model.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.ui.AlertSoundSettingViewModel;
import com.garlador.client.collar.widget.IOSStyleSeekBar;

public abstract class ActivityAlertSoundSettingBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final IOSStyleSeekBar volumeSeekBar;

  public AlertSoundSettingViewModel viewModel;

  public ActivityAlertSoundSettingBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, IOSStyleSeekBar volumeSeekBar) {
    super((Object) _bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.volumeSeekBar = volumeSeekBar;
  }
}
