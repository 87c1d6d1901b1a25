/*
 * View model for the birthday milestone list. The pet comes either from a "params" JSON entry in
 * saved state or from a "petId" entry loaded through PetRepository. updateBirthdayInfo turns the
 * pet's birthday into yearsOld, daysUntilBirthday and milestoneText, and the text getters read
 * those fields. So updateBirthdayInfo must run after pet is set: at once in the JSON path, later
 * through BirthdayConsumer in the load path.
 */
package com.garlador.client.ui.family;

import app.dispatch.ResultConsumer;

import birthday.BirthdayConsumer;

import app.family.ui.ItemLayout793Adapter;
import app.family.ui.MilestoneDiffCallback;

import androidx.lifecycle.SavedStateHandle;

import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.util3.TimeFormatter;

import com.garlador.client.R;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemGrowthMilestoneBinding;
import com.garlador.client.db.entity.PetDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Objects;

import app.config2.AppConfig;

public class PetBirthdayItemModel extends AdapterViewModel<MilestoneItemView, ItemGrowthMilestoneBinding> {

    public ItemLayout793Adapter adapter;

    /**
     * Builds the milestone adapter on first request and returns the same instance afterwards.
     */
    @Override
    public final BindEnableAdapter getAdapter() {
        if(adapter == null){
            adapter = new ItemLayout793Adapter(new MilestoneDiffCallback());
        }
        return adapter;
    }

    /**
     * Returns empty text without a pet or birthday. yearsOld is non-zero only on a birthday after
     * the birth year; then this returns the whole days since birth. For example, 86,400,000,000 ms
     * elapsed floors to 1000 days. Otherwise it shows months and days.
     */
    public final String getAgeText(){

        if(pet == null || pet.getBirthday() == null) {
            return "";
        }

        if(yearsOld != 0) {
            return String.format(AndroidUtils.getLocale(),
                    AndroidUtils.getString(R.string.pet_milestone_age_in_days), (int) Math.floor((System.currentTimeMillis() - pet.getBirthday()) / 86400000f));
        } else {
            return TimeFormatter.formatMonthsAndDaysAgo(pet.getBirthday());
        }
    }
    /**
     * Returns empty text without a pet or birthday. Otherwise it gives the day count until the
     * next birthday, or, when that is 0 (on a birthday after the birth year), the "turns" text
     * with yearsOld.
     */
    public final String getNextBirthdayText() {

        if(pet == null || pet.getBirthday() == null) {
            return "";
        }

        if(daysUntilBirthday != 0){
            return String.valueOf(daysUntilBirthday);
        }else {
            return String.format(AndroidUtils.getString(R.string.pet_milestone_turns), yearsOld);
        }
    }

    /**
     * Returns null without a pet or profile path. Otherwise it appends the path and a "_320x320"
     * suffix to AppConfig.ossBaseUrl.
     */
    public final String getUrl() {
        if(pet == null){
            return null;
        }

        if(pet.getProfileUrl() == null){
            return null;
        }

        return AppConfig.ossBaseUrl + pet.getProfileUrl() + "_320x320";
    }

    /**
     * Both stay 0 until updateBirthdayInfo runs, and 0 is also what it sets on a birthday.
     */
    public int daysUntilBirthday = 0;
    public int yearsOld = 0;
    public String milestoneText;

    /**
     * "params" takes precedence over "petId". A non-numeric "petId" makes Long.parseLong throw
     * NumberFormatException. With neither entry, pet and petId stay null and the getters return
     * their empty values.
     */
    public PetBirthdayItemModel(SavedStateHandle savedStateHandle){


        String json = savedStateHandle.get("params");

        if(json != null){

            pet = JsonUtils2.gson.fromJson(json, PetDetail.class);

            petId = pet.getPetId();

            updateBirthdayInfo();
        }else{

            json = savedStateHandle.get("petId");

            if(json != null) {
                petId = Long.parseLong(json);

                addDisposable(PetRepository.getInstance().loadPet(petId).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(new BirthdayConsumer(this, 2), new ResultConsumer(20)));
            }
        }
    }

    public PetDetail pet;
    public Long petId;

    /**
     * pet must be non-null. On the birthday's month and day, yearsOld is set; a pet born today
     * instead counts days to next year's date at 23:59:59 (about 365). On any other day, the
     * target is this year's date at 23:59:59, moved one year on if already past. For example, at
     * noon on Mar 10 a Mar 12 birthday gives floor(2.5 days) = 2, while a Mar 1 birthday rolls to
     * next year.
     */
    public final void updateBirthdayInfo() {
        if(pet.getBirthday() == null){
            return;
        }

        Calendar calendar = Calendar.getInstance();
        long today = calendar.getTimeInMillis();

        int currentYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH);

        calendar.setTimeInMillis(pet.getBirthday());

        if(calendar.get(Calendar.DAY_OF_MONTH) == currentDay && calendar.get(Calendar.MONTH) == currentMonth) {
            yearsOld = currentYear - calendar.get(Calendar.YEAR);//计算年龄
            if (yearsOld != 0) {
                daysUntilBirthday = 0;
            } else {
                calendar.set(currentYear + 1, calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                daysUntilBirthday = (int) Math.floor((calendar.getTimeInMillis() - today) / 86400000f);
            }
        } else {
            calendar.set(currentYear, calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            if(today > calendar.getTimeInMillis()) {
                calendar.set(currentYear + 1, calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            }

            daysUntilBirthday = (int) Math.floor((calendar.getTimeInMillis() - today) / 86400000f);
        }

        // On a birthday after the birth year the calendar still holds the birth date, which has
        // the same month and day, so the text matches either way.
        milestoneText = TimeFormatter.formatShortMonthDay(calendar.getTimeInMillis(), true);

    }

    /**
     * Two models are equal when their pets are equal by Objects.equals, so two models that both
     * lack a pet compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if(obj instanceof PetBirthdayItemModel) {
            PetBirthdayItemModel petInfoItemModel = (PetBirthdayItemModel) obj;
            return Objects.equals(pet, petInfoItemModel.pet);
        }
        return false;
    }

    /**
     * Leaves pet and petId null, so the getters return their empty values.
     */
    public PetBirthdayItemModel() {}
}
