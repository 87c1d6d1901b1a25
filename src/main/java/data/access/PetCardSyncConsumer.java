/*
 * Consumer that acts on a ResponseData only when its code is 200, writing the held PetCardEntity;
 * other codes are ignored. Kind 0 stamps the card and inserts it; any other kind passes response
 * and card to TaskRunnable2 inside a database transaction.
 */
package data.access;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

import app.db.query.DeviceDaoImpl;

import post.ui.TaskRunnable2;

public final class PetCardSyncConsumer implements Consumer {
    public final PetCardEntity card;

    public final int kind;


    public PetCardSyncConsumer(PetCardEntity petCardEntity, int kind) {
        this.kind = kind;
        this.card = petCardEntity;
    }

    @Override
    public void accept(Object obj) {
        ResponseData data = (ResponseData) obj;
        switch (this.kind) {
            case 0:
                if (data.getCode() == 200) {
                    // Milliseconds since the epoch, set before the insert so the stored card
                    // carries it.
                    Long time = System.currentTimeMillis();
                    card.setWarnTimeStart(time);
                    ((DeviceDaoImpl) AppDatabase.getInstance().deviceDao()).insertPetCard(card);
                }
                return;
            default:
                if (data.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new TaskRunnable2(5, data, card));
                }
                return;
        }
    }
}
