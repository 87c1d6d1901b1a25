/*
 * Pages the blocked friends out of the local Room database. The paging source runs a raw query
 * over Friends, keeping rows with blocked set to 1 in ascending sort order. A FriendPagingMediator
 * is created once and returned as the remote mediator. The ChatTitleAdapter is also built once,
 * and each FriendEntity is wrapped in a ChatListItemView that takes this view model as its binder.
 * Through ItemBinder, onItemBound receives item events and sends an unblock request for that
 * friend. Data is subscribed in the constructor, so loading starts as soon as the view model
 * exists.
 */
package com.garlador.client.ui.im;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.walk.callbacks.ActionConsumer;

import chat.ChatListDiffCallback;
import chat.ChatTitleAdapter;
import chat.FriendPagingMediator;

import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.im.databinding.ItemBlockedListBinding;
import com.garlador.client.ui.vip.LoadStateCallback;

import app.reactive.ConnectionManager;

import dao.FriendDao;
import dao.RawQueryPagingSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.bean.SocialRepository;

import app.query.ResponseMapper;

import app.config2.ItemBinder;

public class BlockedUsersViewModel
    extends Paging3AdvancedViewModel<Integer, FriendEntity, ChatListItemView, ItemBlockedListBinding>
    implements ItemBinder {

  public boolean empty;

  // Cached ChatTitleAdapter instance
  public ChatTitleAdapter adapter;

  public BlockedUsersViewModel() {
    super();
    // Subscribing here starts paging as soon as the view model is built. ChatListViewModel instead
    // subscribes on each activity start.
    this.subscribeData();
  }

  public FriendPagingMediator remoteMediator;

  @Override
  public final @NonNull PagingSource createPagingSource() {
    ConnectionManager.getInstance();
    FriendDao friendDao = AppDatabase.getInstance().getFriendDao();
    // Only rows with blocked = 1 appear, in ascending sort order. The tables array names the one
    // table this query reads.
    RoomRawQuery query = new RoomRawQuery("SELECT * FROM Friends WHERE blocked = 1 ORDER BY sort ASC");
    String[] tables = {"Friends"};
    AppDatabase_Impl database = (AppDatabase_Impl) friendDao.database;
    return new RawQueryPagingSource(friendDao, query, database, tables, 1);
  }

  @Nullable
  @Override
  public final Paging3RemoteMediator getRemoteMediator() {
    // The mediator is created once and then reused. Its nextKey and pageIndex start at null and 0
    // only on creation, so paging progress carries over between calls.
    if (remoteMediator == null) {
      FriendPagingMediator mediator = new FriendPagingMediator();
      mediator.nextKey = null;
      mediator.pageIndex = 0;
      remoteMediator = mediator;
    }
    return remoteMediator;
  }

  /**
   * Creates the data view model for a friend entity. This method is called during data conversion.
   *
   * @param data FriendEntity
   * @return the item view model
   */
  @Override
  public final @NonNull ChatListItemView createItemViewModel(@NonNull FriendEntity data) {
    // Passing this as the binder routes the item's events to onItemBound below.
    return new ChatListItemView(data, this);
  }

  /**
   * Returns the paging adapter instance for this ViewModel. Initializes the adapter if needed,
   * avoiding the need for null checks.
   *
   * @return ChatTitleAdapter instance
   */
  @Override
  public final @NonNull SimplePaging3Adapter getPagingAdapter() {
    // Initialize the adapter if not already done
    if (adapter == null) {
      // The adapter is built only once, so the load state listener is added a single time and not
      // again on later calls.
      adapter = new ChatTitleAdapter(new ChatListDiffCallback());
      adapter.addLoadStateListener(new LoadStateCallback(this, 1));
    }
    return adapter;
  }

  @Override
  public final void onItemBound(@NonNull View itemView, @NonNull Object item, @NonNull Object data) {
    // The bound item is taken to be a FriendEntity. Its member id drives the request.
    FriendEntity entity = (FriendEntity) item;

    // Unblock the member
    addDisposable(SocialRepository.getInstance()
        .blockMember(entity.getMemberId(), false)
        .map(new ResponseMapper(entity, 19))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ActionConsumer(19), new ActionConsumer(20)));
  }
}
