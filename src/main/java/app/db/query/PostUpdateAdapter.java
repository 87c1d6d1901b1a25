/*
 * Binds a PostEntity.Update to the 15 placeholders of an UPDATE OR ABORT on Posts that sets
 * fourteen columns of the row whose postId matches. Nullable fields bind NULL when empty, while
 * likedCount and liked always bind a number. The bind indexes follow the column order in
 * createQuery one for one.
 */
package app.db.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

public final class PostUpdateAdapter extends EntityDeleteOrUpdateAdapter {

  @Override
  public final void bind(final SQLiteStatement statement, final Object entity) {
    final PostEntity.Update _entity = (PostEntity.Update) entity;
    // postId binds at 1 and again at 15 for the WHERE; a null postId makes WHERE postId = NULL
    // match no row, so nothing is updated.
    if (_entity.postId == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, _entity.postId);
    }
    if (_entity.url == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, _entity.url);
    }
    if (_entity.nickName == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, _entity.nickName);
    }
    if (_entity.profileUrl == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, _entity.profileUrl);
    }
    statement.bindLong(5, (long) _entity.likedCount);
    // liked binds true as 1 and false as 0.
    final int _tmp = _entity.liked ? 1 : 0;
    statement.bindLong(6, (long) _tmp);
    if (_entity.commentCount == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, (long) _entity.commentCount);
    }
    if (_entity.avatarFrameUrl == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, _entity.avatarFrameUrl);
    }
    if (_entity.level == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, (long) _entity.level);
    }
    if (_entity.levelName == null) {
      statement.bindNull(10);
    } else {
      statement.bindText(10, _entity.levelName);
    }
    if (_entity.levelIcon == null) {
      statement.bindNull(11);
    } else {
      statement.bindText(11, _entity.levelIcon);
    }
    if (_entity.vipLevel == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, (long) _entity.vipLevel);
    }
    if (_entity.activityIds == null) {
      statement.bindNull(13);
    } else {
      statement.bindText(13, _entity.activityIds);
    }
    if (_entity.statusFollowed == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, (long) _entity.statusFollowed);
    }
    if (_entity.postId == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, _entity.postId);
    }
  }

  @Override
  public final String createQuery() {
    // The placeholder order must match the bind indexes: a column added to SET needs its own index
    // and moves the WHERE placeholder past 15.
    return "UPDATE OR ABORT `Posts` SET `postId` = ?,`url` = ?,`nickName` = ?,`profileUrl` = ?,`likedCount` = ?,`liked` = ?,`commentCount` = ?,`avatarFrameUrl` = ?,`level` = ?,`levelName` = ?,`levelIcon` = ?,`vipLevel` = ?,`activityIds` = ?,`statusFollowed` = ? WHERE `postId` = ?";
  }
}
