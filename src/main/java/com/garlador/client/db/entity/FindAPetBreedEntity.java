/*
 * Maps one breed of the FindAPetBreeds table, identified by its name together with the type it
 * belongs to. getValue exposes only the name through ValueHolder. equals and hashCode use both key
 * fields, matching the composite primary key.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.garlador.client.model.ValueHolder;

import java.util.Objects;

/**
 * 品种
 */
@Entity(tableName = "FindAPetBreeds",primaryKeys = { "name", "type" })
public class FindAPetBreedEntity implements ValueHolder {
    // Part of the composite key, so Room requires it non-null. Two types may share one breed name.
    @NonNull
    private String name;
    /**
     * 品种所属
     */
    @NonNull
    private String type;


    @Override
    public final Object getValue() {
        return this.name;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof FindAPetBreedEntity) {
            FindAPetBreedEntity findAPetBreedEntity = (FindAPetBreedEntity) o;
            if (Objects.equals(this.name, findAPetBreedEntity.name)
                    && Objects.equals(this.type, findAPetBreedEntity.type)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.type);
    }
}
