/*
 * Applies a favorite change to the local database inside the transaction opened by
 * KnowledgeFavoriteMapper, then publishes the knowledge id to the store's subject so observers can
 * refresh. When unfavoriting, it first runs a separate statement keyed by the id, then the
 * favorite update itself.
 */
package app.data.store;

import androidx.room.support.SingleIdStatement;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import io.reactivex.subjects.PublishSubject;

import app.db.query.BlockDao;
import app.db.query.ArticleFavoriteUpdate;

public final class FavoriteTransaction implements Runnable {

    public final PersistentCookieStore store;

    public final boolean favorite;

    public final long knowledgeId;

    public FavoriteTransaction(PersistentCookieStore store, boolean favorite, long knowledgeId) {
        this.store = store;
        this.favorite = favorite;
        this.knowledgeId = knowledgeId;
    }

    @Override
    public final void run() {
        PersistentCookieStore store = this.store;
        boolean favorite = this.favorite;
        long knowledgeId = this.knowledgeId;

        // Only the unfavorite path runs this extra statement, and it runs before the update,
        // inside the same transaction that runInTransaction wraps around run().
        if (!favorite) {
            BlockDao daoCore = AppDatabase.getInstance().getDaoCore();
            SingleIdStatement query = new SingleIdStatement(knowledgeId, 5);
            DBUtil.performBlocking(daoCore.database, false, true, query);
        }
        BlockDao daoCore2 = AppDatabase.getInstance().getDaoCore();
        ArticleFavoriteUpdate update = new ArticleFavoriteUpdate(favorite, knowledgeId);
        DBUtil.performBlocking(daoCore2.database, false, true, update);
        // Notify observers of the changed knowledge item
        PublishSubject publishSubject = (PublishSubject) store.data;
        // The id is published only after both statements have run; a store whose data holds no
        // subject skips the notification.
        if (publishSubject != null) {
            publishSubject.onNext(knowledgeId);
        }
    }
}
