/*
 * Shares an invite text made from a string resource formatted with the team invite code, the
 * online user's member id and the team name, in that order; it does nothing until gameInfo and its
 * myTeam are both present.
 */
package click;

import android.content.Context;
import android.view.View;

import app.util3.AndroidUtils;
import com.garlador.client.data.UserRepository;
import com.garlador.client.ui.obtaRio.GameMainViewModel;

public final class GameInviteClickListener implements View.OnClickListener {
    public GameMainViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GameMainViewModel gameMainViewModel = this.viewModel;
        if (gameMainViewModel.gameInfo != null && gameMainViewModel.gameInfo.myTeam != null) {
            Context context = view.getContext();
            String string = AndroidUtils.getString(2132018451);
            Object[] objArr = new Object[3];
            objArr[0] = gameMainViewModel.gameInfo.myTeam.inviteCode;
            UserRepository.getInstance().getClass();
            objArr[1] = UserRepository.getInstance().getOnlineUser().getMemberId();
            // The team name is read from the view model's own myTeam field, a separate field from
            // the gameInfo.myTeam used for the code.
            objArr[2] = gameMainViewModel.myTeam.teamName;
            AndroidUtils.shareText(context, String.format(string, objArr));
        }
    }
}
