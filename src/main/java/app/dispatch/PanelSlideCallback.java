/*
 * Drives the collapsing-toolbar effects on two screens from app-bar slide offsets and state
 * changes. kind 0 serves an art list fragment: it flips the status-bar style at half collapse and
 * swaps between a custom title view and the toolbar title when the state changes. The other kind
 * serves a pet home activity: on each slide it fades and shrinks the header and moves the avatar
 * and name toward the toolbar. The travel distances are computed once on the activity, in startX,
 * startY, lastX and lastY. Its state handler swaps collapsed and expanded views and recomputes
 * lastX.
 */
package app.dispatch;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.analytics.DisplayUtils;
import ui.appbar.AppBarStateListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.R;
import com.garlador.client.core.BasicActivity;
import com.garlador.client.databinding.ActivityPetHomeBinding;
import com.garlador.client.ui.art.ArtFragment;
import com.garlador.client.ui.moments.PetHomeActivity;

import app.util.DeviceIdProvider;

/**
 * One instance serves one screen, chosen by kind. lastState carries the previous state between
 * onStateChange calls, so a branch can react to a transition and not just to a value.
 */
public final class PanelSlideCallback extends AppBarStateListener {
    public final int kind;
    public final Object owner;
    /**
     * Starting at 3 means that in kind 0 a first state of 2 already counts as a change from 3 and
     * shows the title view.
     */
    public int lastState = 3;

    public PanelSlideCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onSlide(float slideOffset) {

        switch (this.kind) {
        case 0:
            ArtFragment artFragment = (ArtFragment)this.owner;
            if (artFragment.binding != null) {
                // The status bar flips at half collapse. An offset of 0.5 or more selects the
                // light style for kind 0, and the pet home branch below picks the dark style at
                // the same threshold.
                if (slideOffset >= 0.5f) {
                    ((BasicActivity)artFragment.requireActivity()).setLightStatusBar();
                } else {
                    ((BasicActivity)artFragment.requireActivity()).setDarkStatusBar();
                }
            }
            break;
        default:
            PetHomeActivity petHomeActivity = (PetHomeActivity)
                this.owner;
            if (petHomeActivity.binding != null) {
                Object object = petHomeActivity.binding;
                if (slideOffset >= 0.5f) {
                    petHomeActivity.setDarkStatusBar();
                } else {
                    petHomeActivity.setLightStatusBar();
                }
                // The header fades linearly with the offset. For example, offset 0.25 gives alpha
                // 0.75, and offset 1 hides headerInfo and headerExtra completely.
                float headerAlpha = 1.0f - slideOffset;
                ((ActivityPetHomeBinding)object)
                    .headerInfo
                    .setAlpha(headerAlpha);
                petHomeActivity.binding
                    .headerExtra
                    .setAlpha(headerAlpha);
                // The avatar shrinks with the fade but never below 0.36. Offset 0.5 gives scale
                // 0.5, while offset 0.8 would give 0.2 and is held at 0.36.
                float avatarScale = Math.max(
                    0.36f, headerAlpha);
                petHomeActivity.binding
                    .avatarImage
                    .setScaleX(avatarScale);
                petHomeActivity.binding
                    .avatarImage
                    .setScaleY(avatarScale);
                // The travel distances are computed lazily on the first slide, once the views have
                // been laid out and their sizes and positions are known. The guard tests startX
                // against 0, so the block runs again on each slide for as long as the computed
                // startX is exactly 0.
                if (0.0f
                    == petHomeActivity.startX) {
                    // collapseTravel is the part of the scroll range not taken up by parallax. For example,
                    // multiplier 0.6 and range 500 give 0.4 × 500 = 200.
                    float nonParallaxShare = 1.0f
                        - ((CollapsingToolbarLayout.LayoutParams)petHomeActivity
                                        .binding
                            .headerLayout
                            .getLayoutParams())
                            .getParallaxMultiplier();
                    float collapseTravel =
                        nonParallaxShare
                        * (float)
                            petHomeActivity
                                    .binding
                                .appBarLayout
                                .getTotalScrollRange();
                    // startX is how far the avatar moves left: half the screen width minus the
                    // toolbar's start inset. For example, width 1080 and inset 144 give 540 − 144
                    // = 396.
                    petHomeActivity.startX =
                        DisplayUtils.displayMetrics.widthPixels
                                / 2.0f
                            - petHomeActivity
                                            .binding
                                .toolbar
                                .getContentInsetStartWithNavigation();
                    petHomeActivity.lastX = petHomeActivity.startX;
                    // lastX is the name's horizontal travel. It is startX reduced by half the name
                    // width at its final 0.8 scale, half the avatar width at its final 0.36 scale,
                    // and a 6 dp gap, so the name settles beside the shrunken avatar. Using startX
                    // 396, name width 200, avatar width 150 and 18 px for 6 dp gives 396 − 80 − 27
                    // − 18 = 271.
                    petHomeActivity.lastX -=
                        petHomeActivity.binding
                                .nameText
                                .getWidth()
                            / 2.0f
                            * 0.8f;
                    petHomeActivity.lastX -=
                        petHomeActivity.binding
                                .avatarImage
                                .getWidth()
                            / 2.0f
                            * 0.36f;
                    petHomeActivity.lastX -= DisplayUtils.dpToPx(6.0f);
                    // Vertical travel that centres the avatar on the toolbar: collapseTravel minus the
                    // avatar's top, plus the top offset, plus half the toolbar height, minus half
                    // the avatar height.
                    float avatarTravelY =
                        collapseTravel
                            - petHomeActivity.binding
                                .avatarImage
                                .getY();
                    avatarTravelY += DeviceIdProvider.getTopOffset();
                    petHomeActivity.startY =
                        avatarTravelY
                            + petHomeActivity.binding
                                    .toolbar
                                    .getHeight()
                                / 2.0f
                            - petHomeActivity.binding
                                    .avatarImage
                                    .getHeight()
                                / 2.0f;
                    // The name's vertical travel follows the same formula as the avatar's, using
                    // the name view's own top and height.
                    float nameTravelY =
                        collapseTravel
                            - petHomeActivity.binding
                                .nameText
                                .getY();
                    nameTravelY += DeviceIdProvider.getTopOffset();
                    petHomeActivity.lastY =
                        nameTravelY
                            + petHomeActivity.binding
                                    .toolbar
                                    .getHeight()
                                / 2.0f
                            - petHomeActivity.binding
                                    .nameText
                                    .getHeight()
                                / 2.0f;
                }
                // Translations scale linearly with the offset. At offset 0 the views sit at their
                // laid-out place, and at offset 1 they have moved the full precomputed distances:
                // left by startX and lastX, and down by startY and lastY.
                petHomeActivity.binding
                    .avatarImage
                    .setTranslationX(-slideOffset * petHomeActivity.startX);
                petHomeActivity.binding
                    .avatarImage
                    .setTranslationY(slideOffset * petHomeActivity.startY);
                // The name has its own floor of 0.8, so it shrinks less than the avatar. The 0.8
                // also matches the factor used when lastX was computed.
                float nameScale = Math.max(0.8f, headerAlpha);
                petHomeActivity.binding
                    .nameText
                    .setScaleX(nameScale);
                petHomeActivity.binding
                    .nameText
                    .setScaleY(nameScale);
                petHomeActivity.binding
                    .nameText
                    .setTranslationX(-slideOffset * petHomeActivity.lastX);
                petHomeActivity.binding
                    .nameText
                    .setTranslationY(slideOffset * petHomeActivity.lastY);
            }
            break;
        }
    }

    @Override
    public final void onStateChange(int state) {

        switch (this.kind) {
        case 0:
            ArtFragment artFragment = (ArtFragment)this.owner;
            if (artFragment.binding != null) {
                // The title view appears only on a change from state 3 to 2. A repeated 2 does
                // nothing, because lastState is then already 2.
                if (state == 2 && this.lastState == 3) {
                    artFragment.binding.titleView.setVisibility(View.VISIBLE);
                    // The toolbar's own title is blanked while the custom title view shows, so the
                    // two titles are not shown together.
                    artFragment.binding.toolbar.setTitle("");
                    ActionBar supportActionBar = ((BasicActivity)artFragment.requireActivity()).getSupportActionBar();
                    if (supportActionBar != null)
                    {
                        supportActionBar.setDisplayShowTitleEnabled(true);
                    }

                    // The navigation icon's color filter is cleared here and set to opaque white
                    // in the state-3 branch, so the icon switches between its own color and solid
                    // white.
                    Toolbar toolbar = artFragment.requireActivity().findViewById(R.id.topToolBar);
                    if (toolbar != null) {
                        Drawable navigationIcon = toolbar.getNavigationIcon();
                        if (navigationIcon != null) {
                            navigationIcon.clearColorFilter();
                        }
                    }

                } else if (state == 3) {
                    // In state 3 the custom title view is hidden, and the toolbar shows a string
                    // resource as its title, with the action bar's title display turned off.
                    artFragment.binding.titleView.setVisibility(View.GONE);
                    artFragment.binding.toolbar.setTitle(2132018841);

                    ActionBar supportActionBar = ((BasicActivity)artFragment.requireActivity()).getSupportActionBar();
                    if (supportActionBar != null)
                    {
                        supportActionBar.setDisplayShowTitleEnabled(false);
                    }

                    Toolbar toolbar = artFragment.requireActivity().findViewById(R.id.topToolBar);
                    if (toolbar != null) {
                        Drawable navigationIcon = toolbar.getNavigationIcon();
                        if (navigationIcon != null) {
                            // mutate gives this drawable its own state, so the white SRC_IN tint
                            // does not spread to other users of the same icon resource.
                            navigationIcon = navigationIcon.mutate();
                            navigationIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
                            toolbar.setNavigationIcon(navigationIcon);
                        }
                    }
                }
                // lastState is recorded only while the binding exists, so changes that arrive
                // after the view is gone do not move the transition tracking.
                this.lastState = state;
            }
            break;
        default:
            Object object = this.owner;
            if (((PetHomeActivity)object).binding != null) {
                // State 1 shows the collapsed layout: it hides the avatar, shows the collapsed
                // background, actions, header views and divider, swaps the name's end drawable and
                // picks the dark status bar. Only a change from 1 to 3 undoes this. It also
                // recomputes lastX with the onSlide formula, from the name's current width, which
                // can differ after its end drawable changes.
                if (state == 1) {
                    ((PetHomeActivity)object).binding
                            .avatarImage
                            .setVisibility(View.INVISIBLE);
                    ((PetHomeActivity)object).binding
                            .collapsedBackground
                            .setVisibility(View.VISIBLE);
                    ((PetHomeActivity)object).binding
                            .nameText
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                    0,
                                    2131232114,
                                    0);
                    ((PetHomeActivity)object).binding
                            .collapsedActions
                            .setVisibility(View.VISIBLE);
                    ((PetHomeActivity)object).binding
                            .headerInfo
                            .setVisibility(View.VISIBLE);
                    ((PetHomeActivity)object).binding
                            .headerExtra
                            .setVisibility(View.VISIBLE);
                    ((PetHomeActivity)object).binding
                            .dividerView
                            .setVisibility(View.VISIBLE);
                    ((PetHomeActivity)object).setDarkStatusBar();
                } else if (this.lastState == 1 && state == 3) {
                    ((PetHomeActivity)object).binding
                            .avatarImage
                            .setVisibility(View.VISIBLE);
                    ((PetHomeActivity)object).binding
                            .collapsedBackground
                            .setVisibility(View.INVISIBLE);
                    ((PetHomeActivity)object).binding
                            .headerInfo
                            .setVisibility(View.INVISIBLE);
                    ((PetHomeActivity)object).binding
                            .headerExtra
                            .setVisibility(View.INVISIBLE);
                    ((PetHomeActivity)object).binding
                            .nameText
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                    0,
                                    2131231531,
                                    0);
                    ((PetHomeActivity)object).binding
                            .collapsedActions
                            .setVisibility(View.GONE);
                    ((PetHomeActivity)object).lastX =
                            ((PetHomeActivity)object).startX;
                    ((PetHomeActivity)object).lastX -=
                            ((PetHomeActivity)object)
                                            .binding
                                    .nameText
                                    .getWidth()
                                    / 2.0f
                                    * 0.8f;
                    ((PetHomeActivity)object).lastX -=
                            ((PetHomeActivity)object)
                                            .binding
                                    .avatarImage
                                    .getWidth()
                                    / 2.0f
                                    * 0.36f;
                    ((PetHomeActivity)object).lastX -= DisplayUtils.dpToPx(6.0f);
                    ((PetHomeActivity)object).binding
                            .dividerView
                            .setVisibility(View.INVISIBLE);
                    ((PetHomeActivity)object).setLightStatusBar();
                }
                // As in kind 0, the state is remembered only while the binding exists. The 1-to-3
                // restore therefore relies on state 1 having been seen while the activity was
                // alive.
                this.lastState = state;
            }
            break;
        }
    }
}
