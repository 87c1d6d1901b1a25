/*
 * Maps one event row of the Events table, keyed by activityId, with getters and setters for each
 * column and a location that is not stored. equals compares every stored field and hands the
 * profile URL arrays to ArrayUtils.isEqual. hashCode covers the same fields except that array.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

import app.analytics.ArrayUtils;

@Entity(tableName = "Events")
public class EventEntity {
    /**
     * Row key, and the first field equals checks.
     */
    @PrimaryKey
    private long activityId;
    private String coverUrl;
    private String title;
    private int type;
    private long timeStart;
    private long timeEnd;
    private String router;
    private int routerType;
    private int status;
    private int joinCount;
    /**
     * Profile URLs held as one array. equals compares them through ArrayUtils.isEqual rather than
     * by reference.
     */
    private String[] memberProfileUrls;
    // Where the event takes place, as the event detail answer gives it; not a column of Events.
    @Ignore
    private String location;

    public final long getActivityId() {
        return this.activityId;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final int getJoinCount() {
        return this.joinCount;
    }

    /**
     * Returns the stored array itself, so writes to its elements change this entity.
     */
    public final String[] getMemberProfileUrls() {
        return this.memberProfileUrls;
    }

    public final String getRouter() {
        return this.router;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof EventEntity) {
            EventEntity eventEntity = (EventEntity) o;
            // Scalar and string fields are checked first. location never takes part in equality.
            if (this.activityId == eventEntity.activityId
                    && Objects.equals(this.title, eventEntity.title)
                    && Objects.equals(this.coverUrl, eventEntity.coverUrl)
                    && this.type == eventEntity.type
                    && this.status == eventEntity.status
                    && this.timeStart == eventEntity.timeStart
                    && this.timeEnd == eventEntity.timeEnd
                    && Objects.equals(this.router, eventEntity.router)
                    && this.routerType == eventEntity.routerType
                    && this.joinCount == eventEntity.joinCount) {

                // Reached only when every other field matches, so the array comparison decides the
                // result.
                return ArrayUtils.isEqual(this.memberProfileUrls, eventEntity.memberProfileUrls);
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Hashes the same scalar and string fields that equals compares. The profile URL array is
     * left out so that the hash stays consistent with ArrayUtils.isEqual.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.activityId, this.title, this.coverUrl, this.type, this.status,
                this.timeStart, this.timeEnd, this.router, this.routerType, this.joinCount);
    }

    public final int getRouterType() {
        return this.routerType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTimeEnd() {
        return this.timeEnd;
    }

    public final long getTimeStart() {
        return this.timeStart;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    /**
     * Keeps the passed array without copying, so later writes by the caller change this entity and
     * its equality.
     */
    public final void setMemberProfileUrls(String[] profileUrls) {
        this.memberProfileUrls = profileUrls;
    }

    public final void setRouter(String router) {
        this.router = router;
    }

    public final void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public final void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getLocation() {
        return this.location;
    }
}
