/*
 * Runs two write steps in order against the database of the getDaoB DAO: a DbOperation keyed by
 * relationId, then a PostListQuery keyed by memberId.
 */
package app.bean;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import app.db.query.DbOperation;
import app.db.query.PostListQuery;
import app.db.query.PostRelationLoader;

public final class MemberDataTransaction implements Runnable {

    public final long relationId;
    public final long memberId;

    @Override
    public final void run() {
        PostRelationLoader loader = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
        DbOperation operation = new DbOperation(relationId, 13);
        ((Integer) DBUtil.performBlocking(loader.database, false, true, operation)).intValue();
        loader = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
        // Only memberId comes from the caller; -1 and 1 are fixed arguments.
        PostListQuery listQuery = new PostListQuery(-1, memberId, 1);
        DBUtil.performBlocking(loader.database, false, true, listQuery);
    }

    /**
     * The parameters come in the order relationId, memberId, which is the order
     * SuccessTransactionFunction passes them.
     */
    public MemberDataTransaction(long relationId, long memberId) {
        this.memberId = memberId;
        this.relationId = relationId;
    }


}
