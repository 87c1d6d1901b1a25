/*
 * Deletes reminders from the local database, then applies the supplied reminder list and shadow
 * list. When deleteByPets is set, it first removes the shadow rows and then the reminder rows
 * whose completed flag equals completed. These deletes are limited to petIds unless that list is
 * null or empty, in which case no pet filter is applied. In every case the task ends by passing
 * reminders to a ConnectionTask write and shadows to the DAO's deleteReminders, so deleteByPets
 * false goes straight to those two steps.
 */
package app.reminder;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.db.query.ConnectionTask;
import app.db.query.DeviceReporter;
import app.db.query.ExecuteUpdateFunction;

public final class ReminderDeleteTask implements Runnable {
    public final List reminders;
    public final ArrayList shadows;
    public final ArrayList petIds;
    public final boolean deleteByPets;
    public final boolean completed;

    public ReminderDeleteTask(boolean deleteByPets, ArrayList petIds, boolean completed, List reminders, ArrayList shadows) {
        this.deleteByPets = deleteByPets;
        this.petIds = petIds;
        this.completed = completed;
        this.reminders = reminders;
        this.shadows = shadows;
    }

    @Override
    public final void run() {
        boolean h;
        if (deleteByPets) {
            ArrayList petIds = this.petIds;
            h=this.completed;
            if (petIds == null || petIds.isEmpty()) {
                DeviceReporter reporter = AppDatabase.getInstance().getDaoC();
                reporter.getClass();
                boolean h2 = h;
                // Shadows are deleted first because they are selected by a subquery on Reminders;
                // deleting the reminders first would leave that subquery empty and the shadow rows
                // in place.
                ExecuteUpdateFunction deleteCompletedRemindersOperation=new ExecuteUpdateFunction("DELETE FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM Reminders WHERE completed = ?)", h2, new ArrayList(), 1);
                ((Integer) DBUtil.performBlocking(reporter.database, false, true, deleteCompletedRemindersOperation)).getClass();
                reporter = AppDatabase.getInstance().getDaoC();
                reporter.getClass();
                ExecuteUpdateFunction op=new ExecuteUpdateFunction("DELETE FROM Reminders WHERE completed = ?", h2, new ArrayList(), 0);
                ((Integer) DBUtil.performBlocking(reporter.database, false, true, op)).getClass();
            } else {
                DeviceReporter reporter2 = AppDatabase.getInstance().getDaoC();
                reporter2.getClass();
                ArrayList arrayList = this.petIds;
                boolean h22 = this.completed;
                StringBuilder b = androidx.concurrent.futures.StringAndMathUtils.newBuilder("DELETE FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM Reminders WHERE completed = ? AND petId IN (");
                // Adds one placeholder per pet id: three ids give "petId IN (?,?,?", and the "))"
                // appended next closes both the IN list and the subquery.
                StringUtil.appendPlaceholders(b, arrayList.size());
                b.append("))");
                String it = b.toString();
                ExecuteUpdateFunction update=new ExecuteUpdateFunction(it, h22, arrayList, 1);
                ((Integer) DBUtil.performBlocking(reporter2.database, false, true, update)).getClass();
                reporter2 = AppDatabase.getInstance().getDaoC();
                reporter2.getClass();
                ArrayList arrayList2 = this.petIds;
                h = this.completed;
                b = androidx.concurrent.futures.StringAndMathUtils.newBuilder("DELETE FROM Reminders WHERE completed = ? AND petId IN (");
                StringUtil.appendPlaceholders(b, arrayList2.size());
                // Only one closing parenthesis is needed here because this statement has no
                // subquery; with two ids the SQL ends in "petId IN (?,?)".
                b.append(")");
                String str = b.toString();
                update = new ExecuteUpdateFunction(str, h, arrayList2, 0);
                ((Integer) DBUtil.performBlocking(reporter2.database, false, true, update)).getClass();
            }
        }
        DeviceReporter reporter = AppDatabase.getInstance().getDaoC();
        reporter.getClass();
        List list = this.reminders;
        ConnectionTask connectionTask = new ConnectionTask(11, reporter,  list);
        DBUtil.performBlocking(reporter.database, false, true, connectionTask);
        AppDatabase.getInstance().getDaoC().deleteReminders(this.shadows);
    }
}
