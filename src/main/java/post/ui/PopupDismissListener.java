/*
 * Dismiss listener for the add-friend popup, shared by two screens and chosen by type. It acts
 * only when the popup view model's source is 2. On the user-posts screen it marks the shown user
 * as a friend and notifies property 167. On the chat screen it turns editing off.
 */
package post.ui;

import android.widget.PopupWindow;

import app.config2.BasePopupBinding;
import app.dispatch.TypedPopup;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.ui.im.P2PChatActivity;
import com.garlador.client.ui.im.dialog.AddFriendViewModel;
import com.garlador.client.ui.post.FilterUserPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsViewModel;

import app.bean.UserProfile;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final ToolBarActivity activity;
    public final TypedPopup popup;

    public PopupDismissListener(ToolBarActivity toolBarActivity, TypedPopup typedPopup, int i) {
        this.type = i;
        this.activity = toolBarActivity;
        this.popup = typedPopup;
    }

    @Override
    public final void onDismiss() {
        // The popup is read through its BasePopupBinding type to reach viewModel, which is cast to
        // AddFriendViewModel below.
        BasePopupBinding basePopupBinding = this.popup;
        ToolBarActivity toolBarActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = FilterUserPostsActivity.DEFAULT_STATE;
                FilterUserPostsActivity filterUserPostsActivity = (FilterUserPostsActivity) toolBarActivity;
                if (2 == ((AddFriendViewModel) basePopupBinding.viewModel).source) {
                    FilterUserPostsViewModel filterUserPostsViewModel = filterUserPostsActivity.viewModel;
                    UserProfile userProfile = filterUserPostsViewModel.userStats;
                    // This skips when there are no stats or the user is already a friend, so 167
                    // fires only on a real change, and FilterUserPostsPropertyCallback then
                    // re-applies the layout.
                    if (userProfile != null && true != userProfile.isFriend()) {
                        filterUserPostsViewModel.userStats.markFriend();
                        filterUserPostsViewModel.notifyChange(167);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = P2PChatActivity.INITIAL_STATE;
                P2PChatActivity p2PChatActivity = (P2PChatActivity) toolBarActivity;
                // Any source other than 2 leaves both screens unchanged.
                if (2 == ((AddFriendViewModel) basePopupBinding.viewModel).source) {
                    p2PChatActivity.viewModel.setEditing(false);
                    return;
                }
                return;
        }
    }
}
