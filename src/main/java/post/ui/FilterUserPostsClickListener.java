/*
 * One click listener serves several buttons of the user-posts screen, and type picks the action.
 * Type 0 toggles follow and animates the primary and secondary button widths to the new layout.
 * Type 1 shows an add-friend popup or opens a chat, depending on friend status. Any other type
 * passes a visible view's click on to the secondary button. Every branch reads and writes the
 * activity's view model, animator, width fields and binding directly.
 */
package post.ui;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;

import app.bean.UserProfile;
import app.dispatch.TypedPopup;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.im.P2PChatActivity;
import com.garlador.client.ui.im.dialog.AddFriendViewModel;
import com.garlador.client.ui.post.FilterUserPostsActivity;

public final class FilterUserPostsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed when the listener is built.
     */
    public final int type;
    public final FilterUserPostsActivity activity;

    public FilterUserPostsClickListener(FilterUserPostsActivity filterUserPostsActivity, int i) {
        this.type = i;
        this.activity = filterUserPostsActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        FilterUserPostsActivity filterUserPostsActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = FilterUserPostsActivity.DEFAULT_STATE;
                filterUserPostsActivity.viewModel.toggleFollow(view);
                ValueAnimator valueAnimator = filterUserPostsActivity.animator;
                // A running animation is cancelled first so that two animators never write the
                // button widths at the same time; the field is replaced a few steps below.
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                // The value passed on is the inverse of the user type as read after toggleFollow: 1 when
                // it reads 0, otherwise 0.
                int mode = filterUserPostsActivity.viewModel.getUserType() == 0 ? 1 : 0;
                UserProfile userProfile = filterUserPostsActivity.viewModel.userStats;
                // A missing userStats counts as not a friend, here and in the chat branch.
                if (userProfile == null) {
                    z = false;
                } else {
                    z = userProfile.isFriend();
                }
                // This runs before the current widths and the activity's width fields are read for
                // the animation below.
                filterUserPostsActivity.updateLayoutWidths(mode, z);
                filterUserPostsActivity.animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                // The current widths become the starting points passed to
                // FilterUserPostsWidthUpdater.
                int width = filterUserPostsActivity.binding.primaryButton.getWidth();
                int width2 = filterUserPostsActivity.binding.secondaryButton.getWidth();
                // This is how far the primary button moves. For example, with collapsedWidth 300,
                // gapWidth 100 (expanded2 on) and a current width of 250, it moves 150. A
                // negative value shrinks it.
                int offset = filterUserPostsActivity.collapsedWidth + (filterUserPostsActivity.expanded2 ? filterUserPostsActivity.gapWidth : 0) - width;
                filterUserPostsActivity.animator.addUpdateListener(new FilterUserPostsWidthUpdater(filterUserPostsActivity, offset, width, width2));
                // Both listeners are attached before start() so that they see the whole animation.
                filterUserPostsActivity.animator.addListener(new MultiCaseAnimatorListener(filterUserPostsActivity, 1));
                filterUserPostsActivity.animator.start();
                return;
            case 1:
                int i3 = FilterUserPostsActivity.DEFAULT_STATE;
                if (filterUserPostsActivity.viewModel.userStats == null) {
                    z = false;
                } else {
                    z = filterUserPostsActivity.viewModel.userStats.isFriend();
                }
                // When the user is not a friend, a popup of kind 22 is shown, and its dismiss
                // listener (case 0) may mark the user as a friend afterwards.
                if (!z) {
                    TypedPopup typedPopup = new TypedPopup(filterUserPostsActivity, 22);
                    typedPopup.dismissListener = new PopupDismissListener(filterUserPostsActivity, typedPopup, 0);
                    UserEntity userEntity = filterUserPostsActivity.viewModel.currentUser;
                    ((AddFriendViewModel) typedPopup.viewModel).userId = userEntity != null ? userEntity.getMemberId().longValue() : 0;
                    typedPopup.showAtLocation(filterUserPostsActivity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    return;
                }
                UserEntity userEntity2 = filterUserPostsActivity.viewModel.currentUser;
                P2PChatActivity.openChat(view, userEntity2 != null ? userEntity2.getMemberId().longValue() : 0);
                return;
            default:
                int i4 = FilterUserPostsActivity.DEFAULT_STATE;
                filterUserPostsActivity.getClass();
                // A fully transparent view ignores the click, so a hidden button never triggers
                // the secondary button.
                if (view.getAlpha() != 0.0f) {
                    filterUserPostsActivity.binding.secondaryButton.performClick();
                    return;
                }
                return;
        }
    }
}
