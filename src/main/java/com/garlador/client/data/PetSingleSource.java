/*
 * Emits either a stored list (mode 0) or the pet a widget shows (any other mode). Mode 0 runs
 * DatabaseQuery with the key and code 10 on the pet DAO's database. The other mode reads the
 * logged-in user from DataCache, switches to that member's database, and looks up the pet saved
 * under widget_pet_id plus memberId, a colon and the key; member 42 with key 7 gives
 * widget_pet_id42:7. Failures go to UserSession.emitError as "no login" or "no pet".
 */
package com.garlador.client.data;

import androidx.room.util.DBUtil;

import app.util.DatabaseQuery;
import app.db.query.PetQueryHolder;
import app.session.UserSession;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class PetSingleSource implements SingleOnSubscribe{

    public final int mode;
    public final int key;

    public PetSingleSource(final int key, final int mode) {
        this.mode=mode;this.key = key;
    }

    @Override
    public final void subscribe(final SingleEmitter singleEmitter) {
        // default: the widget's saved pet, falling back to the first stored pet
        switch(this.mode){case 0:{final PetQueryHolder daoB2 = AppDatabase.getInstance().getDaoB2();daoB2.getClass();final DatabaseQuery databaseQuery = new DatabaseQuery(this.key, 10);singleEmitter.onSuccess((List)DBUtil.performBlocking((AppDatabase_Impl)daoB2.source, true, false, databaseQuery));return;}default:final DataCache instance = DataCache.getInstance();final UserEntity userEntity = instance.getObject("onlineuser", UserEntity.class);String message;if(userEntity != null){AppDatabase.switchUserDatabase(userEntity.getMemberId());final String widgetKey = "widget_pet_id" + userEntity.getMemberId() + ":" + this.key;PetEntity petDetail = null;final Long savedPetId = instance.getObject(widgetKey, Long.class);if(savedPetId != null && savedPetId != 0L)petDetail = AppDatabase.getInstance().getDaoB2().queryPetDetailById(savedPetId);else petDetail = AppDatabase.getInstance().getDaoB2().queryPetDetail();if(petDetail != null){singleEmitter.onSuccess((Object)petDetail);return;}if(savedPetId != null && savedPetId != 0L)petDetail = AppDatabase.getInstance().getDaoB2().queryPetDetail();if(petDetail != null){instance.putObject(widgetKey, petDetail.getPetId());singleEmitter.onSuccess((Object)petDetail);return;}message="no pet";}else message = "no login";UserSession.emitError(message, singleEmitter);}
    }
}
