/*
 * Turns a server response into a Single. A code other than 200 becomes an error carrying the
 * server message. A 200 first runs MemberDataTransaction inside one Room transaction and then
 * passes the response on.
 */
package app.bean;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SuccessTransactionFunction implements Function {

    public final long relationId;
    public final long memberId;

    @Override
    public final Object apply(Object obj) {
        ResponseData responseData = (ResponseData) obj;
        // The code is checked first, so the database is touched only after a 200 response.
        if(responseData.getCode() != 200) return Single.error(new Throwable(responseData.getMessage()));
        // runInTransaction wraps both steps of MemberDataTransaction in one transaction, so an
        // exception in either step rolls back the pair.
        AppDatabase.getInstance().runInTransaction(new MemberDataTransaction( relationId,memberId));
        return Single.just(responseData);
    }

    public SuccessTransactionFunction(long relationId, long memberId) {
        this.relationId = relationId;
        this.memberId = memberId;
    }


}
