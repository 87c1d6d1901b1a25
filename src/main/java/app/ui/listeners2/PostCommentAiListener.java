/*
 * Runs an AI reply for a post comment and toggles whether the reply panel is shown. The first time
 * a comment is selected, it sets a placeholder text and builds a streaming chat session for that
 * comment. It then starts a timer that types the streamed reply out, and sends the comment text
 * with a language hint. Later clicks only flip the selection. The session, handler, timer and text
 * buffer all live on the shared item model, so the TypewriterTask and the session callback read
 * and write the same state.
 */
package app.ui.listeners2;

import android.os.Handler;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.PostCommentItemModel;

import java.util.Timer;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.util.DeviceIdProvider;
import app.netstats.ActivityDialogClickListener;
import app.network3.AiChatSession;
import app.session.UserSession;
import app.util3.AndroidUtils;
import post.ui.TypewriterTask;

public final class PostCommentAiListener implements View.OnClickListener {
    public PostCommentItemModel item;

    @Override
    public void onClick(View v) {
        PostCommentItemModel item = this.item;
        // Work is done only when going from unselected to selected. Clicks that deselect skip
        // straight to the toggle below.
        if (!item.isSelected) {
            // When AppConfig.firstLaunch is false the login page opens and the method returns
            // before the toggle, so the comment stays unselected.
            if (!AppConfig.firstLaunch) {
                UrlRouter.openLogin(v, null);
                return;
            }
            // the request is only started once per comment
            if (item.displayText == null) {
                // Setting displayText here is what marks the request as started. For example, the
                // first select runs this block and the second click deselects. A third click
                // selects again, but displayText is no longer null, so no new request is sent.
                item.displayText = AndroidUtils.getString(2132018654);
                // The session is built at most once per item and reused if this block ever runs
                // again with displayText cleared.
                if (item.chatSession == null) {
                    (item.chatSession = new AiChatSession("https://api.petchat.example/api/v3/ai/chat-messages",
                            DataCache.getInstance().getToken())).streaming = true;
                    JsonObject inputs = new JsonObject();
                    inputs.addProperty("uuid", DeviceIdProvider.generateUuid());
                    inputs.addProperty("aiType", Integer.valueOf(3));
                    item.chatSession.inputs = inputs;
                    UserEntity user = UserSession.getCurrentUser();
                    if (user != null) {
                        item.chatSession.userId = String.valueOf(user.getMemberId());
                    }
                    // The no-argument Handler binds to the calling thread's Looper, which is the
                    // UI thread inside onClick, so posts from the stream land on the main thread.
                    item.handler = new Handler();
                }
                // The running flag and the text buffer are reset before the timer starts, so the
                // typewriter begins from empty text.
                item.isRunning = false;
                item.textBuilder = new StringBuilder();
                (item.timer = new Timer()).schedule(new TypewriterTask(item, 0), 210L, 16L);
                item.chatSession.query = item.data.getContent();
                JsonObject extra = new JsonObject();
                // The language hint is the current locale's display name as rendered for
                // item.locale.
                extra.addProperty("language", AndroidUtils.getLocale().getDisplayName(item.locale));
                AiChatSession session = item.chatSession;
                session.extraParams = extra;
                session.start(new ActivityDialogClickListener(item, 1));
            }
        }
        // The selection flips on every click that is not cut short by the login redirect. The two
        // property notifications then refresh the bindings that depend on it.
        item.isSelected ^= true;
        item.notifyPropertyChanged(46);
        item.notifyPropertyChanged(93);
    }
}
