/*
 * Deletes reminders and their shadow rows whose timeNext lies in the half-open range from
 * timeStart to timeEnd. It then applies the supplied reminders and shadows in the same way
 * ReminderDeleteTask finishes. A null petIds switches to two prepared DatabaseOperation writes
 * over the same range; otherwise IN-list SQL is built for those pets. For example, timeStart 1000
 * and timeEnd 2000 match timeNext 1000 through 1999 but not 2000.
 */
package app.reminder;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.db.query.ConnectionTask;
import app.db.query.DatabaseOperation;
import app.db.query.DetailQuery;
import app.db.query.DeviceReporter;

public final class ReminderRangeDeleteTask implements Runnable {
    public final ArrayList petIds;
    public final long timeStart;
    public final long timeEnd;
    public final List reminders;
    public final ArrayList shadows;

    public ReminderRangeDeleteTask(ArrayList arrayList, long timeStart, long timeEnd, List list, ArrayList arrayList2) {
        this.petIds = arrayList;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.reminders = list;
        this.shadows = arrayList2;
    }

    @Override
    public final void run() {
        long j;
        long timeEnd;
        ArrayList petIdList = this.petIds;
        long start = this.timeStart;
        long  end = this.timeEnd;
        // Only null selects this branch; an empty, non-null list goes to the IN-list branch.
        if (petIdList == null) {
            DeviceReporter reporter = AppDatabase.getInstance().getDaoC();
            reporter.getClass();
            long endTime = end;
            long startTime = start;
            DatabaseOperation databaseOperationDe=new DatabaseOperation(startTime, endTime, 8);
            ((Integer) DBUtil.performBlocking(reporter.database, false, true, databaseOperationDe)).getClass();
            reporter = AppDatabase.getInstance().getDaoC();
            reporter.getClass();
            DatabaseOperation databaseOperationD=new DatabaseOperation(startTime, endTime, 7);
            ((Integer) DBUtil.performBlocking(reporter.database, false, true, databaseOperationD)).getClass();
        } else {
            DeviceReporter reporter2 = AppDatabase.getInstance().getDaoC();
            reporter2.getClass();
            ArrayList ids = this.petIds;
            long timeStart = this.timeStart;
            j = this.timeEnd;
            // Shadow rows are deleted before the reminders because the shadow statement selects
            // remindIds from Reminders using the same filter.
            StringBuilder b = androidx.concurrent.futures.StringAndMathUtils.newBuilder("DELETE FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM Reminders WHERE petId IN(");
            int size = ids.size();
            StringUtil.appendPlaceholders(b, size);
            String c = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(b.append(") AND timeNext >= ").append("?").append(" AND timeNext < "), "?", ")");
            // size is passed to DetailQuery with the ids and matches the number of id placeholders
            // that come before the two time bounds.
            DetailQuery detailQuery=new DetailQuery(c, ids, size, timeStart, j, 5);
            ((Integer) DBUtil.performBlocking(reporter2.database, false, true, detailQuery)).getClass();
            reporter2 = AppDatabase.getInstance().getDaoC();
            reporter2.getClass();
            ArrayList arrayList2 = this.petIds;
            long timeStart2 = this.timeStart;
            timeEnd = this.timeEnd;
            b = androidx.concurrent.futures.StringAndMathUtils.newBuilder("DELETE FROM Reminders WHERE petId IN(");
            StringUtil.appendPlaceholders(b, arrayList2.size());
            // With two pet ids this yields DELETE FROM Reminders WHERE petId IN(?,?) AND timeNext
            // >= ? AND timeNext < ?.
            b.append(") AND timeNext >= ").append("?").append(" AND timeNext < ").append("?");
            String deleteSql =b.toString();
            DetailQuery detailQuery2 = new DetailQuery(deleteSql, arrayList2, arrayList2.size(), timeStart2, timeEnd, 4);
            ((Integer) DBUtil.performBlocking(reporter2.database, false, true, detailQuery2)).getClass();
        }
        DeviceReporter reporter3 = AppDatabase.getInstance().getDaoC();
        reporter3.getClass();
        List list = this.reminders;
        // This runs after whichever branch was taken, so the supplied lists are applied after the
        // range deletes.
        ConnectionTask connectionTask2 = new ConnectionTask(11, reporter3, list);
        DBUtil.performBlocking(reporter3.database, false, true, connectionTask2);
        AppDatabase.getInstance().getDaoC().deleteReminders(this.shadows);
    }
}
