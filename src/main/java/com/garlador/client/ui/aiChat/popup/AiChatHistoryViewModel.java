/*
 * Lists past AI chat conversations through Paging 3: each page comes from ChatHistoryDataSource,
 * with no remote mediator, and each conversation becomes a row with a selection flag. The
 * selection lives in two places that must agree: selectedId here and currentId on the adapter.
 * setSelectedId updates both and flips only the two rows involved. createItemViewModel marks rows
 * from selectedId as new pages arrive, and deleting the selected conversation clears the
 * selection. Row taps select the conversation and forward its id to the activity.
 */
package com.garlador.client.ui.aiChat.popup;

import app.calendar.ResultConsumer;

import android.view.View;

import androidx.paging.PagingSource;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.databinding.ItemAiChatHistoryBinding;
import com.garlador.client.ui.aiChat.AiChatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import app.notes.GlobalErrorConsumer;

import app.config2.ItemBinder;

import app.pet.handlers.PetDataFunction;

import app.chat.ChatConversation;

import app.chat.BindingCallback;

import app.util.DeviceIdProvider;

import app.network.api.AiApi;

import app.paging.PagingResultMapper;

import chathistory.ChatHistoryFunction;
import chathistory.ChatHistoryDiffCallback;
import chathistory.ChatHistoryAdapter;
import chathistory.ChatHistoryDataSource;
import chathistory.ChatHistoryItem;
import chathistory.ChatHistoryConsumer;

public class AiChatHistoryViewModel extends Paging3AdvancedViewModel<String, ChatConversation, AiChatHistoryItemView, ItemAiChatHistoryBinding> implements ItemBinder {
    public ChatHistoryAdapter historyAdapter;
    public AiChatActivity activity;
    public String selectedId;
    public boolean showEmpty;
    public Disposable loadDisposable;

    public AiChatHistoryViewModel() {
        // The list subscribes once; each opening of the history dialog refreshes it (AiChatActivity).
        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        return new ChatHistoryDataSource();
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        return null;
    }

    @Override
    public final void subscribeData() {
        // The loading state is set before resubscribing, and any earlier subscription is disposed
        // and removed so repeated calls never leave two streams feeding the list.
        setLoading(true);
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            removeDisposable(loadDisposable);
        }
        // Paging data is transformed off the main thread by PetDataFunction and
        // PagingResultMapper, and reaches ChatHistoryConsumer on the main thread; code 0 handles
        // data and code 1 handles errors.
        loadDisposable = getPagingFlowable().subscribeOn(Schedulers.io())
                .map(new PetDataFunction(18))
                .map(new PagingResultMapper(this, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatHistoryConsumer(this, 0), new ChatHistoryConsumer(this, 1));
        addDisposable(loadDisposable);
    }

    @Override
    public final BasicViewModel createItemViewModel(ChatConversation data) {
        ChatConversation conversation = data;
        AiChatHistoryItemView itemViewModel = new AiChatHistoryItemView(conversation, this);
        // A new row starts unselected and is selected only when its non-null id equals selectedId;
        // it is notified only if that changes the flag.
        itemViewModel.selected = false;

        String id = conversation.conversationId;
        if (id != null) {
            boolean selected = id.equals(selectedId);
            if (itemViewModel.selected != selected) {
                itemViewModel.selected = selected;
                itemViewModel.notifyChange(343);
            }
        }
        return itemViewModel;
    }

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        if (historyAdapter == null) {
            historyAdapter = new ChatHistoryAdapter(new ChatHistoryDiffCallback());
            // The load-state listener is attached once, when the adapter is first created.
            historyAdapter.addLoadStateListener(new ChatHistoryFunction(this, 0));
        }
        return historyAdapter;
    }

    public final void deleteConversation(String id, ChatHistoryItem view) {
        // Deleting the highlighted conversation drops the selection before the request is sent.
        if (Objects.equals(selectedId, id)) {
            selectedId = null;
            setSelectedId(null);
        }
        BindingCallback callback = BindingCallback.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("conversationId", id);
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("aiType", 2);
        // The result reaches ResultConsumer on the main thread with the row and its id; failures
        // go to GlobalErrorConsumer.
        Disposable disposable = ((AiApi) callback.target).deleteConversation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PetDataFunction(17))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(8, this, view, id), new GlobalErrorConsumer(16));
        addDisposable(disposable);
    }

    public final void setSelectedId(String selectedId) {
        if (!Objects.equals(this.selectedId, selectedId)) {
            this.selectedId = selectedId;

            ChatHistoryAdapter adapter = (ChatHistoryAdapter) getPagingAdapter();
            // adapter.currentId holds the previously highlighted id; the loop clears that
            // item, marks the new one, then stores the new id.
            if (adapter.currentId == null || !adapter.currentId.equals(selectedId)) {
                int count = adapter.getItemCount();
                // peek reads loaded rows without starting a page load, so unloaded positions give
                // null and are skipped.
                for (int i = 0; i < count; i++) {
                    AiChatHistoryItemView itemViewModel = (AiChatHistoryItemView) adapter.peek(i);
                    if (itemViewModel != null) {
                        if (itemViewModel.data.conversationId == null) continue;

                        // Example: with currentId "a" and a new id "b", row "a" is cleared, row
                        // "b" is set, and both are redrawn; other rows are left alone.
                        if (itemViewModel.data.conversationId.equals(adapter.currentId)) {
                            if (itemViewModel.selected) {
                                itemViewModel.selected = false;
                                itemViewModel.notifyChange(343);
                            }
                            adapter.notifyItemChanged(i);
                        } else if (itemViewModel.data.conversationId.equals(selectedId)) {
                            if (!itemViewModel.selected) {
                                itemViewModel.selected = true;
                                itemViewModel.notifyChange(343);
                            }
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                adapter.currentId = selectedId;
            }
        }
    }

    @Override
    public final void onItemBound(View view, Object data, Object activity) {
        ChatConversation item = (ChatConversation) data;
        // Taps are ignored until an activity is attached; otherwise the row is highlighted first
        // and then its conversation id is passed on.
        if (this.activity != null) {
            setSelectedId(item.conversationId);
            this.activity.onItemBound(view, item.conversationId, activity);
        }
    }
}
