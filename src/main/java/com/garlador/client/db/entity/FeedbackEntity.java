/*
 * Maps one row of the Feedbacks table, keyed by feedbackId, holding type, add time, URL, text,
 * status, a JSON extra object and a mine flag. isSameFeedback treats two rows as the same when id,
 * add time and status match. A changed status therefore shows as a change, while edits to content,
 * URL, extra, type or mine do not.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;

@Entity(tableName = "Feedbacks")
public class FeedbackEntity {
    @PrimaryKey
    private long feedbackId;
    private int type;
    private long timeAdd;
    private String url;
    private String content;
    private int status;
    private JsonObject extra;
    private boolean mine;

    public final boolean isSameFeedback(FeedbackEntity feedbackEntity) {
        if (feedbackEntity == null) {
            return false;
        }

        // Feedback 12 with the same add time differs between status 0 and status 1. The same two
        // with different content but the same status are the same.
        return this.feedbackId == feedbackEntity.feedbackId && this.timeAdd == feedbackEntity.timeAdd && this.status == feedbackEntity.status;
    }


    public final String getContent() {
        return this.content;
    }

    public final JsonObject getExtra() {
        return this.extra;
    }

    public final long getFeedbackId() {
        return this.feedbackId;
    }

    public final boolean isMine() {
        return this.mine;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTimeAdd() {
        return this.timeAdd;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setExtra(JsonObject extra) {
        this.extra = extra;
    }

    public final void setFeedbackId(long feedbackId) {
        this.feedbackId = feedbackId;
    }

    public final void setMine(boolean mine) {
        this.mine = mine;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTimeAdd(long timeAdd) {
        this.timeAdd = timeAdd;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
