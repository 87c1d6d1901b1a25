/*
 * Runs as a WorkManager job that reads a list of LocalMomentEntity rows with a blocking Room query
 * and uploads each row's image file in turn. When an upload's mapped result has a first id other
 * than 0, it runs a FollowUpTask for that entity inside a database transaction. enqueueUpload
 * schedules the job as unique work that needs a connected network.
 */
package com.garlador.client.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.db.ops.DbStatementAction;
import app.dispatch.ResponseMapper;

import com.garlador.client.data.UploadRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.tencent.mapsdk.internal.FollowUpTask;

import app.db.query.CacheFileExporter;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import moments.ObjectAdapter;

public class UploadService extends Worker {

    public UploadService(@NonNull Context context,
                         @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ObjectAdapter.getInstance();
        CacheFileExporter dao = AppDatabase.getInstance().localMomentDao();
        DbStatementAction query = new DbStatementAction(28);
        // performBlocking runs the query on the calling thread. That is allowed because
        // Worker.doWork already runs off the main thread.
        List<LocalMomentEntity> list = (List<LocalMomentEntity>) DBUtil.performBlocking(dao.database, true, false, query);
        int len = list.size();
        for (int i = 0; i < len; i++) {
            // An exception for one item, such as a failed upload, is swallowed, so the loop moves
            // on to the next item.
            try {
                File file = new File(list.get(i).getImage());
                // blockingGet makes this worker thread wait for the upload and the ResponseMapper
                // step, so items are handled strictly one after another even though the work runs
                // on the io scheduler.
                List<Long> ids = (List<Long>) UploadRepository.getInstance().uploadFile(file, "4")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new ResponseMapper(i, list, 3, file))
                        .blockingGet();
                // Checked only after an upload finishes. When the job has been stopped, the loop
                // breaks before that item's transaction runs, so the result of that last upload is
                // not written.
                if (isStopped()) {
                    break;
                }
                if (!ids.isEmpty() && ids.get(0) != 0) {
                    ObjectAdapter.getInstance();
                    LocalMomentEntity entity = list.get(i);
                    AppDatabase.getInstance().runInTransaction(new FollowUpTask(entity, 8));
                }
            } catch (Exception ignored) {
            }
        }
        // Success is returned even after item errors or a stop, so WorkManager does not schedule a
        // retry for this run.
        return Result.success();
    }

    /**
     * With KEEP, calling this while a job of the same unique name is pending or running adds no
     * second job.
     */
    public static void enqueueUpload(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest uploadRequest = new OneTimeWorkRequest.Builder(UploadService.class)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(context)
                .enqueueUniqueWork(
                        "UploadService",
                        ExistingWorkPolicy.KEEP,
                        uploadRequest
                );
    }
}
