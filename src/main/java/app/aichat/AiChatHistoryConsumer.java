/*
 * Handles the result of a chat history page request. With kind 0 the argument is a response whose
 * replies are prepended to the view model's items; with any other kind it is a failure. Both paths
 * clear the view model's loadingMore flag. When a refresh callback was given, both report through
 * onHistoryPageHandled, passing true on failure and false on success.
 */
package app.aichat;

import android.widget.Toast;

import app.chat.ChatReply;
import app.session.UserSession;
import app.util3.AndroidUtils;

import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.aiChat.AiChatLeftItemView;
import com.garlador.client.ui.aiChat.AiChatRightItemView;
import com.garlador.client.ui.aiChat.AiChatViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AiChatHistoryConsumer implements Consumer {
    public final int kind;
    public final AiChatViewModel model;
    public final com.google.android.material.navigation.MultiCaseCallback refreshLayout;

    public AiChatHistoryConsumer(AiChatViewModel model, com.google.android.material.navigation.MultiCaseCallback refresh, int kind) {
        this.kind = kind;
        this.model = model;
        this.refreshLayout = refresh;
    }

    @Override
    public void accept(final Object o) {
        if (kind == 0) {
            ResponseDataV2 data = (ResponseDataV2) o;
            model.loadingMore = false;
            // A code other than 200 shows the server's message as a toast and stops here, so items
            // and moreCursor stay as they were.
            if (200 != data.getCode()) {
                Toast.makeText(AndroidUtils.app, data.getMessage(), Toast.LENGTH_SHORT).show();
                if (refreshLayout != null) {
                    refreshLayout.onHistoryPageHandled(true);
                }
                return;
            }
            model.moreCursor = ((ResponseDataV2.DataV2) data.getData()).getMoreData();
            List<ChatReply> replyList = ((ResponseDataV2.DataV2) data.getData()).getList();
            // insert in reverse so the oldest reply ends up first; each reply adds a question and an answer row
            for (int k = replyList.size() - 1; k >= 0; k--) {
                ChatReply reply = replyList.get(k);
                model.items.add(0, new AiChatLeftItemView(reply.rating, reply.messageId, reply.answer));
                model.items.add(0, new AiChatRightItemView(reply.query));
            }
            // The count must match the adds above. For example, 3 replies report 6 new rows at
            // positions 0 to 5.
            model.getAdapter().notifyItemRangeInserted(0, replyList.size() * 2);
            if (refreshLayout != null) {
                refreshLayout.onHistoryPageHandled(false);
            }
        } else {
            // Any other kind treats the argument as a Throwable and passes it to
            // UserSession.showError with 0, after the callback has been told of the failure.
            Throwable throwable = (Throwable) o;
            model.loadingMore = false;
            if (refreshLayout != null) {
                refreshLayout.onHistoryPageHandled(true);
            }
            UserSession.showError(throwable, AndroidUtils.app, 0);
        }
    }
}
