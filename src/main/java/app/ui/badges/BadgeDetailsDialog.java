/*
 * Popup that shows an earned or unearned badge over a blurred copy of the activity content. The
 * constructor builds the blur layer and, for earned badges only, a radial glow behind the badge
 * image plus an endlessly repeating rotation animator; onDismiss stops that animator before the
 * base class tears the popup down. The layout and view model type come from the two overrides that
 * BasePopupBinding asks for.
 */
package app.ui.badges;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DisplayUtils;
import app.animation.AnimationUpdateListener;
import app.config2.BasePopupBinding;
import app.editor.BlurView;
import errors.ErrorHandler;

import com.garlador.client.R;
import com.garlador.client.databinding.DialogBadgeDetailsBinding;
import com.garlador.client.ui.badges.BadgesItemView;

public final class BadgeDetailsDialog extends BasePopupBinding {

   public ValueAnimator glowAnimator;

   public BadgeDetailsDialog(@NonNull ComponentActivity activity,
                             @NonNull BadgesItemView viewModel) {
      super(activity, viewModel);

      setAnimationStyle(R.style.BadgeAnimation);

      // The blur view fills the popup root and samples the activity's content view, so whatever is
      // on screen shows through blurred.
      BlurView mBlurView = new BlurView(activity);

      ViewGroup.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
      mBlurView.setLayoutParams(params);
      View decorView = activity.findViewById(android.R.id.content);
      mBlurView.setBlurredView(decorView);

      // Downsample factor 8 and radius 8 set how coarse and how soft the blur is; the overlay
      // colour tints it, and the view is then inserted at child index 0 so it draws behind every
      // other child of the root.
      mBlurView.setDownsampleFactor(8);
      mBlurView.setBlurRadius(8);
      mBlurView.setOverlayColor(Color.argb(163, 16, 12, 12));

      ((ViewGroup) ((DialogBadgeDetailsBinding) binding).getRoot()).addView(mBlurView, 0);

      if (((BadgesItemView) this.viewModel).isEarned()) {
         GradientDrawable mbackground = new GradientDrawable();
         // Five colour stops run from the centre outward; on API 29 and later the float array
         // places them at 0, 0.14, 0.6, 0.87 and 1.0 of the radius.
         int[] colors = {Color.argb(0xff, 0xea, 0xad, 0x00),
            Color.argb(0x8a, 0xff, 0xbc, 0x00),
            Color.argb(0x2e, 0xfa, 0xb9, 0x00),
            Color.argb(0xa, 0xfa, 0xb9, 0x00), Color.argb(0, 0xfa, 0xb9, 0x00)};
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mbackground.setColors(colors, new float[]{0.0F, 0.14F, 0.6F, 0.87F, 1.0F});
         } else {
            // The setColors overload with positions exists only from API 29, so older devices get
            // the same colours spaced evenly.
            mbackground.setColors(colors);
         }
         mbackground.setGradientType(GradientDrawable.RADIAL_GRADIENT);
         // The gradient radius is 200 dp converted to pixels for the current display.
         mbackground.setGradientRadius(DisplayUtils.dpToPx(200F)); // Set the radius of your drawable

         ((DialogBadgeDetailsBinding) binding).frameImage.setBackgroundDrawable(mbackground);

         // The null check keeps at most one glow animator per dialog.
         if (glowAnimator == null) {
            glowAnimator = ValueAnimator.ofFloat(0f, 360f);
            glowAnimator.addUpdateListener(new AnimationUpdateListener(this, 3));
            // One sweep from 0 to 360 lasts 50,000 ms and repeats forever, so the animator runs
            // until onDismiss cancels it.
            glowAnimator.setDuration(50000);
            ErrorHandler.configure(glowAnimator);
            glowAnimator.setRepeatCount(ValueAnimator.INFINITE);
            glowAnimator.start();
         }
      }
   }

   @Override
   public final Class getViewModelClass() {
      return BadgesItemView.class;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.dialog_badge_details;
   }

   @Override
   public void onDismiss() {
      // Cancelling and clearing the endless animator before the base dismissal stops it from
      // running after the popup is gone.
      if (glowAnimator != null) {
         glowAnimator.cancel();
         glowAnimator = null;
      }

      super.onDismiss();
   }
}
