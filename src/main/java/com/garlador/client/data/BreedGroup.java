/*
 * Holds the cat and dog breed lists of one response; ResponseMapper case 5 iterates both lists
 * without null checks and tags each entry's type before storing it.
 */
package com.garlador.client.data;

import com.garlador.client.db.entity.BreedEntity;

import app.annotations.AlternateName;

import java.util.List;

public class BreedGroup {

    @AlternateName("cats")
    private List<BreedEntity> cats;

    @AlternateName("dogs")
    private List<BreedEntity> dogs;

    public final List<BreedEntity> getCats() {
        return this.cats;
    }

    public final List<BreedEntity> getDogs() {
        return this.dogs;
    }
}
