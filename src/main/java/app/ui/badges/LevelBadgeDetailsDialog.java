/*
 * Popup for a level badge that, just before it is shown, decides whether to display a hint line.
 * It compares the badge's type with the highest level stored per member in DataCache, records a
 * new high when an earned badge exceeds it, and shows the hint only in that case. onDismiss
 * cancels the glow animator field when one is set.
 */
package app.ui.badges;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import app.config2.BasePopupBinding;
import app.session.UserSession;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.DialogLevelBadgeDetailsBinding;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.badges.BadgesItemView;

public final class LevelBadgeDetailsDialog extends BasePopupBinding {

   public ValueAnimator glowAnimator;

   public LevelBadgeDetailsDialog(@NonNull ComponentActivity activity,
                                  @NonNull BasicViewModel viewModel) {
      super(activity, viewModel);
   }

   @Override
   public final Class getViewModelClass() {
      return BadgesItemView.class;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.dialog_level_badge_details;
   }

   @Override
   public void onDismiss() {
      if (glowAnimator != null) {
         glowAnimator.cancel();
         glowAnimator = null;
      }

      super.onDismiss();
   }

   @Override
   public void showAsDropDown(View anchor) {
      // Without a logged-in user the method returns early and the popup is not shown at all.
      UserEntity currentUser = UserSession.getCurrentUser();
      if (currentUser == null) {
         return;
      }
      // The key is built per member, so each account keeps its own recorded level.
      String prefKey = "cur_level" + currentUser.getMemberId();
      int recordLevel = DataCache.getInstance().getInt(prefKey);
      BadgesItemView badge = (BadgesItemView) viewModel;
      // Example: stored level 3 and an earned badge of type 5 store 5 and show the hint; showing
      // the same badge again compares 5 > 5, so the hint is hidden. Unearned badges never update
      // the record.
      if (badge.isEarned() && badge.getType() > recordLevel) {
         DataCache.getInstance().putInt(prefKey, badge.getType());
         ((DialogLevelBadgeDetailsBinding) binding).tvHint.setVisibility(View.VISIBLE);
      } else {
         ((DialogLevelBadgeDetailsBinding) binding).tvHint.setVisibility(View.GONE);
      }

      // The hint visibility is set before delegating, so the popup appears with the final state.
      super.showAsDropDown(anchor);
   }
}
