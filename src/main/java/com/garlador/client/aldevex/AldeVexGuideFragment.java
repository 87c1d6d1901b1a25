/*
 * One page of the guide. `onCreate` reads the "type" argument into `fragmentType`.
 * `createViewModelFactory` builds a `GuideViewModelFactory` from that value once and reuses it.
 * `onCreateView` applies window-insets padding after the base class inflates the view.
 */
package com.garlador.client.aldevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.aldevex.databinding.FragmentAldeVexGuideBinding;

import app.databinding3.GuideViewModelFactory;

public class AldeVexGuideFragment
    extends BindEnableFragment<FragmentAldeVexGuideBinding, AldeVexGuideViewModel> {

  /**
   * Stays 0 unless the arguments carry a "type" value.
   */
  public int fragmentType;
  public GuideViewModelFactory factory;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_pet_sitting_guide;
  }

  @Override
  public Class<AldeVexGuideViewModel> getViewModelClass() {
    return AldeVexGuideViewModel.class;
  }

  @Override
  public ViewModelProvider.Factory createViewModelFactory() {
    // The factory is cached on its first call, which fixes its type; if that call comes before
    // `onCreate` reads the arguments, the factory keeps type 0.
    if (factory == null) {
      factory = new GuideViewModelFactory(fragmentType);
    }
    return factory;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    // With no arguments, or no "type" key (`getInt` then returns 0), `fragmentType` stays 0.
    if (args != null) {
      fragmentType = args.getInt("type");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    applyWindowInsetsPadding();

    return rootView;
  }

  @Override
  public boolean isActivityScoped() {
    return false;
  }
}
