/*
 * Turns the server's reply to a favorite edit into a Single: a code other than 200 becomes an
 * error carrying the server message; otherwise the local favorite state is written through
 * FavoriteTransaction and the knowledge id is emitted.
 */
package app.data.store;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class KnowledgeFavoriteMapper implements Function {

    public final PersistentCookieStore store;

    public final boolean favorite;

    public final long knowledgeId;

    public KnowledgeFavoriteMapper(PersistentCookieStore store, boolean favorite, long knowledgeId) {
        this.store = store;
        this.favorite = favorite;
        this.knowledgeId = knowledgeId;
    }

    @Override
    public final Object apply(Object t) {
        ResponseData response = (ResponseDataV2) t;
        PersistentCookieStore store = this.store;
        if (response.getCode() != 200) {
            return Single.error(new Throwable(response.getMessage()));
        }

        // The database is touched only after the server accepted the change, so a rejected edit
        // leaves local state as it was.
        AppDatabase.getInstance().runInTransaction(new FavoriteTransaction(store, favorite, knowledgeId));

        return Single.just(knowledgeId);
    }
}
