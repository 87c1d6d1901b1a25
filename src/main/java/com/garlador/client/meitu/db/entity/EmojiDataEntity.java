/*
 * Room entity for one emoji row in the EmojiData table, linked to its category by categoryId.
 * MeituEmojiChildFragmentModel pages these rows with the query "categoryId = ? ORDER BY idx asc,
 * id desc". It later uses resource to build both the download URL and the local cache path.
 * isSameContent compares all six fields by value.
 */
package com.garlador.client.meitu.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "EmojiData")
public class EmojiDataEntity {

    @PrimaryKey
    private int id;

    private int categoryId;

    private int idx;

    private String thumb;

    private String resource;

    /**
     * When true, MeituEmojiChildFragmentModel.onItemBound checks for a VIP user before it
     * downloads or selects this emoji.
     */
    private boolean enableVip;

    public final int getId() {
        return this.id;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getResource() {
        return this.resource;
    }

    public final boolean isEnableVip() {
        return this.enableVip;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setIdx(int idx) {
        this.idx = idx;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final void setResource(String resource) {
        this.resource = resource;
    }

    public final void setEnableVip(boolean enableVip) {
        this.enableVip = enableVip;
    }

    /**
     * A null argument gives false. The ints and the boolean are compared with ==, and the two
     * strings match when both are null or when equals holds. For example, two rows with equal ids
     * and fields but thumb null on only one side give false.
     */
    public final boolean isSameContent(EmojiDataEntity other) {

        if (other == null) {
            return false;
        }
        if (id == other.id && idx == other.idx && categoryId == other.categoryId) {

            if (thumb != null && thumb.equals(other.thumb) || thumb == other.thumb) {
                if (resource != null && resource.equals(other.resource) || resource == other.resource) {
                    return enableVip == other.enableVip;
                }
            }

        }
        return false;
    }

}
