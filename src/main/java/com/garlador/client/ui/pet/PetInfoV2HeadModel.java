/*
 * Header row of the pet info list (item type 1). It carries one section's data object and, when
 * clicked, opens the edit page chosen by that object's runtime type, passing the object as JSON
 * under "params".
 */
package com.garlador.client.ui.pet;

import android.view.View;

import app.analytics.UrlRouter;
import app.pet.records.PetDietData;
import app.pet.records.PetGroomingData;
import app.util3.JsonUtils2;

import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetDetail;

public class PetInfoV2HeadModel<T> extends PetInfoV2ItemModel {
    /**
     * onClick dispatches on a PetDetail, HealthEntity, PetDietData, BehaviorEntity or
     * PetGroomingData held here. Any other value, including null, makes a click do nothing.
     */
    public final Object data;
    public final Integer sectionId;

    public boolean initialized = false;

    /**
     * The superclass resolves the title from a string resource id. value stays null, so getContent
     * returns null for headers.
     */
    public PetInfoV2HeadModel(int title, int sectionId, Object data) {
        super(title, null);
        this.sectionId = sectionId;
        this.data = data;
        initialized = true;
    }

    @Override
    public final int getItemType() {
        return 1;
    }

    /**
     * The checks run in order, and only the first matching type opens a page.
     */
    public void onClick(View v) {
        if (data instanceof PetDetail) {
            PetDetail info = (PetDetail) data;
            UrlRouter.openPage("https://www.garlador.com/app/pet/edit", "params", JsonUtils2.gson.toJson(info), v);
        } else if (data instanceof HealthEntity) {
            HealthEntity healthInfo = (HealthEntity) data;
            UrlRouter.openPage("https://www.garlador.com/app/pet/edit/health", "params", JsonUtils2.gson.toJson(healthInfo), v);
        } else if (data instanceof PetDietData) {
            PetDietData dietInfo = (PetDietData) data;
            UrlRouter.openPage("https://www.garlador.com/app/pet/edit/diet", "params", JsonUtils2.gson.toJson(dietInfo), v);
        } else if (data instanceof BehaviorEntity) {
            BehaviorEntity behaviorData = (BehaviorEntity) data;
            UrlRouter.openPage("https://www.garlador.com/app/pet/edit/behavior", "params", JsonUtils2.gson.toJson(behaviorData), v);
        } else if (data instanceof PetGroomingData) {
            PetGroomingData groomingData = (PetGroomingData) data;
            UrlRouter.openPage("https://www.garlador.com/app/pet/edit/grooming", "params", JsonUtils2.gson.toJson(groomingData), v);
        }
    }
}
