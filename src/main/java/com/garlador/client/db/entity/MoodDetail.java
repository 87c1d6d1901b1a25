/*
 * Room view joining each mood to its pet, so a row carries the mood columns plus the pet's
 * nickName and profileUrl. The inner JOIN drops moods whose petId has no Pets row.
 */
package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

@DatabaseView("SELECT Moods.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Moods JOIN Pets ON Moods.petId = Pets.petId")
public class MoodDetail extends MoodEntity {
    private String nickName;
    private String profileUrl;

    public final String getNickName() {
        return this.nickName;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    public final void setProfileUrl(final String profileUrl) {
        this.profileUrl = profileUrl;
    }

}
