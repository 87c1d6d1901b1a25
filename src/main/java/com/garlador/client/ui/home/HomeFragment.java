/*
 * Runs the home screen. The base class inflates the layout and supplies the binding and view
 * model. Creating the view posts a task to the container, watches the view model's pet list for as
 * long as the view lives, and hides the toolbar, list, connection banner and debug overlay. The
 * gravity box widget's simulation is tied to the fragment's state: onResume starts it, and onPause
 * cancels its timer and unregisters its sensor listener.
 */
package com.garlador.client.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bcs.SwitchObserver;

import app.lottery.UiTaskRunnable;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentHomeBinding;
import com.garlador.client.widget.box2d.GravityBox;

import java.util.Timer;

public class HomeFragment extends BindEnableFragment<FragmentHomeBinding, HomeViewModel> {

  public HomeFragment() {
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override
  public final Class<HomeViewModel> getViewModelClass() {
    return HomeViewModel.class;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // View.post queues the task on the main thread, so it runs after this method has returned and
    // the view is in place, not during inflation.
    binding.container.post(new UiTaskRunnable(this, 22));

    // The view lifecycle owner removes this observer when the view is destroyed, so a recreated
    // view does not add a second live observer.
    viewModel.petListLiveData.observe(getViewLifecycleOwner(), new SwitchObserver(this, 20));
    applyWindowInsetsPadding();
    binding.toolbar.setVisibility(View.GONE);
    binding.recyclerView.setVisibility(View.GONE);
    binding.connectionBanner.setVisibility(View.GONE);
    binding.debugOverlay.setVisibility(View.GONE);
    return view;
  }


  @Override
  public final void onPause() {
    super.onPause();
    // Stop the simulation timer and the sensor updates
    GravityBox gravityBox = binding.gravityBox;
    Timer timer = gravityBox.timer;
    if (timer != null) {
      // A java.util.Timer cannot schedule again once cancelled, so the field is cleared below
      // instead of keeping the dead timer.
      timer.cancel();
    }
    gravityBox.timer = null;
    // The box is itself the sensor listener. Unregistering it stops sensor callbacks while the
    // fragment is paused.
    gravityBox.sensorManager.unregisterListener(gravityBox);
  }

  @Override
  public final void onResume() {

    super.onResume();
    // This pairs with the teardown in onPause, so the simulation runs only between resume and
    // pause.
    binding.gravityBox.startSimulation();
  }
}
