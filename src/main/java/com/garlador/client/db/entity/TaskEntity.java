/*
 * Room row for the Tasks table, keyed by id, with Lombok-generated accessors for every field.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity(tableName = "Tasks")
public class TaskEntity {

    @PrimaryKey
    private long id;

    private String image;
    private String router;
    private String subtitle;
    private String title;

    private Long petId;
    private int pawprints;
    private int routerType;
    private Integer type;
    private boolean completed;

    /**
     * Two tasks are equal when id, title and completed match; titles match when both are null or
     * equals() holds. Subtitle, router, petId, pawprints and the type fields are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof TaskEntity) {
            TaskEntity entity = (TaskEntity) o;
            if (this.id == entity.id
                    && ((this.title != null && this.title.equals(entity.title)) || this.title == entity.title)
                    && this.completed == entity.completed
            ) {
                return true;
            }
        }
        return false;
    }
}
