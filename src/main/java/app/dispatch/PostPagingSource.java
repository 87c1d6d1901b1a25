/*
 * Pages posts relative to one post, bounded by minId and maxId, and runs each query on the io
 * scheduler. A refresh runs FeedListQuery with the requested load size and maps the result through
 * PagingResultMapper. A prepend or append runs PostListQuery from the integer page key and maps it
 * through PageMapper kind 0 or ResponseMapper kind 0. These mappers set the prev and next keys
 * that drive later loads.
 */
package app.dispatch;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.db.entity.PostEntity;

import app.query.FeedListQuery;
import app.query.PostListQuery;
import app.query.ResourceHelper;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class PostPagingSource extends Paging3DataSource {
    public final Long minId;
    public final Long maxId;
    public final PostEntity post;
    public final int pageSize;

    public PostPagingSource(Long minId, Long maxId, PostEntity post, int pageSize) {
        this.minId = minId;
        this.maxId = maxId;
        this.post = post;
        this.pageSize = pageSize;
    }

    @Override
    public Object getRefreshKey(PagingState pagingState) {
        return null;
    }

    @Override
    public Single loadSingle(PagingSource.LoadParams loadParams) {
        int loadParamsLoadSize;
        Single observableScheduler;
        long postId = this.post.getPostId();
        if (loadParams instanceof PagingSource.LoadParams.Refresh) {
            ResourceHelper instance = ResourceHelper.getInstance();
            loadParamsLoadSize = loadParams.getLoadSize();
            instance.getClass();
            observableScheduler = Single.create(new FeedListQuery(loadParamsLoadSize, postId, this.minId, this.maxId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
            loadParams = (PagingSource.LoadParams.Refresh) loadParams;
            return observableScheduler.map(new PagingResultMapper(0, this, loadParams));
        } else if (loadParams instanceof PagingSource.LoadParams.Prepend) {
            // Paging only issues a prepend or append when the adjacent key is non-null, so this
            // unboxing gets a page number.
            loadParamsLoadSize = (Integer) loadParams.getKey();
            ResourceHelper.getInstance().getClass();
            // The prepend and append queries differ only in the last argument, which is 0 here and
            // 1 for append.
            return Single.create(new PostListQuery(this.minId, this.maxId, postId, loadParamsLoadSize, this.pageSize, 0))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .map(new PageMapper(this, loadParamsLoadSize, 0));
        } else {
            loadParamsLoadSize = (Integer) loadParams.getKey();
            ResourceHelper.getInstance().getClass();
            return Single.create(new PostListQuery(this.minId, this.maxId, postId, loadParamsLoadSize, this.pageSize, 1))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .map(new ResponseMapper(loadParamsLoadSize, this, 0, loadParams));
        }
    }
}
