/*
 * Room entity for one row of the EmojiCategory table. Its four private fields are the columns, and
 * Room reads and writes them through the final getters and setters.
 */
package com.garlador.client.meitu.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "EmojiCategory")
public class EmojiCategoryEntity {

    @PrimaryKey
    private int id;

    private String name;

    private String label;

    private int idx;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setIdx(int idx) {
        this.idx = idx;
    }

}
