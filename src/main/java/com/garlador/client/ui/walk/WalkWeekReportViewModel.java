/*
 * Backs the weekly walk report screen with a loading flag, a lazily built adapter, and fields for
 * the report's pet, ranking data and background. The constructor reads the start time and the pet
 * ID from saved state as strings. If a pet ID is present, it loads the pet and delivers it on the
 * main thread to a report consumer, while errors go to a ResultConsumer.
 */
package com.garlador.client.ui.walk;

import app.dispatch.ResultConsumer;

import app.walk.callbacks.WalkWeekReportConsumer;
import app.walk.callbacks.WalkWeekReportAdapter;
import app.walk.callbacks.WalkWeekReportDiffCallback;

import android.graphics.drawable.GradientDrawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.telroVo.databinding.ItemWalkWeekReportBinding;
import com.garlador.client.ui.walk.data.WalkRankInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class WalkWeekReportViewModel extends AdapterViewModel<WalkWeekReportItemView, ItemWalkWeekReportBinding> {

    /**
     * Starts as false; the report activity sets it to true when a share upload begins.
     */
    public final MutableLiveData loading = new MutableLiveData<>(false);

    public final ArrayList items = new ArrayList<>();

    public long startTime;

    public PetDetail pet;
    public WalkRankInfo dataSource;
    public GradientDrawable gradientBackground;

    public WalkWeekReportAdapter adapter;
    @Override
    public final BindEnableAdapter getAdapter() {
        // The adapter is built on the first request and reused afterwards, so every caller gets
        // the same instance.
        if (adapter == null) {
            adapter = new WalkWeekReportAdapter(new WalkWeekReportDiffCallback());
        }
        return adapter;
    }

    public WalkWeekReportViewModel(SavedStateHandle savedStateHandle) {
        String start = (String) savedStateHandle.get("start");
        // Both values arrive as strings. A missing start leaves startTime at 0, and a non-numeric
        // value makes Long.parseLong throw.
        if (start != null) {
            startTime = Long.parseLong(start);
        }

        String petId = (String) savedStateHandle.get("petId");
        if (petId != null) {
            addDisposable(PetRepository.getInstance().loadPet(Long.parseLong(petId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WalkWeekReportConsumer(this, 0), new ResultConsumer(29)));
        }
    }
}
