/*
 * Builds the diet form from a PetDietData taken from "params", or loaded through an Rx chain when
 * a "petId" is in the saved state. Four multi-select groups list the chosen products and items,
 * and a free-text comment follows. Binding an option chip removes that option from its diet list.
 * The group ids "1" to "4" link createItems to the removal cases in onItemBound, and onSave posts
 * only the diet part.
 */
package com.garlador.client.ui.pet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import app.databinding3.UiEventConsumer;
import app.dispatch.ResultConsumer;
import app.pet.handlers.PetDataFunction;
import app.meitu.list.CallbackConsumer;
import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.ui.pet.popup.FoodsViewModel;
import com.garlador.client.ui.pet.popup.PetDocBrandViewModel;
import com.garlador.client.widget.form.MultiInputItemModel;
import com.garlador.client.widget.form.MultiSelectItemModel;
import com.garlador.client.widget.form.MultiSelectOptionModel;
import com.garlador.client.widget.form.TitleItemModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.petdata.ApiClient;
import remote.PagingResultMapper;
import app.pet.records.PetDietData;

public class PetDietViewModel extends PetDocViewModel<PetDietData> {

  public PetDocBrandViewModel primaryBrandViewModel, secondaryBrandViewModel;
  public FoodsViewModel primaryFoodsViewModel, secondaryFoodsViewModel;

  public PetDietViewModel(@NonNull SavedStateHandle savedStateHandle) {
    super(savedStateHandle);

    String petId = savedStateHandle.get("petId");
    if (petId != null) {
      // The chain maps the id on the io scheduler and delivers on the main thread, and the early
      // return skips the immediate loadItems. petId must be a decimal string, or Long.valueOf
      // throws from the constructor.
      addDisposable(
          Single.just(Long.valueOf(petId))
              .subscribeOn(Schedulers.io())
              .flatMap((io.reactivex.functions.Function) new PetDataFunction(0))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new UiEventConsumer(this, 20), new ResultConsumer(20)));
      return;
    }
    loadItems();
  }

  /**
   * Each group adds a title, a MultiSelectItemModel carrying the group id and one option per list
   * entry. A null or empty list yields only the two header items. Products show getDisplayName and
   * dictionary entries show getLabel. entity and its diet must be non-null.
   */
  @NonNull
  @Override
  public final List createItems() {
    PetDietData details = this.entity;
    DietEntity diet = details.diet;

    List<Object> items = new ArrayList<>();
    items.add(new TitleItemModel(R.string.ph_primary_food_brands));
    items.add(new MultiSelectItemModel(R.string.hdr_primary_foods, "1", this));
    if (diet.getStaple() != null && !diet.getStaple().isEmpty()) {
      for (LifeProductEntity option : (List<LifeProductEntity>) diet.getStaple()) {
        items.add(new MultiSelectOptionModel(option.getDisplayName(), option, "1", this));
      }
    }

    items.add(new TitleItemModel(R.string.ph_secondary_food_brands));
    items.add(new MultiSelectItemModel(R.string.hdr_secondary_foods, "2", this));
    if (diet.getSnack() != null && !diet.getSnack().isEmpty()) {
      for (LifeProductEntity option : (List<LifeProductEntity>) diet.getSnack()) {
        items.add(new MultiSelectOptionModel(option.getDisplayName(), option, "2", this));
      }
    }

    items.add(new TitleItemModel(R.string.hdr_favorite_treats));
    items.add(new MultiSelectItemModel(R.string.hdr_favorite_items, "3", this));
    if (diet.getFavorite() != null && !diet.getFavorite().isEmpty()) {
      for (FixedDictImp option : (List<FixedDictImp>) diet.getFavorite()) {
        items.add(new MultiSelectOptionModel(option.getLabel(), option, "3", this));
      }
    }
    
    items.add(new TitleItemModel(R.string.hdr_treats_to_avoid));
    items.add(new MultiSelectItemModel(R.string.hdr_disgusting_items, "4", this));
    if (diet.getDisgusting() != null && !diet.getDisgusting().isEmpty()) {
      for (FixedDictImp option : (List<FixedDictImp>) diet.getDisgusting()) {
        items.add(new MultiSelectOptionModel(option.getLabel(), option, "4", this));
      }
    }

    items.add(new TitleItemModel(R.string.hdr_behavior_additional_info));
    items.add(new MultiInputItemModel(R.string.ph_feeding_comment, diet.getAdditional(), this));

    return items;
  }

  /**
   * An option bound with id "1" to "4" is removed from staple, snack, favorite or disgusting.
   * List.remove drops the first equal element and does nothing when none matches, yet the form is
   * still marked dirty. The list for that id must be non-null and modifiable, and the items are
   * not rebuilt here.
   */
  @Override
  public final void onItemBound(@NonNull View v, @NonNull Object idObj, @Nullable Object item) {
    String id = (String) idObj;
    if (item instanceof MultiSelectOptionModel) {
      MultiSelectOptionModel optionModel = (MultiSelectOptionModel) item;
      DietEntity data = this.entity.diet;
      switch (id) {
        case "1":
          data.getStaple().remove((LifeProductEntity) optionModel.option);
          break;
          
        case "2":
          data.getSnack().remove((LifeProductEntity) optionModel.option);
          break;
          
        case "3":
          data.getFavorite().remove((FixedDictImp) optionModel.option);
          break;
          
        case "4":
          data.getDisgusting().remove((FixedDictImp) optionModel.option);
          break;
      }

      setDirty(true);
    } else if (item instanceof MultiInputItemModel) {
      this.entity.diet.setAdditional(id);
      setDirty(true);
    }

    super.onItemBound(v, id, item);
  }

  @Override
  public final Class<PetDietData> getEntityClass() {
    return PetDietData.class;
  }

  /**
   * "cat" gives 2 and "dog" gives 1; any other value, including null or "Dog" in a different case,
   * gives 99.
   */
  public final Integer getBreedCode() {
    String breedType = this.entity.pet.breedType;
    if ("cat".equals(breedType)) {
      return Integer.valueOf(2);
    } else if ("dog".equals(breedType)) {
      return Integer.valueOf(1);
    }

    return Integer.valueOf(99);
  }

  /**
   * Only the DietEntity is serialised, under the key "data", and posted through editDiet. The pet
   * part of PetDietData is not sent. The view is disabled before the request and passed to both
   * consumers.
   */
  public void onSave(@NonNull View v) {
    v.setEnabled(false);
    ApiClient apiClient = ApiClient.getInstance();
    DietEntity diet = this.entity.diet;
    JsonObject object = new JsonObject();
    object.add("data", JsonUtils2.gson.toJsonTree(diet));
    addDisposable(apiClient.api.editDiet(object)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(new PagingResultMapper(diet, 1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CallbackConsumer(24, this, v), new app.collar.listeners.ResultConsumer(v, 9)));
  }
}
