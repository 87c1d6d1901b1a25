package K4;

import android.view.View;

import com.garlador.client.ui.art.PostsReportActivity;
import com.garlador.client.ui.im.ChatMainMenuViewModel;

/**
 * Click on "report" in the chat menu: opens the report page for the friend as a user report
 * (type 2, keyed by the friend's member id).
 */
public final class ChatMainMenuSecondListener implements View.OnClickListener {
    public ChatMainMenuViewModel viewModel;

    @Override
    public void onClick(View view) {
        ChatMainMenuViewModel model = this.viewModel;
        if (model == null || model.friend == null) {
            return;
        }
        PostsReportActivity.openReportPage(view, 2, model.friend.getMemberId());
    }
}
