/*
 * Extends a reminder row with its pet's nickname and profile image, read from a database view, and
 * makes copies carry those extra columns too.
 */
package com.garlador.client.db.entity;

import androidx.room.DatabaseView;
import androidx.room.Ignore;

/**
 * An inner join, so a reminder whose petId has no Pets row does not appear in this view.
 */
@DatabaseView(value = "SELECT Reminders.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl " +
        "FROM Reminders " +
        "JOIN Pets ON Reminders.petId = Pets.petId")
public class ReminderDetail extends ReminderEntity {
    /**
     * Not a view column; it only switches getKey between the plain and the time-based key, and
     * copies start back at 0.
     */
    @Ignore
    public int flag = 0;

    public String nickName;

    public String profileUrl;

    @Override
    public final ReminderEntity copy() {
        ReminderDetail newEntity = new ReminderDetail();
        this.copyTo(newEntity);
        newEntity.nickName = nickName;
        newEntity.profileUrl = profileUrl;
        return newEntity;
    }

    @Override
    public final Object clone() {
        ReminderDetail newEntity = new ReminderDetail();
        this.copyTo(newEntity);
        newEntity.nickName = nickName;
        newEntity.profileUrl = profileUrl;
        return newEntity;
    }

    /**
     * With flag 0 the key is the base "REMINDER_" plus id; with flag 1, timeStart 1000 and
     * remindId 5 it is "REMINDER_10005", the values joined with no separator.
     */
    @Override
    public final String getKey() {
        if (flag == 0) {
            return super.getKey();
        } else {
            // A non-zero flag also puts the start time into the key
            return "REMINDER_" + this.getTimeStart() + this.getRemindId();
        }
    }
}
