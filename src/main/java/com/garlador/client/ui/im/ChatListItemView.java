/*
 * Item model for one friend row, used for both the chat list and the blocked list. It gives the
 * friend id, an avatar URL with a size suffix, and a VIP badge resource. loadLatestMessage loads
 * the friend's latest message through a Single on the I/O scheduler and hands it to a consumer on
 * the main thread. It cancels any earlier load still running. equals counts two rows as equal only
 * when the member ids match and both rows carry a latest message with the same time.
 */
package com.garlador.client.ui.im;


import app.dispatch.ResultConsumer;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;

import app.reactive.ConnectionManager;

import app.bean.CacheLoader;

import app.config2.AppConfig;
import app.config2.ItemBinder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChatListItemView extends BasicItemModel<FriendEntity> {

  public P2PChatMessageEntity latestMessage;
  public String latestTimeText;

  public int unreadCount = 0;

  /**
   * Kept so that a repeat call to loadLatestMessage can dispose a load that is still running.
   */
  public Disposable loadDisposable;

  public ChatListItemView(FriendEntity data, ItemBinder binder) {
    super(data, binder);
  }

  public ChatListItemView(Object data, ItemBinder binder) {
    super(data, binder);
  }

  public final long getFriendId() {
    return data.getMemberId();
  }

  public final String getAvatarUrl() {
    if (data != null && data.getProfileUrl() != null) {
      // Example: a profile URL of "p/1" yields ossBaseUrl + "p/1_150x150". A null entity or null
      // profile URL gives null.
      return AppConfig.ossBaseUrl + data.getProfileUrl() + "_150x150";
    }
    return null;
  }

  /**
   * Returns the resource ID for the VIP badge.
   *
   * @return Integer resource ID or null if not applicable
   */
  public final Integer getBadgeResId() {
    // A null vipLevel or a level below 1 falls through to null, so the badge shows only from VIP
    // level 1 upward.
    if (data != null && data.getVipLevel() != null && data.getVipLevel() >= 1) {
      // VIP badge drawable
      return 2131231580;
    }
    return null; // 非vip
  }

  public final void loadLatestMessage() {
    // Only a load that is still running is disposed and dropped from tracking, so just the newest
    // request can deliver a result.
    if (loadDisposable != null && !loadDisposable.isDisposed()) {
      loadDisposable.dispose();
      removeDisposable(loadDisposable);
    }

    ConnectionManager.getInstance();
    long friendId = this.data.getMemberId();
    loadDisposable = Single.create(new CacheLoader(friendId, 11))
        .subscribeOn(Schedulers.io()) // 运行在 I/O 线程池
        .observeOn(AndroidSchedulers.mainThread()) // 切回主线程
        .subscribe(new app.bcs.ResultConsumer(this, 23), new ResultConsumer(20));

    // Tracked with the model's other subscriptions, so the base class can dispose the load.
    addDisposable(loadDisposable);
  }

  /**
   * Compare the friend ID with the contact information, latest message time
   *
   * @param obj Other object
   * @return If two objects are equal
   */
  @Override
  public final boolean equals(final Object obj) {

    if (obj == null) {
      return false;
    } else if (obj instanceof ChatListItemView) {
      ChatListItemView view = (ChatListItemView) obj;
      if (this.data.getMemberId() == view.data.getMemberId()) {
        // If either row has no latest message, the method falls through to false.
        if (this.latestMessage != null && view.latestMessage != null) {
          // Example: same member with times 1000 and 1000 gives true. A newer message on one side
          // gives false, which marks the row as changed.
          return this.latestMessage.getTime() == view.latestMessage.getTime();
        }
      }
    }
    return false;
  }
}
