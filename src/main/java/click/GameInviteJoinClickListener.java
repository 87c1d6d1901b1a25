/*
 * Joins a team by invite code when clicked: a null or empty code makes the click a no-op,
 * otherwise joinTeam gets the activity id, a null team id and the code, and the result is observed
 * on the main thread.
 */
package click;

import android.view.View;

import app.family.ui.ViewActionConsumer;
import app.obtario.GameMainConsumer;
import app.obtario.model.ObtaRioRepository;
import com.garlador.client.ui.obtaRio.GameMainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class GameInviteJoinClickListener implements View.OnClickListener {
    public GameMainViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GameMainViewModel gameMainViewModel = this.viewModel;
        String str = gameMainViewModel.code;
        if (str != null && !str.isEmpty()) {
            ObtaRioRepository obtaRioRepository = ObtaRioRepository.getInstance();
            String code = gameMainViewModel.code;
            // Passing null for the team id with a code selects joining by code; the team-tag
            // listener passes a team id and a null code instead.
            gameMainViewModel.addDisposable(obtaRioRepository.joinTeam(gameMainViewModel.activityId, null, code).observeOn(AndroidSchedulers.mainThread()).subscribe(new GameMainConsumer(gameMainViewModel, 3), new ViewActionConsumer(view, 16)));
        }
    }
}
