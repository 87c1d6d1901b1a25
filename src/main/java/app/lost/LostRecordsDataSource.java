/*
 * Pages lost-pet records for LostRecordsViewModel. Each page comes from UploadRepository.upload,
 * called with the load size and the model's searchText, and PagingResultMapper turns the result
 * into a page on the io scheduler.
 */
package app.lost;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import api2.UploadRepository;

import app.dispatch.PagingResultMapper;

import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.ui.lose.LostRecordsViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class LostRecordsDataSource extends Paging3DataSource {
  public final LostRecordsViewModel model;

  public LostRecordsDataSource(LostRecordsViewModel lostRecordsViewModel) {
    this.model = lostRecordsViewModel;
  }

  @Override
  public final Object getRefreshKey(PagingState pagingState) {
    // Returning null makes a reload after invalidation start from the first page instead of the
    // visible position.
    return null;
  }

  @Override
  public final Single loadSingle(PagingSource.LoadParams loadParams) {
    Integer key = (Integer) loadParams.getKey();
    if (loadParams instanceof PagingSource.LoadParams.Prepend) {
      // A prepend returns an empty page with no previous key, so the list never grows upward; the
      // current key stays as the next key.
      return Single.just(new PagingSource.LoadResult.Page(new ArrayList(), null, key));
    }
    LostRecordsViewModel lostRecordsViewModel = this.model;
    if (loadParams instanceof PagingSource.LoadParams.Refresh) {
      // A refresh clears the search text, so the first page after a refresh is unfiltered.
      lostRecordsViewModel.searchText = null;
    }
    UploadRepository repository = UploadRepository.getInstance();
    String str = lostRecordsViewModel.searchText;
    return repository
        .upload(loadParams.getLoadSize(), str)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map(new PagingResultMapper(28, this, key));
  }
}
