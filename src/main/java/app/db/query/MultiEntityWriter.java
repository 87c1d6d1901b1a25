/*
 * Gives Room's delete-or-update adapter both the SQL text and the parameter bindings for three
 * entity types. createQuery and bind switch on the same kind, so their placeholders line up. Room
 * prepares the statement from createQuery and then calls bind for each entity. Nullable boxed
 * fields and serialized JSON values are bound as SQL NULL when they are absent.
 */
package app.db.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.JsonElement;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.db.entity.PostEntity;

import app.util3.JsonUtils2;

// kind 0 updates P2P chat messages, kind 1 deletes collar effects, any other kind deletes posts.
public final class MultiEntityWriter extends EntityDeleteOrUpdateAdapter {
    public final int kind;

    @Override
    public void bind(SQLiteStatement statement, Object obj) {
        // Each index passed to a bind call is the position of its ? in the createQuery text for
        // the same kind.
        switch (this.kind) {
            case 0:
                P2PChatMessageEntity p2PChatMessageEntity = (P2PChatMessageEntity) obj;
                // Parameter 1 sets the new id value and parameter 11 is the WHERE id = ? key, so
                // both receive the same id.
                if (p2PChatMessageEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, p2PChatMessageEntity.getId().longValue());
                }
                if (p2PChatMessageEntity.getMessageId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, p2PChatMessageEntity.getMessageId().longValue());
                }
                statement.bindLong(3, p2PChatMessageEntity.getFriendId());
                statement.bindLong(4, p2PChatMessageEntity.getType());
                if (p2PChatMessageEntity.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, p2PChatMessageEntity.getContent());
                }
                // extra is stored as its JSON text from JsonElement.toString(), and a null extra
                // becomes NULL.
                JsonElement extra = p2PChatMessageEntity.getExtra();
                String extraJson = extra == null ? null : extra.toString();
                if (extraJson == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, extraJson);
                }
                statement.bindLong(7, p2PChatMessageEntity.getTime());
                statement.bindLong(8, p2PChatMessageEntity.getStatus());
                // Booleans are stored as 1 or 0.
                statement.bindLong(9, p2PChatMessageEntity.isFromMine() ? 1L : 0L);
                statement.bindLong(10, p2PChatMessageEntity.isRead() ? 1L : 0L);
                // A null id binds NULL into the WHERE clause, and because id = NULL is never true
                // in SQL, such an entity updates no row.
                if (p2PChatMessageEntity.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, p2PChatMessageEntity.getId().longValue());
                }
                return;
            case 1:
                CollarEffectEntity collarEffectEntity = (CollarEffectEntity) obj;
                // A row is deleted only if all five columns match the entity.
                statement.bindLong(1, collarEffectEntity.getMode());
                statement.bindLong(2, collarEffectEntity.getBrightness());
                statement.bindLong(3, collarEffectEntity.getSpeed());
                statement.bindLong(4, collarEffectEntity.getDirection());
                // colors is serialized with the shared Gson instance. When colors is null, colors
                // = NULL in the WHERE clause never matches, so nothing is deleted.
                String colorsJson = collarEffectEntity.getColors() == null ? null : JsonUtils2.gson.toJson(collarEffectEntity.getColors());
                if (colorsJson == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, colorsJson);
                }
                return;
            default:
                PostEntity postEntity = (PostEntity) obj;
                // A null postId likewise binds NULL and deletes no row.
                if (postEntity.getPostId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, postEntity.getPostId().longValue());
                }
                return;
        }
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                // Ten SET columns plus the WHERE key make eleven placeholders, which match the
                // eleven bindings in the kind 0 branch of bind.
                return "UPDATE `P2PChatMessages` SET `id` = ?,`messageId` = ?,`friendId` = ?,`type` = ?,`content` = ?,`extra` = ?,`time` = ?,`status` = ?,`fromMine` = ?,`read` = ? WHERE `id` = ?";
            case 1:
                return "DELETE FROM `CollarEffectCollections` WHERE `mode` = ? AND `brightness` = ? AND `speed` = ? AND `direction` = ? AND `colors` = ?";
            default:
                return "DELETE FROM `Posts` WHERE `postId` = ?";
        }
    }

    public MultiEntityWriter(int i) {
        super();
        this.kind = i;
    }
}
