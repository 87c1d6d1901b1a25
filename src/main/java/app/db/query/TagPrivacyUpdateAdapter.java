/*
 * Binds a TagEntity.UpdatePrivacyDetail into an UPDATE OR ABORT on Tags that sets privacyDetail
 * for the row with a matching deviceId.
 */
package app.db.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.TagEntity;

public final class TagPrivacyUpdateAdapter extends EntityDeleteOrUpdateAdapter {

  @Override
  public final void bind(final SQLiteStatement statement, final Object entity) {
    final TagEntity.UpdatePrivacyDetail _entity = (TagEntity.UpdatePrivacyDetail) entity;
    // deviceId binds at 1 and 3; when it is null the WHERE compares against NULL, matches nothing,
    // and no row changes.
    if (_entity.deviceId == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, _entity.deviceId);
    }
    // privacyDetail binds true as 1 and false as 0.
    final int _tmp = _entity.privacyDetail ? 1 : 0;
    statement.bindLong(2, (long) _tmp);
    if (_entity.deviceId == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _entity.deviceId);
    }
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `Tags` SET `deviceId` = ?,`privacyDetail` = ? WHERE `deviceId` = ?";
  }
}
