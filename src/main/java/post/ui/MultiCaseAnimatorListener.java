/*
 * Reacts to the start, end and repeat callbacks of Android animators for many unrelated screens:
 * kind chooses which branch runs, and target holds the object that branch casts and changes.
 * Several branches build follow-up animators or posted tasks that carry this listener along, so a
 * later step can reach the original target again through owner or target fields. On the question
 * screens, the welcome subtitle animates for 800 ms and is then followed by a delayed fade from 1
 * to 0. The image previews hide a layout and post a follow-up task 5 ms later. A kind with no case
 * in a callback falls back to the adapter's empty method, and a kind paired with a target of the
 * wrong type fails with ClassCastException when that callback fires.
 */
package post.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import callerix.ProcessAnimatorListener;
import app.anim.AnimatorUtils;
import app.activity.MemberMessage;
import app.calendar.CalendarCallbacks;
import app.config2.BindingAdapters;
import app.lottery.GiftAnimatorListener;
import app.lottery.GiftLotteryDialog;
import app.lottery.LotteryUpdateListener;
import app.lottery.LuckySpinDialog;
import app.lottery.SpinAnimationUpdater;
import app.meitu.list.MeituAnimatorEndListener;
import app.util3.DeferredTaskRunner;
import chathistory.AiChatHistoryDialog;
import com.google.android.gms.common.api.internal.UiFollowUpTask;
import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;
import com.garlador.client.businessCore.databinding.ActivityImagePreviewBinding;
import com.garlador.client.collar.widget.RGBDotsView;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.ActivityMoodQuestionBinding;
import com.garlador.client.databinding.ActivityPetDocQuestionBinding;
import com.garlador.client.databinding.ActivityWeightQuestionBinding;
import com.garlador.client.meitu.ui.MeituMainActivity;
import com.garlador.client.meitu.ui.MeituTextFragment;
import com.garlador.client.meitu.ui.ai.CalleRixProcessFragment;
import com.garlador.client.meitu.widget.ToolBar;
import com.garlador.client.ui.post.BasicPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsActivity;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.PetDocQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;
import com.garlador.client.ui.tarot.PetTarotActivity;
import com.garlador.client.ui.tarot.PetTarotClickListener;
import com.garlador.client.ui.tarot.PetTarotShuffleRunnable;
import com.garlador.client.ui.tarot.PetTarotViewModel;
import com.garlador.client.ui.tarot.TarotAdGate;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.widget.albums.ImagePreviewActivity;
import com.alrilin.calendarview.CalendarLayout;
import com.alrilin.imageselector.PreviewActivity;
import delegate.ActionDelegate;
import question.FadeUpdateListener;
import app.animation.MultiAnimatorListener;
import tarot.TarotCard;
import com.alrilin.calendarview.CalendarDelegate;
import com.alrilin.calendarview.CalendarLayoutHolder;

/**
 * Animator listener shared by several screens; {@code kind} selects what happens
 * for the given {@code target}.
 */
public final class MultiCaseAnimatorListener extends AnimatorListenerAdapter {
    /**
     * The object the active branch acts on. Its required type depends on kind, e.g. a
     * BasicPostsActivity for kind 0, or for kinds 3, 5 and 7 a MultiAnimatorListener whose owner
     * is a listener of this class.
     */
    public final Object target;
    /**
     * Selects the branch in each callback. A value with no case in a callback only runs the
     * superclass method there, e.g. kind 10 acts only on start and kind 22 only on repeat.
     */
    public final int kind;

    public MultiCaseAnimatorListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 9, so the end callback runs the tarot shuffle branch with this view as target.
     */
    public MultiCaseAnimatorListener(TarotShuffleView view, TarotCard card) {
        super();
        this.kind = 9;
        this.target = view;
    }


    /**
     * Dispatches on kind. Some branches call the superclass first and others skip it, and several
     * return without any change when the binding they need is null.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                // Passes the activity together with its actionText to the static onInputClick.
                BasicPostsActivity activity = (BasicPostsActivity) target;
                BasicPostsActivity.onInputClick(activity, activity.actionText);
                break;
            }
            case 3: {
                // Reaches the activity in two hops: target is a MultiAnimatorListener, its owner
                // is a listener of this class, and that listener's target is the
                // MoodQuestionActivity. Case 4 passes itself as such an owner.
                BindEnableActivity activity = (MoodQuestionActivity) ((MultiCaseAnimatorListener) ((MultiAnimatorListener) target).owner).target;
                if (activity.binding != null) {
                    // The fade goes from 1 to 0 over 300 ms after a 1000 ms delay, so it runs from
                    // 1.0 s to 1.3 s after this callback. FadeUpdateListener index 0 matches the
                    // index 0 that case 4 gives its MultiAnimatorListener.
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeAnimator.addUpdateListener(new FadeUpdateListener(this, 0));
                    fadeAnimator.setInterpolator(new LinearInterpolator());
                    fadeAnimator.setStartDelay(1000);
                    fadeAnimator.setDuration(300);
                    fadeAnimator.start();
                }
                break;
            }
            case 4: {
                MoodQuestionActivity activity = (MoodQuestionActivity) target;
                ViewDataBinding viewDataBinding = activity.binding;
                if (viewDataBinding != null) {
                    // The subtitle animator runs for 800 ms. Its MultiAnimatorListener gets index
                    // 0 and this listener as owner, which is how case 3 finds this activity again.
                    ValueAnimator showAnimator = activity.createFadeAnimator(((ActivityMoodQuestionBinding) viewDataBinding).welcomeBinding.subtitleView);
                    showAnimator.addListener(new MultiAnimatorListener(0, this, showAnimator));
                    showAnimator.setDuration(800);
                    showAnimator.start();
                }
                break;
            }
            case 5: {
                // Same two-hop chain as case 3, but the innermost target is a
                // PetDocQuestionActivity and the fade uses index 1.
                BindEnableActivity activity = (PetDocQuestionActivity) ((MultiCaseAnimatorListener) ((MultiAnimatorListener) target).owner).target;
                if (activity.binding != null) {
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeAnimator.addUpdateListener(new FadeUpdateListener(this, 1));
                    fadeAnimator.setInterpolator(new LinearInterpolator());
                    fadeAnimator.setStartDelay(1000);
                    fadeAnimator.setDuration(300);
                    fadeAnimator.start();
                }
                break;
            }
            case 6: {
                PetDocQuestionActivity activity = (PetDocQuestionActivity) target;
                ViewDataBinding viewDataBinding = activity.binding;
                if (viewDataBinding != null) {
                    // Mirrors case 4 for the pet doc screen, using index 1 so that case 5 can
                    // reach this activity.
                    ValueAnimator showAnimator = activity.createFadeAnimator(((ActivityPetDocQuestionBinding) viewDataBinding).welcomeBinding.subtitleView);
                    showAnimator.addListener(new MultiAnimatorListener(1, this, showAnimator));
                    showAnimator.setDuration(800);
                    showAnimator.start();
                }
                break;
            }
            case 7: {
                // Same chain as case 3 for the weight screen, with fade index 2.
                BindEnableActivity activity = (WeightQuestionActivity) ((MultiCaseAnimatorListener) ((MultiAnimatorListener) target).owner).target;
                if (activity.binding != null) {
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeAnimator.addUpdateListener(new FadeUpdateListener(this, 2));
                    fadeAnimator.setInterpolator(new LinearInterpolator());
                    fadeAnimator.setStartDelay(1000);
                    fadeAnimator.setDuration(300);
                    fadeAnimator.start();
                }
                break;
            }
            case 8: {
                WeightQuestionActivity activity = (WeightQuestionActivity) target;
                ViewDataBinding viewDataBinding = activity.binding;
                if (viewDataBinding != null) {
                    // Mirrors case 4 for the weight screen, using index 2 so that case 7 can reach
                    // this activity.
                    ValueAnimator showAnimator = activity.createFadeAnimator(((ActivityWeightQuestionBinding) viewDataBinding).welcomeBinding.subtitleView);
                    showAnimator.addListener(new MultiAnimatorListener(2, this, showAnimator));
                    showAnimator.setDuration(800);
                    showAnimator.start();
                }
                break;
            }
            case 26: {
                super.onAnimationEnd(animation);
                PreviewActivity activity = (PreviewActivity) target;
                // Hides activity.i, then posts on that view a UiFollowUpTask carrying this
                // listener and the value 20. The task runs on the UI thread after 5 ms.
                if (activity.i != null) {
                    activity.i.setVisibility(View.GONE);
                    activity.i.postDelayed(new UiFollowUpTask(this, 20), 5);
                }
                break;
            }
            case 18: {
                super.onAnimationEnd(animation);
                ToolBar activity = (ToolBar) target;
                // Width returns to WRAP_CONTENT and every child is shown with its background
                // cleared. requestLayout is needed because editing the LayoutParams field alone
                // does not remeasure the container.
                activity.itemContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                for (int i = 0; i < activity.itemContainer.getChildCount(); i++) {
                    View view = activity.itemContainer.getChildAt(i);
                    view.setVisibility(View.VISIBLE);
                    view.setBackground(null);
                }
                activity.itemContainer.requestLayout();
                activity.closeButton.setVisibility(View.VISIBLE);
                // The animating flag is cleared last, after the layout and close button are
                // restored, so the toolbar reads as idle only once it is fully back.
                activity.animating = false;
                break;
            }
            case 23:
                super.onAnimationEnd(animation);
                CalendarLayoutHolder holder = (CalendarLayoutHolder) target;
                CalendarLayout calendarLayout = holder.calendarLayout;
                // Both flags are set before CalendarLayout.showWeek runs.
                calendarLayout.isAnimating = false;
                calendarLayout.isWeekView = true;
                CalendarLayout.showWeek(calendarLayout);
                // After the week view is shown, the delegate's view-change listener gets
                // updateCalendarHeader(false), but only when both the delegate and the listener
                // exist. The listener must be a CalendarCallbacks for the cast to succeed.
                CalendarDelegate calendar = holder.calendarLayout.delegate;
                if (calendar != null) {
                    com.alrilin.calendarview.CalendarActivityListener calendarActivityListener = calendar.viewChangeListener;
                    if (calendarActivityListener != null) {
                        ((CalendarCallbacks) calendarActivityListener).updateCalendarHeader(false);
                    }
                }
                break;
            case 24: {
                // Detaches the panel from its parent when the animation ends. The panel is
                // expected to still be attached here, since its parent is used directly.
                AiChatHistoryDialog dialog = (AiChatHistoryDialog) target;
                ((ViewGroup)dialog.panel.getParent()).removeView(dialog.panel);
                break;
            }
            case 12: {
                super.onAnimationEnd(animation);
                GiftLotteryDialog dialog = ((GiftAnimatorListener) target).dialog;
                // The null check makes this run once per dialog. The first end creates a 0 to 360
                // animator that takes 50000 ms per cycle and repeats forever, and later ends leave
                // it running. setRepeatCount comes after applyDefaults, so INFINITE holds whatever
                // that helper sets.
                if (dialog.pulseAnimator == null) {
                    dialog.pulseAnimator = ValueAnimator.ofFloat(0f, 360f);
                    dialog.pulseAnimator.addUpdateListener(new LotteryUpdateListener(dialog, 0));
                    dialog.pulseAnimator.setDuration(50000);
                    AnimatorUtils.applyDefaults(dialog.pulseAnimator);
                    dialog.pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    dialog.pulseAnimator.start();
                }
                break;
            }
            case 14: {
                super.onAnimationEnd(animation);
                LuckySpinDialog dialog = (LuckySpinDialog) target;
                // The same lazy, one-time start as case 12, except that target is the
                // LuckySpinDialog itself and updates go to a SpinAnimationUpdater.
                if (dialog.introAnimator == null) {
                    dialog.introAnimator = ValueAnimator.ofFloat(0f, 360f);
                    dialog.introAnimator.addUpdateListener(new SpinAnimationUpdater(dialog, 0));
                    dialog.introAnimator.setDuration(50000);
                    AnimatorUtils.applyDefaults(dialog.introAnimator);
                    dialog.introAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    dialog.introAnimator.start();
                }
                break;
            }
            case 13: {
                GiftLotteryDialog dialog = (GiftLotteryDialog) target;
                if (dialog.prizeList != null && dialog.binding != null) {
                    // Wraps the index before it is used: with 3 prizes, pageIndex 3 becomes 0. The
                    // list needs at least one entry, because an empty list still reads index 0.
                    if (dialog.pageIndex > dialog.prizeList.size() - 1) {
                        dialog.pageIndex = 0;
                    }

                    // the first line moves to the end of the ticker with the next message
                    TextView textView = (TextView) ((DialogGiftLotteryBinding) dialog.binding).container.getChildAt(0);
                    ((DialogGiftLotteryBinding) dialog.binding).container.removeViewAt(0);

                    // The post-increment reads the current prize and advances pageIndex, so the
                    // next end shows the following entry. The recycled view is placed at y =
                    // iconSize, x = 0 and appended as the last child.
                    textView.setText(((MemberMessage) dialog.prizeList.get(dialog.pageIndex++)).message);
                    textView.setY(GiftLotteryDialog.iconSize);
                    textView.setX(0);
                    ((DialogGiftLotteryBinding) dialog.binding).container.addView(textView);
                    // shineAnimator starts again after each rotation of the text views.
                    dialog.shineAnimator.start();
                }
                break;
            }
            case 15: {
                super.onAnimationEnd(animation);
                MeituAnimatorEndListener listener = (MeituAnimatorEndListener) target;
                MeituMainActivity activity = listener.activity;
                // Both views are hidden and their translationY reset to 0, so they sit at their
                // layout position when next shown. The back stack is popped only when the current
                // destination has that specific id.
                activity.binding.container.setVisibility(View.INVISIBLE);
                activity.binding.rightIcon.setVisibility(View.INVISIBLE);
                activity.binding.container.setTranslationY(0.0f);
                activity.binding.rightIcon.setTranslationY(0.0f);
                if (activity.navController.getCurrentDestination().getId() == 2131363194) {
                    activity.navController.popBackStack();
                }
                break;
            }
            case 16:
                super.onAnimationEnd(animation);
                // Sends back navigation through the host activity's OnBackPressedDispatcher.
                // requireActivity throws when the fragment has no activity, and that exception is
                // caught.
                try {
                    ((MeituTextFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                } catch (Exception e) {
                    // the fragment may no longer be attached
                }
                break;
            case 17: {
                CalleRixProcessFragment fragment = ((ProcessAnimatorListener) target).fragment;
                // The rotation cycle starts again only while the fragment still holds a binding.
                if (fragment.binding != null) {
                    fragment.startProgressAnimation();
                }
                break;
            }
            case 9: {
                TarotShuffleView view = (TarotShuffleView) target;
                // animating is cleared before anything else, so the view reads as idle even when
                // no flip listener is set.
                view.animating = false;
                if (view.onCardFlipListener != null) {
                    TarotAdGate listener = (TarotAdGate) view.onCardFlipListener;
                    PetTarotActivity activity = listener.activity;
                    // Because && binds tighter than ||, this proceeds when the binding exists and
                    // either firstCard is set with shuffleState "0", or thirdCard is set in any
                    // state.
                    if (activity.binding != null && (activity.viewModel.firstCard != null && activity.shuffleState.equals("0") || activity.viewModel.thirdCard != null)) {
                        if (activity.shuffleState.equals("0")) {
                            // In state "0", the current time in milliseconds is stored under
                            // tarot_ad_key before the shuffle is scheduled. Both paths post
                            // PetTarotShuffleRunnable 200 ms later, on a Handler bound to the
                            // looper of the thread running this callback.
                            DataCache.getInstance().putObject("tarot_ad_key", System.currentTimeMillis());
                            (new Handler()).postDelayed(new PetTarotShuffleRunnable(activity), 200);
                        } else {
                            DeferredTaskRunner.getInstance();
                            ActionDelegate.getInstance();
                            (new Handler()).postDelayed(new PetTarotShuffleRunnable(activity), 200);
                        }
                    }
                }
                break;
            }
            case 19: {
                PetTarotActivity activity = (PetTarotActivity) target;
                if (activity.binding != null) {
                    PetTarotViewModel dataModel = activity.viewModel;
                    // step is written, and notifyChange(369) sent, only when step is not already
                    // 2, so repeated ends send no extra change notification.
                    if (dataModel.step != 2) {
                        dataModel.step = 2;
                        dataModel.notifyChange(369);
                    }
                    // The action view gets a throttled PetTarotClickListener with index 1. Both
                    // views are then hidden, but their alpha is reset to 1 so they appear fully
                    // opaque when next made visible.
                    BindingAdapters.setThrottledClickListener(activity.binding.actionView, new PetTarotClickListener(activity, 1));
                    activity.binding.actionView.setVisibility(View.INVISIBLE);
                    activity.binding.overlayView.setVisibility(View.INVISIBLE);
                    activity.binding.overlayView.setAlpha(1.0f);
                    activity.binding.actionView.setAlpha(1.0f);
                }
                break;
            }
            case 20: {
                // Here target is a UiFollowUpTask whose own target is the ImagePreviewActivity.
                // The ViewPager background changes only while a binding exists.
                BindEnableActivity activity = (ImagePreviewActivity) ((UiFollowUpTask) target).target;
                ViewDataBinding viewDataBinding = activity.binding;
                if (viewDataBinding != null) {
                    ((ActivityImagePreviewBinding) viewDataBinding).viewPager.setBackgroundResource(2131099725);
                }
                break;
            }
            case 1:
                ((FilterUserPostsActivity) target).animator = null;
                break;
            case 2: {
                PostsItemModel postsItemModel = (PostsItemModel) target;
                // Shows the model's pendingComments as floating comments once the animation has
                // ended.
                postsItemModel.showFloatingComments(postsItemModel.pendingComments);
                break;
            }
            case 21: {
                ImagePreviewActivity activity = (ImagePreviewActivity) target;
                // Follows the pattern of case 26: the root layout is hidden, and a UiFollowUpTask
                // carrying this listener with value 2 is posted on it 5 ms later.
                ViewDataBinding viewDataBinding = activity.binding;
                if (viewDataBinding != null) {
                    ((ActivityImagePreviewBinding) viewDataBinding).rootLayout.setVisibility(View.GONE);
                    activity.binding.rootLayout.postDelayed(new UiFollowUpTask(this, 2), 5);
                }
                break;
            }
            // Here target is a UiFollowUpTask wrapping the PreviewActivity. Kind 25 makes that
            // activity's i visible on start and sets the background of d on end.
            case 25:
                ((PreviewActivity)((UiFollowUpTask) target).target).d.setBackgroundResource(2131099724);
                break;
            // Kind 11 shows the image view on start and hides it on end, so the view is visible
            // only while the animation runs.
            case 11:
                ((AppCompatImageView) target).setVisibility(View.GONE);
                break;
            default: {
                super.onAnimationEnd(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Runs the start actions for kinds whose views must appear or change colour as the
        // animation begins.
        switch (kind) {
            case 25: {
                super.onAnimationStart(animation);
                View view = ((PreviewActivity) ((UiFollowUpTask) target).target).i;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 26: {
                // Kind 26 paints d black at the start. Its end branch later hides i and posts the
                // follow-up task.
                PreviewActivity activity = (PreviewActivity) target;
                activity.d.setBackgroundResource(android.R.color.black);
                break;
            }
            case 20: {
                // The start half of kind 20: the root layout becomes visible here, and the end
                // branch later changes the ViewPager background.
                BindEnableActivity activity = (ImagePreviewActivity) ((UiFollowUpTask) target).target;
                ViewDataBinding viewDataBinding = activity.binding;
                if (viewDataBinding != null) {
                    ((ActivityImagePreviewBinding) viewDataBinding).rootLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 11:
                ((AppCompatImageView) target).setVisibility(View.VISIBLE);
                break;
            // Kind 10 has only a start action: the view becomes visible and nothing changes when
            // the animation ends.
            case 10:
                ((View) target).setVisibility(View.VISIBLE);
                break;
            case 21: {
                ImagePreviewActivity activity = (ImagePreviewActivity) target;
                activity.binding.viewPager.setBackgroundResource(2131099688);
                break;
            }
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Each repeat of a kind-22 animator moves the dots' colour indices forward according to
        // view.mode. Other kinds defer to the superclass.
        switch (kind) {
            case 22:
                RGBDotsView view = (RGBDotsView) target;
                switch (view.mode) {
                    case 9:
                    // Modes 9 and 2 promote nextColorIndex to colorIndex and advance next with
                    // wrap-around: with 3 colours and next at 2, colorIndex becomes 2 and next
                    // wraps from 3 to 0.
                    case 2:
                        view.colorIndex = view.nextColorIndex;
                        if (++view.nextColorIndex >= view.colors.length) {
                            view.nextColorIndex = 0;
                        }
                        break;
                    case 12:
                        // Mode 12 steps by two modulo the colour count: with 5 colours, index 4
                        // becomes 6 % 5 = 1. colors must not be empty here, since the modulo
                        // divides by its length.
                        view.colorIndex += 2;
                        view.colorIndex %= view.colors.length;
                        break;
                    case 24:
                        // Mode 24 pins both indices to 0 when there is one colour or none.
                        // Otherwise it steps by two and points next at the following colour: with
                        // 4 colours, index 3 becomes 5 % 4 = 1 and next becomes 2.
                        if (view.colors.length <= 1) {
                            view.colorIndex = 0;
                            view.nextColorIndex = 0;
                        } else {
                            view.colorIndex += 2;
                            if (view.colorIndex >= view.colors.length) {
                                view.colorIndex %= view.colors.length;
                            }
                            view.nextColorIndex = view.colorIndex + 1;
                            if (view.nextColorIndex >= view.colors.length) {
                                view.nextColorIndex = 0;
                            }
                        }
                        break;
                    case 16:
                        // Mode 16 only advances seed and leaves both colour indices untouched.
                        view.seed++;
                        break;
                    case 13:
                    case 14:
                        // Modes 13 and 14 wrap before the last colour: with 4 colours max is 3, so
                        // colorIndex runs 0, 1, 2, 0. With one colour or none, max is 1 and the
                        // index stays 0.
                        int max = Math.max(1, view.colors.length - 1);
                        view.colorIndex++;
                        if (view.colorIndex >= max) {
                            view.colorIndex = 0;
                        }
                        break;
                    default:
                        // Other modes advance by one and wrap at the array length: with 3 colours
                        // the index runs 0, 1, 2, 0, and an empty array keeps it at 0.
                        if (++view.colorIndex >= view.colors.length) {
                            view.colorIndex = 0;
                        }
                }
                break;
            default:
                super.onAnimationRepeat(animation);
                break;
        }
    }
}
