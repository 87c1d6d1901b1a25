/*
 * Turns a ResponseData into an RxJava Single and stores or caches the data on the way; any code
 * other than 200 becomes Single.error carrying the response message. action picks what is done
 * with successful data, and category refines it, in some branches choosing the save task. Database
 * writes run through AppDatabase.runInTransaction inside apply, so they happen before the Single
 * holding the same data is returned.
 */
package com.garlador.client.data;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import app.bean.FamilyMemberSaveTask;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.session.UserSession;
import transaction.ListTransactionTask;

import java.util.List;

public final class ResponseToSingleMapper implements Function {
    public final int action;
    public final int category;

    /**
     * The first argument becomes category and the second becomes action, so callers pass them in
     * that order.
     */
    public ResponseToSingleMapper(final int type, final int action) {
        this.action = action;
        this.category = type;
    }

    @Override
    public final Object apply(final Object obj) {
        final int action = this.action;
        Single just = null;
        final ResponseData response = (ResponseData) obj;
        switch (action) {
            case 0:
                if (response.getCode() != 200) {
                    just = Single.error(new Throwable(response.getMessage()));
                } else if (category == 2) {
                    final JsonObject res = ((JsonObject) response.getData());
                    just = Single.just(res);
                } else {
                    final UserEntity user = UserSession.getCurrentUser();
                    // The data must hold an integer pawprints member, because a missing one makes
                    // get return null and getAsInt throw. The updated user is then marked as
                    // signed today and stored under onlineuser in DataCache.
                    user.setPawprints(((JsonObject) response.getData()).get("pawprints").getAsInt());
                    user.markSignedToday();
                    DataCache.getInstance().putObject("onlineuser", user);
                    just = Single.just(((JsonObject) response.getData()));
                }
                break;
            case 1:
                if (response.getCode() == 200) {
                    final List res = ((List) response.getData());
                    // Actions 1 and 2 differ only in the second argument, 0 or 1, given to
                    // ListTransactionTask along with the category and the list.
                    AppDatabase.getInstance().runInTransaction((new ListTransactionTask(this.category, 0, res)));
                    just = Single.just(res);
                } else {
                    just = Single.error(new Throwable(response.getMessage()));
                }
                break;
            case 2:
                if (response.getCode() == 200) {
                    final List res = ((List) response.getData());
                    AppDatabase.getInstance().runInTransaction((new ListTransactionTask(this.category, 1, res)));
                    just = Single.just(res);
                } else {
                    just = Single.error(new Throwable(response.getMessage()));
                }
                break;
            default:
                if (response.getCode() == 200) {
                    final List res = ((List) response.getData());
                    // Categories 11 to 18 map to FamilyMemberSaveTask codes 6 to 13, always
                    // category minus 5; for example, 14 saves with code 9. Any other category
                    // saves nothing but still emits the list.
                    switch (this.category) {
                        case 11:
                            AppDatabase.getInstance().runInTransaction((new FamilyMemberSaveTask(res, 6)));
                            break;
                        case 12:
                            AppDatabase.getInstance().runInTransaction((new FamilyMemberSaveTask(res, 7)));
                            break;
                        case 13:
                            AppDatabase.getInstance().runInTransaction((new FamilyMemberSaveTask(res, 8)));
                            break;
                        case 14:
                            AppDatabase.getInstance().runInTransaction((new FamilyMemberSaveTask(res, 9)));
                            break;
                        case 15:
                            AppDatabase.getInstance().runInTransaction((new FamilyMemberSaveTask(res, 10)));
                            break;
                        case 16:
                            AppDatabase.getInstance().runInTransaction((new FamilyMemberSaveTask(res, 11)));
                            break;
                        case 17:
                            AppDatabase.getInstance().runInTransaction((new FamilyMemberSaveTask(res, 12)));
                            break;
                        case 18:
                            AppDatabase.getInstance().runInTransaction((new FamilyMemberSaveTask(res, 13)));
                            break;
                    }
                    // Returns here so that the success path skips the error below, which only
                    // non-200 responses reach.
                    return Single.just(res);
                }
                just = Single.error(new Throwable(response.getMessage()));
        }
        return just;
    }
}
