/*
 * Applies each frame's animated value to target according to kind. Kinds 0 to 12, 18 and 19 are
 * handled, and any other kind ignores updates. The value is unboxed as Integer or Float depending
 * on kind, so each animator must produce the matching type. For example, kind 9 reads a Float
 * translation while kinds 6 and 8 read Integer ones. Several kinds skip the frame when the
 * target's binding or marker is null, so an animation can keep running after that binding or
 * marker is null without throwing.
 */
package post.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.family.ui.FamilyScrollHider;
import app.ui.badges.LevelBadgeDetailsDialog;

import com.garlador.client.collar.widget.RGBDotsView;
import com.garlador.client.databinding.DialogLevelBadgeDetailsBinding;
import com.garlador.client.meitu.ui.MeituCropFragment;
import com.garlador.client.meitu.ui.MeituEmojiFragment;
import com.garlador.client.meitu.ui.MeituFilterFragment;
import com.garlador.client.meitu.ui.MeituMainFragment;
import com.garlador.client.meitu.ui.ai.CalleRixResultFragment;
import com.garlador.client.meitu.widget.ToolBar;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.obtaRio.GameMainActivity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * One update listener for the app's value animators; kind picks what the animated value drives
 * on target (a position, rotation, scale, alpha, size or progress).
 */
public final class TaggedAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The object the value is written to; its class depends on kind and is cast without a check,
     * so a mismatched pair throws ClassCastException on the first frame.
     */
    public final Object target;
    public final int kind;

    public TaggedAnimatorUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Read once per frame; each case unboxes it to the type its animator was built with.
        Object value = animation.getAnimatedValue();
        switch (this.kind) {
            case 0: {
                // The floating comment strip scrolls right to left.
                ((FrameLayout) this.target).setTranslationX((Integer) value);
                return;
            }
            case 1: {
                LevelBadgeDetailsDialog dialog = (LevelBadgeDetailsDialog) this.target;
                ((DialogLevelBadgeDetailsBinding) dialog.binding).ivTip.setRotation((Float) value);
                return;
            }
            case 2: {
                TarotShuffleView view = (TarotShuffleView) this.target;
                view.rotationOffset = (Float) value;
                // Setting a plain field does not redraw, so invalidate() requests a new draw with
                // the updated offset.
                view.invalidate();
                return;
            }
            case 3: {
                LinearLayoutCompat layout = (LinearLayoutCompat) this.target;
                float scale = (Float) value;
                // Both axes get the same factor, so the layout scales uniformly about its pivot.
                layout.setScaleX(scale);
                layout.setScaleY(scale);
                return;
            }
            case 4: {
                FamilyScrollHider hider = (FamilyScrollHider) this.target;
                // Frames arriving while the binding is null are dropped instead of throwing.
                if (hider.fragment.binding != null) {
                    hider.fragment.binding.constraintLayout.setAlpha((Float) value);
                }
                return;
            }
            case 5: {
                WalkMainActivity activity = (WalkMainActivity) this.target;
                if (activity.haloMarker != null) {
                    activity.haloMarker.setRotation((Float) value);
                }
                return;
            }
            case 6: {
                MeituCropFragment fragment = (MeituCropFragment) this.target;
                if (fragment.binding != null) {
                    fragment.binding.bottomPanel.setTranslationY((Integer) value);
                }
                return;
            }
            case 7: {
                MeituEmojiFragment fragment = (MeituEmojiFragment) this.target;
                if (fragment.binding != null) {
                    View root = fragment.binding.rootLayout;
                    ((FrameLayout.LayoutParams) root.getLayoutParams()).topMargin = (Integer) value;
                    // Mutating the existing LayoutParams does not trigger a layout pass, so
                    // requestLayout() makes the new top margin take effect.
                    root.requestLayout();
                }
                return;
            }
            case 8: {
                MeituFilterFragment fragment = (MeituFilterFragment) this.target;
                if (fragment.binding != null) {
                    fragment.binding.layout.setTranslationY((Integer) value);
                }
                return;
            }
            case 9: {
                MeituMainFragment fragment = (MeituMainFragment) this.target;
                if (fragment.binding != null) {
                    // Unlike kinds 6 and 8, this animator must supply Float values.
                    fragment.binding.layout.setTranslationY((Float) value);
                }
                return;
            }
            case 10: {
                // The result is revealed from the right edge to the left.
                ((CalleRixResultFragment) this.target).updateClipPosition((Integer) value);
                return;
            }
            case 11: {
                GameMainActivity activity = (GameMainActivity) this.target;
                if (activity.binding != null) {
                    activity.binding.iconSettings.setRotation((Float) value);
                }
                return;
            }
            case 12: {
                ToolBar toolBar = (ToolBar) this.target;
                ViewGroup.LayoutParams params = toolBar.itemContainer.getLayoutParams();
                // The width is written into the container's own params and reassigned with
                // setLayoutParams; a value of 300, for example, makes the item container 300
                // pixels wide.
                params.width = (Integer) value;
                toolBar.itemContainer.setLayoutParams(params);
                return;
            }
            case 18: {
                RGBDotsView view = (RGBDotsView) this.target;
                view.progress = (Float) value;
                // As in kind 2, the field alone does not redraw, so invalidate() follows.
                view.invalidate();
                return;
            }
            case 19: {
                MainActivity activity = (MainActivity) this.target;
                if (activity.binding != null) {
                    float scale = (Float) value;
                    activity.binding.animatedView.setScaleX(scale);
                    activity.binding.animatedView.setScaleY(scale);
                }
                return;
            }
            // Kinds 13 to 17 and any other value end here and leave the target untouched.
            default:
                return;
        }
    }
}
