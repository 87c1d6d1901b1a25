/*
 * Room row for a popup keyed by id, holding its type, image, title, subtitle, an interval, a
 * router string with a routerType, and a startTime. It has only getters and setters; the boxed
 * fields type, interval and startTime stay null when unset.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Popups")
public class PopupEntity {
    /**
     * Primitive long key, so a popup whose id was never set holds 0 rather than null.
     */
    @PrimaryKey
    private long id;

    private Integer type;
    private String image;
    private String title;
    private String subtitle;
    private Integer interval;
    /**
     * Primitive, so it reads 0 when unset, unlike the nullable type and interval.
     */
    private int routerType;
    private String router;
    private Long startTime;

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getInterval() {
        return interval;
    }

    public String getRouter() {
        return router;
    }

    public int getRouterType() {
        return routerType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
