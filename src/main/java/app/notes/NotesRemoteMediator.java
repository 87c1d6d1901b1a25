/*
 * Pages notes from the server for the Paging library. It launches one initial refresh, then loads
 * further pages using a memo-id cursor. Each request uses the view model's note type and pet ids
 * and runs on the io scheduler. The response goes through a result mapper that receives this
 * mediator and the load type, and errors are turned into a value by onErrorReturn instead of
 * ending the stream.
 */
package app.notes;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import app.codec2.ReaderWriterHolder;
import app.moments.ui.ResponseResultMapper;
import app.remote.ResponseMapper;

import app.session.UserSession;

import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.notes.NotesListFragmentViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class NotesRemoteMediator extends Paging3RemoteMediator {
    /**
     * Cursor for the next append. While it is null, the memo id of the last loaded item is used
     * instead.
     */
    public String nextPage = null;
    public final NotesListFragmentViewModel model;
    public boolean initialized;

    public NotesRemoteMediator(NotesListFragmentViewModel model) {
        super();
        this.initialized = false;
        this.model = model;

    }

    @Override
    public final Single initializeSingle() {
        // Only the first call on this instance launches a refresh; later calls skip it, so reusing
        // the same mediator does not reload.
        if (!initialized) {
            initialized = true;
            return Single.just(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
        } else {
            return Single.just(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH);
        }
    }

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        String nextPage = null;
        if (loadType == LoadType.APPEND) {
            // An append with no stored cursor and no loaded items sends a null page, the same as a
            // refresh.
            if (this.nextPage == null) {
                NoteEntity entity = (NoteDetail) pagingState.lastItemOrNull();
                if (entity != null) {
                    nextPage = String.valueOf(entity.getMemoId());
                }
            } else {
                nextPage = this.nextPage;
            }
        } else if (loadType == LoadType.PREPEND) {
            // Prepend is never fetched: it returns an immediate success built with true.
            return UserSession.successSingle(true);
        }
        ReaderWriterHolder instance = ReaderWriterHolder.getInstance();
        // A refresh asks for at least as many rows as the adapter holds. For example, 45 items
        // shown with an initialLoadSize of 30 requests 45, so the reload covers the current rows.
        // Appends use pageSize.
        int pageSize = loadType == LoadType.REFRESH ? Math.max(this.model.adapter.getItemCount(), pagingState.getConfig().initialLoadSize) : pagingState.getConfig().pageSize;

        return instance.createSearchRequest(nextPage, pageSize, this.model.noteType, this.model.petIds, null, null).subscribeOn(Schedulers.io()).map(new ResponseResultMapper(1, this, loadType)).onErrorReturn(new ResponseMapper(13));
    }
}
