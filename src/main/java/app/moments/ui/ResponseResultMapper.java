/*
 * Maps server or query results into Paging results for four callers, chosen by type: moment
 * refreshes, and the notes, notifications and order record remote mediators. The holder is the
 * calling paging source or mediator, and params holds its load parameters or load type. Each
 * mediator branch turns a non-200 response code into an error result and stores the server's
 * more-data cursor on the mediator. It then writes the list in a Room transaction with a refresh
 * flag and reports the end of pagination once that cursor is null.
 */
package app.moments.ui;

import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.notes.NotesListFragmentViewModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import app.codec2.ReaderWriterHolder;
import app.listener.CallbackAdapter;
import app.notes.NotesRemoteMediator;
import app.notifications.NotificationsRemoteMediator;
import app.query.DbWriteTask;
import app.query.PostSyncTask;
import appcore.CompositeCallback;
import order.OrderRecordsRemoteMediator;

public final class ResponseResultMapper implements Function
{
    /**
     * Selects the branch in apply: 0 is a moment refresh, 1 notes, 2 notifications, and any other
     * value order records. The holder and params must match the casts that branch makes.
     */
    public final int type;
    public final Object holder;
    public final Object params;
    
    public ResponseResultMapper(final int type, final Object holder, final Object params) {
        this.type = type;
        this.holder = holder;
        this.params = params;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.type) {
            case 0: {
                final List list = (List)o;
                final MomentPagingSource momentPagingSource = (MomentPagingSource)this.holder;
                final PagingSource.LoadParams.Refresh refresh = (PagingSource.LoadParams.Refresh)this.params;
                // The next key is the number of pages already loaded. A load size of 60 with a
                // page size of 20 gives key 3, while a list shorter than the load size gives null
                // and ends appending. The previous key is always 0, and pageSize must not be zero.
                return new PagingSource.LoadResult.Page(list, (Object)0, (list.size() < refresh.getLoadSize()) ? null : ((Object)(refresh.getLoadSize() / momentPagingSource.pageSize)));
            }
            case 1: {
                final ResponseDataV2 responseDataV2 = (ResponseDataV2)o;
                final NotesRemoteMediator notesRemoteMediator = (NotesRemoteMediator)this.holder;
                // Any code other than 200 ends this load with an error result carrying that code,
                // and nothing is written.
                if (200 != responseDataV2.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + responseDataV2.getCode()));
                }
                final List notes = ((ResponseDataV2.DataV2)responseDataV2.getData()).getList();
                // The success result below tests this stored cursor; a null cursor means there are
                // no more pages.
                notesRemoteMediator.nextPage = ((ResponseDataV2.DataV2)responseDataV2.getData()).getMoreData();
                final ReaderWriterHolder readerWriterHolder = ReaderWriterHolder.getInstance();
                final boolean refresh = (LoadType)this.params == LoadType.REFRESH;
                final NotesListFragmentViewModel model = notesRemoteMediator.model;
                final ArrayList filterList = model.petIds;
                readerWriterHolder.getClass();
                // The refresh flag, the view model's note type and its pet id filter go into
                // PostSyncTask along with the notes, all inside one transaction.
                AppDatabase.getInstance().runInTransaction(new PostSyncTask(refresh, model.noteType, filterList, notes, 2));
                return new RemoteMediator.MediatorResult.Success(notesRemoteMediator.nextPage == null);
            }
            case 2: {
                final ResponseDataV2 responseDataV3 = (ResponseDataV2)o;
                final NotificationsRemoteMediator notificationsRemoteMediator = (NotificationsRemoteMediator)this.holder;
                if (200 != responseDataV3.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + responseDataV3.getCode()));
                }
                final List notifications = ((ResponseDataV2.DataV2)responseDataV3.getData()).getList();
                notificationsRemoteMediator.pagingCursor = ((ResponseDataV2.DataV2)responseDataV3.getData()).getMoreData();
                final LoadType loadType = (LoadType)this.params;
                if (loadType == LoadType.REFRESH) {
                    // refreshSize counts the notifications loaded since the last refresh. A
                    // refresh of 20 sets it to 20, and a following append of 15 makes it 35. The
                    // list must be non-null for size() to work.
                    notificationsRemoteMediator.refreshSize = 0;
                }
                notificationsRemoteMediator.refreshSize += notifications.size();
                final CallbackAdapter callbackAdapter = CallbackAdapter.getInstance();
                final boolean refresh = loadType == LoadType.REFRESH;
                callbackAdapter.getClass();
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(11, notifications, refresh));
                return new RemoteMediator.MediatorResult.Success(notificationsRemoteMediator.pagingCursor == null);
            }
            default: {
                final ResponseDataV2 responseDataV4 = (ResponseDataV2)o;
                final OrderRecordsRemoteMediator orderRecordsRemoteMediator = (OrderRecordsRemoteMediator)this.holder;
                if (200 != responseDataV4.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + responseDataV4.getCode()));
                }
                // The cursor is stored before the list is checked, so a response without a list
                // still decides whether pagination has ended.
                orderRecordsRemoteMediator.cursor = ((ResponseDataV2.DataV2)responseDataV4.getData()).getMoreData();
                final List orders = ((ResponseDataV2.DataV2)responseDataV4.getData()).getList();
                if (orders != null) {
                    // link every goods entry to its order before saving
                    for (final OrderDetail orderDetail : (List<OrderDetail>)orders) {
                        final List<GoodsInOrderEntity> goodsList = orderDetail.goodsList;
                        // An order with a null goods list is left as it is.
                        if (goodsList == null) {
                            continue;
                        }
                        for (final GoodsInOrderEntity goods : goodsList) {
                            goods.setOrderId(orderDetail.getOrderId());
                        }
                    }
                    final CompositeCallback compositeCallback = CompositeCallback.getInstance();
                    final boolean refresh = (LoadType)this.params == LoadType.REFRESH;
                    compositeCallback.getClass();
                    // Rows are written only when a list came back; the success result depends on
                    // the cursor alone.
                    AppDatabase.getInstance().runInTransaction(new DbWriteTask(12, orders, refresh));
                }
                return new RemoteMediator.MediatorResult.Success(orderRecordsRemoteMediator.cursor == null);
            }
        }
    }
}
