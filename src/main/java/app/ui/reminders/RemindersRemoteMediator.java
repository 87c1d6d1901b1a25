/*
 * RemoteMediator that loads reminders from ReminderRepository for a Paging 3 list.
 * initializeSingle asks for a refresh only on the first call, and loadSingle works out a cursor
 * and page size for each load type, queries on the IO scheduler, and maps the response with
 * PagingResultMapper. PREPEND never queries, and errors are turned into values by
 * TaggedResponseFunction instead of failing the Single.
 */
package app.ui.reminders;

import app.dispatch.PagingResultMapper;

import app.reminder.ReminderRepository;

import app.session.UserSession;

import post.ui.TaggedResponseFunction;

import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.ui.reminders.RemindersListFragmentViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class RemindersRemoteMediator extends Paging3RemoteMediator {
   public final RemindersListFragmentViewModel listModel;
   /**
    * Null until set elsewhere; while null, APPEND derives its cursor from how many items are
    * loaded.
    */
   public String nextCursor = null;
   /**
    * Flips to true on the first initialize so later initializations skip the refresh.
    */
   public boolean initialRefreshDone = false;

   /**
    * @param listModel The ViewModel responsible for holding list state.
    */
   public RemindersRemoteMediator(RemindersListFragmentViewModel listModel) {
      super();
      this.listModel = listModel;
   }

   @Override
   public final Single initializeSingle() {
      if (!initialRefreshDone) {
         initialRefreshDone = true;
         return Single.just(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
      } else {
         return Single.just(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH);
      }
   }

   @Override
   public final Single loadSingle(LoadType loadType, PagingState state) {
      // 1. 确定游标
      String cursor = null;

      if (loadType == LoadType.APPEND) {
         // 没有游标时，用已加载的条数作为游标
         cursor = nextCursor == null ? String.valueOf(((List<PagingSource.LoadResult.Page>) state.getPages()).stream().mapToInt(page -> page.getData().size()).sum()) : nextCursor;
      } else if (loadType == LoadType.PREPEND) {
         // Prepending is not supported, so this returns without querying.
         return UserSession.emptySingle(true);
      }

      int limit;
      if (loadType == LoadType.REFRESH) {
         // 对于刷新，至少加载当前已显示的条数
         limit = Math.max(listModel.adapter.getItemCount(), state.getConfig().initialLoadSize);
      } else {
         // APPEND requests one configured page.
         limit = state.getConfig().pageSize;
      }

      // 2. 调用 ReminderRepository 查询
      return ReminderRepository.getInstance().queryReminders(cursor, limit, listModel.petIds, listModel.completed, null, null)
         .subscribeOn(Schedulers.io())
         .map(new PagingResultMapper(6, this, loadType))
         .onErrorReturn(new TaggedResponseFunction(22));
   }
}
