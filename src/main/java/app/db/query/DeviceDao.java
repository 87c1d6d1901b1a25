package app.db.query;

import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;

/**
 * Room data access for devices and the rows hanging off them. DeviceDaoImpl runs each write as one
 * blocking transaction on the app database.
 */
public interface DeviceDao {
    void insertTag(TagEntity tag);

    void insertDevice(DeviceEntity device);

    void insertPetCard(PetCardEntity petCardEntity);
}
