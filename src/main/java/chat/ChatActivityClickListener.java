/*
 * Handles two kinds of click in the peer-to-peer chat screen, chosen by the int passed in at
 * construction. Case 0 is the send button. With an empty keyword it opens the image selector.
 * Otherwise it sends the typed text to the current friend and hands the result to
 * ChatMainConsumer, and any error to ResponseConsumer. Every other value opens an add-friend popup
 * for the current friend.
 */
package chat;

import app.dispatch.TypedPopup;

import app.reactive.ConnectionManager;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.ui.im.ChatMainViewModel;
import com.garlador.client.ui.im.P2PChatActivity;
import com.garlador.client.ui.im.dialog.AddFriendViewModel;

import post.ui.PopupDismissListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ChatActivityClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the send/image button, and any other number falls to the
     * popup branch.
     */
    public final int value;
    public final P2PChatActivity activity;

    public ChatActivityClickListener(P2PChatActivity activity, int value) {
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (value) {
            case 0:
                // With empty input the view is disabled only while the image selector is launched, and
                // enabled again right after.
                if (TextUtils.isEmpty(activity.viewModel.keyword)) {
                    view.setEnabled(false);
                    activity.launchImageSelector();
                    view.setEnabled(true);
                } else {
                    ChatMainViewModel viewModel = activity.viewModel;
                    // Without a loaded friend there is no member id to send to, so the click is
                    // ignored.
                    if (viewModel.friend == null) {
                        return;
                    }
                    // The message is sent with kind 1, the keyword text and the view model's
                    // sending state. ChatMainConsumer action 3 then clears the keyword and sets
                    // editing on result 808. ResponseConsumer action 5 only shows the error.
                    Single single = ConnectionManager.sendMessage(viewModel.friend
                            .getMemberId(), 1, viewModel.keyword, viewModel.sendingState);
                    single.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChatMainConsumer(viewModel, 3),
                                    new ResponseConsumer(view, 5));
                }
                return;

            default:
                TypedPopup popup = new TypedPopup(activity, 22);
                // Dismiss handling is attached before the popup is shown, so it is in place for
                // the first dismissal.
                popup.dismissListener = new PopupDismissListener(activity, popup, 1);
                FriendEntity friend = activity.viewModel.friend;
                // With no friend loaded the popup gets user id 0 instead of failing on null.
                long userId = friend != null ? friend.getMemberId() : 0L;
                ((AddFriendViewModel) popup.viewModel).userId = userId;
                // The popup is anchored to the activity's root view at its top-start corner, with
                // no offset.
                popup.showAtLocation(activity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                return;
        }
    }
}
