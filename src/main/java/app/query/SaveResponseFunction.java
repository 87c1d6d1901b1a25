/*
 * Turns a server response into database writes plus a result, as an RxJava Function whose kind
 * picks the response type and the tables touched. Every branch checks the response code first:
 * anything other than 200 becomes a failed Single carrying the server message, except in kind 5,
 * which throws instead. On success, the branch writes data or runs statements keyed by id, then
 * returns a Single of the saved data or of TRUE. Kind 5 returns a bare Boolean.
 */
package app.query;

import androidx.room.support.SingleIdStatement;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.db.query.AiChatHistoryTask;
import app.db.query.DbActionCallback;
import app.db.query.ImageFileCreator;
import app.db.query.DbOperation;
import app.db.query.DaoHolder;
import dao.PetDao;
import app.db.query.PostRelationLoader;
import app.db.query.CameraImageHelper;
import app.db.query.InsertRecordsTask;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class SaveResponseFunction implements Function {
    public final int kind;
    /**
     * Meaning depends on kind: the local post id handed to PostSaveTask for 0 and 1, the pet id
     * stamped onto records for 3 and 4, and the key of the statement or read in the other
     * branches.
     */
    public final long id;

    public SaveResponseFunction(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        switch (this.kind) {
            case 0:
                ResponseData bean = (ResponseData) o;
                // Only code 200 counts as success. For example, code 500 with message m yields a
                // Single.error whose Throwable has message m, and nothing is written.
                if (bean.getCode() != 200) {
                    return Single.error(new Throwable(bean.getMessage()));
                } else {
                    PostDetail sendPostDetail = (PostDetail) bean.getData();
                    // Tags are stamped with the post id from the response, not with this.id, so
                    // the stored tags point at the post the server returned. A post without a tag
                    // list has none to stamp.
                    if (sendPostDetail.getPetTags() != null) {
                        Iterator tagIterator = sendPostDetail.getPetTags().iterator();

                        while(tagIterator.hasNext()) {
                            PostPetTagsEntity item = (PostPetTagsEntity)tagIterator.next();
                            item.setPostId(sendPostDetail.getPostId());
                        }
                    }

                    // runInTransaction makes the PostSaveTask steps one unit: the lookup, post
                    // insert and tag work either all commit or all roll back together.
                    AppDatabase.getInstance().runInTransaction(new PostSaveTask(this.id, sendPostDetail, 0));
                    // Returns the same detail object, which now carries the stamped tag post ids
                    // and any sort value PostSaveTask copied onto it.
                    return Single.just(sendPostDetail);
                }
            case 1:
                ResponseData bean1 = (ResponseData) o;
                if (bean1.getCode() != 200) {
                    return Single.error(new Throwable(bean1.getMessage()));
                } else {
                    PostDetail sendPostDetailx = (PostDetail) bean1.getData();
                    sendPostDetailx.fillFromMember();
                    // Sends the detail down PostSaveTask's update-or-insert path rather than the
                    // sort-keeping path of kind 0, after fillFromMember has run on it.
                    AppDatabase.getInstance().runInTransaction(new PostSaveTask(this.id, sendPostDetailx, 1));
                    return Single.just(sendPostDetailx);
                }
            case 2:
                ResponseData bean10 = (ResponseData) o;
                if (bean10.getCode() != 200) {
                    return Single.error(new Throwable(bean10.getMessage()));
                } else {
                    PostRelationLoader postDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(postDao.database, false, true, new DbOperation(this.id, 10));
                    return Single.just(bean10);
                }
            case 3:
                // The response is cast to ResponseDataV2 so that its data can be read as a DataV2
                // page. getList() must not return null, because isEmpty() is called on it.
                ResponseData bean9 = (ResponseDataV2) o;
                if (bean9.getCode() != 200) {
                    return Single.error(new Throwable(bean9.getMessage()));
                } else {
                    List goods = ((ResponseDataV2.DataV2) bean9.getData()).getList();
                    // An empty page skips the insert but still returns the DataV2, so the caller
                    // gets the page either way.
                    if (!goods.isEmpty()) {
                        Iterator bcsIterator = goods.iterator();

                        while(bcsIterator.hasNext()) {
                            BCSRecordEntity item1 = (BCSRecordEntity)bcsIterator.next();
                            // Each record is stamped with id as its pet id before the insert,
                            // replacing any pet id the server sent. Three records, for example,
                            // all get the same id.
                            item1.setPetId(this.id);
                        }

                        CameraImageHelper recordDao = AppDatabase.getInstance().recordDao();
                        DBUtil.performBlocking(recordDao.database, false, true, new InsertRecordsTask(recordDao, goods, 0));
                    }

                    return Single.just(((ResponseDataV2.DataV2) bean9.getData()));
                }
            // Same flow as kind 3, but for weight records, which go through the other
            // InsertRecordsTask variant.
            case 4:
                ResponseData bean8 = (ResponseDataV2) o;
                if (bean8.getCode() != 200) {
                    return Single.error(new Throwable(bean8.getMessage()));
                } else {
                    List weightRecordBeans = ((ResponseDataV2.DataV2) bean8.getData()).getList();
                    if (!weightRecordBeans.isEmpty()) {
                        Iterator weightIterator = weightRecordBeans.iterator();

                        while(weightIterator.hasNext()) {
                            WeightRecordEntity item2 = (WeightRecordEntity)weightIterator.next();
                            item2.setPetId(this.id);
                        }

                        CameraImageHelper recordDao = AppDatabase.getInstance().recordDao();
                        DBUtil.performBlocking(recordDao.database, false, true, new InsertRecordsTask(recordDao, weightRecordBeans, 1));
                    }

                    return Single.just(((ResponseDataV2.DataV2) bean8.getData()));
                }
            case 5:
                ResponseData bean7 = (ResponseData) o;
                if (bean7.getCode() != 200) {
                    // Throws the server message as an Exception instead of returning a failed
                    // Single, so the error reaches the stream through the throw.
                    throw new Exception(bean7.getMessage());
                } else {
                    PetDao petDao = AppDatabase.getInstance().petDao();
                    // Two statements keyed by the same id run one after the other, each in its own
                    // transaction, so the first stays committed if the second fails.
                    DBUtil.performBlocking(petDao.database, false, true, new SingleIdStatement(this.id, 6));
                    PetDao historyPetDao = AppDatabase.getInstance().petDao();
                    DBUtil.performBlocking(historyPetDao.database, false, true, new SingleIdStatement(this.id, 7));
                    // A bare Boolean rather than a Single, unlike every other branch.
                    return Boolean.TRUE;
                }
            case 6:
                ResponseData bean6 = (ResponseData) o;
                if (bean6.getCode() != 200) {
                    return Single.error(new Throwable(bean6.getMessage()));
                } else {
                    ImageFileCreator fileRecordDao = AppDatabase.getInstance().fileRecordDao();
                    DBUtil.performBlocking(fileRecordDao.database, false, true, new SingleIdStatement(this.id, 22));
                    return Single.just(Boolean.TRUE);
                }
            case 7:
                ResponseData bean5 = (ResponseData) o;
                if (bean5.getCode() != 200) {
                    return Single.error(new Throwable(bean5.getMessage()));
                } else {
                    AiChatHistoryTask chatSessionDao = AppDatabase.getInstance().chatSessionDao();
                    DBUtil.performBlocking(chatSessionDao.database, false, true, new DbOperation(this.id, 3));
                    return Single.just(Boolean.TRUE);
                }
            // Any kind outside 0 to 7 lands here.
            default:
                ResponseData bean4 = (ResponseData) o;
                if (bean4.getCode() != 200) {
                    return Single.error(new Throwable(bean4.getMessage()));
                } else {
                    DaoHolder noteDao = AppDatabase.getInstance().noteDao();
                    NoteEntity note = (NoteEntity) bean4.getData();
                    // The note from the response is written first and then read back by id, so the
                    // returned value comes from the database.
                    DBUtil.performBlocking((AppDatabase_Impl) noteDao.database, false, true, new DbActionCallback(19, noteDao, note));
                    DaoHolder readNoteDao = AppDatabase.getInstance().noteDao();
                    // This read passes read-only true and transaction false, the reverse of the
                    // writes, and its result is cast to NoteDetail.
                    NoteDetail detail = (NoteDetail) DBUtil.performBlocking((AppDatabase_Impl) readNoteDao.database, true, false, new SingleIdStatement(this.id, 25));
                    // If the read finds nothing, the result is an error with a fixed message
                    // instead of a null item.
                    return detail == null ? Single.error(new Throwable("AppDatabase save fail!")) : Single.just(detail);
                }
        }
    }
}
