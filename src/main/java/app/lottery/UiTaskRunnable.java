/*
 * Runs one deferred UI step, chosen by a kind number fixed at construction. Each kind casts its
 * target to the type it expects, so a mismatched pairing throws ClassCastException. Every kind
 * that reads a binding first checks that it is non-null, so a step that runs after its view is
 * torn down does nothing. Kinds 6, 7 and 9 act as timer ticks: they refresh countdown text and
 * cancel their timer once the state no longer needs it. Several kinds call private library methods
 * by reflection through runLibraryStep, which rethrows lookup or call failures unchecked.
 */
package app.lottery;

import app.dispatch.TypedPopup;

import app.walk.callbacks.WalkTimerTask;

import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedList;
import androidx.paging.RxPagedListBuilder;
import androidx.room.RoomTrackingLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.czhj.sdk.common.track.AdTracker;
import com.czhj.sdk.common.utils.ImageManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.garlador.client.activity.lottery.GiftLotteryViewModel;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.activity.telroVo.TelroVoEventActivity;
import com.garlador.client.activity.telroVo.TelroVoEventViewModel;
import com.garlador.client.activity.referrer.ReferMainActivity;
import com.garlador.client.activity.referrer.ReferMainActivity2;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.meitu.ui.MeituTextFragment;
import com.garlador.client.meitu.ui.ai.CalleRixMainFragment;
import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBinding;
import com.garlador.client.telroVo.databinding.DialogObtaRioMsgInputBinding;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.obtaRio.GameMainActivity;

import java.util.Timer;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import app.analytics.DisplayUtils;
import com.alrilin.calendarview.CalendarDay;
import app.dispatch.CommentInputPopup;
import app.meitu.list.BitmapListener;
import app.obtario.GameMainTimerTask;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.walk.dialog.WalkDateRangeDialog;

public final class UiTaskRunnable implements Runnable {
    public final int type;
    /**
     * Held as Object and cast in run. Kinds 4, 6, 7 and 9 receive a wrapper whose own field holds
     * the object they act on.
     */
    public final Object target;

    public UiTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                GiftLotteryViewModel giftLotteryViewModel = (GiftLotteryViewModel) this.target;
                // Sets loaded and notifies id 70 only on the first change. Later runs find the
                // flag true and return, so the notification fires once until the flag is cleared
                // again.
                if (true != giftLotteryViewModel.loaded) {
                    giftLotteryViewModel.loaded = true;
                    giftLotteryViewModel.notifyChange(70);
                    return;
                }
                return;
            case 1:
                LuckySpinDialog luckySpinDialog = (LuckySpinDialog) this.target;
                try {
                    // Any exception from dismiss is swallowed, so a run that arrives after the
                    // dialog is already gone ends quietly.
                    luckySpinDialog.dismiss();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                LuckySpinViewModel luckySpinViewModel = (LuckySpinViewModel) this.target;
                // Same one-time pattern as kind 0, on the spin view model's ready flag and the
                // same id 70.
                if (true != luckySpinViewModel.ready) {
                    luckySpinViewModel.ready = true;
                    luckySpinViewModel.notifyChange(70);
                    return;
                }
                return;
            case 3:
                MeituTextFragment meituTextFragment = (MeituTextFragment) this.target;
                if (meituTextFragment.binding != null) {
                    int keyboardMargin = MeituTextFragment.keyboardMargin;
                    int heightPixels = DisplayUtils.displayMetrics.heightPixels;
                    Rect rect = new Rect();
                    meituTextFragment.binding.layout.getWindowVisibleDisplayFrame(rect);
                    // The margin is the screen height minus the visible frame height, plus
                    // keyboardMargin. For example, a 2400 px screen whose visible frame spans 0 to
                    // 1500 gives 900 plus the margin.
                    meituTextFragment.animateBottomMargin(heightPixels - (rect.bottom - rect.top) + keyboardMargin, null);
                    return;
                }
                return;
            case 4:
                // The handler's target field holds the date range dialog.
                final WalkDateRangeDialog walkDateRangeDialog = (WalkDateRangeDialog) ((ViewCallbackHandler) this.target).target;
                ViewDataBinding viewDataBinding = walkDateRangeDialog.binding;
                if (viewDataBinding != null) {
                    // Either end of the range can be null while a selection is in progress, and a
                    // null end clears its box text.
                    CalendarDay firstDate = ((DialogWalkDateRangeBinding) viewDataBinding).calendarView.getDelegate().rangeStart;
                    CalendarDay lastDate = ((DialogWalkDateRangeBinding) walkDateRangeDialog.binding).calendarView.getDelegate().rangeEnd;
                    if (firstDate != null) {
                        ((DialogWalkDateRangeBinding) walkDateRangeDialog.binding).endCheckBox.setText(TimeFormatter.formatFullDate(firstDate.getTimeInMillis()));
                    } else {
                        ((DialogWalkDateRangeBinding) walkDateRangeDialog.binding).endCheckBox.setText("");
                    }
                    if (lastDate != null) {
                        ((DialogWalkDateRangeBinding) walkDateRangeDialog.binding).startCheckBox.setText(TimeFormatter.formatFullDate(lastDate.getTimeInMillis()));
                    } else {
                        ((DialogWalkDateRangeBinding) walkDateRangeDialog.binding).startCheckBox.setText("");
                        // With a first date but no last date, focusEndDate runs on every
                        // pass.
                        if (firstDate != null) {
                            AppCompatCheckedTextView startCheckBox = ((DialogWalkDateRangeBinding) walkDateRangeDialog.binding).startCheckBox;
                            walkDateRangeDialog.focusEndDate();
                        }
                    }
                    ((DialogWalkDateRangeBinding) walkDateRangeDialog.binding).confirmButton.setEnabled(lastDate != null && firstDate != null);
                    return;
                }
                return;
            case 5:
                CalleRixMainFragment calleRixMainFragment = (CalleRixMainFragment) this.target;
                if (calleRixMainFragment.binding != null) {
                    // Loads the view model's imageArg as a bitmap into avatarView. The
                    // BitmapListener of kind 1 is attached to the request.
                    com.bumptech.glide.Glide.with(calleRixMainFragment.binding.avatarView).asBitmap().load(calleRixMainFragment.viewModel.imageArg).listener(new BitmapListener(calleRixMainFragment, 1)).into(calleRixMainFragment.binding.avatarView);
                    return;
                }
                return;
            case 6:
                GameMainTimerTask gameMainTimerTask = (GameMainTimerTask) this.target;
                GameMainActivity gameMainActivity = gameMainTimerTask.activity;
                if (gameMainActivity.binding != null) {
                    // In state 1 the styled countdown goes to timeText. Every other state writes
                    // the plain countdown text to statusText instead.
                    int gameState = gameMainActivity.viewModel.getGameState();
                    if (gameState == 1) {
                        String timeText = gameMainActivity.viewModel.getCountdownText();
                        SpannableString spannableString = new SpannableString(timeText);
                        String[] units = {AndroidUtils.getString(2132017560) + " ", AndroidUtils.getString(2132017839) + " ",
                                AndroidUtils.getString(2132018023) + " ", AndroidUtils.getString(2132018358)};
                        // Shrink the time unit labels between the digits
                        for (int i = 0; i < 4; i++) {
                            String unit = units[i];
                            // indexOf finds only the first occurrence, and a unit missing from the
                            // text gets no span. For the first three units the span also covers
                            // the trailing space.
                            int index = timeText.indexOf(unit);
                            if (index >= 0) {
                                // Unit labels are drawn at 0.47 of the digit size.
                                spannableString.setSpan(new RelativeSizeSpan(0.47f), index, unit.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        // A monospace face across the whole text keeps each digit the same width,
                        // so the text does not shift as it ticks.
                        spannableString.setSpan(new TypefaceSpan("monospace"), 0, timeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        gameMainActivity.binding.timeText.setText(spannableString);
                    } else {
                        // In states 5 and 3 the hour timer is cancelled and cleared so no further
                        // ticks come. The status text still gets this final update.
                        if (5 == gameState || 3 == gameState) {
                            Timer countdownTimer = gameMainActivity.hourTimer;
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                                gameMainActivity.hourTimer = null;
                            }
                        }
                        gameMainActivity.binding.statusText.setText(gameMainActivity.viewModel.getCountdownText());
                    }
                }
                return;
            case 7:
                GameMainTimerTask gameMainTimerTask2 = (GameMainTimerTask) this.target;
                GameMainActivity gameMainActivity2 = gameMainTimerTask2.activity;
                // With no binding left, the rotate timer is stopped and cleared so ticks end.
                if (gameMainActivity2.binding == null) {
                    Timer gameTimer = gameMainActivity2.rotateTimer;
                    if (gameTimer != null) {
                        gameTimer.cancel();
                        gameMainActivity2.rotateTimer = null;
                    }
                } else {
                    int gameState2 = gameMainActivity2.viewModel.getGameState();
                    // State 4 reloads the game info on every run. State 5 gets one final reload
                    // and then the timer is cancelled. Other states leave the timer running
                    // without reloading.
                    if (gameState2 == 4) {
                        gameMainActivity2.viewModel.onActivityStart();
                    } else if (gameState2 == 5) {
                        gameMainActivity2.viewModel.onActivityStart();
                        Timer gameTimer2 = gameMainActivity2.rotateTimer;
                        if (gameTimer2 != null) {
                            gameTimer2.cancel();
                            gameMainActivity2.rotateTimer = null;
                        }
                    }
                }
                return;
            case 8:
                ((TypedPopup) this.target).dismiss();
                return;
            case 9:
                WalkTimerTask walkTimerTask = (WalkTimerTask) this.target;
                TelroVoEventActivity telroVoEventActivity = (TelroVoEventActivity) walkTimerTask.target;
                if (telroVoEventActivity.binding != null) {
                    // Status 1 refreshes the countdown. Any other status cancels the event timer
                    // instead.
                    if (telroVoEventActivity.viewModel.getEventStatus() == 1) {
                        TelroVoEventViewModel telroVoEventViewModel = telroVoEventActivity.viewModel;
                        EventEntity event = telroVoEventViewModel.event;
                        String countdown;
                        // Before the start, this counts down to the start: a start 90 s away
                        // formats 90000 ms. After the start it counts down to the end. With no
                        // event, or once the end has passed, the zero text is shown.
                        if (event != null && event.getTimeEnd() > System.currentTimeMillis()) {
                            if (telroVoEventViewModel.event.getTimeStart() > System.currentTimeMillis()) {
                                countdown = TimeFormatter.formatDurationDhms(telroVoEventViewModel.event.getTimeStart() - System.currentTimeMillis());
                            } else {
                                countdown = TimeFormatter.formatDurationDhms(telroVoEventViewModel.event.getTimeEnd() - System.currentTimeMillis());
                            }
                        } else {
                            // The zero text is built from the same unit strings and spacing, so
                            // the same spans below match it.
                            countdown = "00" + AndroidUtils.getString(2132017560) + " 00" + AndroidUtils.getString(2132017839) + " 00"
                                    + AndroidUtils.getString(2132018023) + " 00" + AndroidUtils.getString(2132018358);
                        }
                        SpannableString spannableString = new SpannableString(countdown);
                        String[] units = {AndroidUtils.getString(2132017560) + " ", AndroidUtils.getString(2132017839) + " ",
                                AndroidUtils.getString(2132018023) + " ", AndroidUtils.getString(2132018358)};
                        // Shrink the time unit labels between the digits
                        for (int i = 0; i < 4; i++) {
                            String unit = units[i];
                            int index = countdown.indexOf(unit);
                            if (index >= 0) {
                                spannableString.setSpan(new RelativeSizeSpan(0.47f), index, unit.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        spannableString.setSpan(new TypefaceSpan("monospace"), 0, countdown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        telroVoEventActivity.binding.countdownText.setText(spannableString);
                    } else {
                        Timer eventTimer = telroVoEventActivity.timer;
                        if (eventTimer != null) {
                            eventTimer.cancel();
                            telroVoEventActivity.timer = null;
                        }
                    }
                }
                return;
            case 10:
                ((TypedPopup) this.target).dismiss();
                return;
            case 11:
                CommentInputPopup commentInputPopup = (CommentInputPopup) this.target;
                if (commentInputPopup.binding != null) {
                    ComponentActivity componentActivity = (ComponentActivity) commentInputPopup.activityRef.get();
                    // No keyboard is requested when the reference yields no activity, or when the
                    // activity is finishing or destroyed.
                    if (componentActivity == null || componentActivity.isFinishing() || componentActivity.isDestroyed()) {
                        return;
                    }
                    ((InputMethodManager) componentActivity.getSystemService("input_method")).showSoftInput(((DialogObtaRioMsgInputBinding) commentInputPopup.binding).messageInput, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
                return;
            case 12:
                // The carousel's own delayed step toward its target index (private in the library).
                runLibraryStep(Carousel.class, this.target, "lambda$updateItems$0", new Class<?>[0]);
                return;
            case 13:
                // the postponed-transition timeout ran out: start the enter transition now
                ((Fragment) this.target).startPostponedEnterTransition();
                return;
            case 14:
                // The live list's refresh-retry step: rebuild the list from a new paging source, even
                // while a build is running (private invalidate(true) in the library).
                runLibraryStep(LivePagedList.class, this.target, "invalidate", new Class<?>[]{boolean.class}, true);
                return;
            case 15:
                RxPagedListBuilder.PagingObservableOnSubscribe.a((RxPagedListBuilder.PagingObservableOnSubscribe) this.target);
                return;
            case 16:
                // Room's invalidation observer runs the live data's private invalidated() on the
                // main thread; javac cannot load that anonymous observer class by name.
                try {
                    java.lang.reflect.Method invalidated = RoomTrackingLiveData.class.getDeclaredMethod("invalidated");
                    invalidated.setAccessible(true);
                    invalidated.invoke(this.target);
                } catch (ReflectiveOperationException e) {
                    // A lookup or call failure is rethrown unchecked, with the cause kept.
                    throw new IllegalStateException(e);
                }
                return;
            case 17:
                // The served layout (1.1.0) posts no step of its own and nothing here builds kind 17;
                // the posted step ends the refresh indicator.
                ((SwipeRefreshLayout) this.target).setRefreshing(false);
                return;
            case 18:
                // launchFuture's cancellation step: a cancelled future cancels its coroutine job.
                Job job = (Job) this.target;
                // A null job is ignored. A null cause cancels the job with the default
                // cancellation exception.
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                return;
            case 19:
                ReferMainActivity referMainActivity = (ReferMainActivity) this.target;
                if (referMainActivity.binding != null) {
                    // Invitation code copied to the clipboard as $PetPortal<code>PetPortal$
                    String clipboardText = AndroidUtils.getClipboardText();
                    // matches needs the whole clipboard text to be the marked form, with at least
                    // one letter or digit between the angle brackets.
                    if (clipboardText != null && clipboardText.matches("\\$PetPortal<[A-Za-z\\d]+>PetPortal\\$")) {
                        // 11 is the length of the opening marker up to and including the angle
                        // bracket. So marker-wrapped AB12 yields exactly AB12.
                        String invitationCode = clipboardText.substring(clipboardText.indexOf("$PetPortal<") + 11, clipboardText.indexOf(">PetPortal$"));
                        referMainActivity.viewModel.setRegionCode(invitationCode);
                        referMainActivity.viewModel.loadReferrer(referMainActivity.binding.phoneButton, false);
                        // The clipboard text is replaced once the code is used, so later runs do
                        // not pick up the same code again.
                        AndroidUtils.copyToClipboard("");
                        return;
                    }
                    return;
                }
                return;
            case 20:
                ReferMainActivity2 referMainActivity2 = (ReferMainActivity2) this.target;
                if (referMainActivity2.binding != null) {
                    String clipboardText2 = AndroidUtils.getClipboardText();
                    if (clipboardText2 != null && clipboardText2.matches("\\$PetPortal<[A-Za-z\\d]+>PetPortal\\$")) {
                        String invitationCode2 = clipboardText2.substring(clipboardText2.indexOf("$PetPortal<") + 11, clipboardText2.indexOf(">PetPortal$"));
                        referMainActivity2.viewModel.setRegionCode(invitationCode2);
                        // Same steps as kind 19, but searchInput is passed to loadReferrer.
                        referMainActivity2.viewModel.loadReferrer(referMainActivity2.binding.searchInput, false);
                        AndroidUtils.copyToClipboard("");
                        return;
                    }
                    return;
                }
                return;
            case 21:
                com.tencent.gaya.foundation.internal.c.a((com.tencent.gaya.foundation.internal.c.a_2) this.target);
                return;
            case 22:
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (homeFragment.binding != null) {
                    // Reads the header's current width, so the view must already be laid out. The
                    // gradient runs diagonally across the width and one line height.
                    LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, homeFragment.binding.headerText.getWidth(), homeFragment.binding.headerText.getLineHeight(), -328986, -269923, Shader.TileMode.REPEAT);
                    homeFragment.binding.headerText.getPaint().setShader(linearGradient);
                    // Setting a shader on the paint does not redraw the view by itself, so
                    // invalidate forces it.
                    homeFragment.binding.headerText.invalidate();
                    return;
                }
                return;
            case 23:
                ((AdTracker) this.target).deleteDB();
                return;
            case 24:
                ((ImageManager.BitmapLoadedListener) this.target).onBitmapLoadFailed();
                return;
            case 25:
                // Newer material releases post an optical-centre update here (shift, paddings, redraw);
                // the served 1.12 button has no optical centring, so only the redraw remains.
                ((MaterialButton) this.target).invalidate();
                return;
            case 26:
                // The layout manager's keyline refresh after its recycler view changed size (private
                // refreshKeylineState in the library).
                runLibraryStep(CarouselLayoutManager.class, this.target, "refreshKeylineState", new Class<?>[0]);
                return;
            case 27:
                // focus the date field and show the keyboard for it
                EditText dateInput = (EditText) this.target;
                dateInput.requestFocus();
                ((InputMethodManager) dateInput.getContext().getSystemService("input_method")).showSoftInput(dateInput, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 28:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            default:
                com.sigmob.sdk.base.o_2.e((com.sigmob.sdk.base.o_2) this.target);
                return;
        }
    }

    /** Runs the library's own private method [name] of owner on target. */
    private static void runLibraryStep(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            // getDeclaredMethod finds only methods declared on owner itself, so owner must be the
            // declaring class. setAccessible lets a private method be called.
            java.lang.reflect.Method step = owner.getDeclaredMethod(name, types);
            step.setAccessible(true);
            // The varargs array is passed through as the call's arguments, so kind 14's true
            // reaches the boolean parameter.
            step.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // The message names the class and method, so a failure shows which step could not be
            // found or run.
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }
}
