package K4;

import android.view.View;
import android.widget.CompoundButton;

import com.garlador.client.ui.im.ChatMainMenuViewModel;

/**
 * Click on the block switch of the chat menu. The switch has already flipped when the click
 * arrives, so its checked state is the wanted blocked flag; the view model updates the friend at
 * once and sends the change, turning it back if the request fails.
 */
public final class ChatMainMenuSwitchListener implements View.OnClickListener {
    public ChatMainMenuViewModel viewModel;

    @Override
    public void onClick(View view) {
        ChatMainMenuViewModel model = this.viewModel;
        if (model == null || model.friend == null) {
            return;
        }
        model.updateFriendFlag(((CompoundButton) view).isChecked());
    }
}
