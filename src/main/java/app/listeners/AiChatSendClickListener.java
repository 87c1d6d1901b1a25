/*
 * Drives the chat send button, which either stops a reply in progress or sends the typed text.
 * While owner.replying is true, it asks AiApi to stop the session's task, cancels the typewriter
 * timer, returns the left item to its loading state and clears replying. Otherwise it appends the
 * text as a right item plus a new left item, updates the adapter, starts the reply, hides the
 * keyboard and scrolls to the sent message 300 ms later.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.aichat.ViewActionConsumer;
import app.chat.BindingCallback;
import app.util.DeviceIdProvider;
import app.network.api.AiApi;
import app.pet.handlers.PetDataFunction;
import app.walk.callbacks.ActionConsumer;

import com.google.gson.JsonObject;
import com.garlador.client.ui.aiChat.AiChatLeftItemView;
import com.garlador.client.ui.aiChat.AiChatRightItemView;
import com.garlador.client.ui.aiChat.AiChatViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

public final class AiChatSendClickListener implements View.OnClickListener {
    public AiChatViewModel owner;

    @Override
    public void onClick(View view) {
        AiChatViewModel owner = this.owner;
        if (owner.replying) {
            // Stop the running reply on the server side
            BindingCallback instance = BindingCallback.getInstance();
            String taskId = owner.session.taskId;
            JsonObject body = new JsonObject();
            body.addProperty("aiType", Integer.valueOf(2));
            body.addProperty("uuid", DeviceIdProvider.getDeviceId());
            body.addProperty("taskId", taskId);
            // The stop request carries aiType 2, the device id and the task id. It runs on the io
            // scheduler, its outcome is handled on the main thread, and the subscription is
            // registered with the owner through addDisposable.
            owner.addDisposable(((AiApi) instance.target).stopChatMessage(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap((Function) new PetDataFunction(14))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActionConsumer(1), new ViewActionConsumer(owner, view, 0)));

            Timer timer = owner.typewriterTimer;
            if (timer != null) {
                timer.cancel();
                owner.typewriterTimer = null;
            }

            if (owner.leftItemView != null) {
                if (!owner.leftItemView.showLoading) {
                    owner.leftItemView.showLoading = true;
                    owner.leftItemView.notifyChange(89);
                }
                owner.leftItemView.setSelected(false);
            }

            if (owner.replying) {
                owner.replying = false;
                owner.notifyChange(1);
                return;
            }
            return;
        }

        // A null or empty input makes the click do nothing.
        String reply = owner.lastReply;
        if (reply == null || reply.isEmpty()) {
            return;
        }

        // With no conversation id the list starts over and is later handed whole to submitList;
        // otherwise the two new rows are announced as a range insert.
        if (owner.session.conversationId == null) {
            owner.items = new ArrayList<>();
        }
        owner.items.add(new AiChatRightItemView(owner.lastReply));

        // The assignment copies the input into session.query before the input is cleared and
        // notified; an empty input has already returned above.
        if (!Objects.equals(owner.session.query = owner.lastReply, "")) {
            owner.lastReply = "";
            owner.notifyChange(224);
        }

        AiChatLeftItemView leftItemView = new AiChatLeftItemView(owner);
        owner.leftItemView = leftItemView;
        owner.items.add(leftItemView);

        if (owner.session.conversationId == null) {
            owner.getAdapter().submitList(owner.items);
        } else {
            // Example: with 6 items after the two appends, the range starts at 4 and covers the
            // user's row and the new left item.
            owner.getAdapter().notifyItemRangeInserted(owner.items.size() - 2, 2);
        }

        owner.startReply();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);

        // size minus 2 is the index of the message just sent, read now so the delayed post scrolls
        // to that row.
        int targetPosition = owner.items.size() - 2;
        // The request goes through the view model's scroll stream, which the chat screen follows.
        new Handler().postDelayed(() -> owner.scrollSubject.onNext(targetPosition), 300L);
    }
}
