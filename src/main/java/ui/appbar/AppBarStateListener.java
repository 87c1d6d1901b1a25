/*
 * Turns an AppBarLayout's vertical offset into one of three states plus a collapse fraction for
 * subclasses. On each offset change it classifies the offset and calls onStateChange only when the
 * state differs from the stored one. It then calls onSlide only when the fraction changed.
 */
package ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
   public int state = IDLE;
   public float offset = 0;

   // Items of state
   public static final int EXPANDED = 1;
   public static final int COLLAPSED = 2;
   public static final int IDLE = 3;

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      if (verticalOffset == 0) {
         if (state != EXPANDED) onStateChange(EXPANDED);
         state = EXPANDED;
      } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
         if (state != COLLAPSED) onStateChange(COLLAPSED);
         state = COLLAPSED;
      } else {
         if (state != IDLE) onStateChange(IDLE);
         state = IDLE;
      }

      // The fraction is the absolute offset over the scroll range, so -150 of 300 gives 0.5. A
      // zero range gives 0 instead of dividing by zero.
      float ratio = appBarLayout.getTotalScrollRange() == 0
            ? 0 : Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
      if (ratio != offset) {
         offset = ratio;
         onSlide(offset);
      }
   }

   public abstract void onStateChange(int state);

   public abstract void onSlide(float percent);
}
