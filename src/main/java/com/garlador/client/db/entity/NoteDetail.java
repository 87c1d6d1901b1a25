/*
 * Room view adding the pet's nickName and profileUrl to each note through an inner join. copy and
 * clone first duplicate the note fields through copyTo, then set the two view fields.
 */
package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

@DatabaseView("SELECT Notes.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Notes JOIN Pets ON Notes.petId = Pets.petId")
public class NoteDetail extends NoteEntity {

    public String nickName;
    public String profileUrl;


    @Override
    public final NoteEntity copy() {
        NoteDetail copy = new NoteDetail();
        copyTo(copy);
        copy.nickName = this.nickName;
        copy.profileUrl = this.profileUrl;
        return copy;
    }

    @Override
    public final Object clone() {
        NoteDetail copy = new NoteDetail();
        copyTo(copy);
        copy.nickName = this.nickName;
        copy.profileUrl = this.profileUrl;
        return copy;
    }
}
