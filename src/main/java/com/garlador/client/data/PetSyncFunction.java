/*
 * Follow-up steps for PetRepository chains, chosen by mode, each calling back into the owning
 * repository. Mode 0 serves loadDefaultPet, mode 1 serves loadPetOptions, and mode 1 chains mode 2
 * itself.
 */
package com.garlador.client.data;

import androidx.room.util.DBUtil;

import app.config2.AppConfig;
import app.db.query.DatabaseTask;
import app.db.query.PetQueryHolder;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetDetail;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class PetSyncFunction implements Function{

    public final int mode;
    public final PetRepository owner;

    public PetSyncFunction(final PetRepository petRepository, final int mode) {
        this.mode=mode;this.owner = petRepository;
    }

    @Override
    public final Object apply(final Object value) {
        // Mode 0 emits a detail that has a petId and sets AppConfig.notificationsEnabled;
        // otherwise it refetches the list with fromInit true. In mode 1, a zero count fetches
        // colors and then breeds through mode 2. A nonzero count emits itself when DatabaseTask 16
        // also returns nonzero, and otherwise fetches colors. Mode 2 ignores its list.
        switch(this.mode){case 0:{final PetDetail petDetail = (PetDetail)value;final PetRepository repository = this.owner;repository.getClass();if(petDetail.getPetId() != null){AppConfig.notificationsEnabled = true;return Single.just((Object)petDetail);}return repository.fetchPetList(true).observeOn(Schedulers.io()).flatMap((Function)new ResponseMapper(4));}case 1:{final Integer count = (Integer)value;final PetRepository repository = this.owner;repository.getClass();if(count != 0){final PetQueryHolder daoB2 = AppDatabase.getInstance().getDaoB2();final DatabaseTask databaseTask = new DatabaseTask(16);if(((Integer)DBUtil.performBlocking((AppDatabase_Impl)daoB2.source, true, false, databaseTask)).intValue() != 0)return Observable.just((Object)count);return repository.fetchPetColors().toObservable().flatMap((Function)new app.query.ResponseMapper(count, 17));}return repository.fetchPetColors().toObservable().flatMap((Function)new PetSyncFunction(repository, 2));}default:final List list = (List)value;final PetRepository repository = this.owner;return repository.fetchBreeds();}
    }
}
