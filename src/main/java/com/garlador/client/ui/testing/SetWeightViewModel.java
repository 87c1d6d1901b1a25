/*
 * Works out a pet's weight as a combined weight minus the user's own weight. Both weights are read
 * from DataCache, with roundMetricWeight defaults of 180 and 160. The difference goes into a
 * static field and into one-decimal text. If a petId is saved, the pet is also loaded. onSave
 * parses that text, converts it to imperial units and sends it through
 * AppDataManager.updateWeight.
 */
package com.garlador.client.ui.testing;

import app.dispatch.ResultConsumer;
import app.dispatch.ViewActionConsumer;

import app.bcs.SetWeightConsumer;

import app.data.AppDataManager;

import android.view.View;

import androidx.datastore.preferences.core.AppHelpers;
import androidx.lifecycle.SavedStateHandle;

import app.util3.UnitFormat;
import app.util3.AndroidUtils;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.PetRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.text.ParseException;

public class SetWeightViewModel extends BasicViewModel {
    public final SingleLiveEvent finishEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent errorEvent = new SingleLiveEvent<>(false);
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());

    public final Float combineWeight;
    public final Float myWeight;
    public String weightLabel;
    public String weightText;
    public long petId;
    /**
     * Static, so every instance writes this one value. BCSStep2Fragment and SetWeightActivity read
     * it directly.
     */
    public static float weightDifference = UnitFormat.roundMetricWeight(20.0F);
    public Float combineWeightCopy;
    public Float myWeightCopy;

    public SetWeightViewModel(SavedStateHandle savedStateHandle) {
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
        Float combine = DataCache.getInstance().getObject("weight_combine", Float.class);
        if (combine == null) {
            combine = UnitFormat.roundMetricWeight(180.0F);
        }
        this.combineWeight = combine;
        Float mine = DataCache.getInstance().getObject("weight_my", Float.class);
        if (mine == null) {
            mine = UnitFormat.roundMetricWeight(160.0F);
        }
        this.myWeight = mine;
        // The result is zero or negative when my weight is at least the combined weight.
        // hasValidWeight rejects both.
        weightDifference = combineWeight - myWeight;
        // For example, a combined weight of 75.4 and an own weight of 62.1 give about 13.3, shown
        // as "13.3".
        weightText = numberFormat.format(weightDifference);
        combineWeightCopy = combineWeight;
        myWeightCopy = myWeight;
        String petId = savedStateHandle.get("petId");
        // Without a petId nothing is loaded and this.petId stays 0.
        if (petId == null) return;
        this.petId = Long.parseLong(petId);
        Disposable disposable = PetRepository.getInstance().loadPet(this.petId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SetWeightConsumer(this, 0), new ResultConsumer(17));
        addDisposable(disposable);
    }

    /**
     * Null or blank text and text that can't be parsed all return false, before any sign check is
     * made.
     */
    public final boolean hasValidWeight() {
        if (weightText == null || weightText.trim().isEmpty()) {
            return false;
        }
        try {
            float weight = numberFormat.parse(weightText).floatValue();
            // Zero and negative values count as invalid.
            return weight > 0;
        } catch (NullPointerException | NumberFormatException | ParseException pe) {
            return false;
        }
    }

    /**
     * Empty text and unparseable text show different toasts. The value is converted with
     * toImperialWeight before updateWeight is called.
     */
    public void onSave(View view) {
        if (weightText == null || weightText.isEmpty()) {
            AppHelpers.showToast(view, 2132018670, 0);
            return;
        }
        float weight;
        try {
            weight = numberFormat.parse(weightText).floatValue();
            weight = UnitFormat.toImperialWeight(weight);
        } catch (NullPointerException | ParseException pe) {
            AppHelpers.showToast(view, 2132017866, 0);
            return;
        }

        Disposable disposable = AppDataManager.getInstance().updateWeight(null, petId, weight)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SetWeightConsumer(this, 1), new ViewActionConsumer(view, 27));
        addDisposable(disposable);
    }

    public final void setWeightText(String text) {
        // The case-insensitive check means setting the same text again, such as "12.5" over
        // "12.5", raises no change notification.
        if (text.equalsIgnoreCase(weightText)) return;
        this.weightText = text;
        notifyChange(454);
        notifyChange(135);
    }
}
