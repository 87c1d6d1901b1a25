/*
 * Shows the art grid backed by ArtViewModel. On view creation it sets a grid layout and resets the
 * view model's refresh counter and loading flag. It then listens to the shared refresh signal and
 * to the loading flag, and places the toolbar below the status bar. The refresh subscription is
 * disposed when the view is destroyed.
 */
package com.garlador.client.ui.art;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;
import app.dispatch.LiveDataObserver;
import app.dispatch.PanelSlideCallback;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.post.databinding.FragmentArtBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import app.analytics.DisplayUtils;

public class ArtFragment extends BindEnableFragment<FragmentArtBinding, ArtViewModel> {

    /**
     * Static, so any caller can trigger a refresh without holding a fragment; as a PublishSubject
     * it delivers only emissions made while a subscriber is attached.
     */
    public static final PublishSubject refreshSignal = PublishSubject.create();

    @Override
    public final int getLayoutId() {
        return 2131558701;
    }

    @Override
    public final Class getViewModelClass() {
        return ArtViewModel.class;
    }

    public Disposable subscription;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.imageView.setColorFilter(0xFFFFFFFF);
        // Four columns when DisplayUtils reports a narrow screen, two otherwise.
        GridLayoutManager manager = new GridLayoutManager(getContext(), DisplayUtils.isNarrowScreen() ? 4 : 2);
        binding.recyclerView.setLayoutManager(manager);
        // The view model outlives the view, so its counter and loading flag are reset for each new
        // view.
        viewModel.refreshCount = 0;
        viewModel.loadingState2.setValue(false);

        subscription = refreshSignal.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(this, 0), new ResultConsumer(0));


        // Tied to the view lifecycle, so the observer, which holds the layout manager, goes away
        // with the view.
        viewModel.loadingState2.observe(getViewLifecycleOwner(), new LiveDataObserver(0, this, manager));

        // Assumes the toolbar sits in a CollapsingToolbarLayout; any other parent makes this cast
        // throw.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        binding.appBar.addOnOffsetChangedListener(new PanelSlideCallback(this, 0));

        return view;
    }

    @Override
    public final void onDestroyView() {
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDestroyView();
    }
}
