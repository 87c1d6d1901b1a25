/*
 * Exposes one LostPetEntity to layouts. The entity is parsed from the saved "params" JSON, and
 * getters turn it into an image URL, an icon resource and a rewards text. onClick opens the report
 * view page with the entity as JSON.
 */
package com.garlador.client.ui.lose;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.util3.UnitFormat;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.LostPetEntity;

import java.lang.reflect.Type;

public class LostPetViewModel extends BasicItemModel<LostPetEntity> {
    public LostPetViewModel(SavedStateHandle savedStateHandle) {
        // Without "params", data is left unset here for subclasses to handle.
        String params = savedStateHandle.get("params");
        if (params != null) {
            data = JsonUtils2.gson.fromJson(params, (Type) LostPetEntity.class);
        }
    }

    public final String getImageUrl() {
        // Local file URIs are returned as they are. Any other value is treated as relative to
        // AppConfig.ossBaseUrl, so "a/b.jpg" becomes that base followed by "a/b.jpg".
        if (data == null || data.getUrl() == null) return null;
        if (data.getUrl().startsWith("file://")) return data.getUrl();
        return AppConfig.ossBaseUrl + data.getUrl();
    }

    public final Integer getIconResId() {
        if (data == null) return null;
        // Sex 1 and 2 each map to their own drawable; any other value gives no icon.
        return switch (data.getSex()) {
            case 1 ->
                    2131231976;
            case 2 ->
                    2131231385;
            default -> null;
        };
    }

    public final String getDescription() {
        // Without rewards the text is empty; rewards of 50 give the prefix string, then the
        // currency symbol, then 50.
        if (data == null || data.getRewards() == null) return "";
        return AndroidUtils.getString(2132018318)
                + UnitFormat.getCurrencySymbol() +
                data.getRewards();
    }

    public void onClick(View view) {
        String params = JsonUtils2.gson.toJson(data);
        String url = "https://www.garlador.com/app/pet/lost_report?status=REPORT_VIEW";
        UrlRouter.openAnimatedUrl(url, "params", params, view);
    }

    public LostPetViewModel(Object item) {
        super(item);
    }
}
