package com.garlador.client.ui.im;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.util3.TimeFormatter;

import dao.FriendDao;
import dao.RawQueryPagingSource;

import app.reactive.ConnectionManager;

import app.config2.ItemBinder;

import chat.ChatListItemAdapter;
import chat.ChatListItemDiffCallback;

import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.FriendWithLatestMessageEntity;
import com.garlador.client.im.databinding.ItemChatListBinding;
import com.garlador.client.ui.vip.LoadStateCallback;

/**
 * Recent conversations: each friend joined with their most recent message, newest first.
 */
public class ChatListViewModel
    extends Paging3AdvancedViewModel<Integer, FriendWithLatestMessageEntity, ChatListItemView, ItemChatListBinding>
    implements ItemBinder {

  public boolean empty;

  // Cached ChatListItemAdapter instance
  public ChatListItemAdapter adapter;

  public ChatListItemView selectedItem;

  /**
   * On every start: subscribe, reconnect if needed, then refresh the row opened last. The row is
   * cleared afterwards so it refreshes only once.
   */
  @Override
  public final void onActivityStart() {
    // add subscribe
    this.subscribeData();
    // reconnectIfNeeded
    ConnectionManager.getInstance().reconnectIfNeeded();
    // try update item
    if (selectedItem != null) {
      selectedItem.loadLatestMessage();
      selectedItem = null;
    }
  }

  @Override
  public final @NonNull PagingSource createPagingSource() {
    ConnectionManager.getInstance();
    FriendDao friendDao = AppDatabase.getInstance().getFriendDao();
    // The inner join leaves out friends with no messages. The subquery keeps exactly one message
    // per friend: the latest by time, with ties broken by the higher rowid.
    RoomRawQuery query = new RoomRawQuery("SELECT f.*, m.* FROM Friends f INNER JOIN P2PChatMessages m ON f.memberId = m.friendId AND m.rowid = ( SELECT rowid FROM P2PChatMessages WHERE friendId = f.memberId ORDER BY time DESC, rowid DESC LIMIT 1) ORDER BY m.time DESC");
    // Both joined tables are listed, so a change to either table affects this source.
    String[] tables = {"Friends", "P2PChatMessages"};
    AppDatabase_Impl database = (AppDatabase_Impl) friendDao.database;
    return new RawQueryPagingSource(friendDao, query, database, tables, 3);
  }

  // No RemoteMediator needed
  @Override
  public final @Nullable Paging3RemoteMediator getRemoteMediator() {
    // Rows come only from the local database. No remote loading takes place.
    return null;
  }

  /**
   * Creates the data view model for a friend entity which has the latest p2p chat message entity.
   * This method is called during data conversion.
   *
   * @param data friend has the latest p2p chat message
   * @return the item view model
   */
  @Override
  public final @NonNull ChatListItemView createItemViewModel(@NonNull FriendWithLatestMessageEntity data) {
    // The unread count always starts at 0. latestMessage is non-null here because of the inner
    // join, so formatting its time cannot meet a null message.
    ChatListItemView itemView = new ChatListItemView((Object) data.friend, (ItemBinder) this);
    itemView.unreadCount = 0;
    itemView.latestMessage = data.latestMessage;
    itemView.latestTimeText = TimeFormatter.formatSmartDateTime(data.latestMessage.getTime());
    return itemView;
  }

  /**
   * Returns the paging adapter instance for this ViewModel. Initializes the adapter if needed,
   * avoiding the need for null checks.
   *
   * @return ChatListItemAdapter instance
   */
  @Override
  public final @NonNull SimplePaging3Adapter getPagingAdapter() {
    // Initialize the adapter if not already done
    if (adapter == null) {
      adapter = new ChatListItemAdapter(new ChatListItemDiffCallback());
      adapter.addLoadStateListener(new LoadStateCallback(this, 2));
    }
    return adapter;
  }

  @Override
  public final void onItemBound(@NonNull View itemView, @NonNull Object item, @NonNull Object data) {

    // Opens the chat, then remembers the row so onActivityStart can refresh its latest message
    // when the user comes back.
    P2PChatActivity.openChat(itemView,  ((FriendEntity) item).getMemberId());

    selectedItem = (ChatListItemView) data;
  }

  @Override
  public final void onCleared() {
    super.onCleared();
    // The connection is refreshed after the base cleanup runs.
    ConnectionManager.getInstance().refreshConnection();
  }
}
