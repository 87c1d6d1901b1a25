/*
 * Describes one tarot reading category in the TarotCategories table: id, name, icon URL and
 * description, with a getter and setter for each. Two categories are equal only when all four
 * values match.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "TarotCategories")
public class TarotCategoryEntity {
    /**
     * Primitive long key, so an unset category has id 0.
     */
    @PrimaryKey
    private long categoryId;

    private String categoryName;

    private String iconUrl;

    private String description;

    public final long getCategoryId() {
        return this.categoryId;
    }
    public final String getCategoryName() {
        return this.categoryName;
    }
    public final String getDescription() {
        return this.description;
    }
    public final String getIconUrl() {
        return this.iconUrl;
    }
    public final void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Compares all four fields, with Objects.equals letting a null string match another null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof TarotCategoryEntity) {
                TarotCategoryEntity temp = (TarotCategoryEntity) obj;
                if (this.categoryId == temp.categoryId && Objects.equals(this.categoryName, temp.categoryName) && Objects.equals(this.description, temp.description) && Objects.equals(this.iconUrl, temp.iconUrl)) {
                    return true;
                }

            }

            return false;
        }
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
