/*
 * Loads pages of moments for a user, anchored at one MomentDetail whose image time and community
 * id go into every query. A refresh runs MomentPageQuery sized by the requested load size and maps
 * the list through ResponseResultMapper type 0, which works out the next page key. Prepend and
 * append run MomentListQuery with the integer page key and the fixed page size; they differ only
 * in the last argument, and their results are mapped by PageMapper and ResponseMapper. Each query
 * and its mapping run on the io scheduler.
 */
package app.moments.ui;

import app.dispatch.PageMapper;
import app.dispatch.ResponseMapper;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.db.entity.MomentDetail;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import moments.MomentListQuery;
import moments.MomentPageQuery;
import moments.ObjectAdapter;

public final class MomentPagingSource extends Paging3DataSource
{
    public final Long userId;
    public final MomentDetail moment;
    public final int pageSize;
    
    public MomentPagingSource(final Long userId, final MomentDetail moment, final int pageSize) {
        this.userId = userId;
        this.moment = moment;
        this.pageSize = pageSize;
    }
    
    @Override
    public final Object getRefreshKey(final PagingState pagingState) {
        // Returning null means a refresh after invalidation carries no key; the refresh query does
        // not read a key anyway.
        return null;
    }
    
    @Override
    public final Single loadSingle(final PagingSource.LoadParams loadParams) {
        final long timeImage = this.moment.getTimeImage();
        final long communityId = this.moment.getCommunityId();
        if (loadParams instanceof PagingSource.LoadParams.Refresh) {
            final ObjectAdapter instance = ObjectAdapter.getInstance();
            final int loadSize = loadParams.getLoadSize();
            instance.getClass();
            return Single.create(new MomentPageQuery(this.userId, communityId, timeImage, loadSize)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new ResponseResultMapper(0, (Object)this, loadParams));
        }
        if (loadParams instanceof PagingSource.LoadParams.Prepend) {
            // Unboxing requires a non-null Integer key. Prepend and append are requested only with
            // a key that an earlier page supplied.
            final int intValue = (int)loadParams.getKey();
            ObjectAdapter.getInstance().getClass();
            return Single.create(new MomentListQuery(this.userId, communityId, timeImage, intValue, this.pageSize, 0)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new PageMapper(this, intValue, 2));
        }
        final int intValue2 = (int)loadParams.getKey();
        ObjectAdapter.getInstance().getClass();
        return Single.create(new MomentListQuery(this.userId, communityId, timeImage, intValue2, this.pageSize, 1)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new ResponseMapper(intValue2, (Object)this, 2, loadParams));
    }
}
