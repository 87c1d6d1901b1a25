/*
 * Joins the team chosen by the clicked view's tag: the tag is a one-based position string, so a
 * tag of "2" selects teams.get(1), whose teamId goes to joinTeam with no invite code.
 */
package click;

import android.view.View;

import app.family.ui.ViewActionConsumer;
import app.obtario.GameMainConsumer;
import app.obtario.model.ObtaRioActivityInfo;
import app.obtario.model.ObtaRioRepository;
import com.garlador.client.ui.obtaRio.GameMainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class GameTeamClickListener implements View.OnClickListener {
    public GameMainViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GameMainViewModel gameMainViewModel = this.viewModel;
        // Without gameInfo the click is ignored and no request is made.
        if (gameMainViewModel.gameInfo == null) {
            return;
        }
        // A tag that is not a String throws ClassCastException, and a non-numeric one throws
        // NumberFormatException from Integer.parseInt.
        Integer num = ((ObtaRioActivityInfo.ObtaRioTeam) gameMainViewModel.teams.get(Integer.parseInt((String) view.getTag()) - 1)).teamId;
        gameMainViewModel.addDisposable(ObtaRioRepository.getInstance().joinTeam(gameMainViewModel.activityId, num, null).observeOn(AndroidSchedulers.mainThread()).subscribe(new GameMainConsumer(gameMainViewModel, 2), new ViewActionConsumer(view, 15)));
    }
}
