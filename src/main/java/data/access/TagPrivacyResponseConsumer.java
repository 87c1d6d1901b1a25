/*
 * Consumer for privacy-change responses. When the response code is 200, it runs a
 * TagPrivacyUpdateTask for the stored user and flag in one database transaction; any other code
 * leaves the database unchanged.
 */
package data.access;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

public final class TagPrivacyResponseConsumer implements Consumer {
    public final int mode;
    public final Long userId;
    public final boolean flag;
    @Override
    public final void accept(Object data) {
        ResponseData response;
        switch (mode) {
            case 0:
                response = (ResponseData) data;
                // Mode 0 builds the task with 1, and every other mode builds it with 0.
                if (response.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new TagPrivacyUpdateTask(userId, flag, 1));
                }
                break;
            default:
                response = (ResponseData) data;
                if (response.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new TagPrivacyUpdateTask(userId, flag, 0));
                }
                break;
        }
    }

    public TagPrivacyResponseConsumer(Long userId, boolean privacyFlag, int mode) {
        super();
        this.mode = mode;
        this.userId = userId;
        this.flag = privacyFlag;
    }
}
