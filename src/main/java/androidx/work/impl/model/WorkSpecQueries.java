package androidx.work.impl.model;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Constraints;
import androidx.work.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * WorkManager's work spec list queries run on a given connection: the work eligible for
 * scheduling and the recently completed work. Each returns the matching rows of the workspec
 * table as WorkSpec objects, in the order the query gives.
 */
public final class WorkSpecQueries {

    private WorkSpecQueries() {
    }

    /**
     * Enqueued work not yet handed to a scheduler, oldest enqueue first, limited to the slots the
     * scheduler has left: schedulerLimit less the work already scheduled and not finished.
     */
    public static List<WorkSpec> getEligibleWorkForScheduling(int schedulerLimit, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1"
                + " ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE"
                + " schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
        try {
            statement.bindLong(1, schedulerLimit);
            return readWorkSpecs(statement);
        } finally {
            statement.close();
        }
    }

    /** All enqueued work, oldest enqueue first, at most maxLimit rows. */
    public static List<WorkSpec> getAllEligibleWorkSpecsForScheduling(int maxLimit, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
        try {
            statement.bindLong(1, maxLimit);
            return readWorkSpecs(statement);
        } finally {
            statement.close();
        }
    }

    /**
     * Work that finished (succeeded, failed or cancelled) and was enqueued at or after startingAt,
     * newest first.
     */
    public static List<WorkSpec> getRecentlyCompletedWork(long startingAt, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ?"
                + " AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
        try {
            statement.bindLong(1, startingAt);
            return readWorkSpecs(statement);
        } finally {
            statement.close();
        }
    }

    /** Steps through the statement's rows and maps each workspec row; the caller closes it. */
    private static List<WorkSpec> readWorkSpecs(SQLiteStatement statement) {
        int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int state = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
        int workerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
        int inputMergerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
        int input = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
        int output = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
        int initialDelay = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
        int intervalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
        int flexDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
        int runAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
        int backoffPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
        int backoffDelayDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
        int lastEnqueueTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
        int minimumRetentionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
        int scheduleRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
        int runInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
        int outOfQuotaPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
        int periodCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
        int generation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
        int nextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
        int nextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
        int stopReason = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
        int traceTag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
        int requiredNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
        int requiredNetworkRequest = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
        int requiresCharging = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
        int requiresDeviceIdle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
        int requiresBatteryNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
        int requiresStorageNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
        int triggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
        int triggerMaxContentDelay = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
        int contentUriTriggers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
        List<WorkSpec> result = new ArrayList<>();
        while (statement.step()) {
            Constraints constraints = new Constraints(
                    WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequest)),
                    WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkType)),
                    statement.getLong(requiresCharging) != 0,
                    statement.getLong(requiresDeviceIdle) != 0,
                    statement.getLong(requiresBatteryNotLow) != 0,
                    statement.getLong(requiresStorageNotLow) != 0,
                    statement.getLong(triggerContentUpdateDelay),
                    statement.getLong(triggerMaxContentDelay),
                    WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggers)));
            result.add(new WorkSpec(
                    statement.getText(id),
                    WorkTypeConverters.intToState((int) statement.getLong(state)),
                    statement.getText(workerClassName),
                    statement.getText(inputMergerClassName),
                    Data.fromByteArray(statement.getBlob(input)),
                    Data.fromByteArray(statement.getBlob(output)),
                    statement.getLong(initialDelay),
                    statement.getLong(intervalDuration),
                    statement.getLong(flexDuration),
                    constraints,
                    (int) statement.getLong(runAttemptCount),
                    WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicy)),
                    statement.getLong(backoffDelayDuration),
                    statement.getLong(lastEnqueueTime),
                    statement.getLong(minimumRetentionDuration),
                    statement.getLong(scheduleRequestedAt),
                    statement.getLong(runInForeground) != 0,
                    WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicy)),
                    (int) statement.getLong(periodCount),
                    (int) statement.getLong(generation),
                    statement.getLong(nextScheduleTimeOverride),
                    (int) statement.getLong(nextScheduleTimeOverrideGeneration),
                    (int) statement.getLong(stopReason),
                    statement.isNull(traceTag) ? null : statement.getText(traceTag)));
        }
        return result;
    }

    /** Stores when the work was last enqueued. */
    public static Object setLastEnqueueTime(String id, long enqueueTime, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
        try {
            statement.bindLong(1, enqueueTime);
            statement.bindText(2, id);
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    /** Stores the time the work's next run is moved to. */
    public static Object setNextScheduleTimeOverride(String id, long override, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE workspec SET next_schedule_time_override=? WHERE id=?");
        try {
            statement.bindLong(1, override);
            statement.bindText(2, id);
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    /** Marks the work as handed to a scheduler at startTime; returns the number of rows changed. */
    public static Object markWorkSpecScheduled(String id, long startTime, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
        try {
            statement.bindLong(1, startTime);
            statement.bindText(2, id);
            statement.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }
}
