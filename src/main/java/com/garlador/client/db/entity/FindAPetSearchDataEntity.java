/*
 * Maps one saved search text of the FindAPetSearches table with a generated key. equals looks at
 * the key alone, so two entries still at id 0 before insert count as equal whatever their text.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "FindAPetSearches")
public class FindAPetSearchDataEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String history;

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof FindAPetSearchDataEntity) {
            FindAPetSearchDataEntity findAPetSearchDataEntity = (FindAPetSearchDataEntity) o;

            return this.id == findAPetSearchDataEntity.id;
        }

        return false;
    }
}
