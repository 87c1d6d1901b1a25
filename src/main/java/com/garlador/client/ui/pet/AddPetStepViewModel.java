/*
 * Backs the add and edit pet steps by holding the PetDetail being edited, along with the weight,
 * breed and fur colour shown beside it, and turning clicks and date picks into changes on it. Each
 * setter changes the pet only when the value differs, then calls notifyChange, which also fires
 * property 60 and sets needsRefresh so the screen can tell edits are pending. Dates pass through
 * the shared calendar: getDateForType positions it from the stored field, and onEvent compares the
 * picked date against it before writing. onSave checks the name and breed, normalises the weight
 * and saves through PetRepository, while onBirthdayConfirm clears needsRefresh and may add a
 * yearly reminder.
 */
package com.garlador.client.ui.pet;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.datastore.preferences.core.AppHelpers;

import app.config2.AppConfig;
import app.dispatch.ViewActionConsumer;
import app.pet.handlers.AddPetStepConsumer;
import app.pet.handlers.AddPetStepResponseConsumer;
import app.dispatch.ResultConsumer;
import ui.widget.ResultListener;
import app.databinding3.UiEventConsumer;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.PetColorEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;

public class AddPetStepViewModel extends BasicViewModel implements ResultListener {

  /**
   * Weight text is parsed and formatted in the user's locale; only the SavedStateHandle
   * constructor limits it to one fraction digit.
   */
  public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
  public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
  /**
   * Shared by getDateForType and onEvent, so it holds the date last shown in or picked from the
   * date picker.
   */
  public final Calendar calendar = Calendar.getInstance();

  public PetDetail pet;
  public PetColorEntity furColorEntity;
  /**
   * Weight as display text; onSave parses it back into the pet.
   */
  public String weight;
  public String breedName = "";
  public String breedType = "cat";
  /**
   * needsRefresh is set by every notifyChange except property 60 and cleared only in
   * onBirthdayConfirm.
   */
  public boolean needsRefresh = false, hasBirthdayReminder = false;
  public boolean isNeutered = false;

  /**
   * Runs after a save. When the reminder is on and a birthday is set, it adds a recurring all-day
   * event on the next birthday, then marks the edits as handled and shows a toast.
   */
  public static void onBirthdayConfirm(AddPetStepViewModel viewModel, View view) {
    if (viewModel.hasBirthdayReminder && viewModel.pet.getBirthday() != null) {
      // 选择了生日
      //====创建循环重复的生日事件提醒
      Calendar birthday = Calendar.getInstance();

      // The current year is read before setTimeInMillis overwrites the calendar, so the birthday's
      // month and day can be moved into this year.
      int currentYear = birthday.get(Calendar.YEAR);
      birthday.setTimeInMillis(viewModel.pet.getBirthday());
      birthday.set(Calendar.YEAR, currentYear);
      birthday.set(Calendar.HOUR_OF_DAY, 0);
      birthday.set(Calendar.MINUTE, 0);
      birthday.set(Calendar.SECOND, 0);
      birthday.set(Calendar.MILLISECOND, 0);
      // Midnight of the birthday is compared with now, so a birthday already past this year,
      // including today's, moves to next year.
      if (birthday.getTimeInMillis() < System.currentTimeMillis()) {
        birthday.set(Calendar.YEAR, currentYear + 1);
      }
      // Calendar.MONTH is zero-based, so a MONTH of 2 yields BYMONTH=3 in the rule.
      int month = birthday.get(Calendar.MONTH) + 1;
      int day = birthday.get(Calendar.DAY_OF_MONTH);
      String rrule = "FREQ=YEARLY;BYMONTH=" + month + ";BYMONTHDAY=" + day;

      String desc = String.format(AndroidUtils.getString(2132019100),
          viewModel.pet.getNickName());
      String lastTitle = AndroidUtils.getString(2132017749);
      // The event id is the pet id shifted by a fixed offset, so each pet maps to one stable event
      // id.
      long petId = 1000000000L + viewModel.pet.getPetId();
      String url = "https://p.garlador.com/app/main/pet_birthday?petId=" + viewModel.pet.getPetId();
      // The event runs exactly one day, from midnight to the next midnight.
      AndroidUtils.addCalendarEvent(petId, birthday.getTimeInMillis(),
          birthday.getTimeInMillis() + 24 * 60 * 60 * 1000L, lastTitle, desc, rrule, url);
    }
    // notifyChange(60) returns before touching needsRefresh, so the flag stays false here.
    viewModel.needsRefresh = false;
    viewModel.notifyChange(60);
    viewModel.onViewChanged(view);

    Toast.makeText(view.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
  }

  /**
   * Used by AddPetStepViewModelFactory; unlike the SavedStateHandle constructor, it sets no
   * fraction limit and copies no weight, breed or colour fields.
   */
  public AddPetStepViewModel(PetDetail pet) {
    this.pet = pet;
  }

  /**
   * Restores from saved state, using either a "params" JSON PetDetail or a "petId" to load.
   */
  public AddPetStepViewModel(SavedStateHandle handle) {
    numberFormat.setMaximumFractionDigits(1);
    String params = handle.get("params");
    // Gson returns null for a null string, so a missing "params" falls through to the petId path.
    PetDetail detail = JsonUtils2.gson.fromJson(params, (Type) PetDetail.class);
    if (detail != null) {
      pet = detail;
      // The colour entity is rebuilt from the id, icon and text carried on the detail, so
      // getColorIcon works without a lookup.
      if (detail.getFurColorId() != null) {
        furColorEntity = new PetColorEntity();
        furColorEntity.setId(detail.getFurColorId());
        furColorEntity.setIcon(detail.furColorIcon);
        furColorEntity.setContent(detail.furColor);
      }
      if (detail.getWeight() != null) {
        weight = UnitFormat.formatWeight(detail.getWeight());
      }
      breedName = detail.breedName;
      breedType = detail.breedType;
      // refreshNeutered dereferences pet, so it can only run after pet is assigned.
      refreshNeutered();
      return;
    }
    // 没有传入宠物资料时，按 id 加载
    String petId = handle.get("petId");
    if (petId != null) {
      // The loaded pet is delivered to UiEventConsumer with this view model; failures go to
      // ResultConsumer.
      addDisposable(PetRepository.getInstance().loadPet(Long.valueOf(petId))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new UiEventConsumer(this, 14), new ResultConsumer(20)));
    }
  }

  /**
   * Empty hook called at the end of onBirthdayConfirm.
   */
  public void onViewChanged(View view) {

  }

  @Override
  public final void onEvent(int year, int month, int day, Object dateType) {
    if (pet != null) {
      boolean changed;
      // The calendar was last positioned by getDateForType. Re-confirming the shown date writes
      // only when the field was empty, and the value then keeps the time of day the calendar had.
      if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH)
          && day == calendar.get(Calendar.DAY_OF_MONTH)) {
        changed = false;
      } else {
        changed = true;
        // clear drops the time of day, so a changed date is stored as local midnight.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
      }
      // These codes must stay in step with getDateForType; any unlisted code writes the neuter
      // date.
      switch ((int) dateType) {
        case 1:// 生日
          if (pet.getBirthday() == null || changed) {
            pet.setBirthday(calendar.getTimeInMillis());
            notifyChange(37);
          }
          break;
        case 2:// 领养日期
          if (pet.getAdoptionDate() == null || changed) {
            pet.setAdoptionDate(calendar.getTimeInMillis());
            notifyChange(12);
          }
          break;
        case 4:// 去世日期
          if (pet.getDeceasedDate() == null || changed) {
            long time = calendar.getTimeInMillis();
            if (pet != null) {
              pet.setDeceasedDate(time);
              notifyChange(113);
            }
          }
          break;
        default:// 绝育日期
          if (pet.getNeuterDate() == null || changed) {
            long time = calendar.getTimeInMillis();
            if (pet != null) {
              pet.setNeuterDate(time);
              notifyChange(241);
            }
          }
          break;
      }
    }
  }

  @Override
  public final void notifyChange(int propertyId) {
    super.notifyChange(propertyId);
    if (propertyId == 60) {
      return;
    }
    needsRefresh = true;
    super.notifyChange(60);
  }

  /**
   * Empty text when there is no pet or no birthday; the three getters below follow the same rule.
   */
  public final String getBirthdayText() {
    return pet == null || pet.getBirthday() == null ? ""
        : TimeFormatter.formatShortDate(pet.getBirthday(), true);
  }

  public final String getAdoptDateText() {
    return pet == null || pet.getAdoptionDate() == null ? ""
        : TimeFormatter.formatShortDate(pet.getAdoptionDate(), true);
  }

  public final String getNeuterDateText() {
    return pet == null || pet.getNeuterDate() == null ? ""
        : TimeFormatter.formatShortDate(pet.getNeuterDate(), true);
  }

  public final String getDeathDateText() {
    return pet == null || pet.getDeceasedDate() == null ? ""
        : TimeFormatter.formatShortDate(pet.getDeceasedDate(), true);
  }

  /**
   * 编辑宠物性别
   *
   * @param view 标签为性别值的视图
   */
  public final void onGenderSelected(View view) {
    // The view tag holds the sex as a decimal string; a non-numeric tag throws
    // NumberFormatException.
    int sex = Integer.parseInt((String) view.getTag());
    if (pet != null && pet.getSex() != sex) {
      pet.setSex(sex);
      notifyChange(276);
      notifyChange(277);
    }
  }

  /**
   * Positions the shared calendar at the stored date, or at now when unset, and returns that same
   * instance. Changes the caller makes to it therefore affect onEvent's comparison.
   */
  public final Calendar getDateForType(String action) {
    if (pet == null) {
      calendar.setTimeInMillis(System.currentTimeMillis());
    } else {
      switch (Integer.parseInt(action)) {
        case 1:// 生日
          calendar.setTimeInMillis(pet.getBirthday() == null ? System.currentTimeMillis()
              : pet.getBirthday());
          break;
        case 2:// 领养日期
          calendar.setTimeInMillis(pet.getAdoptionDate() == null ? System.currentTimeMillis()
              : pet.getAdoptionDate());
          break;
        case 4:// 去世日期
          calendar.setTimeInMillis(pet.getDeceasedDate() == null ? System.currentTimeMillis()
              : pet.getDeceasedDate());
          break;
        default:// 绝育日期
          calendar.setTimeInMillis(pet.getNeuterDate() == null ? System.currentTimeMillis()
              : pet.getNeuterDate());
          break;
      }
    }
    return calendar;
  }

  /**
   * Checks run in order: pet present, non-empty name, breed chosen. The first failure shows a
   * toast and stops before saving.
   */
  public void onSave(View view) {
    // 检查数据
    if (pet == null) {
      return;
    }

    if (pet.getNickName() == null || pet.getNickName().isEmpty()) {
      AppHelpers.showToast(view, 2132018592, Toast.LENGTH_SHORT);
      return;
    }
    pet.setNickName(pet.getNickName().trim());
    if (pet.getBreedId() == null) {
      AppHelpers.showToast(view, 2132018500, Toast.LENGTH_SHORT);
      return;
    }

    try {
      // Blank weight text leaves the pet's stored weight untouched.
      if (this.weight != null && !this.weight.isEmpty()) {
        // In a dot-decimal locale, "4.56" parses to 4.56 and is shown again as "4.6" when the
        // one-digit limit is set.
        Number aFloat = numberFormat.parse(this.weight);

        pet.setWeight(UnitFormat.toImperialWeight(aFloat.floatValue()));
        setWeightText(numberFormat.format(aFloat));
      }
    } catch (NullPointerException | NumberFormatException | ParseException n) {
      // Unparsable text clears both the stored weight and the shown text rather than blocking the
      // save.
      this.pet.setWeight(null);
      this.setWeightText("");
    }

    // AddPetStepConsumer in mode 0 handles the saved result; errors go to ViewActionConsumer.
    addDisposable(PetRepository.getInstance().savePet(this.pet)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new AddPetStepConsumer(this, view, 0), new ViewActionConsumer(view, 4)));
  }

  public final void setWeightText(String aFloat) {
    // Notifies property 454 only when the text actually changes.
    if (!aFloat.equals(weight)) {
      weight = aFloat;
      notifyChange(454);
    }
  }

  public final String getColorIcon() {
    // Returns null when there is no colour or icon; otherwise the relative icon path is joined to
    // ossBaseUrl.
    return furColorEntity == null || furColorEntity.getIcon() == null ? null
        : AppConfig.ossBaseUrl + furColorEntity.getIcon();
  }

  public final String getUrl() {
    PetDetail pet = this.pet;
    // The "_150x150" suffix is appended to the stored profile path.
    return pet == null || pet.getProfileUrl() == null ? null
        : AppConfig.ossBaseUrl + pet.getProfileUrl() + "_150x150";
  }

  /**
   * A null entity clears the breed. The method dereferences pet, so pet must be set.
   */
  public final void setBreed(BreedEntity breedEntity) {

    if (breedEntity == null) {
      if (pet.getBreedId() != null) {
        pet.setBreedId(null);
        this.breedName = "";
        notifyChange(41);
      }
    } else if (pet.getBreedId() == null || breedEntity.getBreedId() != pet.getBreedId()) {
      pet.setBreedId(breedEntity.getBreedId());
      this.breedName = breedEntity.getBreedName();
      pet.breedName = this.breedName;
      notifyChange(41);
      refreshNeutered();
    }
  }

  /**
   * isNeutered follows pet.isSupportedBreed, and property 152 fires only when it flips.
   */
  public final void refreshNeutered() {
    boolean neutered = pet.isSupportedBreed();
    if (this.isNeutered != neutered) {
      this.isNeutered = neutered;
      notifyChange(152);
    }
  }

  public final String getPetName() {
    return pet == null ? "" : pet.getNickName();
  }

  public final void setPetName(String text) {
    if (pet != null && !text.equals(pet.getNickName())) {
      pet.setNickName(text);
      notifyChange(243);
    }
  }

  /**
   * The licence input of step 4 (the field that property 211 refreshes).
   */
  public final void setDescription(String description) {
    // The trimmed input is compared, but the untrimmed text is stored, so adding only surrounding
    // spaces to an equal value changes nothing.
    if (pet != null && !description.trim().equals(pet.getLicence())) {
      pet.setLicence(description);
      notifyChange(211);
    }
  }

  /**
   * The microchip input of step 4 (the field that property 226 refreshes).
   */
  public final void setLicence(String licence) {
    if (pet != null && !licence.trim().equals(pet.getMicrochip())) {
      pet.setMicrochip(licence);
      notifyChange(226);
    }
  }

  public final void onNeuteredToggle(View view) {
    // Only a tag of "true", ignoring case, counts as checked; any other tag means unchecked.
    boolean checked = Boolean.parseBoolean((String) view.getTag());
    if (pet != null && pet.isNeuter() != checked) {
      pet.setNeuter(checked);
      notifyChange(240);
      // Switching neuter on stamps the neuter date with the current time, replacing any earlier
      // date; switching it off leaves the date as it was.
      if (checked) {
        long time = System.currentTimeMillis();
        if (pet != null) {
          pet.setNeuterDate(time);
          notifyChange(241);
        }
      }
    }
  }

  public final void onBreedTypeSelected(View view) {
    String breedType = (String) view.getTag();
    // Choosing the current type again does nothing; otherwise both the field and the pet take the
    // new type, and any selected breed is cleared through setBreed(null).
    if (this.breedType != null && this.breedType.equals(breedType)) {
      return;
    }
    this.breedType = breedType;
    pet.breedType = breedType;
    notifyChange(281);
    notifyChange(282);
    setBreed(null);
  }

  /**
   * Shows loading and disables the view during the upload. The upload runs on the io scheduler,
   * and its result arrives on the main thread with the start time; failures go to
   * AddPetStepConsumer in mode 1.
   */
  public final void uploadAvatar(View view, String cropAvatarPath) {
    loading.setValue(true);
    long create = System.currentTimeMillis();
    view.setEnabled(false);
    addDisposable(
        UploadRepository.getInstance().uploadFile(new File(cropAvatarPath), "2")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AddPetStepResponseConsumer(this, view, create),
                new AddPetStepConsumer(this, view, 1)));
  }

}
