/*
 * Feeds a paged list of friends from the local database into a chat list adapter, with a remote
 * mediator supplying further pages. The paging base class asks this class for the mediator, the
 * paging source, the adapter and one item view model per row. The mediator and the adapter are
 * created on first request and then reused. The row callback opens a one-to-one chat with that
 * friend's member id and then fires clickEvent.
 */
package com.garlador.client.ui.im.dialog;

import android.view.View;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.ui.chat.ChatListAdapter;
import app.ui.chat.ChatListItemDiffCallback;
import app.ui.chat.FriendRemoteMediator;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.im.databinding.ItemChatContactsBinding;
import com.garlador.client.ui.im.ChatListItemView;
import com.garlador.client.ui.im.P2PChatActivity;
import com.garlador.client.ui.vip.LoadStateCallback;

import dao.FriendDao;
import dao.FriendPagingSource;

import app.reactive.ConnectionManager;

import app.config2.ItemBinder;

@ExperimentalPagingApi
public class ChatContactsViewModel extends Paging3AdvancedViewModel<Integer, FriendEntity, ChatListItemView, ItemChatContactsBinding> implements ItemBinder {

	public boolean selectable;

	// Set by the load-state listener when a finished refresh leaves the list empty; shows the empty view.
	public boolean containsData;

	/**
	 * One-shot event, set to true after a row callback has opened a chat.
	 */
	public final SingleLiveEvent clickEvent = new SingleLiveEvent<>(false);

	public FriendRemoteMediator remoteMediator;
	public ChatListAdapter adapter;

	@Override
	public final Paging3RemoteMediator getRemoteMediator() {
		// Built once and cached, so every later call returns the same mediator, which starts from
		// a null cursor and page index 0.
		if (remoteMediator == null) {
			FriendRemoteMediator mediator = new FriendRemoteMediator();
			mediator.cursor = null;
			mediator.pageIndex = 0;
			remoteMediator = mediator;
		}
		return remoteMediator;
	}

	@Override
	public final BasicViewModel createItemViewModel(FriendEntity item) {
		FriendEntity entity = (FriendEntity) item;
		return new ChatListItemView(entity, this);
	}

	@Override
	public final PagingSource createPagingSource() {
		ConnectionManager.getInstance();
		FriendDao friendDao = AppDatabase.getInstance().getFriendDao();
		// Rows with blocked equal to 0 or NULL are listed, so a friend whose blocked column was
		// never written still appears.
		RoomRawQuery query = new RoomRawQuery("SELECT * FROM Friends WHERE blocked = 0 OR blocked IS NULL ORDER BY sort ASC");
		String[] tables = {"Friends"};
		AppDatabase_Impl database = (AppDatabase_Impl) friendDao.database;
		// A new source is built on each call because Paging 3 sources are single-use and cannot be
		// reused after invalidation.
		return new FriendPagingSource(friendDao, query, database, tables, 0);
	}

	@Override
	public final SimplePaging3Adapter getPagingAdapter() {
		if (adapter == null) {
			adapter = new ChatListAdapter(new ChatListItemDiffCallback());
			// The load-state listener is added only when the adapter is first built, so repeated
			// getPagingAdapter calls do not stack listeners.
			adapter.addLoadStateListener(new LoadStateCallback(this, 4));
		}
		return adapter;
	}

	@Override
	public final void onItemBound(View v, Object item, Object binding) {
		FriendEntity friend = (FriendEntity)item;
		// Acts as the row tap: it opens the chat first and only then signals clickEvent.
		P2PChatActivity.openChat(v, friend.getMemberId());
		clickEvent.setValue(true);
	}
}
