/*
 * Blocking pet-count and pet-list reads for PetRepository, which wraps each one in
 * Single.fromCallable on the io scheduler. Mode 0 gives a count and any other mode gives a list,
 * and the flag picks one of two DatabaseTask codes within that mode. The chosen task runs through
 * DBUtil.performBlocking on the database behind the DAO from AppDatabase.getInstance().
 */
package com.garlador.client.data;

import androidx.room.util.DBUtil;

import app.db.query.DatabaseTask;
import app.db.query.PetQueryHolder;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class PetQueryCallable implements Callable{

    public final int mode;
    public final boolean flag;

    public PetQueryCallable(final boolean flag, final int mode) {
        this.mode=mode;this.flag = flag;
    }

    @Override
    public final Object call() {
        // In mode 0, getClass() on the Integer makes a null count throw NullPointerException
        // instead of being returned; list results are returned without that check.
        switch(this.mode){case 0:if(this.flag){final PetQueryHolder dao = AppDatabase.getInstance().getDaoB2();final DatabaseTask task = new DatabaseTask(20);final Integer count = (Integer)DBUtil.performBlocking((AppDatabase_Impl)dao.source, true, false, task);count.getClass();return count;}final PetQueryHolder countDao = AppDatabase.getInstance().getDaoB2();final DatabaseTask countTask = new DatabaseTask(14);final Integer total = (Integer)DBUtil.performBlocking((AppDatabase_Impl)countDao.source, true, false, countTask);total.getClass();return total;default:if(this.flag){final PetQueryHolder dao = AppDatabase.getInstance().getDaoB2();final DatabaseTask task = new DatabaseTask(19);return DBUtil.performBlocking((AppDatabase_Impl)dao.source, true, false, task);}final PetQueryHolder listDao = AppDatabase.getInstance().getDaoB2();final DatabaseTask listTask = new DatabaseTask(17);return DBUtil.performBlocking((AppDatabase_Impl)listDao.source, true, false, listTask);}
    }
}
