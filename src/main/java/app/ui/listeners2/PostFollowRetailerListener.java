package app.ui.listeners2;

import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.ui.post.PostFollowItemView;

import app.analytics.UrlRouter;
import app.bean.UserProfile;
import app.util3.JsonUtils2;

public final class PostFollowRetailerListener implements View.OnClickListener {
    public PostFollowItemView item;

    @Override
    public void onClick(View v) {
        BasicItemModel model = item;
        // Builds a profile from the follow row's member and merchant, then opens the retailer page
        // with it as Gson JSON in params.
        UserProfile profile = new UserProfile(((PostFollowDetail) model.data).getMember(),
                ((PostFollowDetail) model.data).getMerchant());
        UrlRouter.openWithParam("https://www.garlador.com/app/post/retailer", "params",
                JsonUtils2.gson.toJson(profile), v);
    }
}
