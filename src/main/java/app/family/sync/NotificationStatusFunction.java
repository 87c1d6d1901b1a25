/*
 * Maps a server response to a Single for an RxJava chain. On code 200 it sets the notification's
 * invite status (2 when read is true, 3 otherwise), writes the entity through a blocking
 * DbActionCallback 21 on the notification DAO, and emits Boolean.TRUE. Any other code yields a
 * Single error carrying the response message, and nothing is written. Mode 0 and every other mode
 * take identical steps.
 */
package app.family.sync;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.network.data.ResponseData;

import app.db.query.DbActionCallback;
import app.db.query.RequestTask;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * 通知状态更新函数实现，使用switch语句统一处理不同場景下的通知状态更新逻辑
 */
public final class NotificationStatusFunction implements Function {
  public final int mode;
  public final NotificationEntity entity;
  public final boolean read;

  /**
   * 构造方法，初始化通知实体、标记状态和操作模式
   *
   * @param entity 通知实体对象
   * @param read 为真时状态设为2，否则设为3
   * @param mode 操作模式标识
   */
  public NotificationStatusFunction(NotificationEntity entity, boolean read, int mode) {
    this.mode = mode;
    this.entity = entity;
    this.read = read;
  }

  @Override
  public final Object apply(Object obj) {
    // 根据mode值执行不同逻辑
    Single singleSource;
    RequestTask task;

    int mode = this.mode;
    ResponseData responseData = (ResponseData) obj;

    switch (mode) {
      case 0:
        // 处理通知状态更新逻辑
        if (responseData.getCode() == 200) {
          // The caller's entity is mutated before the write, so the change is visible to other
          // holders of the same object even if a later step fails.
          entity.setStatusInvite(read ? 2 : 3);

          // 更新数据库中的通知状态
          task = AppDatabase.getInstance().getNotificationDao();
          DbActionCallback updateStatusAction =
              new DbActionCallback(21, task, entity);
          DBUtil.performBlocking((AppDatabase_Impl) task.target, false, true,
              updateStatusAction);

          // The database write is already complete when this Single is built, so subscribers see
          // the stored state.
          singleSource = Single.just(Boolean.TRUE);
        } else {
          // 返回错误
          singleSource = Single.error(new Throwable(responseData.getMessage()));
        }
        break;

      // This branch repeats case 0 step for step, so mode does not change the outcome.
      default:
        // 处理通知状态更新逻辑
        if (responseData.getCode() == 200) {
          entity.setStatusInvite(read ? 2 : 3);

          // 更新数据库中的通知状态
          task = AppDatabase.getInstance().getNotificationDao();
          DbActionCallback updateStatusAction =
              new DbActionCallback(21, task, entity);
          DBUtil.performBlocking((AppDatabase_Impl) task.target, false, true,
              updateStatusAction);

          singleSource = Single.just(Boolean.TRUE);
        } else {
          singleSource = Single.error(new Throwable(responseData.getMessage()));
        }
        break;
    }

    // The result is never null: each branch assigns either a success or an error Single.
    return singleSource;
  }
}
