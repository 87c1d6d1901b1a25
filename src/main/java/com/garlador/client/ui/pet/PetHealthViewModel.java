/*
 * Builds and edits the health part of a pet document: conditions, allergies and a free-text note.
 * The constructor loads pet data when a "petId" saved-state argument is present, and otherwise
 * builds the items straight away. createItems lists each section as a title, an add header and one
 * removable row per stored value. Tag "11" marks condition rows and tag "12" marks allergy rows,
 * and onItemBound uses them to change the right list and set the dirty flag. onSave posts the
 * whole entity wrapped in a "data" object.
 */
package com.garlador.client.ui.pet;

import app.dispatch.ResultConsumer;

import app.meitu.list.CallbackConsumer;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;


import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.widget.form.MultiInputItemModel;
import com.garlador.client.widget.form.MultiSelectItemModel;
import com.garlador.client.widget.form.MultiSelectOptionModel;
import com.garlador.client.widget.form.TitleItemModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.UiEventConsumer;


import java.util.ArrayList;
import java.util.List;

import app.pet.handlers.PetDataFunction;

import app.petdata.ApiClient;
import remote.PagingResultMapper;

/**
 * map health option to item model
 */
public class PetHealthViewModel extends PetDocViewModel<HealthEntity> {

    public PetHealthViewModel(SavedStateHandle state) {
        super(state);
        String petIdStr = state.get("petId");
        if (petIdStr != null) {
            // Long.valueOf throws on a non-numeric pet id before the load is scheduled.
            Disposable disposable = Single.just(Long.valueOf(petIdStr))
                    .subscribeOn(Schedulers.io())
                    .flatMap((io.reactivex.functions.Function) new PetDataFunction(4))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UiEventConsumer(this, 22), new ResultConsumer(20));
            addDisposable(disposable);
        } else {
            loadItems();
        }
    }

    @Override
    public final Class getEntityClass() {
        return HealthEntity.class;
    }

    @Override
    public final List createItems() {
        List items = new ArrayList();
        items.add(new TitleItemModel(2132018780));

        // The header and its option rows share tag "11", which onItemBound uses to pick the
        // conditions list.
        MultiSelectItemModel addCondition = new MultiSelectItemModel(2132017343, "11", this);
        items.add(addCondition);

        // A null list adds no option rows; the add header above is still shown.
        if (entity.getConditions() != null) {
            for (FixedDictImp condition : entity.getConditions()) {
                MultiSelectOptionModel option = new MultiSelectOptionModel(condition.getLabel(), condition, "11", this);
                items.add(option);
            }
        }

        items.add(new TitleItemModel(2132018695));

        // Tag "12" ties the allergy header and rows together, separate from the conditions
        // section.
        MultiSelectItemModel addAllergy = new MultiSelectItemModel(2132017303, "12", this);
        items.add(addAllergy);

        if (entity.getAllergies() != null) {
            for (FixedDictImp allergy : entity.getAllergies()) {
                MultiSelectOptionModel option = new MultiSelectOptionModel(allergy.getLabel(), allergy, "12", this);
                items.add(option);
            }
        }

        // input for some additional information
        items.add(new TitleItemModel(2132018683));
        items.add(new MultiInputItemModel(2132017788, entity.getAdditional(), this));
        return items;
    }

    @Override
    public final void onItemBound(View view, Object tagObj, Object item) {
        // The tag must be a String or this cast throws.
        String tag = (String) tagObj;
        if (item instanceof MultiSelectOptionModel) {
            MultiSelectOptionModel optionModel = (MultiSelectOptionModel)item;
            if (tag.equals("11")) {
                // Removal goes by the option object in the entity's list; a row tagged with
                // neither "11" nor "12" removes nothing but still marks the form dirty.
                entity.getConditions().remove(optionModel.option);
            } else if (tag.equals("12")) {
                entity.getAllergies().remove(optionModel.option);
            }
            setDirty(true);
        }
        else if (item instanceof MultiInputItemModel) {
            // The MultiInputItemModel branch writes the tag string into the additional field.
            entity.setAdditional(tag);
            setDirty(true);
        }

        super.onItemBound(view, tag, item);
    }

    public void onSave(View view) {
        // disable
        view.setEnabled(false);
        ApiClient client = ApiClient.getInstance();
        HealthEntity healthEntity = entity;
        JsonObject object = new JsonObject();
        // The entity is serialized with the shared Gson instance under the "data" key, the same
        // request shape the grooming save uses.
        object.add("data", JsonUtils2.gson.toJsonTree(healthEntity));
        Disposable disposable = client.api.editHealth(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PagingResultMapper(healthEntity, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(26, this, view),
                        new app.collar.listeners.ResultConsumer(view, 11));

        addDisposable(disposable);
    }
}
