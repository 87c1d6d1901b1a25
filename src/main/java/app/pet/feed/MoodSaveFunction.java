/*
 * RxJava Function that turns an incoming Long id into a single mood record for a fixed pet and
 * mood type, writes that record to the database synchronously, then republishes the id on the
 * owning hub's subject and returns it unchanged, so the chain continues with the same value.
 */
package app.pet.feed;

import androidx.room.util.DBUtil;

import app.db.query.DbActionCallback;
import app.db.query.EventLoader;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.MoodEntity;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;

public final class MoodSaveFunction implements Function {
    public final PetHub owner;
    public final int moodType;
    public final long petId;

    public MoodSaveFunction(PetHub petHub, long petId, int moodType) {
        this.owner = petHub;
        this.petId = petId;
        this.moodType = moodType;
    }

    @Override
    public final Object apply(Object obj) {
        Long id = (Long) obj;
        PetHub hub = this.owner;
        long petId = this.petId;
        int moodType = this.moodType;
        ArrayList arrayList = new ArrayList(1);
        MoodEntity moodEntity = new MoodEntity();
        moodEntity.setId(id);
        moodEntity.setPetId(petId);
        moodEntity.setTime(System.currentTimeMillis());
        moodEntity.setMood(moodType);
        arrayList.add(moodEntity);
        EventLoader loader = AppDatabase.getInstance().getEventLoader();
        // getClass() only forces a NullPointerException here if the database handed back no
        // loader.
        loader.getClass();
        DbActionCallback dbActionCallback = new DbActionCallback(18, loader, Collections.unmodifiableList(arrayList));
        DBUtil.performBlocking((AppDatabase_Impl) loader.source, false, true, dbActionCallback);
        // The owner's subject must be a PublishSubject or null, otherwise this cast throws; the id
        // is emitted only after the blocking write has returned.
        PublishSubject publishSubject = (PublishSubject) hub.subject;
        if (publishSubject != null) {
            publishSubject.onNext(id);
        }
        return id;
    }
}
