package com.garlador.client.aldevex;

import android.text.TextUtils;
import android.view.View;

import app.util3.AndroidUtils;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.AldeVexOrderEntity;

import app.config2.AppConfig;

public class AldeVexItemView
    extends BasicItemModel<AldeVexOrderEntity> {

  public final PetDetail pet;

    public AldeVexItemView(PetDetail pet) {
        this.pet = pet;
    }

    public AldeVexItemView(AldeVexOrderEntity entity, AldeVexRecordsViewModel vm) {
        super(entity, vm);
        this.pet = entity.getPet();
    }

  /**
   * pet must be non-null here, unlike in getAvatarUrl. The other breed name is appended only when
   * it is non-empty and the breed is supported, e.g. "Corgi" plus "Mix" gives "Corgi(Mix)".
   */
  public String getBreedLabel() {
    if (pet.breedName == null || pet.breedName.isEmpty()) {
      if (TextUtils.isEmpty(pet.getOtherBreedName()) || !pet.isSupportedBreed()) {
        return AndroidUtils.getString(R.string.pet_breed_unknown);
      } else {
        return AndroidUtils.getString(R.string.pet_breed_unknown)
            + "("
            + pet.getOtherBreedName()
            + ")";
      }
    } else {
      if (!TextUtils.isEmpty(pet.getOtherBreedName()) && pet.isSupportedBreed()) {
        return pet.breedName + "(" + pet.getOtherBreedName() + ")";
      } else {
        return pet.breedName;
      }
    }
  }

  public String getAvatarUrl() {
    if (pet != null && pet.getProfileUrl() != null) {
      // The suffix follows the whole path, e.g. "a/b.jpg" becomes ossBaseUrl +
      // "a/b.jpg_150x150".
      return AppConfig.ossBaseUrl + pet.getProfileUrl() + "_150x150";
    }
    return null;
  }

  /**
   * The row's action: the records screen's view model (the listener) ends an ongoing sitting or
   * deletes a finished record. Rows built from a pet alone have no listener and do nothing.
   */
  public void handleClick(View view) {
    onItemClick(view);
  }

}
