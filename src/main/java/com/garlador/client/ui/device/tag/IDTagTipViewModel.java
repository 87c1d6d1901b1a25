/*
 * Supplies the tag tip screen with the tag detail parsed from the "params" JSON, which stays null
 * when absent, and the tag name from "n"; starting the activity notifies property 431.
 */
package com.garlador.client.ui.device.tag;

import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.TagDetail;

public class IDTagTipViewModel extends BasicViewModel {

    public TagDetail detail;
    public final String tagName;

    public IDTagTipViewModel(SavedStateHandle savedStateHandle) {
        super();

        String json = savedStateHandle.get("params");

        if (json != null) {
            detail = JsonUtils2.fromJson(json, TagDetail.class);
        }

        tagName = savedStateHandle.get("n");
    }

    @Override
    public final void onActivityStart() {
        notifyChange(431);
    }

}
