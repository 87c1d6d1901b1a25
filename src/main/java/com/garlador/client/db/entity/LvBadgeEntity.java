/*
 * Room row for the LvBadges table. It holds one badge level: its name, pawprint count, rank,
 * description and two image strings. Room reads and fills each column through the plain getters
 * and setters.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LvBadges")
public class LvBadgeEntity {
    /**
     * Primary key, so the table keeps one row per level. Inserting a second row with the same
     * level clashes with the existing one.
     */
    @PrimaryKey
    private int level;

    private String levelName;

    private int pawprints;

    private int rank;

    private String description;

    private String levelIcon;

    private String levelImage;


    public final String getDescription() {
        return this.description;
    }
    public final int getLevel() {
        return this.level;
    }
    public final String getLevelIcon() {
        return this.levelIcon;
    }
    public final String getLevelImage() {
        return this.levelImage;
    }
    public final String getLevelName() {
        return this.levelName;
    }
    @Override
    public final boolean equals(Object o) {
        // Two badges are equal when both level and rank match. Name, pawprints, description and
        // images are ignored, so a badge whose only change is its description still counts as
        // equal.
        return o == null ? false : o instanceof LvBadgeEntity && (((LvBadgeEntity)o).level == this.level && ((LvBadgeEntity)o).rank == this.rank) ? true : false;
    }
    public final int getPawprints() {
        return this.pawprints;
    }
    public final int getRank() {
        return this.rank;
    }
    public final void setDescription(String description) {
        this.description = description;
    }
    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public final void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public final void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public final void setPawprints(int pawprints) {
        this.pawprints = pawprints;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }
}
