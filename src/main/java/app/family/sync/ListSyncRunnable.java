/*
 * Runs one of two jobs chosen by mode. Mode 0 runs two blocking family-DAO operations in order:
 * DbStatementAction 25, then DbActionCallback 9 over the list. Any other mode treats the list as
 * views and makes them invisible through FragmentTransition.
 */
package app.family.sync;

import android.view.View;

import androidx.fragment.app.FragmentTransition;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import java.util.ArrayList;

import app.db.ops.DbStatementAction;
import app.db.query.DbActionCallback;
import app.db.query.ImageTransformer;

/**
 * 列表同步Runnable组合类，通过switch语句根据mode值执行不同的列表同步操作
 */
public final class ListSyncRunnable implements Runnable {
  public final int mode;
  public final ArrayList list;

  /**
   * 构造方法，每种mode值对应一种同步模式
   *
   * @param mode 操作模式标识
   * @param list 需要同步的数据列表
   */
  public ListSyncRunnable(int mode, ArrayList list) {
    this.mode = mode;
    this.list = list;
  }

  @Override
  public final void run() {
    // 根据mode值执行不同逻辑
    switch (this.mode) {
      case 0:
        // 先执行语句操作
        ImageTransformer dao = AppDatabase.getInstance().getFamilyDao();
        DbStatementAction clearCacheAction = new DbStatementAction(25);
        // This call blocks until it completes, so the list-based action below always runs after
        // it.
        DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true, clearCacheAction);

        // 再以列表数据执行操作
        dao = AppDatabase.getInstance().getFamilyDao();
        // The list is passed unchanged together with the DAO; its element type is set by the
        // caller.
        DbActionCallback batchInsertAction =
            new DbActionCallback(9, dao, list);
        DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true, batchInsertAction);
        break;

      default:
        // Every mode other than 0 takes this path.
        // The fragment library's transition step: the transitioning views (list) are hidden.
        FragmentTransition.setViewVisibility(list, View.INVISIBLE);
        break;
    }
  }
}
