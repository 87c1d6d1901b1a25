/*
 * Chat screen for an AI conversation, backed by AiChatViewModel, which owns the message list, the
 * conversation session, the load disposables and the scroll and loading signals this activity
 * listens to. onCreate wires the message list, a delayed scroll stream, the send button and the
 * loading observer. The options menu starts a new chat or opens a history popup, and onItemBound,
 * called with a conversation id, switches the screen to that conversation and reloads it from the
 * first page.
 */
package com.garlador.client.ui.aiChat;

import app.meitu.list.CallbackConsumer;

import app.ui.handlers2.ActionClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityAiChatBinding;
import com.garlador.client.databinding.DialogAiChatHistoryBinding;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;

import app.lost.ChangeObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.config2.ItemBinder;

import app.analytics.UrlRouter;

import app.aichat.AiChatTask;
import app.aichat.AiChatScrollListener;
import app.aichat.AiChatSmoothScroller;

import chathistory.ChatHistoryAdapter;
import chathistory.ChatHistoryItem;
import chathistory.DialogRef;
import chathistory.AiChatHistoryDialog;

public class AiChatActivity extends ToolBarActivity<ActivityAiChatBinding, AiChatViewModel> implements ItemBinder, ChatHistoryItem {
    public boolean isLoadingMore = false;
    public AiChatSmoothScroller adapter;
    private Disposable scrollDisposable;
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Opens this screen through the router with its animated transition, starting from the given
     * view.
     */
    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/ai/chat");
    }

    @Override
    public final int getLayoutId() {
        return 2131558432;
    }

    @Override
    public final Class<AiChatViewModel> getViewModelClass() {
        return AiChatViewModel.class;
    }

    public final void scrollToBottom() {
        // Posted to the list rather than run at once, so the scroll happens on a later pass of the
        // main thread.
        binding.messageList.post(new AiChatTask(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new AiChatSmoothScroller(this);
        adapter.snapPreference = -1;

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        binding.messageList.setLayoutManager(manager);
        binding.messageList.addOnScrollListener(new AiChatScrollListener(this));


        // Each scroll request reaches the main thread 64 ms later. Requests are not merged, so
        // every emission scrolls once. The subscription is disposed when this activity is destroyed.
        scrollDisposable = viewModel.scrollSubject
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .delay(64, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(29, this, manager));

        binding.sendButton.setOnClickListener(new ActionClickListener(this, 25));

        viewModel.loadingEvent.observe(this, new ChangeObserver(this, 18));

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.titleText.post(new AiChatTask(this, 0));
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops delayed scroll requests from reaching a destroyed
        // activity.
        if (scrollDisposable != null) {
            scrollDisposable.dispose();
            scrollDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The extra menu is added only when a conversation is open; the second menu is always
        // added.
        if(viewModel.session.conversationId != null) {
            getMenuInflater().inflate(2131689478, menu);
        }
        getMenuInflater().inflate(2131689497, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The first item resets the chat; the second builds, wires and shows the history popup.
        if (item.getItemId() == 2131361878) {
            viewModel.resetChat();
            return true;
        }
        if (item.getItemId() == 2131361873) {
            AiChatHistoryDialog h = new AiChatHistoryDialog(this, null);
            h.setAnimationStyle(2132082702);
            ((DialogAiChatHistoryBinding) h.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ((DialogAiChatHistoryBinding) h.binding).getRoot().setOnClickListener(new ActionClickListener(h, 27));

            ChatHistoryAdapter adapter = (ChatHistoryAdapter) ((AiChatHistoryViewModel) h.viewModel).getPagingAdapter();
            DialogRef ref = new DialogRef(h);
            // The adapter reaches the dialog only through a weak reference, so it does not keep
            // the dialog alive.
            adapter.ownerRef = new WeakReference<>(ref);
            AiChatHistoryViewModel historyViewModel = (AiChatHistoryViewModel) h.viewModel;
            historyViewModel.activity = this;
            // The open conversation id, which is null when no conversation is open, marks the
            // selected history row.
            historyViewModel.setSelectedId(viewModel.session.conversationId);

            h.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
            ((AiChatHistoryViewModel) h.viewModel).refresh();
            // Clearing focus and hiding the keyboard keeps the input's keyboard from staying up
            // over the popup.
            binding.messageInput.clearFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(binding.messageInput.getWindowToken(), 0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onItemBound(View view, Object key, Object extra) {
        String sessionId = (String) key;
        // Choosing the conversation that is already open does nothing.
        if (Objects.equals(sessionId, viewModel.session.conversationId)) {
            return;
        }

        // In-flight loads are disposed before the list is cleared, so a late result from the old
        // conversation cannot land in the new list.
        if (viewModel.loadMoreDisposable != null &&
                !viewModel.loadMoreDisposable.isDisposed()) {
            viewModel.loadMoreDisposable.dispose();
            viewModel.loadMoreDisposable = null;
            viewModel.loadingMore = false;
        }
        if (viewModel.initialLoadDisposable != null &&
                !viewModel.initialLoadDisposable.isDisposed()) {
            viewModel.initialLoadDisposable.dispose();
            viewModel.initialLoadDisposable = null;
        }
        viewModel.session.cancel();

        // A new empty list is submitted and the cursor is set back to first, so paging starts
        // over.
        viewModel.items = new ArrayList<>();
        viewModel.getAdapter().submitList(viewModel.items);
        viewModel.moreCursor = "first";

        if (!Objects.equals(viewModel.session.conversationId, sessionId)) {
            viewModel.session.conversationId = sessionId;
            // Clearing moreData drops paging state left from the previous conversation.
            viewModel.session.moreData = null;
        }

        // loadMore with MultiCaseCallback 12 fetches the first page of the new conversation.
        viewModel.loadMore(new com.google.android.material.navigation.MultiCaseCallback(viewModel, 12));
    }
}
