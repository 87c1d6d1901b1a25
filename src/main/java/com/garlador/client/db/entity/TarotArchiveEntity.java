/*
 * Keeps one saved tarot reading in the TarotArchives table, keyed by its message id: the pet it is
 * for, the drawn cards, category, text content, time and rating. The card list is stored as one
 * column through JsonConverters. TarotArchiveDetail extends this row with its pet. Equality looks
 * only at message id and rating.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.model.ImageCard;

import java.util.List;
import java.util.Objects;

@Entity(tableName = "TarotArchives")
public class TarotArchiveEntity {
    @PrimaryKey
    @NonNull
    private String messageId;

    public final String getMessageId() {
        return this.messageId;
    }

    public final void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    private long petId;

    /**
     * Stored as a single column via the converters in JsonConverters.
     */
    @TypeConverters(JsonConverters.class)
    private List<ImageCard> itemList;

    private long categoryId;

    private String categoryName;

    private String content;

    private long time;

    private String rating;

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Uses the raw List type, so nothing here checks that elements are ImageCard; callers must
     * supply and expect them.
     */
    public final List getItemList() {
        return this.itemList;
    }

    public final long getPetId() {
        return this.petId;
    }

    public final String getRating() {
        return this.rating;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setItemList(List dataList) {
        this.itemList = dataList;
    }

    public final void setPetId(long petId) {
        this.petId = petId;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    /**
     * Matches when messageId is equal and rating is equal or both null; two archives with
     * messageId "m1" and no rating are equal even with different content. messageId must be set on
     * this object or equals throws.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof TarotArchiveEntity) {
                TarotArchiveEntity temp = (TarotArchiveEntity) obj;
                if (this.messageId.equals(temp.messageId) && Objects.equals(this.rating, temp.rating)) {
                    return true;
                }
            }

            return false;
        }
    }
}
