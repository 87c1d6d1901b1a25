/*
 * Runnable that saves a device detail together with one record parsed from its extra info: a tag
 * for kind 0, a pet card otherwise. Each branch sets the detail's pet ids from the record where it
 * can, inserts the device, copies its device id into the record and inserts the record, in that
 * order.
 */
package data.access;

import app.db.query.DeviceDaoImpl;

import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;

import java.util.ArrayList;

public final class PetDataSaveTask implements Runnable {
    public final DeviceDetailEntity petData;

    public final int kind;


    public PetDataSaveTask(DeviceDetailEntity deviceDetailEntity, int kind) {
        this.kind = kind;
        this.petData = deviceDetailEntity;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Detail 1 must be a TagEntity with a pet, or the cast or getPet().getPetId() throws.
                TagEntity tag = (TagEntity) petData.parseExtInfo(1);
                // The pet ids become a one-item list, replacing any the detail held.
                ArrayList list = new ArrayList<>(1);
                list.add(tag.getPet().getPetId());
                petData.setPetIds(list);
                ((DeviceDaoImpl) AppDatabase.getInstance().deviceDao()).insertDevice(petData);
                // The tag is linked to the device through petData.getDeviceId() after the device is
                // saved.
                tag.setDeviceId(petData.getDeviceId());
                ((DeviceDaoImpl) AppDatabase.getInstance().deviceDao()).insertTag(tag);
                return;
            }
            default: {
                // Detail 3 must be a PetCardEntity or the cast throws.
                PetCardEntity card = (PetCardEntity) petData.parseExtInfo(3);
                // A card with a null pet id is still saved, and the detail keeps its earlier pet
                // ids.
                if (card.getPetId() != null) {
                    ArrayList list = new ArrayList<>(1);
                    list.add(card.getPetId());
                    petData.setPetIds(list);
                }
                ((DeviceDaoImpl) AppDatabase.getInstance().deviceDao()).insertDevice(petData);
                card.setDeviceId(petData.getDeviceId());
                ((DeviceDaoImpl) AppDatabase.getInstance().deviceDao()).insertPetCard(card);
                return;
            }
        }
    }
}
