/*
 * Loads one sitting for rating and supplies the adapter for its pet list. The constructor reads
 * the sitting id from the saved state and requests the sitting with getSitting. UiEventConsumer
 * receives the result, and ResultConsumer handles failures. The adapter is built on first request
 * and reused after that. rating and comment are plain fields for the screen to fill in.
 */
package com.garlador.client.aldevex;

import app.dispatch.ResultConsumer;

import app.util.DeviceIdProvider;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.aldevex.databinding.ItemPetInRateViewBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.UiEventConsumer;
import app.databinding3.AldeVexRatePetDiffCallback;
import app.databinding3.AldeVexRatePetAdapter;

import binding2.MultiListener;
import binding2.SittingReview;

import api.aldevex.AldeVexApi;

import app.reactive.ResponseMapper;

public class RateSitterViewModel extends AdapterViewModel<AldeVexItemView, ItemPetInRateViewBinding> {

    public String placeholder = "";

    /**
     * Stays 0 when the saved state has no "id", and the request is then sent with sittingId 0.
     */
    public long sittingId;

    public AldeVexRatePetAdapter bindAdapter;

    public float rating;

    public String comment;

    public SittingReview.ReviewMember sitterListener;

    public RateSitterViewModel(SavedStateHandle handle) {

        final String id = handle.get("id");
        if (id != null) {
            // A non-numeric id makes Long.parseLong throw NumberFormatException, so construction
            // fails.
            sittingId = Long.parseLong(id);
        }
        MultiListener listener = MultiListener.getInstance();
        long currentSittingId = sittingId;
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("sittingId", Long.valueOf(currentSittingId));
        addDisposable(((AldeVexApi) listener.target).getSitting(params).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(16))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 0), new ResultConsumer(20)));
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        // Created once on first use. It diffs items with AldeVexRatePetDiffCallback.
        if (bindAdapter == null) {
            bindAdapter = new AldeVexRatePetAdapter(new AldeVexRatePetDiffCallback());
        }
        return bindAdapter;
    }
}
