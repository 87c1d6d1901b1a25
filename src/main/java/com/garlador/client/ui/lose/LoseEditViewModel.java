/*
 * Holds the lost-pet editor's state. It picks title and hint resources from the saved "type", and
 * fills the entity from params, the per-user cache or a fresh record. It keeps the calendar in
 * step with the entity's lost date. Every notifyChange reruns a completeness check and fires
 * property 427 only when the result flips. onSave writes the entity to the same cache key before
 * opening the report or flyer page with the entity as JSON.
 */
package com.garlador.client.ui.lose;

import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.Analytics;
import app.analytics.UrlRouter;
import app.meitu.list.CallbackConsumer;
import app.config2.AppConfig;
import app.bcs.ResultConsumer;
import app.util3.JsonUtils2;
import ui.widget.ResultListener;

import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.LostPetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;

public class LoseEditViewModel extends LostPetViewModel implements ResultListener {
    public final int titleResId;

    public final int hintResId;

    public final String type;

    public final SingleLiveEvent loadingEvent = new SingleLiveEvent<>(false);

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * Last result of the validity check; because it starts false, the first complete entity fires
     * 427.
     */
    public boolean wasValid = false;
    public final Calendar calendar;

    public LoseEditViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

        calendar = Calendar.getInstance();
        type = savedStateHandle.get("type");
        if ("report".equals(type)) {
            titleResId = 2132017537;
            hintResId = 2132017226;
        } else {
            titleResId = 2132017536;
            hintResId = 2132017333;
        }

        // data is already set here when the superclass parsed a "params" entry.
        LostPetEntity temp = data;

        if (temp == null) {
            // Without params, the cache entry "lost_pet" plus the member id is tried, the same key
            // onSave writes; for member 42 that is "lost_pet42".
            if (AppConfig.firstLaunch) {
                UserRepository.getInstance();
                Long userId = UserRepository.getInstance().getOnlineUser().getMemberId();
                Long petId = null;
                // load from cache
                temp = DataCache.getInstance().getObject("lost_pet" + userId, LostPetEntity.class);
                if (temp != null) {
                    petId = temp.getPetId();
                    // A cached entry restores both the calendar and the pet id. With no entry,
                    // petId stays null and loadPet is still called with null.
                    calendar.setTimeInMillis(temp.getLostDate());

                    // a report cannot use a local image file
                    if ("report".equals(type) && temp.getUrl() != null && temp.getUrl().startsWith("file://")) {
                        temp.setUrl(null);
                    }
                }

                // The loaded pet and the cached entity (possibly null) go to CallbackConsumer on
                // the main thread; errors go to ResultConsumer.
                addDisposable(PetRepository.getInstance().loadPet(petId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CallbackConsumer(13, this, temp),
                                new ResultConsumer(this, 28)));
            } else {
                // Otherwise a blank entity dated now is created, so date edits and the validity
                // check have an object to work on.
                LostPetEntity item = new LostPetEntity();
                data = item;
                item.setLostDate(calendar.getTimeInMillis());
            }
        } else {
            // An entity from params sets the calendar instead, so the calendar matches its lost
            // date.
            calendar.setTimeInMillis(temp.getLostDate());
        }
    }

    public final void setItem(LostPetEntity item) {
        // An equal entity changes nothing; otherwise every bound property is notified, and each
        // call reruns the validity check below.
        if (item.equals(data)) return;
        data = item;

        notifyChange(271);
        notifyChange(275);
        notifyChange(276);
        notifyChange(107);
        notifyChange(188);
        notifyChange(115);
        notifyChange(288);
        notifyChange(285);
        notifyChange(129);
        notifyChange(335);
    }

    @Override
    public final void onEvent(int year, int month, int dayOfMonth, Object tag) {
        // Picking the day already held changes nothing. Otherwise only year, month and day are
        // set, so the calendar's time of day carries into the stored lost date.
        if (year == calendar.get(Calendar.YEAR)
                && month == calendar.get(Calendar.MONTH)
                && dayOfMonth == calendar.get(Calendar.DAY_OF_MONTH)) {
            return;
        }

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        data.setLostDate(calendar.getTimeInMillis());
        notifyChange(107);
    }

    @Override
    public final void notifyChange(int propertyId) {
        super.notifyChange(propertyId);

        // 427 is the id this method fires for validity, so a change to it skips the recomputation.
        if (propertyId == 427) return;

        // Validity needs a pet id, image URL, description, non-zero lost date, location and
        // rewards, plus at least one non-blank contact. A phone of "  " with a null email fails; a
        // phone of "555" alone passes.
        boolean valid = true;
        if (data == null || data.getPetId() == null
                || data.getUrl() == null
                || data.getDescription() == null
                || data.getLostDate() == 0
                || data.getLostLocation() == null
                || ((data.getContactPhone() == null || data.getContactPhone().trim().isEmpty()) &&
                (data.getContactEmail() == null || data.getContactEmail().trim().isEmpty()))
                || data.getRewards() == null) {
            valid = false;
        }

        // A non-blank email must also match Patterns.EMAIL_ADDRESS, even when a phone is given; a
        // blank email is not checked.
        if (valid && data.getContactEmail() != null && !data.getContactEmail().trim().isEmpty()) {
            valid = Patterns.EMAIL_ADDRESS.matcher(data.getContactEmail()).matches();
        }
        // Only a flip notifies, and it goes through super so the check does not run again.
        if (valid != wasValid) {
            wasValid = valid;
            super.notifyChange(427);
        }
    }

    public void onSave(View view) {
        // The entity is cached before leaving; this is the entry the constructor restores.
        UserRepository.getInstance();
        Long userId = UserRepository.getInstance().getOnlineUser().getMemberId();
        DataCache.getInstance().putObject("lost_pet" + userId, data);
        // Report mode starts its page with request 3455, the code on which LoseEditActivity
        // finishes when it gets -1. Flyer mode opens its page without asking for a result. Both
        // log an analytics event.
        if ("report".equals(type)) {
            UrlRouter.startSlideAnimation("https://www.garlador.com/app/pet/lost_report?status=REPORT_COMMIT",
                    "params",
                    JsonUtils2.gson.toJson(data),
                    view, 3455);
            Analytics.logEvent("event_lost_report_continue");
        } else {
            UrlRouter.openAnimatedUrl("https://www.garlador.com/app/pet/lost_flyer",
                    "params",
                    JsonUtils2.gson.toJson(data)
                    , view);
            Analytics.logEvent("event_lost_flyer_continue");
        }
    }
}
