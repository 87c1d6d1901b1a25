/*
 * Builds a single-choice behavior form for one pet from a BehaviorEntity, writes each choice back
 * into that entity, and posts it to the server on save. The constructor parses a "petId" from the
 * saved state and passes it through mapper steps on the io scheduler to a main-thread consumer;
 * without one it builds the items at once. It always starts loadBehaviors as well. createItems and
 * onItemBound share the string ids "1" to "6", so a group's id picks the entity field that a
 * chosen option is written to.
 */
package com.garlador.client.ui.pet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import app.databinding3.UiEventConsumer;
import app.dispatch.ResultConsumer;
import app.pet.handlers.PetBehaviorFunction;
import app.query.ResponseMapper;
import app.meitu.list.CallbackConsumer;
import app.request.DataCallback;
import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.widget.form.MultiInputItemModel;
import com.garlador.client.widget.form.SelectOptionModel;
import com.garlador.client.widget.form.TitleItemModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.petdata.ApiClient;

public class PetBehaviorViewModel extends PetDocViewModel<BehaviorEntity> {

  /**
   * Raw lists that createItems casts to List<FixedDictImp>, so every element must be a
   * FixedDictImp. primaryOptions feeds four groups and each of the others feeds one; a null list
   * leaves its group with only a title.
   */
  public List primaryOptions;
  public List secondaryOptions;
  public List tertiaryOptions;

  public PetBehaviorViewModel(@NonNull SavedStateHandle savedStateHandle) {
    super(savedStateHandle);

    String petId = savedStateHandle.get("petId");
    if (petId != null) {
      // petId must be a decimal string, because Long.valueOf runs before the Single exists and
      // would throw out of the constructor. The mappers run on the io scheduler and the consumers
      // on the main thread.
      addDisposable(
          Single.just(Long.valueOf(petId))
              .subscribeOn(Schedulers.io())
              .flatMap(new app.reactive.ResponseMapper(26))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new UiEventConsumer(this, 19), new ResultConsumer(20)));
    } else {
      // Without a petId the form is built straight away from the entity the superclass read from
      // "params".
      loadItems();
    }

    // observeOn(Schedulers.io()) moves the three mappers and PetBehaviorFunction back to a worker
    // thread, since loadBehaviors delivers on the main thread.
    addDisposable(
        loadBehaviors()
            .observeOn(Schedulers.io())
            .flatMap(new app.reactive.ResponseMapper(27))
            .flatMap(new app.reactive.ResponseMapper(28))
            .flatMap(new app.reactive.ResponseMapper(29))
            .flatMap(new PetBehaviorFunction(this, 0))
            .subscribe(new ResultConsumer(1), new ResultConsumer(20)));
  }

  /**
   * Adds a title and then one option per list entry for each of the six groups, then a title and a
   * free-text input. An option starts selected when it equals the entity's current value: with
   * three entries and trained equal to the second, only that one is selected. entity must be
   * non-null.
   */
  @Override
  public final List createItems() {
     List items = new ArrayList<>();

    items.add(new TitleItemModel(R.string.hdr_behavior_trainability));
    if (primaryOptions != null) {
      for (FixedDictImp o : (List<FixedDictImp>) primaryOptions) {
        SelectOptionModel opt = new SelectOptionModel<>(o.getLabel(), o, "1", this);
        opt.setSelected(o.equals(entity.getTrained()));
        items.add(opt);
      }
    }

    items.add(new TitleItemModel(R.string.hdr_behavior_friendly_with_children));
    if (primaryOptions != null) {
      for (FixedDictImp o : (List<FixedDictImp>) primaryOptions) {
        SelectOptionModel opt = new SelectOptionModel<>(o.getLabel(), o, "2", this);
        opt.setSelected(o.equals(entity.getFriendlyWithChildren()));
        items.add(opt);
      }
    }

    items.add(new TitleItemModel(R.string.hdr_behavior_friendly_with_dogs));
    if (primaryOptions != null) {
      for (FixedDictImp o : (List<FixedDictImp>) primaryOptions) {
        SelectOptionModel opt = new SelectOptionModel<>(o.getLabel(), o, "3", this);
        opt.setSelected(o.equals(entity.getFriendlyWithDog()));
        items.add(opt);
      }
    }

    items.add(new TitleItemModel(R.string.hdr_behavior_friendly_with_cats));
    if (primaryOptions != null) {
      for (FixedDictImp o : (List<FixedDictImp>) primaryOptions) {
        SelectOptionModel opt = new SelectOptionModel<>(o.getLabel(), o, "4", this);
        opt.setSelected(o.equals(entity.getFriendlyWithCat()));
        items.add(opt);
      }
    }

    items.add(new TitleItemModel(R.string.hdr_behavior_left_alone));
    if (secondaryOptions != null) {
      for (FixedDictImp o : (List<FixedDictImp>) secondaryOptions) {
        SelectOptionModel opt = new SelectOptionModel<>(o.getLabel(), o, "5", this);
        opt.setSelected(o.equals(entity.getLeftAlone()));
        items.add(opt);
      }
    }

    items.add(new TitleItemModel(R.string.hdr_behavior_exercise_duration));
    if (tertiaryOptions != null) {
      for (FixedDictImp o : (List<FixedDictImp>) tertiaryOptions) {
        SelectOptionModel opt = new SelectOptionModel<>(o.getLabel(), o, "6", this);
        opt.setSelected(o.equals(entity.getExerciseDuration()));
        items.add(opt);
      }
    }

    items.add(new TitleItemModel(R.string.hdr_behavior_additional_info));
    items.add(new MultiInputItemModel(R.string.ph_comment, entity.getAdditional(), this));

    return items;
  }

  /**
   * Writes the bound option into the field chosen by its id, so id "3" sets friendlyWithDog, and
   * marks the form dirty. An id outside "1" to "6" changes no field but still sets the dirty flag.
   */
  @Override
  public final void onItemBound(@NonNull View v, @NonNull Object idObj, @Nullable Object item) {
    String id = (String) idObj;
    if (item instanceof SelectOptionModel) {
      SelectOptionModel optionModel = (SelectOptionModel) item;
      switch (id) {
        case "1":
          entity.setTrained((FixedDictImp) optionModel.option);
          break;

        case "2":
          entity.setFriendlyWithChildren((FixedDictImp) optionModel.option);
          break;

        case "3":
          entity.setFriendlyWithDog((FixedDictImp) optionModel.option);
          break;

        case "4":
          entity.setFriendlyWithCat((FixedDictImp) optionModel.option);
          break;

        case "5":
          entity.setLeftAlone((FixedDictImp) optionModel.option);
          break;

        case "6":
          entity.setExerciseDuration((FixedDictImp) optionModel.option);
          break;
      }

      setDirty(true);
    } else if (item instanceof MultiInputItemModel) {
      entity.setAdditional(id);
      setDirty(true);
    }

    super.onItemBound(v, id, item);
  }

  @Override
  public final Class<BehaviorEntity> getEntityClass() {
    return BehaviorEntity.class;
  }

  /**
   * DataCallback's source runs on the io scheduler, and its result is observed on the main thread
   * before PetBehaviorFunction maps it with this view model.
   */
  public final Single loadBehaviors() {
    return Single.create(new DataCallback((Object) this, 10))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(new PetBehaviorFunction(this, 1));
  }

  /**
   * Serialises the whole entity with the shared Gson under the key "data" and posts it through
   * editBehavior. The view is disabled first so it can't be pressed again while the request is
   * pending, and it is handed to both consumers.
   */
  public void onSave(@NonNull View v) {
    v.setEnabled(false);
    ApiClient apiClient = ApiClient.getInstance();
    BehaviorEntity behavior = entity;
    JsonObject object = new JsonObject();
    object.add("data", JsonUtils2.gson.toJsonTree(behavior));
    addDisposable(apiClient.api.editBehavior(object)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap(new ResponseMapper(behavior, 29))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CallbackConsumer(23, this, v), new app.collar.listeners.ResultConsumer(v, 8)));
  }
}
