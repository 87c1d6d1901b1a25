/*
 * Handles clicks for several game-screen buttons, chosen by actionId. Action 0 toggles background
 * music and saves the choice in DataCache. Action 1 forwards to onInputClicked, actions 2, 3 and 4
 * show the ranks, inventory and rules popups, and any other id finishes the activity. Each popup
 * is built on first use, stored on the activity and reused later. Current data is pushed into its
 * view model on every click before it is shown.
 */
package app.obtario;

import app.businesscard.ViewClickDispatcher;

import app.config2.BasePopupBinding;
import app.config2.BindingAdapters;

import app.dispatch.TypedPopup;

import app.analytics.DisplayUtils;

import app.ui.handlers2.ActionClickListener;
import app.ui.handlers2.GameInventoryDialog;
import app.ui.handlers2.GameRanksPopup;

import app.obtario.model.ObtaRioActivityInfo;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.telroVo.databinding.DialogGameInventoryBinding;
import com.garlador.client.telroVo.databinding.DialogGameRanksBinding;
import com.garlador.client.telroVo.databinding.DialogGameRulesBinding;
import com.garlador.client.ui.obtaRio.GameMainActivity;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.ui.obtaRio.popup.GameInventoryViewModel;
import com.garlador.client.ui.obtaRio.popup.GameRanksViewModel;
import com.garlador.client.ui.obtaRio.popup.GameRulesViewModel;

import app.animation.RoundCornerOutline;

import java.util.Objects;

import ui.widget.DialogClickHandler;

public final class GameMainClickListener implements View.OnClickListener {
    public final int actionId;
    public final GameMainActivity activity;

    public GameMainClickListener(GameMainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GameMainActivity act = activity;
        switch (actionId) {
            case 0:
                MediaPlayer mp = act.bgmPlayer;
                // No player means music is off, so this click turns it on: load the track, clear
                // the no-music flag, switch the icon and start the rotation.
                if (mp == null) {
                    act.loadBgm();
                    DataCache.getInstance().remove("walk_game_no_music");
                    act.binding.iconSettings.setImageResource(R.drawable.icon_game_settings_on);
                    act.startRotateAnimation();
                    break;
                } else {
                    // Stop only while playing, then release and clear the player so the next click
                    // sees null and loads it again.
                    if (mp != null) {
                        if (mp.isPlaying()) {
                            act.bgmPlayer.stop();
                        }
                        act.bgmPlayer.release();
                        act.bgmPlayer = null;
                    }
                    // The persisted flag keeps the off choice beyond this screen, and the rotation
                    // animator is cancelled and cleared to match the off icon.
                    DataCache.getInstance().putInt("walk_game_no_music", 1);
                    act.binding.iconSettings.setImageResource(R.drawable.icon_game_settings_off);
                    ValueAnimator va = act.rotateAnimator;
                    if (va != null) {
                        va.cancel();
                        act.rotateAnimator = null;
                    }
                    break;
                }
            case 1:
                GameMainActivity.onInputClicked(act, v);
                break;
            case 2:
                // The ranks popup is built only while none is cached; later clicks skip straight
                // to refreshing and showing it.
                if (act.walkStatHolder == null) {
                    GameRanksPopup popup = new GameRanksPopup(act, null);
                    ViewDataBinding binding = popup.binding;
                    popup.addDimView();
                    popup.setAnimationStyle(R.style.ThemeOverlay_MainApp_MatchParent);
                    // The same dim color is applied to all three popups.
                    popup.dimView.setBackgroundColor(-872415232);
                    ((DialogGameRanksBinding) binding).itemBinding.setRank(((GameRanksViewModel) popup.viewModel).myRank);
                    ((DialogGameRanksBinding) binding).itemBinding.infoLayout.setClipToOutline(true);
                    ((DialogGameRanksBinding) binding).itemBinding.infoLayout.setOutlineProvider(new RoundCornerOutline(3));
                    ((DialogGameRanksBinding) binding).rankList.setLayoutManager(new LinearLayoutManager(act));
                    BindingAdapters.setThrottledClickListener(((DialogGameRanksBinding) binding).badgeIcon, new ActionClickListener(popup, 1));
                    BindingAdapters.setThrottledClickListener(((DialogGameRanksBinding) binding).title, new DialogClickHandler(8, popup, act));
                    act.walkStatHolder = popup;
                }
                // Every show writes the current activity id and team into the popup's view model
                // and resubscribes, so its data follows the latest game state.
                BasePopupBinding popupHolder = act.walkStatHolder;
                GameMainViewModel vm = act.viewModel;
                Long id = vm.activityId;
                ObtaRioActivityInfo.ObtaRioTeam team = vm.myTeam;
                GameRanksViewModel grvm = (GameRanksViewModel) popupHolder.viewModel;
                grvm.activityId = id;
                grvm.team = team;
                grvm.subscribeData();
                // Shown at the top-start corner of the activity root with zero offset.
                act.walkStatHolder.showAtLocation(act.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                break;
            case 3:
                // In game state 5 the end-of-game dialog opens instead, and the inventory popup is
                // neither built nor shown.
                if (act.viewModel.getGameState() == 5) {
                    act.showGameEndDialog();
                    return;
                }
                if (act.walkGroupHolder == null) {
                    GameInventoryDialog popup2 = new GameInventoryDialog(act, null);
                    ViewDataBinding binding2 = popup2.binding;
                    popup2.addDimView();
                    popup2.setAnimationStyle(R.style.ThemeOverlay_MainApp_MatchParent);
                    popup2.dimView.setBackgroundColor(-872415232);
                    BindingAdapters.setThrottledClickListener(((DialogGameInventoryBinding) binding2).iconImage, new ViewClickDispatcher(popup2, 29));
                    BindingAdapters.setThrottledClickListener(((DialogGameInventoryBinding) binding2).title, new DialogClickHandler(7, popup2, act));
                    // Narrow screens get 5 grid columns, others 4.
                    int spanCount = DisplayUtils.isNarrowScreen() ? 5 : 4;
                    ((DialogGameInventoryBinding) binding2).itemList.setLayoutManager(new GridLayoutManager(act, spanCount));
                    act.walkGroupHolder = popup2;
                }
                BasePopupBinding popupHolder2 = act.walkGroupHolder;
                Long id2 = act.viewModel.activityId;
                GameInventoryViewModel ivm = (GameInventoryViewModel) popupHolder2.viewModel;
                // The activity id is stored in the view model field named userId.
                ivm.userId = id2;
                ivm.subscribeData();
                act.walkGroupHolder.showAtLocation(act.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                break;
            case 4:
                if (act.inputDialogRef == null) {
                    // The rules popup is a TypedPopup of kind 18, and its binding is used as
                    // DialogGameRulesBinding.
                    TypedPopup popup3 = new TypedPopup(act, null, 18);
                    ViewDataBinding binding3 = popup3.binding;
                    popup3.addDimView();
                    popup3.setAnimationStyle(R.style.ThemeOverlay_MainApp_MatchParent);
                    popup3.dimView.setBackgroundColor(-872415232);
                    BindingAdapters.setThrottledClickListener(((DialogGameRulesBinding) binding3).backButton, new ActionClickListener(popup3, 2));
                    ((DialogGameRulesBinding) binding3).webView.setClipToOutline(true);
                    ((DialogGameRulesBinding) binding3).webView.setOutlineProvider(new RoundCornerOutline(4));
                    act.inputDialogRef = popup3;
                }
                BasePopupBinding popupHolder3 = act.inputDialogRef;
                ObtaRioActivityInfo info = act.viewModel.gameInfo;
                // The rule URL is null while game info has not arrived.
                String url = info != null ? info.ruleUrl : null;
                GameRulesViewModel rvm = (GameRulesViewModel) popupHolder3.viewModel;
                // Only a changed URL is written and announced with notifyChange(421), so reopening
                // with the same rules causes no rebind.
                if (!Objects.equals(rvm.rulesText, url)) {
                    rvm.rulesText = url;
                    rvm.notifyChange(421);
                }
                act.inputDialogRef.showAtLocation(act.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                break;
            default:
                // Any unlisted action id closes the screen.
                act.finish();
                break;
        }
    }
}
