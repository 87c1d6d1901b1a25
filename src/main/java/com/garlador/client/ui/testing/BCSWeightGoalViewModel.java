/*
 * Holds the state for the weight goal screen and sends the new goal to the server. The pet id and
 * the initial weight come from SavedStateHandle as strings. weightInput is filled in from outside.
 * onSave checks and parses that input, and rejects a goal equal to the initial weight. It then
 * converts the goal with toImperialWeight and posts it to updateWeightGoal.
 */
package com.garlador.client.ui.testing;

import app.bcs.ResultConsumer;
import app.dispatch.ViewActionConsumer;

import app.data.AppDataManager;
import app.data.WeightGoalMapper;

import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.core.AppHelpers;
import androidx.lifecycle.SavedStateHandle;

import app.util3.UnitFormat;
import app.util3.AndroidUtils;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.text.ParseException;

public class BCSWeightGoalViewModel extends BasicViewModel {
    public final SingleLiveEvent finishEvent = new SingleLiveEvent<>(false);
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
    public Long petId;
    public String weightInput;
    public final String initialWeight;

    public BCSWeightGoalViewModel(SavedStateHandle savedStateHandle) {
        // The id is saved as text and turned into a Long here. If it is absent, petId stays null.
        String petIdString = savedStateHandle.get("petId");
        if (petIdString != null) {
            this.petId = Long.valueOf(petIdString);
        }
        initialWeight = savedStateHandle.get("weight");
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
    }

    public void onSave(View view) {
        final NumberFormat numberFormat = this.numberFormat;
        final String weightInput = this.weightInput;
        // Null, empty and whitespace-only input all show the same toast and send nothing.
        if (weightInput == null || weightInput.trim().isEmpty()) {
            AppHelpers.showToast(view, 2132018670, 0);
            return;
        }
        final float weight;
        try {
            // NumberFormat.parse reads from the start of the string, so "72.5kg" gives 72.5. Only
            // text that doesn't begin with a number fails.
            weight = numberFormat.parse(weightInput.trim()).floatValue();
        } catch (NumberFormatException | ParseException | NullPointerException pe) {
            AppHelpers.showToast(view, 2132017866, 0);
            return;
        }
        try {
            final String weightText = this.initialWeight;
            // A goal equal to the parsed initial weight shows a toast and sends no request.
            if (weightText != null && weight == numberFormat.parse(weightText)
                    .floatValue()) {
                Toast.makeText(view.getContext(), 2132018636, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (ParseException pe) {
            return;
        }
        // Both the request body and WeightGoalMapper get the converted value, not the number that
        // was typed.
        final float imperialWeight = UnitFormat.toImperialWeight(weight);
        AppDataManager dataManager = AppDataManager.getInstance();
        Long petId = this.petId;
        long petIdValue = petId;
        JsonObject body = new JsonObject();
        body.addProperty("petId", petId);
        body.addProperty("weightGoal", Float.valueOf(imperialWeight));
        // The request and the mapping step both run on the io scheduler. Only the success and
        // error consumers run on the main thread.
        addDisposable(dataManager.api.updateWeightGoal(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new WeightGoalMapper(petIdValue, imperialWeight))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(this, 0), new ViewActionConsumer(view, 26)));
    }
}
