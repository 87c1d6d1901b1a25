/*
 * Runs the AI chat screen: it sets up a streaming chat session from device and user details, and
 * keeps the message list that feeds the diffing adapter. Binding a query replaces the list with
 * the query row and a reply row, then calls startReply. startReply starts a timer-driven
 * typewriter and sends the query through the session. The volatile reply flags and responseBuffer
 * are shared between the main thread, the session listener and the timer thread. loadMore pages
 * older history only once a conversation id exists and no reply is running, and resetChat cancels
 * all of this and starts over.
 */
package com.garlador.client.ui.aiChat;

import app.dispatch.ResultConsumer;

import post.ui.DispatchingListener;
import post.ui.TypewriterTask;

import app.util.DeviceIdProvider;

import app.session.UserSession;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.network3.AiChatSession;

import app.util3.AndroidUtils;

import com.google.android.material.navigation.MultiCaseCallback;
import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.DataCache;
import com.garlador.client.databinding.ItemAiChatLeftBinding;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;

import app.config2.ItemBinder;

import app.pet.handlers.PetDataFunction;

import aichat.AiChatCallback;
import app.aichat.AiChatHistoryConsumer;
import app.aichat.AiChatPlaceholderAdapter;
import app.aichat.AiChatItemDiffCallback;
import app.aichat.AiChatItemAdapter;

import app.chat.BindingCallback;

import app.network.api.AiApi;

import app.databinding3.UiEventConsumer;

public class AiChatViewModel extends AdapterViewModel<AiChatItemView, ItemAiChatLeftBinding> implements AiChatCallback, ItemBinder {
    /**
     * The flags are volatile because the Timer started in startReply runs its task on the Timer's
     * own background thread, so writes on other threads must be visible there.
     */
    public volatile boolean cancelled = false;
    public volatile boolean replying = false;
    /** Set when the reply stream has ended; the typewriter then finishes once all text is shown. */
    public volatile boolean streamComplete = false;
    /**
     * Each bind or reset assigns a new list instead of clearing this one, and the new list is then
     * passed to submitList.
     */
    public ArrayList items = new ArrayList();
    public StringBuilder responseBuffer;
    public AiChatItemAdapter adapter;

    public final PublishSubject scrollSubject = PublishSubject.create();

    public final SingleLiveEvent loadingEvent = new SingleLiveEvent(Boolean.FALSE);
    public ConcatAdapter concatAdapter;

    public final AiChatSession session;
    public Disposable loadMoreDisposable, initialLoadDisposable;
    public boolean loadingMore = false;
    /**
     * "first" means no page has been fetched yet, so loadMore uses session.moreData; null means
     * there are no more pages, and loadMore does nothing.
     */
    public String moreCursor = "first";

    public Timer typewriterTimer;
    public String lastReply;

    public final Locale locale = new Locale("en");
    public AiChatLeftItemView leftItemView;
    public final Handler mainHandler;

    public AiChatViewModel(SavedStateHandle handle) {
        // The session streams its reply, and every request carries the device uuid and aiType 2;
        // userId is set only when someone is logged in.
        session = new AiChatSession("https://api.petservice.example/api/v3/ai/chat-messages", DataCache.getInstance().getToken());
        session.streaming = true;

        JsonObject baseParams = new JsonObject();
        baseParams.addProperty("uuid", DeviceIdProvider.getUuid());
        baseParams.addProperty("aiType", 2);
        session.baseParams = baseParams;

        UserEntity u = UserSession.getCurrentUser();
        if (u != null) session.userId = String.valueOf(u.getMemberId());

        getAdapter().submitList(items);

        loadConversation();

        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new AiChatItemAdapter(new AiChatItemDiffCallback());
        }
        return adapter;
    }

    public final void loadMore(MultiCaseCallback bar) {
        // Skips the request while a page is in flight, when no pages remain, before any
        // conversation exists, or while a reply is being typed.
        if (loadingMore || moreCursor == null || session.conversationId == null) return;
        if (replying) return;
        loadingMore = true;
        // With moreCursor "first" and session.moreData "abc", the request asks for "abc"; a later
        // cursor such as "xyz" is used as given.
        String moreData = "first".equals(moreCursor) ? session.moreData : moreCursor;
        BindingCallback callback = BindingCallback.getInstance();
        String conversationId = session.conversationId;
        JsonObject params = new JsonObject();
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }
        params.addProperty("conversationId", conversationId);
        params.addProperty("aiType", 2);
        params.addProperty("size", 20);
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        // Both the success and the error path go to AiChatHistoryConsumer, told apart by the codes
        // 0 and 1, with the refresh bar passed along; the disposable is kept so resetChat can
        // cancel it.
        addDisposable(loadMoreDisposable = ((AiApi) callback.target).sendMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AiChatHistoryConsumer(this, bar, 0), new AiChatHistoryConsumer(this, bar, 1)));
    }

    public final void loadConversation() {
        BindingCallback callback = BindingCallback.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("aiType", 2);
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        // The request and its PetDataFunction step run on io threads, and only the result reaches
        // UiEventConsumer on the main thread; errors go to ResultConsumer.
        addDisposable(initialLoadDisposable = ((AiApi) callback.target).getSuggestedMessages(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PetDataFunction(16))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 26), new ResultConsumer(20)));
    }

    public final void resetChat() {
        // loadingMore is cleared only here, for a load that is still live, because disposing it
        // stops its consumer from ever running.
        if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed()) {
            loadMoreDisposable.dispose();
            loadMoreDisposable = null;
            loadingMore = false;
        }

        if (initialLoadDisposable != null && !initialLoadDisposable.isDisposed()) {
            initialLoadDisposable.dispose();
            initialLoadDisposable = null;
        }

        session.cancel();

        moreCursor = "first";

        // A fresh list plus the new suggested-messages load rebuilds the screen from empty.
        items = new ArrayList();

        loadConversation();

        getAdapter().submitList(items);

        // Clearing conversationId makes loadMore return early until a new conversation is
        // established.
        if (!Objects.equals(session.conversationId, null)) {
            session.conversationId = null;
            session.moreData = null;
        }
    }

    public final void startReply() {
        // Observers are notified only when replying changes from false to true, not on every
        // restart.
        if (!replying) {
            replying = true;
            notifyChange(1);
        }

        cancelled = false;
        streamComplete = false;
        responseBuffer = new StringBuilder();
        // leftItemView must already exist; onItemBound creates it just before calling here.
        leftItemView.setSelected(true);

        if (leftItemView.expanded) {
            leftItemView.expanded = false;
            leftItemView.notifyChange(150);
        }
        if (leftItemView.showLoading) {
            leftItemView.showLoading = false;
            leftItemView.notifyChange(89);
        }

        // A cancelled java.util.Timer cannot take new tasks, so any old typewriter is stopped and
        // a new Timer is made.
        if (typewriterTimer != null) {
            typewriterTimer.cancel();
        }
        typewriterTimer = new Timer();
        // The typewriter first ticks after 210 ms and then every 16 ms, about 60 ticks per second.
        typewriterTimer.schedule(new TypewriterTask(this, 5), 210L, 16L);

        JsonObject chatParams = new JsonObject();
        // The language is sent as a display name in English; a French device locale gives
        // "French". The time zone is sent as its ID, such as "Europe/Paris".
        chatParams.addProperty("language", AndroidUtils.getLocale().getDisplayName(locale));
        chatParams.addProperty("time_zone", TimeZone.getDefault().getID());
        session.chatParams = chatParams;

        session.send(new DispatchingListener(this, 9));
    }

    public final RecyclerView.Adapter getConcatAdapter() {
        if (concatAdapter == null) {
            // The placeholder adapter comes after the messages, so its rows show below the chat
            // items.
            RecyclerView.Adapter[] a = new RecyclerView.Adapter[2];
            a[0] = getAdapter();
            a[1] = new AiChatPlaceholderAdapter();

            concatAdapter = new ConcatAdapter(a);
        }
        return concatAdapter;
    }

    @Override
    public final void onCleared() {
        // Cancels the session and the timer so no stream callback or typewriter tick runs after
        // the ViewModel is gone.
        session.cancel();
        if (typewriterTimer != null) {
            typewriterTimer.cancel();
            typewriterTimer = null;
        }
        super.onCleared();
    }

    @Override
    public final void onItemBound(View view, Object data, Object activity) {
        // data is the query text, and a null query is ignored.
        String query = (String) data;
        if (query == null) return;

        items = new ArrayList();
        AiChatRightItemView rightItemView = new AiChatRightItemView(query);
        items.add(rightItemView);
        leftItemView = new AiChatLeftItemView(this);
        items.add(leftItemView);
        getAdapter().submitList(items);
        // Emits 0 on scrollSubject so subscribers can scroll to the top of the new list.
        scrollSubject.onNext(0);

        // session.query must be set before startReply, because startReply sends the session.
        session.query = query;

        startReply();
    }
}
