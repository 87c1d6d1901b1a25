package app.paging;

import androidx.paging.PagingSource;

import com.garlador.client.network.data.ResponseDataV2;

import chathistory.ChatHistoryDataSource;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

/**
 * Turns a server page into a paging LoadResult for the data source in source. Kind 4, the AI
 * chat history list, is the only kind callers pass: the response's moreData becomes both the
 * source's next cursor and the page's next key, so a null moreData ends paging.
 */
public final class PagingResultMapper implements Function {
    public final Object source;
    public final int kind;

    public PagingResultMapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        ResponseDataV2 response = (ResponseDataV2) input;
        if (response.getCode() != 200) {
            return new PagingSource.LoadResult.Error<>(new Throwable(response.getMessage()));
        }
        ChatHistoryDataSource dataSource = (ChatHistoryDataSource) this.source;
        ResponseDataV2.DataV2 data = (ResponseDataV2.DataV2) response.getData();
        // A body without data counts as an empty last page.
        List items = data != null && data.getList() != null ? data.getList() : Collections.EMPTY_LIST;
        dataSource.nextCursor = data != null ? data.getMoreData() : null;
        // Pages only go forward, so the previous key is always null.
        return new PagingSource.LoadResult.Page<>(items, null, dataSource.nextCursor);
    }
}
