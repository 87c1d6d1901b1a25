/*
 * Receives the server response for a saved note and, only when its code is 200, writes the held
 * entity to the local database through a blocking DbActionCallback of kind 19 on the note DAO.
 * Kind 0 stores the entity as it is; any other kind first copies the server's memoId from the
 * response data into it. Any other response code leaves the database untouched.
 */
package app.codec2;

import androidx.room.util.DBUtil;

import app.db.query.DaoHolder;
import app.db.query.DbActionCallback;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

/**
 * 笔记保存成功后回调：更新本地数据库
 */
public final class NoteSaveConsumer implements Consumer {
    public final NoteEntity entity;
    public final int kind;

    public NoteSaveConsumer(NoteEntity noteEntity, int kind) {
        this.kind = kind;
        this.entity = noteEntity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        ResponseData responseData = (ResponseData) o;
        switch (this.kind) {
            case 0:
                if (responseData.getCode() == 200) {
                    DaoHolder dao = AppDatabase.getInstance().getNoteDao();
                    NoteEntity noteEntity = this.entity;
                    DBUtil.performBlocking((AppDatabase_Impl) dao.database, false, true, new DbActionCallback(19, dao, noteEntity));
                    return;
                }
                return;
            default:
                if (responseData.getCode() == 200) {
                    // Here the data must be a JsonObject holding memoId; the id is set before the
                    // write so the stored row carries it.
                    Long memoId = ((JsonObject) responseData.getData()).get("memoId").getAsLong();
                    this.entity.setMemoId(memoId);
                    DaoHolder dao = AppDatabase.getInstance().getNoteDao();
                    NoteEntity noteEntity = this.entity;
                    DBUtil.performBlocking((AppDatabase_Impl) dao.database, false, true, new DbActionCallback(19, dao, noteEntity));
                    return;
                }
                return;
        }
    }
}
