package K4;

import android.view.View;

import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

import com.garlador.client.ui.im.ChatMainMenuViewModel;

/**
 * Click on the friend's header (avatar and name) in the chat menu. The binding creates it once and
 * re-points viewModel on each rebind; a click opens the friend's post page, sending the whole
 * friend entity as JSON in the "params" value. Nothing opens while no friend is loaded.
 */
public final class ChatMainMenuFirstListener implements View.OnClickListener {
    public ChatMainMenuViewModel viewModel;

    @Override
    public void onClick(View view) {
        ChatMainMenuViewModel model = this.viewModel;
        if (model == null || model.friend == null) {
            return;
        }
        UrlRouter.openWithParam("https://www.garlador.com/app/post/user", "params",
                JsonUtils2.gson.toJson(model.friend), view);
    }
}
