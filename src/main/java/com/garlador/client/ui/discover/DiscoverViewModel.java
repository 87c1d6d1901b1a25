/*
 * Extends the all-devices view model for the discover screen. It adds updateEvent for the fragment
 * to observe, and a search adapter that places a 16dp blank header before the paging list and
 * addAdapter.
 */
package com.garlador.client.ui.discover;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.ui.device.AllDevicesViewModel;
import com.garlador.client.widget.paging3.BlankHeaderAdapter;

import app.analytics.DisplayUtils;

@ExperimentalPagingApi
public class DiscoverViewModel extends AllDevicesViewModel {

    public final SingleLiveEvent<Boolean> updateEvent = new SingleLiveEvent<>(false);

    public ConcatAdapter concatAdapter;

    public DiscoverViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public RecyclerView.Adapter getSearchAdapter() {
        // Created once and cached, so repeated calls hand the RecyclerView the same ConcatAdapter
        // wrapping the same child adapters.
        if (concatAdapter == null) {
            BlankHeaderAdapter blankHeaderAdapter = new BlankHeaderAdapter(DisplayUtils.dpToPx(16));
            concatAdapter =
                    new ConcatAdapter(blankHeaderAdapter, getPagingAdapter(), addAdapter);
        }

        return concatAdapter;
    }
}
