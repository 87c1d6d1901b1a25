/*
 * Reads the tip screen's inputs from the saved state: the "params" JSON becomes petDetail, and the
 * "i" value picks the title and the flag.
 */
package com.garlador.client.ui.pet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.Analytics;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetDetail;

import java.lang.reflect.Type;

public class PetDocTipViewModel extends BasicViewModel {
    public PetDetail petDetail;
    public final String title;
    public final boolean flagEnabled;

    public PetDocTipViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super();

        // Without "params", petDetail stays null and is passed to the edit screen as null.
        String paramsJson = savedStateHandle.get("params");
        if (paramsJson != null) {
            petDetail = JsonUtils2.gson.fromJson(paramsJson, (Type) PetDetail.class);
        }

        // Only the exact string "y" selects the vet title and sets flagEnabled. Any other value,
        // or none, selects the expand title.
        String tip = savedStateHandle.get("i");
        if ("y".equals(tip)) {
            title = AndroidUtils.getString(R.string.ttl_pet_doc_tip_vet);
            flagEnabled = true;
        } else {
            title = AndroidUtils.getString(R.string.ttl_pet_doc_tip_expand);
            flagEnabled = false;
        }
    }

    /**
     * Open Pet Edit screen.
     *
     * @param v A valid {@link View} reference.
     */
    public void onGo2PetInfo(View v) {
        PetInfoV2Activity.openEdit(v, petDetail);
        Analytics.logEvent("event_new_pet_2_doc");
    }
}
