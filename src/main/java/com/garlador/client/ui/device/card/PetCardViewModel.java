/*
 * Holds state for the pet card screen. The constructor restores the device detail from the
 * "params" JSON in the saved state, registers it as the device and computes the remaining-days
 * progress from it. updateProgress turns a card's warning settings into remainingDays and
 * progressRatio, then notifies the bound properties; the activity calls it again when an edited
 * card comes back. On start it loads banners and, when AppConfig.firstLaunch is set, reloads pets
 * from the repository.
 */
package com.garlador.client.ui.device.card;

import petcard.PetCardConsumer;
import petcard.PetCardAdapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.ui.device.CollabDevicesViewModel;
import com.garlador.client.ui.walk.data.WalkRankSummary;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import app.config2.AppConfig;

public class PetCardViewModel extends CollabDevicesViewModel {
    public PetCardDeviceDetail detail;
    public List cards;

    // fields
    public final boolean unbindable;
    public Float progressRatio;
    public Integer remainingDays;
    public Integer deviceId;
    public WalkRankSummary walkData;
    public final SingleLiveEvent loadingEvent = new SingleLiveEvent<>(false);
    public final MutableLiveData progress = new MutableLiveData<>(0);
    public PetCardAdapter lifecycleHelper;

    public PetCardViewModel(SavedStateHandle savedStateHandle) {
        super();

        String scanContent = savedStateHandle.get("scan");

        // Missing values and any text other than "true", ignoring case, give false.
        String unbindableStr = savedStateHandle.get("unbindable");
        boolean unbindableValue = false;
        if (unbindableStr != null) {
            unbindableValue = Boolean.parseBoolean(unbindableStr);
        }

        String json = savedStateHandle.get("params");
        // With params the parsed flag is kept; the early return skips the default below so the
        // final field is assigned once.
        if (json != null) {
            unbindable = unbindableValue;
            detail = JsonUtils2.fromJson(json, PetCardDeviceDetail.class);
            setDevice(detail);
            updateProgress(detail.getDetail());
            return;
        }
        // Without device params the card can always be unbound
        unbindable = true;
    }

    @Override
    public final void onActivityStart() {
        loadBanners();
        if (AppConfig.firstLaunch) {
            addDisposable(
                    PetRepository.getInstance()
                            .loadPets(false, true)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PetCardConsumer(this, 0))
            );

        }
    }

    public final void updateProgress(PetCardEntity card) {
        if (card != null) {
            if (card.isEnableUsageWarn()) {
                // A zero daily usage would make the capacity division fail, so the card is left as
                // it is and nothing is notified.
                if (card.getDailyUsage() == 0) {
                    return;
                }

                // Capacity in days uses integer division: 4 bags at 6 per day gives 4 * 15 / 6 =
                // 10 days.
                int totalDaysCapacity = card.getWasteBags() * 15 / card.getDailyUsage();

                Long startTime = card.getWarnTimeStart();
                long now = System.currentTimeMillis();
                // Whole days since the warning start, truncated, so a start 36 hours ago counts as
                // 1 day.
                int days = (int) ((now - startTime) / 24 / 60 / 60 / 1000);

                // Clamped at zero so an overdue card shows 0 days and a ratio of 0; capacity 10
                // with 3 days gone gives 7 days and a ratio of 0.7.
                int remaining = Math.max(0, totalDaysCapacity - days);
                progressRatio = totalDaysCapacity == 0 ? 0f : (float) remaining / (float) totalDaysCapacity;
                remainingDays = remaining;
            } else if (card.isEnableRecurWarn()) {
                // Recurring warnings count months of 30 days, so a recur value of 2 gives a 60-day
                // window.
                int totalDaysCapacity = card.getWarnRecur() * 30;

                Long startTime = card.getWarnTimeStart();
                long now = System.currentTimeMillis();
                int days = (int) ((now - startTime) / 24 / 60 / 60 / 1000);

                int remaining = Math.max(0, totalDaysCapacity - days);
                progressRatio = (float) remaining / (float) totalDaysCapacity;
                remainingDays = remaining;
            }

            // Both properties are notified for any non-null card, even when neither warning is
            // enabled and the values did not change.
            notifyChange(450);
            notifyChange(449);

            if (card.getSubscribeDiscount() != null) {
                // A null discount keeps the previous deviceId; a new value replaces it and is
                // notified only when it differs.
                if (!card.getSubscribeDiscount().equals(deviceId)) {
                    deviceId = card.getSubscribeDiscount();
                    notifyChange(382);
                }
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The helper is created once and reused, so each later lifecycle owner is attached to the
        // same instance.
        if (lifecycleHelper == null) {
            lifecycleHelper = new PetCardAdapter();
        }
        lifecycleHelper.attachLifecycleOwner(owner);
    }

}
