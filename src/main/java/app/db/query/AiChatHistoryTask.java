/*
 * Holds two untyped references, holder and payload, whose meaning depends on which constructor
 * built the object, and casts them back when a callback fires. handleResponse treats payload as a
 * ResultCallback and reports an error on both paths. onConfirm treats holder as the history dialog
 * and payload as a conversation key, and asks the dialog's view model to delete that conversation.
 * The database constructor instead puts the database in both payload and database, and
 * DbPagingSource reads it back through payload. Each constructor must be paired with the matching
 * callbacks, or the casts throw ClassCastException.
 */
package app.db.query;

import http.async.DataHolder;
import app.network3.ResultCallback;
import app.util3.DateChangeListener;
import chathistory.AiChatHistoryDialog;
import chathistory.ChatHistoryItem;
import collar.AppComponent;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;

import java.lang.ref.Reference;

import okhttp3.Response;

public final class AiChatHistoryTask implements DateChangeListener {
    // The database its actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    public final Object payload;
    public final Object holder;

    public AiChatHistoryTask(Object holder, Object payload) {
        this.holder = holder;
        this.payload = payload;
    }

    public AiChatHistoryTask(String str, DataHolder dataHolder, AppComponent appComponent) {
        this.holder = str;
        this.payload = dataHolder;
    }

    public AiChatHistoryTask(AppDatabase_Impl appDatabase_Impl) {
        this.payload = appDatabase_Impl;
        this.database = appDatabase_Impl;
        this.holder = new TableInsertAdapter(28);
    }

    public AiChatHistoryTask(String str, String str2, String[] strings) {
        this.payload = str;
        this.holder = strings;
    }

    /**
     * With no exception, the response's message is wrapped in a Throwable; with an exception, that
     * exception is passed on as is. Both branches end in onError, and response must be non-null
     * when exc is null.
     */
    public void handleResponse(Exception exc, Response response) {
        ResultCallback resultCallback = (ResultCallback) this.payload;
        if (exc == null) {
            resultCallback.onError(new Throwable(response.message()));
        } else {
            resultCallback.onError(exc);
        }
    }

    /**
     * Only confirming matters here (it deletes), so a cancel is ignored.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        AiChatHistoryDialog aiChatHistoryDialog = (AiChatHistoryDialog) this.holder;
        Reference reference = aiChatHistoryDialog.activityRef2;
        String str = (String) this.payload;
        // When activityRef2 is null, deleteConversation gets null as the item; otherwise it gets
        // the referenced item, which is also null once the reference has been cleared.
        if (reference != null) {
            ((AiChatHistoryViewModel) aiChatHistoryDialog.viewModel).deleteConversation(str, (ChatHistoryItem) reference.get());
        } else {
            ((AiChatHistoryViewModel) aiChatHistoryDialog.viewModel).deleteConversation(str, null);
        }
    }
}
