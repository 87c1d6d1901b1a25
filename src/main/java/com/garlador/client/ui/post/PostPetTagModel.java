/*
 * Item model for a pet tag: a click opens the pet post page with the tag serialized to JSON,
 * unless that pet is already the selected one, and getImageUrl builds a thumbnail address from the
 * tag's profile path.
 */
package com.garlador.client.ui.post;

import android.view.View;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostPetTagsEntity;

import app.config2.AppConfig;

import app.analytics.UrlRouter;

public class PostPetTagModel extends BasicItemModel<PostPetTagsEntity> {



    /**
     * Null means no pet is selected, so every click navigates.
     */
    public final Long selectedPetId;

    public PostPetTagModel(Long selectedPetId, PostPetTagsEntity entity) {
        super(entity);
        this.selectedPetId = selectedPetId;
    }

    @Override
    public final void onItemClick(View view) {
        // The null check runs first so the comparison never sees a null id; clicking the already
        // selected pet leaves the screen as it is.
        if(null != selectedPetId && data.getPetId() == selectedPetId) {
            // do nothing
            return;
        }
        // The whole entity is serialized with Gson and passed under the key "params".
        String jsonData = JsonUtils2.gson.toJson(data);
        UrlRouter.openAnimatedUrl("https://www.garlador.com/app/post/pet", "params", jsonData, view);
    }

    public final String getImageUrl(){

        String profileUrl = data.getProfileUrl();

        // No profile path gives a null url rather than one built from the base address alone.
        if(null == profileUrl) {
            return null;
        }

        // For a profile path "a/b.jpg" the result is ossBaseUrl + "a/b.jpg_150x150".
        return AppConfig.ossBaseUrl + profileUrl + "_150x150";
    }


}
