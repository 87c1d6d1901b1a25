/*
 * Runs the game page: onCreate tiles the slot backgrounds, wires click listeners and LiveData
 * observers to the view model, and on Android Q and later hands the team list's original paddings
 * and margins to an insets listener. onResume and onPause form a pair. Resume starts a one-second
 * timer unless the game state is 3 or 5, starts a six-second timer and, when music is not muted,
 * starts the background music and the spinning settings icon. Pause cancels and nulls all of these
 * so the next resume recreates them. The game-end and message-input popups are built on first use
 * and reused after that.
 */
package com.garlador.client.ui.obtaRio;

import android.animation.ValueAnimator;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import post.ui.TaggedAnimatorUpdateListener;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.telroVo.databinding.ActivityGameMainBinding;
import com.garlador.client.telroVo.databinding.DialogGameEndBinding;
import com.garlador.client.telroVo.databinding.DialogObtaRioMsgInputBinding;
import com.garlador.client.ui.obtaRio.popup.GameEndViewModel;

import app.util.DeviceIdProvider;

import app.dispatch.CommentInputPopup;
import app.dispatch.LiveDataObserver;
import app.dispatch.TypedPopup;

import app.obtario.model.ObtaRioActivityInfo;

import app.ui.handlers2.DialogClickListener;
import app.ui.handlers2.GameEndDialog;
import app.ui.handlers2.GameEndPropertyCallback;
import app.ui.handlers2.GameInventoryDialog;
import app.ui.handlers2.GameRanksPopup;

import tarot.LayoutReadyListener;

import motion.AnimatorDefaults;

import app.analytics.UrlRouter;

import app.lottery.UiTaskRunnable;

import app.util3.AndroidUtils;

import app.config2.AppConfig;
import app.config2.BasePopupBinding;
import app.config2.BindingAdapters;

import app.obtario.GameInsetsConsumer;
import app.obtario.GameMainClickListener;
import app.obtario.GameMainObserver;
import app.obtario.GameMainPropertyCallback;
import app.obtario.GameMainScrollListener;
import app.obtario.GameMainTimerTask;
import app.obtario.GameMusicPreparedListener;

import java.io.IOException;
import java.util.Objects;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameMainActivity extends BindEnableActivity<ActivityGameMainBinding, GameMainViewModel> {
    /**
     * Opens this page through the router with a fixed address, animating from the given view.
     */
    public static void open(View target) {
        UrlRouter.openAnimated(target, "https://www.garlador.com/app/game/walking");
    }

    /**
     * Registered on the view model in onCreate and removed in onDestroy, so property changes stop
     * reaching this activity once it is destroyed.
     */
    public final GameMainPropertyCallback statusObserver = new GameMainPropertyCallback(this);

    /**
     * Created on the first input click and reused for later ones.
     */
    public CommentInputPopup msgInputDialog;
    /**
     * Built once by showGameEndDialog and reused; its view model keeps the last result it was
     * given.
     */
    public GameEndDialog gameEndDialog;
    public GameRanksPopup walkStatHolder;

    public GameInventoryDialog walkGroupHolder;
    public TypedPopup inputDialogRef;
    /**
     * Six-second timer set in onResume and cancelled and nulled in onPause; the null check in
     * onResume keeps only one running.
     */
    public Timer rotateTimer;

    public static final int REQUEST_NONE = 0;
    /**
     * One-second timer controlled by startHourTimer and cancelled and nulled in onPause.
     */
    public Timer hourTimer;

    public boolean isMusicStarted = false;
    /**
     * Created by loadBgm only while null; released and nulled in both onPause and onDestroy.
     */
    public MediaPlayer bgmPlayer;
    /**
     * Infinite spin of the settings icon; a non-null value is the guard startRotateAnimation
     * checks before starting another.
     */
    public ValueAnimator rotateAnimator;

    @Override
    public int getLayoutId() {
        return 2131558486;
    }

    @Override
    public Class getViewModelClass() {
        return GameMainViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pushes the top panel below the status bar by setting its top margin to the status bar
        // height.
        ConstraintLayout.LayoutParams topPanelParams = (ConstraintLayout.LayoutParams) binding.topPanel.getLayoutParams();
        topPanelParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        android.graphics.Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2131231175);
        BitmapDrawable drawable = new BitmapDrawable(this.getResources(), bitmap);
        // Repeats the bitmap horizontally and clamps it vertically; slots 3 to 6 all share this
        // one drawable instance.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);

        binding.slot3.setBackground(drawable);
        binding.slot4.setBackground(drawable);
        binding.slot5.setBackground(drawable);
        binding.slot6.setBackground(drawable);

        android.graphics.Bitmap bitmapSlot2 = BitmapFactory.decodeResource(this.getResources(), 2131231170);
        BitmapDrawable drawableSlot2 = new BitmapDrawable(this.getResources(), bitmapSlot2);
        // Slot 2 uses the opposite tiling, repeating vertically and clamping horizontally.
        drawableSlot2.setTileModeXY(Shader.TileMode.CLAMP, Shader.TileMode.REPEAT);
        binding.slot2.setBackground(drawableSlot2);

        // Each listener carries a tag that selects its action; this method uses the same class
        // with tags 0 to 5 on six views.
        binding.rankText.setOnClickListener(new GameMainClickListener(this, 2));
        binding.iconTop.setOnClickListener(new GameMainClickListener(this, 3));
        binding.iconShare.setOnClickListener(new GameMainClickListener(this, 4));
        binding.iconMiddle.setOnClickListener(new GameMainClickListener(this, 5));

        viewModel.addOnPropertyChangedCallback(statusObserver);

        viewModel.noResultEvent.observe(this, new GameMainObserver(this, 1));
        viewModel.toastEvent.observe(this, new GameMainObserver(this, 2));
        viewModel.dialogEvent.observe(this, new GameMainObserver(this, 3));

        // Reverse layout puts adapter position 0 at the bottom, so the list grows upward.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);

        binding.teamList.setLayoutManager(layoutManager);
        binding.teamList.addOnScrollListener(new GameMainScrollListener(this));

        // The navigate observer receives the same layout manager that the team list uses.
        viewModel.navigateEvent.observe(this, new LiveDataObserver(4, this, layoutManager));
        viewModel.resultEvent.observe(this, new GameMainObserver(this, 0));
        binding.statusText.setOnClickListener(new GameMainClickListener(this, 1));

        binding.iconSettings.setOnClickListener(new GameMainClickListener(this, 0));

        // Below Android Q the insets handling is skipped, so the list keeps the padding declared
        // in the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;

        // These paddings and margins are read once here, before the insets listener is installed,
        // and handed to it as fixed values.
        int teamListPaddingLeft = binding.teamList.getPaddingLeft();
        int teamListPaddingTop = binding.teamList.getPaddingTop();
        int teamListPaddingRight = binding.teamList.getPaddingRight();
        int teamListPaddingBottom = binding.teamList.getPaddingBottom();

        int scoreTextMarginBottom = ((ConstraintLayout.LayoutParams) binding.scoreText.getLayoutParams()).bottomMargin;
        final int placeHolderMinHeight = binding.slot1.getLayoutParams().height;
        final int statusTextMarginBottom = ((ConstraintLayout.LayoutParams) binding.statusText.getLayoutParams()).bottomMargin;
        final int iconTopMarginBottom = ((ConstraintLayout.LayoutParams) binding.iconTop.getLayoutParams()).bottomMargin;

        AndroidUtils.setWindowInsetsListener(binding.teamList, new GameInsetsConsumer(this, teamListPaddingLeft, teamListPaddingTop,
                teamListPaddingRight, teamListPaddingBottom, scoreTextMarginBottom, placeHolderMinHeight, statusTextMarginBottom, iconTopMarginBottom, 0));

        // Lets list rows draw into the padding area instead of being cut off at its edge.
        binding.teamList.setClipToPadding(false);
    }

    @Override
    public final void onDestroy() {
        // Removed before super.onDestroy, so no property change reaches the activity after this
        // point.
        viewModel.removeOnPropertyChangedCallback(statusObserver);

        // Stops the player only if it is playing, then releases it; nulling lets a later loadBgm
        // see that no player exists.
        if (bgmPlayer != null) {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }
            bgmPlayer.release();
            bgmPlayer = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Timers are cancelled and nulled so the null checks in onResume and startHourTimer create
        // fresh ones; a cancelled Timer cannot be scheduled again.
        if (hourTimer != null) {
            hourTimer.cancel();
            hourTimer = null;
        }

        if (rotateTimer != null) {
            rotateTimer.cancel();
            rotateTimer = null;
        }

        // Nulling the animator clears the guard in startRotateAnimation, so the next resume can
        // spin the icon again.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }

        // Released here so the next onResume builds and starts a fresh player through loadBgm.
        if (bgmPlayer != null) {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }
            bgmPlayer.release();
            bgmPlayer = null;
        }
    }

    /**
     * Builds the player from the bundled asset and does nothing when a player already exists. The
     * asset descriptor can be closed right after setDataSource, because that call has returned.
     */
    public final void loadBgm() {
        try {
            if (bgmPlayer == null) {
                AssetFileDescriptor afd = getAssets().openFd("music/walk_game_bgm.ogg");
                bgmPlayer = new MediaPlayer();
                bgmPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                // prepareAsync returns at once; the prepared listener runs later, when the player
                // is ready.
                bgmPlayer.prepareAsync();
                bgmPlayer.setOnPreparedListener(new GameMusicPreparedListener());
            }
        } catch (IOException e) {
        }
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Restarts or leaves stopped the one-second timer according to the current game state.
        startHourTimer();

        // The clipboard is read only in game state 2. The lazy pattern takes the first bracketed
        // part, so for "join [AB12] and [CD]" the code is AB12.
        if (viewModel.getGameState() == 2) {
            // 取剪贴板中方括号内的内容
            String clipText = AndroidUtils.getClipboardText();
            if (clipText != null) {
                Matcher matcher = Pattern.compile("\\[(.*?)]").matcher(clipText);
                if (matcher.find()) {
                    String code = matcher.group(1);
                    // The code is stored and property 201 notified only when it differs, so
                    // repeated resumes with the same clipboard text cause no extra notification.
                    if (!Objects.equals(code, viewModel.code)) {
                        viewModel.code = code;
                        viewModel.notifyProperty(201);
                    }
                }
            }
        }

        if (rotateTimer == null) {
            rotateTimer = new Timer();
            // The first run is immediate (delay 0), then the task repeats every 6000 ms.
            rotateTimer.schedule(new GameMainTimerTask(this, 1), 0L, 6000L);
        }

        // Any nonzero stored value means muted; then neither the music nor the spin starts, and
        // the settings icon switches to another image.
        boolean mute = DataCache.getInstance().getInt("walk_game_no_music") != 0;
        if (!mute) {
            this.loadBgm();
            this.startRotateAnimation();
        } else {
            binding.iconSettings.setImageResource(2131231595);
        }
    }

    public final void startRotateAnimation() {
        // 防止监听器重复注册
        if (rotateAnimator != null) return;

        // 创建从当前角度到 360 度的动画
        rotateAnimator = ValueAnimator.ofFloat(binding.iconSettings.getRotation(), 360f);
        // 设置动画时长
        rotateAnimator.setDuration(12000);
        AnimatorDefaults.apply(rotateAnimator);
        // 无限重复
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 11));
        // 启动动画
        rotateAnimator.start();
    }

    /**
     * States 3 and 5 count as stopped: an existing timer is cancelled and the method returns, and
     * with no timer nothing happens. In any other state a timer that fires at once and then every
     * 1000 ms is created, but only if none exists yet.
     */
    public final void startHourTimer() {
        int state = viewModel.getGameState();
        boolean canceled = 5 == state || 3 == state;

        if (canceled && hourTimer != null) {
            hourTimer.cancel();
            return;
        }

        if (!canceled) {
            if (hourTimer == null) {
                hourTimer = new Timer();
                hourTimer.schedule(new GameMainTimerTask(this, 0), 0L, 1000L);
            }
        }
    }

    /**
     * On first use, builds the end dialog with a dim view, an animation style and two click
     * listeners. It then refreshes the dialog's view model from the current game info and shows it
     * anchored at the root's top-start corner with zero offset.
     */
    public final void showGameEndDialog() {
        ObtaRioActivityInfo.ObtaRioMyResult result = null;
        if (gameEndDialog == null) {
            GameEndDialog dialog = new GameEndDialog(this, null);
            dialog.addDimView();
            dialog.setAnimationStyle(2132082703);
            dialog.dimView.setBackgroundColor(-872415232);
            ((DialogGameEndBinding) dialog.binding).getRoot().setOnClickListener(new DialogClickListener(dialog, 0));
            BindingAdapters.setThrottledClickListener(((DialogGameEndBinding) dialog.binding).scoreText, new DialogClickListener(dialog, 1));
            // The property callback is attached only when the dialog is created, so it is never
            // registered twice on the same dialog view model.
            GameEndPropertyCallback endCallback = new GameEndPropertyCallback(dialog);
            ((GameEndViewModel) dialog.viewModel).addOnPropertyChangedCallback(endCallback);
            gameEndDialog = dialog;
        }

        BasePopupBinding popup = gameEndDialog;
        ObtaRioActivityInfo info = viewModel.gameInfo;
        if (info != null) {
            // The result stays null when no game info is loaded.
            result = info.myResult;
        }
        ObtaRioActivityInfo.ObtaRioTeam team = viewModel.myTeam;
        GameEndViewModel endViewModel = (GameEndViewModel) popup.viewModel;
        // When the result changes, myTeam must be non-null, because getIconUrl320 is called on it
        // unchecked.
        if (!Objects.equals(endViewModel.result, result)) {
            endViewModel.result = result;
            endViewModel.teamSummary = team.getIconUrl320();
            endViewModel.notifyProperty(459);
            endViewModel.notifyProperty(168);
            endViewModel.notifyProperty(460);
            endViewModel.notifyProperty(220);
            endViewModel.notifyProperty(335);
            endViewModel.notifyProperty(403);
            endViewModel.notifyProperty(421);
        }
        gameEndDialog.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }

    private void onInput(View view) {
        // With the flag false, the user is sent to the third-party login for a result with request
        // code 8888, and no popup opens.
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLoginForResult(8888, binding.getRoot());
            return;
        }

        if (msgInputDialog == null) {
            msgInputDialog = new CommentInputPopup(this, viewModel);
        }

        CommentInputPopup inputPopup = msgInputDialog;
        View root = binding.getRoot();
        ((DialogObtaRioMsgInputBinding) inputPopup.binding).getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener((LayoutReadyListener) inputPopup.layoutListener);
        inputPopup.showAtLocation(root, Gravity.TOP | Gravity.START, 0, 0);
        ((DialogObtaRioMsgInputBinding) inputPopup.binding).messageInput.requestFocus();
        // Focus is requested first; the task tagged 11 is posted to run 310 ms later on this
        // thread's looper.
        new Handler().postDelayed(new UiTaskRunnable(inputPopup, 11), 310L);
    }

    /**
     * Static entry point that forwards to the private onInput, so code outside the class can reach
     * it by passing in the activity.
     */
    public static void onInputClicked(GameMainActivity activity, View view) {
        activity.onInput(view);
    }
}
