package app.paging;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import androidx.paging.PagingSource;

import com.garlador.client.core.Paging3AdvancedViewModel;

import com.garlador.client.network.data.ResponseDataV2;

import chathistory.ChatHistoryDataSource;

import com.garlador.client.ui.vip.ItemMapper;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Turns a server page into a paging LoadResult for the data source in source. Kind 4, the AI
 * chat history list, is the only kind callers pass: the response's moreData becomes both the
 * source's next cursor and the page's next key, so a null moreData ends paging. Kind 3 is the
 * history list's next step: source is then the list's view model, and each conversation of the
 * PagingData (title rows included) becomes its item view model, on the default dispatcher.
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
        if (kind == 3) {
            return PagingDataTransforms.map((PagingData) input, ExecutorsKt.asExecutor(Dispatchers.getDefault()),
                    new ItemMapper((Paging3AdvancedViewModel) this.source, 12));
        }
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
