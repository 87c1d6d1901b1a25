/*
 * Stores a successful dictionary response in the note database: for a 200 response with non-null
 * data, the request type fixed at construction is mapped to an insert kind and the data list is
 * written through a blocking InsertTask on the note DAO.
 */
package app.codec2;

import androidx.room.util.DBUtil;

import app.db.query.DaoHolder;
import app.db.query.InsertTask;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 按请求类型把返回的列表写入本地数据库
 */
public final class TypedListSaver implements Consumer {
    public final int kind;

    public TypedListSaver(int requestType) {
        this.kind = requestType;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        ResponseData responseData = (ResponseData) o;
        if (responseData.getCode() == 200 && responseData.getData() != null) {
            int i = this.kind;
            // Type 1 maps to 5, 2 to 4, 3 to 0 and 4 to 1, and 21 keeps 3; any other type returns
            // without saving, so a saver built with 2 inserts with kind 4.
            int innerType = 3;
            if (i == 1) {
                innerType = 5;
            } else if (i == 2) {
                innerType = 4;
            } else if (i == 3) {
                innerType = 0;
            } else if (i == 4) {
                innerType = 1;
            } else if (i != 21) {
                return;
            }
            DaoHolder dao = AppDatabase.getInstance().getNoteDao();
            List data = (List) responseData.getData();
            DBUtil.performBlocking((AppDatabase_Impl) dao.database, false, true, new InsertTask(dao, data, innerType));
        }
    }
}
