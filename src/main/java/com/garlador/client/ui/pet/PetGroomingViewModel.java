/*
 * Builds the grooming form for a pet document and edits the grooming part of the loaded entity.
 * The constructor either loads pet data by the "petId" saved-state argument or builds the items at
 * once. It then runs a second chain that starts with loadGroomingData. createItems turns the
 * entity and the washingTemps and washingTimes option lists into row models, each tagged with a
 * string. onItemBound uses those tags to write the user's choices back into the entity and marks
 * it dirty. onSave sends the grooming entity to the server wrapped in a "data" object.
 */
package com.garlador.client.ui.pet;

import app.dispatch.ResultConsumer;

import app.walk.callbacks.ActionConsumer;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.pet.handlers.PetDataFunction;
import app.pet.handlers.PetGroomingFunction;

import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.util3.UnitFormat;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.OptWashingTempEntity;
import com.garlador.client.db.entity.OptWashingTimeEntity;
import com.garlador.client.widget.form.MultiInputItemModel;
import com.garlador.client.widget.form.MultiSelectItemModel;
import com.garlador.client.widget.form.MultiSelectOptionModel;
import com.garlador.client.widget.form.SelectOptionModel;
import com.garlador.client.widget.form.TitleItemModel;


import app.meitu.list.CallbackConsumer;

import app.databinding3.UiEventConsumer;


import app.chat.BindingCallback;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.petdata.ApiClient;
import remote.PagingResultMapper;
import app.pet.records.PetGroomingData;

public class PetGroomingViewModel extends PetDocViewModel<PetGroomingData> {
    /**
     * Raw list of OptWashingTimeEntity options; while it is null, createItems shows the time title
     * with no options under it.
     */
    public List washingTimes;
    /**
     * Raw list of OptWashingTempEntity options whose labels must parse as floats; while null, the
     * temperature section has only its title.
     */
    public List washingTemps;

    public PetGroomingViewModel(SavedStateHandle state) {
        super(state);

        // The pet id arrives as a string and is parsed with Long.valueOf, so a non-numeric value
        // throws before any subscription starts.
        String petIdStr = state.get("petId");
        if (petIdStr != null) {
            Disposable disposable = Single.just(Long.valueOf(petIdStr))
                    .subscribeOn(Schedulers.io())
                    .flatMap((io.reactivex.functions.Function) new PetDataFunction(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UiEventConsumer(this, 21), new ResultConsumer(20));
            addDisposable(disposable);
        } else {
            // Without a pet id there is nothing to fetch, so the rows are built straight from the
            // current entity.
            loadItems();
        }

        // This chain runs whether or not a pet id was given, so it can overlap with the pet-data
        // load above; both disposables go to the same owner.
        Disposable disposable = loadGroomingData()
                .observeOn(Schedulers.io())
                .flatMap(new PetDataFunction(2))
                .flatMap(new PetDataFunction(3))
                .flatMap(new PetGroomingFunction(this, 0))
                .subscribe(new ActionConsumer(1), new ResultConsumer(20));
        addDisposable(disposable);
    }

    public final Single loadGroomingData() {
        // The source is created on the io scheduler, then the grooming function runs on the main
        // thread, because of the observeOn that precedes it.
        return Single.create(new BindingCallback(this, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((io.reactivex.functions.Function) new PetGroomingFunction(this, 1));
    }

    @Override
    public final List createItems() {
        // Row order is fixed: brand title and header, one row per brand, temperature title and
        // options, duration title and options, then the additional-info title and input.
        List items = new ArrayList();

        items.add(new TitleItemModel(2132018777));
        // Tag "1" marks the brand rows; onItemBound does not check it, because it removes brands
        // by item type alone.
        MultiSelectItemModel addBrand = new MultiSelectItemModel(2132017342, "1", this);
        items.add(addBrand);

        GroomingEntity groomingEntity = entity.grooming;
        // A null brand list adds no option rows but keeps the header, so a brand can still be
        // added.
        if (groomingEntity.getBrand() != null) {
            List<LifeProductEntity> rawList = groomingEntity.getBrand();
            for (LifeProductEntity rawItem : rawList) {
                MultiSelectOptionModel option = new MultiSelectOptionModel(rawItem.getDisplayName(), rawItem, "1", this);
                items.add(option);
            }
        }

        String tempLabel = UnitFormat.getTemperatureUnitLabel();
        // The unit label is inserted into the resource format string, so the title names the unit
        // the user has set.
        items.add(new TitleItemModel(String.format(AndroidUtils.getString(2132018928), tempLabel)));

        if (washingTemps != null) {
            for (OptWashingTempEntity temperature : (List<OptWashingTempEntity>) washingTemps) {
                // The label is parsed as a number and converted before display, so a label that
                // isn't numeric throws NumberFormatException here; Math.round then drops the
                // fraction, e.g. a converted 37.5 shows as "38".
                float temp = Float.parseFloat(temperature.getLabel());
                String var = String.valueOf(Math.round(UnitFormat.toMetricTemperature(temp)));
                SelectOptionModel option = new SelectOptionModel<OptWashingTempEntity>(var, temperature, "18", this);
                // Selection relies on equals against the entity's stored temperature, so at most
                // the matching option is highlighted; a null stored value selects none.
                option.setSelected(temperature.equals(groomingEntity.getTemperature()));
                items.add(option);
            }
        }

        items.add(new TitleItemModel(2132018923));
        if (washingTimes != null) {
            for (OptWashingTimeEntity time : (List<OptWashingTimeEntity>) washingTimes) {
                String var = time.getLabel();
                // Tag "17" routes a tap on this row to setWashingDuration in onItemBound.
                SelectOptionModel option = new SelectOptionModel<OptWashingTimeEntity>(var, time, "17", this);
                option.setSelected(time.equals(groomingEntity.getWashingDuration()));
                items.add(option);
            }
        }

        items.add(new TitleItemModel(2132018683));

        items.add(new MultiInputItemModel(2132017785, groomingEntity.getAdditional(), this));

        return items;
    }

    @Override
    public final Class getEntityClass() {
        return PetGroomingData.class;
    }

    @Override
    public final void onItemBound(View view, Object tagObj, Object item) {
        // The tag is cast to String, so every row model bound here must carry a String tag.
        String tag = (String) tagObj;
        GroomingEntity groomingEntity = entity.grooming;

        if (item instanceof MultiSelectOptionModel) {
            MultiSelectOptionModel optionModel = (MultiSelectOptionModel)item;
            // A brand option row is removed from the entity's brand list when it is bound,
            // whatever its tag.
            groomingEntity.getBrand().remove((LifeProductEntity) optionModel.option);
            setDirty(true);
        }
        else if (item instanceof SelectOptionModel) {
            SelectOptionModel optionModel = (SelectOptionModel)item;
            // The two select groups share one model type, so only the tag separates temperature
            // ("18") from washing duration ("17"); any other tag changes nothing but still sets
            // the dirty flag.
            if (tag.equals("18")) {
                groomingEntity.setTemperature((FixedDictImp) optionModel.option);
            } else if (tag.equals("17")) {
                groomingEntity.setWashingDuration((FixedDictImp) optionModel.option);
            }
            setDirty(true);
        }
        else if (item instanceof MultiInputItemModel) {
            groomingEntity.setAdditional(tag);
            setDirty(true);
        }

        // The superclass handler runs after the entity has been updated, whatever the item type.
        super.onItemBound(view, tag, item);
    }

    public void onSave(View view) {
        // disable
        view.setEnabled(false);
        ApiClient client = ApiClient.getInstance();
        GroomingEntity groomingEntity = entity.grooming;
        JsonObject object = new JsonObject();
        // The whole grooming entity is serialized with the shared Gson instance and sent under the
        // key "data".
        object.add("data", JsonUtils2.gson.toJsonTree(groomingEntity));
        Disposable disposable = client.api.editGrooming(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PagingResultMapper(groomingEntity, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(25, this, view),
                        new app.collar.listeners.ResultConsumer(view, 10));

        addDisposable(disposable);
    }
}
