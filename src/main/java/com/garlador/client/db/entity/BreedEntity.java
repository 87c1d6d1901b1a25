/*
 * Room entity for the Breeds table, keyed by breedId. It implements ValueHolder by returning
 * breedId as its value, while getDisplayName returns breedName. Its equals compares the id, name,
 * hot flag and icon.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlador.client.model.ValueHolder;

@Entity(tableName = "Breeds")
public class BreedEntity implements ValueHolder {
    @PrimaryKey
    private int breedId;
    private String breedName;
    private boolean hot;
    private String icon;
    private String type;

    public final int getBreedId() {
        return breedId;
    }

    public final void setBreedId(int breedId) {
        this.breedId = breedId;
    }

    public final String getBreedName() {
        return breedName;
    }

    public final void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public final boolean getHot() {
        return hot;
    }

    public final void setHot(boolean hot) {
        this.hot = hot;
    }

    public final String getIcon() {
        return icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getDisplayName() {
        return this.breedName;
    }

    /**
     * Boxes the int breedId, so the returned Object is an Integer.
     */
    @Override
    public final Object getValue() {
        return this.breedId;
    }

    /**
     * Compares breedId, breedName, hot and icon, with the strings checked null-safely; type is not
     * compared, so two breeds that differ only in type are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof BreedEntity)) {
            return false;
        }

        BreedEntity other = (BreedEntity) obj;
        if (breedId == other.breedId &&
                (breedName != null && breedName.equals(other.breedName) || breedName == other.breedName) &&
                hot == other.hot &&
                (icon != null && icon.equals(other.icon) || icon == other.icon)) {
            return true;
        } else {
            return false;
        }
    }
}
