/*
 * Holds the waste-bag setting state. It takes the source from "s" and a device detail from the
 * JSON "p". When "p" is present, it makes sure a pet card exists whose recurrence, daily usage and
 * bag count are never left at zero. mode starts at 1, and setMode notifies only on a real change.
 */
package com.garlador.client.ui.device.wasteBag;

import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.PetCardEntity;

public class WasteBagSettingViewModel extends BasicViewModel {

    public final String source;
    public PetCardDeviceDetail deviceDetail;
    public PetCardEntity petCard;
    public int mode = 1;

    public WasteBagSettingViewModel(SavedStateHandle savedStateHandle) {
        this.source = savedStateHandle.get("s");
        String json = savedStateHandle.get("p");
        // Without "p", both deviceDetail and petCard stay null.
        if (json != null) {
            deviceDetail = JsonUtils2.fromJson(json, PetCardDeviceDetail.class);
            // The parsed deviceDetail is dereferenced directly, so the JSON must yield an object.
            petCard = deviceDetail.getDetail();
            if (petCard != null) {
                // A null or 0 recurrence becomes 1, while a value such as 3 is kept. Negative
                // values also pass through unchanged.
                if (petCard.getWarnRecur() == null || petCard.getWarnRecur() == 0) {
                    petCard.setWarnRecur(1);
                }
                if (petCard.getDailyUsage() == 0) {
                    petCard.setDailyUsage(1);
                }
                if (petCard.getWasteBags() == 0) {
                    petCard.setWasteBags(1);
                }
            } else {
                // A detail with no card gets a new one with all three values set to 1.
                petCard = new PetCardEntity();
                petCard.setWarnRecur(1);
                petCard.setDailyUsage(1);
                petCard.setWasteBags(1);
            }
        }
    }


    /**
     * Setting the same mode again is a no-op and sends no notification.
     */
    public final void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            notifyPropertyChanged(228);
        }
    }
}
