/*
 * Room row for the Notifications table, keyed by messageId. It holds title, content, image,
 * routing details, invite status, timestamp and type, plus a friend object. isSameMessage decides
 * whether two copies are the same message by id and invite status.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

@Entity(
    tableName = "Notifications"
)
public class NotificationEntity {
    private String content;
    /**
     * Room looks up converters for this field in the classes listed here. The friend object must
     * be turned into a column value before the row can be stored.
     */
    @TypeConverters(value = {NotificationEntity.class})
    private FriendEntity friend;
    private String imageUrl;
    @PrimaryKey
    private long messageId;
    /**
     * relatedId, routerType and statusInvite are boxed, so each can be absent (null) rather than
     * 0.
     */
    private Long relatedId;
    private String router;
    private Integer routerType;
    private Integer statusInvite;
    private long timeMessage;
    private String title;
    private int type;

    /**
     * Two notifications are the same message when their messageIds match and their invite status
     * is equal or both null. A null entity returns false. Title, content and time are ignored. A
     * status change, say from 0 to 1, makes an otherwise identical row differ.
     */
    public final boolean isSameMessage(NotificationEntity entity) {
        if(entity == null) {
            return false;
        }

        if(this.messageId == entity.messageId && (this.statusInvite != null && this.statusInvite.equals(entity.statusInvite) || this.statusInvite == entity.statusInvite)) {
            return true;
        }

        return false;
    }
    public final String getContent() {
        return this.content;
    }
    public final FriendEntity getFriend() {
        return this.friend;
    }
    public final String getImageUrl() {
        return this.imageUrl;
    }
    public final long getMessageId() {
        return this.messageId;
    }
    public final Long getRelatedId() {
        return this.relatedId;
    }
    public final String getRouter() {
        return this.router;
    }
    public final Integer getRouterType() {
        return this.routerType;
    }
    public final Integer getStatusInvite() {
        return this.statusInvite;
    }
    public final long getTimeMessage() {
        return this.timeMessage;
    }
    public final String getTitle() {
        return this.title;
    }
    public final int getType() {
        return this.type;
    }
    public final void setContent(final String content) {
        this.content = content;
    }
    public final void setFriend(final FriendEntity friend) {
        this.friend = friend;
    }
    public final void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public final void setMessageId(final long messageId) {
        this.messageId = messageId;
    }
    public final void setRelatedId(final Long relatedId) {
        this.relatedId = relatedId;
    }
    public final void setRouter(final String router) {
        this.router = router;
    }
    public final void setRouterType(final Integer routerType) {
        this.routerType = routerType;
    }
    public final void setStatusInvite(final Integer statusInvite) {
        this.statusInvite = statusInvite;
    }
    public final void setTimeMessage(final long timeMessage) {
        this.timeMessage = timeMessage;
    }
    public final void setTitle(final String title) {
        this.title = title;
    }
    public final void setType(final int type) {
        this.type = type;
    }
}
