/*
 * Binds a DeviceEntity.Update into an UPDATE OR ABORT on Devices that rewrites deviceId and petIds
 * for the row whose deviceId matches.
 */
package app.db.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.DeviceEntity;

public final class DeviceUpdateAdapter extends EntityDeleteOrUpdateAdapter {

  @Override
  public final void bind(final SQLiteStatement statement, final Object entity) {
    final DeviceEntity.Update _entity = (DeviceEntity.Update) entity;
    // deviceId fills both the SET value at 1 and the WHERE value at 3, so the key is kept; petIds
    // goes in as joined text or NULL.
    statement.bindLong(1, _entity.deviceId);
    final String _tmp = JsonConverters.joinLongIds(_entity.petIds);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, _tmp);
    }
    statement.bindLong(3, _entity.deviceId);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `Devices` SET `deviceId` = ?,`petIds` = ? WHERE `deviceId` = ?";
  }
}
