package K4;

import android.view.View;

import app.query.SaveResponseFunction;

import chat.ResponseConsumer;

import com.google.gson.JsonObject;
import com.garlador.client.ui.im.ChatMainMenuViewModel;

import friends.FriendRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click on the "delete friend" action of the chat menu. The button is disabled while the request
 * runs; on success the friend's row and stored messages are removed (SaveResponseFunction kind 5)
 * and the chat list opens, on failure the button is enabled again and the error shown.
 */
public final class ChatMainMenuActionListener implements View.OnClickListener {
    public ChatMainMenuViewModel viewModel;

    @Override
    public void onClick(View view) {
        ChatMainMenuViewModel model = this.viewModel;
        if (model == null || model.friend == null) {
            return;
        }
        view.setEnabled(false);
        long memberId = model.friend.getMemberId();
        JsonObject object = new JsonObject();
        object.addProperty("friendId", Long.valueOf(memberId));
        model.addDisposable(FriendRepository.getInstance().api.deleteFriend(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new SaveResponseFunction(memberId, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(view, 2), new ResponseConsumer(view, 3)));
    }
}
