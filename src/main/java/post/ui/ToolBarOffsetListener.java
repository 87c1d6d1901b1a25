/*
 * Drives the header animation of several collapsing-app-bar screens from one listener class,
 * picking the screen by the mode given at construction and casting the stored ToolBarActivity to
 * the matching concrete activity. onStateChange restyles the toolbar title, icons and status bar
 * and shows or hides a header card when the reported state changes. onSlide maps a continuous
 * slide offset onto alpha, scale and translation so header views travel into the toolbar. Each
 * branch returns early while the activity's binding is null. Slide branches measure their target
 * distances once, keep them in fields on the activity, and reuse them on every later call.
 */
package post.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPoopBagsSubscribeBinding;
import com.garlador.client.databinding.ActivityVipBinding;
import com.garlador.client.post.databinding.ActivityFilterPetPostsBinding;
import com.garlador.client.post.databinding.ActivityFilterRetailerPostsBinding;
import com.garlador.client.post.databinding.ActivityFilterUserPostsBinding;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeViewModel;
import com.garlador.client.ui.post.FilterPetPostsActivity;
import com.garlador.client.ui.post.FilterRetailerPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsActivity;
import com.garlador.client.ui.vip.VIPActivity;
import com.garlador.client.ui.vip.VIPViewModel;

import app.util.DeviceIdProvider;

import app.analytics.DisplayUtils;

import ui.appbar.AppBarStateListener;

public final class ToolBarOffsetListener extends AppBarStateListener {

    /**
     * Must be the concrete activity type that mode selects in each method; a mismatch fails at the
     * cast inside the branch.
     */
    public final ToolBarActivity activity;
    /**
     * In onStateChange, 2 selects the user-posts screen, 3 the VIP screen, and any value other
     * than 0 to 3 the subscription screen. In onSlide, 0 selects pet posts, 1 retailer posts and 2
     * user posts.
     */
    public final int mode;

    public ToolBarOffsetListener(ToolBarActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onStateChange(int state) {
        // Modes 0 and 1 ignore state changes, so their screens react only through onSlide. The
        // default label sits before case 2 but still catches only values that no case matches.
        switch (mode) {
            case 0:
            case 1:
                break;
            default:
            {
                int defaultIndex = PoopBagsSubscribeActivity.DEFAULT_INDEX;
                PoopBagsSubscribeActivity activity = (PoopBagsSubscribeActivity) this.activity;
                // Listener callbacks can arrive before the binding is set, so no view is touched
                // until it exists.
                if (activity.binding == null) {
                    return;
                }
                // The raw state is kept on the activity as well as acted on here.
                activity.topOffset = state;
                // state 2: app bar expanded
                if (state == 2) {
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
                    ((ActivityPoopBagsSubscribeBinding) activity.binding).layoutPrice.setVisibility(View.VISIBLE);
                    // When there is no last order, state 2 leaves the title colour, icons and
                    // status bar as they were, and only the title and price layout change.
                    if (((PoopBagsSubscribeViewModel) activity.viewModel).hasLastOrder()) {
                        ((ActivityPoopBagsSubscribeBinding) activity.binding).toolbar.setTitleTextColor(Color.WHITE);
                        activity.applyLightToolbarIcons();
                        activity.applyLightStatusBar();
                    }
                } else {
                    ((ActivityPoopBagsSubscribeBinding) activity.binding).layoutPrice.setVisibility(View.GONE);
                    // Without a last order the title is hidden in every other state. With one, the
                    // dark styling and a colour resource replace the white title set in state 2.
                    if (!((PoopBagsSubscribeViewModel) activity.viewModel).hasLastOrder()) {
                        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                    } else {
                        activity.applyDarkStatusBar();
                        activity.applyDarkToolbarIcons();
                        ((ActivityPoopBagsSubscribeBinding) activity.binding).toolbar.setTitleTextColor(activity.getColor(2131099716));
                    }
                }
                break;
            }
            case 2:
            {
                int defaultState = FilterUserPostsActivity.DEFAULT_STATE;
                FilterUserPostsActivity activity = (FilterUserPostsActivity) this.activity;
                if (activity.binding == null) {
                    return;
                }
                // State 2 clears expanded2 and applies dark styling, and every other state sets it
                // and applies light styling, so the flag and the styling change together.
                if (state == 2) {
                    activity.expanded2 = false;
                    activity.applyDarkToolbarIcons();
                    activity.applyDarkStatusBar();
                } else {
                    activity.expanded2 = true;
                    activity.applyLightToolbarIcons();
                    activity.applyLightStatusBar();
                }
                break;
            }
            case 3:
            {
                int defaultIndex = VIPActivity.DEFAULT_INDEX;
                VIPActivity activity = (VIPActivity) this.activity;
                if (activity.binding == null) {
                    return;
                }
                // Same flow as the subscription branch, keyed on isVip and vipCardLayout instead,
                // with the state kept in topInset.
                activity.topInset = state;
                if (state == 2) {
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
                    ((ActivityVipBinding) activity.binding).vipCardLayout.setVisibility(View.VISIBLE);
                    if (((VIPViewModel) activity.viewModel).isVip()) {
                        ((ActivityVipBinding) activity.binding).toolbar.setTitleTextColor(Color.WHITE);
                        activity.applyLightToolbarIcons();
                        activity.applyLightStatusBar();
                    }
                } else {
                    ((ActivityVipBinding) activity.binding).vipCardLayout.setVisibility(View.GONE);
                    if (!((VIPViewModel) activity.viewModel).isVip()) {
                        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                    } else {
                        activity.applyDarkStatusBar();
                        activity.applyDarkToolbarIcons();
                        ((ActivityVipBinding) activity.binding).toolbar.setTitleTextColor(activity.getColor(2131099716));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onSlide(float slideOffset) {
        // Only modes 0, 1 and 2 respond to slides; mode 3 and every other value do nothing here.
        switch (mode) {
            case 0:
            {
                FilterPetPostsActivity activity = (FilterPetPostsActivity) this.activity;
                if (activity.binding == null) {
                    return;
                }
                ((ActivityFilterPetPostsBinding) activity.binding).collapsedTitle.setAlpha(slideOffset);
                // Views hold still until slideOffset reaches 0.5, then move linearly to their full
                // offset at 1. For example, 0.75 gives progress = 0.5.
                final float progress = Math.max(0.0f, (slideOffset - 0.5f) / 0.5f);
                // remaining falls from 1 to 0 as progress rises and drives the scale floors below.
                final float remaining = 1 - progress;
                // The avatar stops shrinking at half size. That happens at slideOffset 0.75, since
                // 1 - progress = 2 - 2·slideOffset. The 0.5 used in the measurements below must
                // match this floor.
                float avatarScale = Math.max(0.5f, remaining);
                ((ActivityFilterPetPostsBinding) activity.binding).avatar.setScaleX(avatarScale);
                ((ActivityFilterPetPostsBinding) activity.binding).avatar.setScaleY(avatarScale);

                // offsets are measured once, on the first slide
                if (0.0f == activity.collapseFraction) {
                    // A measured collapseFraction of exactly 0 makes the measurement run again on the
                    // next call. (1 - parallax multiplier) × scroll range is how far the header
                    // moves on screen at full collapse. For example, 0.5 × 400 = 200 px.
                    float collapseRatio = (1 - ((CollapsingToolbarLayout.LayoutParams) ((ActivityFilterPetPostsBinding) activity.binding).headerLayout.getLayoutParams()).getParallaxMultiplier());
                    float yStart = collapseRatio * ((ActivityFilterPetPostsBinding) activity.binding).appBar.getTotalScrollRange();
                    // Vertical move that puts the avatar's centre on the toolbar's centre line
                    // after the header has shifted by yStart. For example, yStart 200, avatar y
                    // 300, status bar 60, toolbar 112 and avatar 160 give y1 = -40 and lastOffset
                    // = 56 - 40 - 80 = -64, an upward move.
                    float y1 = yStart - ((ActivityFilterPetPostsBinding) activity.binding).avatar.getY() + DeviceIdProvider.getStatusBarHeight();
                    activity.lastOffset = ((ActivityFilterPetPostsBinding) activity.binding).toolbar.getHeight() / 2f + y1 - ((ActivityFilterPetPostsBinding) activity.binding).avatar.getHeight() / 2f;
                    // x1 is the target centre of the half-size avatar, its scaled half-width past
                    // the toolbar's start inset. For example, width 160 and inset 72 give 40 + 72
                    // = 112.
                    float x1 = ((ActivityFilterPetPostsBinding) activity.binding).avatar.getWidth() / 2f * 0.5f + ((ActivityFilterPetPostsBinding) activity.binding).toolbar.getContentInsetStartWithNavigation();
                    final float w = DisplayUtils.dpToPx(16.0f);
                    // The avatar's resting centre is taken as half its width plus 16 dp, and the
                    // difference is applied negated as translationX. With 16 dp = 48 px, 80 + 48 -
                    // 112 = 16 px to the left.
                    activity.collapseFraction = ((ActivityFilterPetPostsBinding) activity.binding).avatar.getWidth() / 2f + w - x1;
                    float currentCenter = ((ActivityFilterPetPostsBinding) activity.binding).nameView.getWidth() / 2f + ((ActivityFilterPetPostsBinding) activity.binding).nameView.getX();
                    float finalCenter = ((ActivityFilterPetPostsBinding) activity.binding).avatar.getWidth() / 2f * 0.5f + x1 + DisplayUtils.dpToPx(6.0f);
                    // The name's target centre is half its width at 0.667 scale past finalCenter,
                    // the half-size avatar's right edge plus 6 dp. The stored value is a pixel
                    // distance used as nameView's translationX.
                    activity.toolbarAlpha = currentCenter - (((ActivityFilterPetPostsBinding) activity.binding).nameView.getWidth() * 0.667f / 2f + finalCenter);
                    float y2 = yStart - ((ActivityFilterPetPostsBinding) activity.binding).nameView.getY() + DeviceIdProvider.getStatusBarHeight();
                    // Vertical counterpart for nameView, computed the same way as the avatar's
                    // lastOffset.
                    activity.titleAlpha = ((ActivityFilterPetPostsBinding) activity.binding).toolbar.getHeight() / 2f + y2 - ((ActivityFilterPetPostsBinding) activity.binding).nameView.getHeight() / 2f;
                }
                ((ActivityFilterPetPostsBinding) activity.binding).avatar.setTranslationX(-progress * activity.collapseFraction);
                ((ActivityFilterPetPostsBinding) activity.binding).avatar.setTranslationY(progress * activity.lastOffset);
                // The name stops shrinking at 0.667, reached when progress is about 0.333, that is
                // slideOffset about 0.667. The 0.667 in the measurements assumes this floor.
                float nameScale = Math.max(0.667f, remaining);
                ((ActivityFilterPetPostsBinding) activity.binding).nameView.setScaleX(nameScale);
                ((ActivityFilterPetPostsBinding) activity.binding).nameView.setScaleY(nameScale);
                ((ActivityFilterPetPostsBinding) activity.binding).nameView.setTranslationX(-progress * activity.toolbarAlpha);
                ((ActivityFilterPetPostsBinding) activity.binding).nameView.setTranslationY(progress * activity.titleAlpha);
                break;
            }
            case 1:
            {
                int initialState = FilterRetailerPostsActivity.INITIAL_STATE;
                FilterRetailerPostsActivity activity = (FilterRetailerPostsActivity) this.activity;
                if (activity.binding == null) {
                    return;
                }
                ((ActivityFilterRetailerPostsBinding) activity.binding).collapsedTitle.setAlpha(slideOffset);
                // Movement starts at slideOffset 0.3 and completes at 1. For example, 0.65 gives
                // progress = 0.5.
                final float progress = Math.max(0.0f, (slideOffset - 0.3f) / 0.7f);
                final float remaining = 1 - progress;
                // Measured once, while offsetStart is still 0, as in the pet branch.
                if (0.0f == activity.offsetStart) {
                    float collapseRatio = (1 - ((CollapsingToolbarLayout.LayoutParams) ((ActivityFilterRetailerPostsBinding) activity.binding).headerLayout.getLayoutParams()).getParallaxMultiplier());
                    float yStart = collapseRatio * ((ActivityFilterRetailerPostsBinding) activity.binding).appBar.getTotalScrollRange();

                    float x1 = ((ActivityFilterRetailerPostsBinding) activity.binding).toolbar.getContentInsetStartWithNavigation();
                    float x1Full = ((ActivityFilterRetailerPostsBinding) activity.binding).nameView.getWidth() * 0.667f / 2f;
                    x1 = x1 + x1Full;
                    float x2 = ((ActivityFilterRetailerPostsBinding) activity.binding).nameView.getX() + ((ActivityFilterRetailerPostsBinding) activity.binding).nameView.getWidth() / 2f;
                    // Horizontal shift from the name's current centre to a centre half its
                    // 0.667-scaled width past the toolbar inset. For example, x 200 and width 300
                    // give a centre of 350, and inset 72 + 100 gives 172, so the shift is 178 px.
                    activity.offsetStart = x2 - x1;
                    float y1 = yStart - ((ActivityFilterRetailerPostsBinding) activity.binding).nameView.getY() + DeviceIdProvider.getStatusBarHeight();
                    // Vertical shift that centres nameView on the toolbar after the header moves
                    // by yStart.
                    activity.offsetMid = ((ActivityFilterRetailerPostsBinding) activity.binding).toolbar.getHeight() / 2f + y1 - ((ActivityFilterRetailerPostsBinding) activity.binding).nameView.getHeight() / 2f;
                    float y2 = yStart - ((ActivityFilterRetailerPostsBinding) activity.binding).followButton.getY() + DeviceIdProvider.getStatusBarHeight();
                    // Same centring for followButton, using its own y and height.
                    activity.offsetEnd = ((ActivityFilterRetailerPostsBinding) activity.binding).toolbar.getHeight() / 2f + y2 - ((ActivityFilterRetailerPostsBinding) activity.binding).followButton.getHeight() / 2f;
                }
                // followButton below is only moved vertically, never scaled.
                float nameScale = Math.max(0.667f, remaining);
                ((ActivityFilterRetailerPostsBinding) activity.binding).nameView.setScaleX(nameScale);
                ((ActivityFilterRetailerPostsBinding) activity.binding).nameView.setScaleY(nameScale);
                ((ActivityFilterRetailerPostsBinding) activity.binding).nameView.setTranslationX(-progress * activity.offsetStart);
                ((ActivityFilterRetailerPostsBinding) activity.binding).nameView.setTranslationY(progress * activity.offsetMid);
                ((ActivityFilterRetailerPostsBinding) activity.binding).followButton.setTranslationY(progress * activity.offsetEnd);
                break;
            }
            case 2:
            {
                int defaultState = FilterUserPostsActivity.DEFAULT_STATE;
                FilterUserPostsActivity activity = (FilterUserPostsActivity) this.activity;
                if (activity.binding == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = ((ActivityFilterUserPostsBinding) activity.binding).followButton.getLayoutParams();
                // Width runs from collapsedWidth + gapWidth at slideOffset 0 down to
                // collapsedWidth at 1, truncated to int. For example, 200 + (int) (100 × 0.75) =
                // 275 at 0.25.
                layoutParams.width = activity.collapsedWidth + ((int) (activity.gapWidth * (1 - slideOffset)));
                ((ActivityFilterUserPostsBinding) activity.binding).followButton.requestLayout();
                ((ActivityFilterUserPostsBinding) activity.binding).collapsedTitle.setAlpha(slideOffset);
                ((ActivityFilterUserPostsBinding) activity.binding).badgeView.setAlpha(1 - slideOffset);
                ((ActivityFilterUserPostsBinding) activity.binding).infoView.setAlpha(1 - slideOffset);
                ((ActivityFilterUserPostsBinding) activity.binding).nameView.setAlpha(1 - slideOffset);
                // fadeView is transparent until slideOffset 0.5 and fully opaque at 1.
                final float progress = Math.max(0.0f, (slideOffset - 0.5f) / 0.5f);
                final float remaining = 1 - progress;
                ((ActivityFilterUserPostsBinding) activity.binding).fadeView.setAlpha(progress);
                // The avatar shrinks to at most 0.34 of its size, reached at progress 0.66, that
                // is slideOffset 0.83. The 0.34 in the measurements below must match.
                float avatarScale = Math.max(0.34f, remaining);
                ((ActivityFilterUserPostsBinding) activity.binding).avatar.setScaleX(avatarScale);
                ((ActivityFilterUserPostsBinding) activity.binding).avatar.setScaleY(avatarScale);

                if (0.0f == activity.offsetStart) {
                    float collapseRatio = (1 - ((CollapsingToolbarLayout.LayoutParams) ((ActivityFilterUserPostsBinding) activity.binding).headerLayout.getLayoutParams()).getParallaxMultiplier());
                    float yStart = collapseRatio * ((ActivityFilterUserPostsBinding) activity.binding).appBar.getTotalScrollRange();
                    float y2 = yStart - ((ActivityFilterUserPostsBinding) activity.binding).avatar.getY() + DeviceIdProvider.getStatusBarHeight();
                    // Vertical move that centres the avatar on the toolbar.
                    activity.offsetEnd = ((ActivityFilterUserPostsBinding) activity.binding).toolbar.getHeight() / 2f + y2 - ((ActivityFilterUserPostsBinding) activity.binding).avatar.getHeight() / 2f;
                    int w = DisplayUtils.dpToPx(16.0f);
                    // Horizontal point just past the navigation icon: start inset plus the icon's
                    // intrinsic width plus the title start margin.
                    int x1 = ((ActivityFilterUserPostsBinding) activity.binding).toolbar.getContentInsetStartWithNavigation() + ((ActivityFilterUserPostsBinding) activity.binding).toolbar.getNavigationIcon().getIntrinsicWidth() + ((ActivityFilterUserPostsBinding) activity.binding).toolbar.getTitleMarginStart();
                    // Used as secondaryView's translationX: 16 dp less the start inset, plus the
                    // title start margin.
                    activity.offsetMid = (w - ((ActivityFilterUserPostsBinding) activity.binding).toolbar.getContentInsetStartWithNavigation()) + ((ActivityFilterUserPostsBinding) activity.binding).toolbar.getTitleMarginStart();
                    // Shifts the target point left by the shrunk avatar's half-width at 0.34
                    // scale.
                    float avatarStart = x1 - ((ActivityFilterUserPostsBinding) activity.binding).avatar.getWidth() / 2f * 0.34f;
                    // Distance from the avatar's resting centre, taken as half its width plus 16
                    // dp, to avatarStart; applied negated as translationX.
                    activity.offsetStart = ((ActivityFilterUserPostsBinding) activity.binding).avatar.getWidth() / 2f + w - avatarStart;
                    float halfWidth1 = ((ActivityFilterUserPostsBinding) activity.binding).avatar.getWidth() / 2f * 0.34f + DisplayUtils.dpToPx(6.0f);
                    // Target centre of the 0.667-scaled name: 6 dp past the shrunk avatar's right
                    // edge, plus half the scaled name width.
                    float halfWidth2 = ((ActivityFilterUserPostsBinding) activity.binding).nameView.getWidth() * 0.667f / 2f + halfWidth1 + avatarStart;
                    // Shift from the name's current centre to that target centre.
                    activity.extraOffsetStart = ((ActivityFilterUserPostsBinding) activity.binding).nameView.getWidth() / 2f + ((ActivityFilterUserPostsBinding) activity.binding).nameView.getX() - halfWidth2;
                    float y3 = yStart - ((ActivityFilterUserPostsBinding) activity.binding).nameView.getY() + DeviceIdProvider.getStatusBarHeight();
                    activity.extraOffsetMid = ((ActivityFilterUserPostsBinding) activity.binding).toolbar.getHeight() / 2f + y3 - ((ActivityFilterUserPostsBinding) activity.binding).nameView.getHeight() / 2f;
                    float y4 = yStart - ((ActivityFilterUserPostsBinding) activity.binding).followButton.getY() + DeviceIdProvider.getStatusBarHeight();
                    // Vertical centring for followButton, also reused for secondaryView.
                    activity.extraOffsetEnd = ((ActivityFilterUserPostsBinding) activity.binding).toolbar.getHeight() / 2f + y4 - ((ActivityFilterUserPostsBinding) activity.binding).followButton.getHeight() / 2f;
                    float halfWidth4 = ((ActivityFilterUserPostsBinding) activity.binding).nameView.getWidth() * 0.667f / 2f + DisplayUtils.dpToPx(3.0f) + halfWidth2;
                    // Places the badge 3 dp past the right edge of the scaled name by measuring
                    // from its current x to that point.
                    activity.lastOffset = ((ActivityFilterUserPostsBinding) activity.binding).badgeView.getX() - halfWidth4;
                }
                ((ActivityFilterUserPostsBinding) activity.binding).avatar.setTranslationX(-progress * activity.offsetStart);
                ((ActivityFilterUserPostsBinding) activity.binding).avatar.setTranslationY(progress * activity.offsetEnd);
                float nameScale = Math.max(0.667f, remaining);
                ((ActivityFilterUserPostsBinding) activity.binding).nameView.setScaleX(nameScale);
                ((ActivityFilterUserPostsBinding) activity.binding).nameView.setScaleY(nameScale);
                ((ActivityFilterUserPostsBinding) activity.binding).nameView.setTranslationX(-progress * activity.extraOffsetStart);
                ((ActivityFilterUserPostsBinding) activity.binding).nameView.setTranslationY(progress * activity.extraOffsetMid);
                ((ActivityFilterUserPostsBinding) activity.binding).followButton.setTranslationY(progress * activity.extraOffsetEnd);
                ((ActivityFilterUserPostsBinding) activity.binding).secondaryView.setTranslationX(-progress * activity.offsetMid);
                ((ActivityFilterUserPostsBinding) activity.binding).secondaryView.setTranslationY(progress * activity.extraOffsetEnd);
                ((ActivityFilterUserPostsBinding) activity.binding).badgeView.setTranslationX(-progress * activity.lastOffset);
                ((ActivityFilterUserPostsBinding) activity.binding).badgeView.setTranslationY(((ActivityFilterUserPostsBinding) activity.binding).nameView.getTranslationY());
                break;
            }
        }
    }

    private final void onSlideOffset(float offset) {
    }

    private final void onSlideProgress(float offset) {
    }

    private final void onStateChangedAlt(int state) {
    }

    private final void onStateSettled(int state) {
    }
}
