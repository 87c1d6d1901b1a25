/*
 * Handles clicks for a TypedPopup, with behavior picked by mode: 0 dismisses the dialog, and every
 * other value sends a friend request built from the dialog's AddFriendViewModel. The request runs
 * on an io scheduler and passes through ResponseMapper. Its outcome reaches ResultConsumer on the
 * Android main thread, or CallbackConsumer on error.
 */
package app.ui.chat;

import app.dispatch.TypedPopup;

import app.calendar.ResultConsumer;

import android.view.View;

import app.util3.AndroidUtils;

import com.google.gson.JsonObject;
import com.garlador.client.ui.im.dialog.AddFriendViewModel;
import com.tencent.mapsdk.internal.FollowUpTask;

import app.reactive.ConnectionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.reactive.ResponseMapper;

import app.meitu.list.CallbackConsumer;

import api.FriendApi;

import app.config2.BasePopupBinding;

import app.util.DeviceIdProvider;

public final class ChatDialogClickListener implements View.OnClickListener {
    public final TypedPopup dialog;

    /**
     * Fixed at construction; any value other than 0, including a negative one, takes the
     * friend-request branch.
     */
    public final int mode;

    public ChatDialogClickListener(TypedPopup typedPopup, int i) {
        this.mode = i;
        this.dialog = typedPopup;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                // Send the friend request, falling back to the default text when no remark is set
                BasePopupBinding basePopupBinding = this.dialog;
                AddFriendViewModel addFriendViewModel = (AddFriendViewModel) basePopupBinding.viewModel;
                FollowUpTask callback = new FollowUpTask(basePopupBinding, 2);
                // Disabling the clicked view before the call stops further taps on it from
                // starting another request until something re-enables it; the same view is passed
                // to both consumers below.
                view.setEnabled(false);
                addFriendViewModel.loading.setValue(Boolean.TRUE);
                String string = addFriendViewModel.remark;
                if (string == null) {
                    string = AndroidUtils.getString(2132018465);
                }
                ConnectionManager instance = ConnectionManager.getInstance();
                long j = addFriendViewModel.userId;
                // The request body carries friendId, the remark or fallback text as content, and
                // the device uuid from DeviceIdProvider.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("friendId", j);
                jsonObject.addProperty("content", string);
                jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
                // The subscription is handed to the view model through addDisposable instead of
                // being kept in this listener.
                addFriendViewModel.addDisposable(((FriendApi) instance.telephonyManager).addFriend(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(3)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(addFriendViewModel, view, callback, 5), new CallbackConsumer(9, addFriendViewModel, view)));
                return;
        }
    }
}
