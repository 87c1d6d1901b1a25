/*
 * Runnable that does one of two deferred actions, chosen by the mode each constructor sets. The
 * list constructor picks mode 0, which writes the list to the database through blocking Room
 * calls. The View constructor picks mode 1, which passes the view and flag to
 * ViewUtils.showKeyboard.
 */
package app.remote;

import android.view.View;

import androidx.room.util.DBUtil;

import com.google.android.material.internal.ViewUtils;
import com.garlador.client.db.AppDatabase;

import java.util.ArrayList;

import app.db.query.ConnectionTask;
import app.db.query.PetsLoadingTask;
import app.db.query.SqlActionRunner;

public final class DeferredTask implements Runnable {

    public final int mode;
    public final Object target;
    public final boolean flag;

    public DeferredTask(ArrayList arrayList, boolean z) {
        this.mode = 0;
        this.flag = z;
        this.target = arrayList;
    }

    public DeferredTask(View view, boolean z) {
        this.mode = 1;
        this.target = view;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // When the flag is set, this separate blocking write finishes before the list
                // write below starts.
                if (this.flag) {
                    PetsLoadingTask loadingTask = AppDatabase.getInstance().getPetsLoadingTask();
                    SqlActionRunner sqlActionRunner = new SqlActionRunner(16);
                    DBUtil.performBlocking(loadingTask.database, false, true, sqlActionRunner);
                }
                PetsLoadingTask loadingTask2 = AppDatabase.getInstance().getPetsLoadingTask();
                loadingTask2.getClass();
                ConnectionTask connectionTask = new ConnectionTask(16, loadingTask2, (ArrayList) this.target);
                DBUtil.performBlocking(loadingTask2.database, false, true, connectionTask);
                return;
            // Reached only by mode 1, which the View constructor sets.
            default:
                ViewUtils.showKeyboard((View) this.target, this.flag);
                return;
        }
    }
}
