/*
 * Post-processes the upload of one chat message's image, with behavior chosen by mode. Modes 0 and
 * 2 take the upload's ResponseData. On code 200 they copy the returned "url" into the message's
 * content, write it to the database in a blocking transaction and emit the message. On any other
 * code they delete the message row and emit an error carrying the server message. Mode 1 and every
 * other mode take a Throwable, delete the row and re-emit that Throwable. ResponseMapper pairs
 * these as flatMap/onErrorResumeNext: 0 with 1, and 2 with 3.
 */
package app.reactive;

import androidx.room.util.DBUtil;
import androidx.work.impl.model.LongTextUpdate;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.db.query.BluetoothScanRepository;

public final class ChatMessageMapper implements Function {

    /**
     * Modes 0 and 2 run identical code, as do mode 1 and the default.
     */
    public final int mode;

    /**
     * In the success branches, setContent changes this same object, so the emitted message holds
     * the uploaded url instead of the local path.
     */
    public final P2PChatMessageEntity message;

    public ChatMessageMapper(P2PChatMessageEntity p2PChatMessageEntity, int i) {
        this.mode = i;
        this.message = p2PChatMessageEntity;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                P2PChatMessageEntity p2PChatMessageEntity = this.message;
                if (responseData.getCode() == 200) {
                    // Gson's get returns null for a missing "url" key, so getAsString throws here
                    // instead of storing an empty value.
                    p2PChatMessageEntity.setContent(((JsonObject) responseData.getData()).get("url").getAsString());
                    BluetoothScanRepository daoK = AppDatabase.getInstance().getDaoK();
                    long id = p2PChatMessageEntity.getId();
                    String content = p2PChatMessageEntity.getContent();
                    LongTextUpdate contentUpdate = new LongTextUpdate(content, id, 3);
                    // The flags make this a writable, transactional Room operation that blocks the
                    // calling thread until the content update is saved.
                    DBUtil.performBlocking(daoK.database, false, true, contentUpdate);
                    return Single.just(this.message);
                }
                // On a non-200 upload, the local row is removed, so a message with an unsent image
                // does not stay in the database.
                AppDatabase.getInstance().getDaoK().deleteById(p2PChatMessageEntity.getId());
                return Single.error(new Throwable(responseData.getMessage()));
            case 1:
                AppDatabase.getInstance().getDaoK().deleteById(this.message.getId());
                // The original Throwable is passed through unchanged, so subscribers see the real
                // upload failure.
                return Single.error((Throwable) obj);
            case 2:
                ResponseData responseData2 = (ResponseData) obj;
                P2PChatMessageEntity p2PChatMessageEntity2 = this.message;
                if (responseData2.getCode() == 200) {
                    p2PChatMessageEntity2.setContent(((JsonObject) responseData2.getData()).get("url").getAsString());
                    BluetoothScanRepository daoK2 = AppDatabase.getInstance().getDaoK();
                    long id2 = p2PChatMessageEntity2.getId();
                    String content2 = p2PChatMessageEntity2.getContent();
                    LongTextUpdate contentUpdate2 = new LongTextUpdate(content2, id2, 3);
                    DBUtil.performBlocking(daoK2.database, false, true, contentUpdate2);
                    return Single.just(this.message);
                }
                AppDatabase.getInstance().getDaoK().deleteById(p2PChatMessageEntity2.getId());
                return Single.error(new Throwable(responseData2.getMessage()));
            default:
                AppDatabase.getInstance().getDaoK().deleteById(this.message.getId());
                return Single.error((Throwable) obj);
        }
    }
}
