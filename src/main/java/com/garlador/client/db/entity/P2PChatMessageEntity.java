/*
 * Room row for one chat message exchanged with a friend, plus the JSON conversions used to send
 * one and to read a received one. Outgoing messages are built with createOutgoing and serialized
 * by toJson, which nests the message fields under "data" and echoes the local id as "reqId".
 * Incoming ones come from fromJson, which marks them as not from this user and unread. Two
 * comparisons exist: isSameMessage ignores read state while equals also requires it, and both fall
 * back to friend and time when either side has no messageId.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;

/**
 * The indexes serve per-friend lookups ordered by time and counts of unread incoming messages. The
 * unique messageId index rejects a second row with the same non-null messageId, while SQLite lets
 * any number of rows keep a NULL there.
 */
@Entity(tableName = "P2PChatMessages", indices = {
        @Index(value = {"friendId", "time"}),
        @Index(value = {"read", "fromMine"}),
        @Index(value = {"friendId", "read", "fromMine"}),
        @Index(value = "messageId", unique = true)
})
public class P2PChatMessageEntity {
    // Boxed so a message that has not been stored yet can have a null id; toJson leaves out reqId
    // in that case.
    @PrimaryKey
    private Long id;
    private long friendId;
    // Null when absent: createOutgoing never sets it, and fromJson sets it only when the JSON has
    // the key.
    private Long messageId;
    private int type;
    private String content;
    @Nullable
    private JsonObject extra;
    private long time;
    private boolean fromMine;
    private boolean read;
    // createOutgoing starts it at 1 and fromJson leaves it at 0; both comparisons require equal
    // status.
    private int status;

    // Example: two entities with messageId 42 and status 1 match even if their times differ. If
    // either messageId is null, they match only when friendId, time and status all agree.
    public final boolean isSameMessage(P2PChatMessageEntity compare) {
        if (null == compare) {
            return false;
        }
        if (null != messageId && null != compare.messageId) {
            return messageId.equals(compare.messageId) && status == compare.status;
        } else {
            return friendId == compare.friendId && time == compare.time && status == compare.status;
        }
    }

    public final JsonObject getExtra() {
        return extra;
    }

    // Produces {"data":{friendId,type,content[,extra]}[,"reqId":id]}; messageId, time, read,
    // fromMine and status are not sent.
    @NonNull
    public final JsonObject toJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("friendId", friendId);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("content", content);
        if (null != extra) {
            jsonObject.add("extra", extra);
        }
        JsonObject rootObject = new JsonObject();
        rootObject.add("data", jsonObject);
        if (null != id) {
            rootObject.addProperty("reqId", id);
        }
        return rootObject;
    }

    // friendId, type, content and time must be present, because Gson's get returns null for a
    // missing key and the chained call then throws NullPointerException. messageId and extra are
    // optional, and id and status keep their defaults (null and 0).
    @NonNull
    public static P2PChatMessageEntity fromJson(@NonNull JsonObject dataJson) {

        P2PChatMessageEntity entity = new P2PChatMessageEntity();
        entity.friendId = dataJson.get("friendId").getAsLong();
        if (dataJson.has("messageId")) {
            entity.messageId = dataJson.get("messageId").getAsLong();
        }
        entity.type = dataJson.get("type").getAsInt();
        entity.content = dataJson.get("content").getAsString();
        if (dataJson.has("extra")) {
            entity.extra = dataJson.getAsJsonObject("extra");
        }
        entity.time = dataJson.get("time").getAsLong();
        entity.fromMine = false;
        entity.read = false;
        return entity;
    }

    // Outgoing rows start as read and from this user, with status 1 and the current wall-clock
    // time in milliseconds. id and messageId stay null.
    @NonNull
    public static P2PChatMessageEntity createOutgoing(int type, long friendId, String content) {
        P2PChatMessageEntity entity = new P2PChatMessageEntity();
        entity.friendId = friendId;
        entity.type = type;
        entity.content = content;
        entity.fromMine = true;
        entity.read = true;
        entity.status = 1;
        entity.time = System.currentTimeMillis();
        return entity;
    }

    public final String getContent() {
        return content;
    }

    public final long getFriendId() {
        return friendId;
    }

    public final Long getId() {
        return id;
    }

    public final Long getMessageId() {
        return messageId;
    }

    public final int getStatus() {
        return status;
    }

    public final long getTime() {
        return time;
    }

    public final int getType() {
        return type;
    }

    public final boolean isFromMine() {
        return fromMine;
    }

    public final boolean isRead() {
        return read;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setExtra(@Nullable JsonObject extra) {
        this.extra = extra;
    }

    public final void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public final void setFromMine(boolean fromMine) {
        this.fromMine = fromMine;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public final void setRead(boolean read) {
        this.read = read;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setType(int type) {
        this.type = type;
    }

    // Uses the same keys as isSameMessage plus read, so a copy taken before a message was marked
    // read no longer equals the updated one.
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (null == obj) {
            return false;
        }
        if (!(obj instanceof P2PChatMessageEntity)) {
            return false;
        }
        P2PChatMessageEntity compare = (P2PChatMessageEntity) obj;
        if (null != messageId && null != compare.messageId) {
            return messageId.equals(compare.messageId) && status == compare.status && read == compare.read;
        } else {
            return friendId == compare.friendId && time == compare.time && status == compare.status && read == compare.read;
        }
    }

}
