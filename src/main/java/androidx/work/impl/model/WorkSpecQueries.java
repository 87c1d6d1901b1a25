/*
 * Prepares each statement on the connection the caller passes in, binds the arguments, and hands
 * row mapping to readWorkSpecs for whole workspec rows or to readWorkInfos for work infos. The
 * calling method closes the statement in finally. readWorkInfos collects each row's id into two
 * ArrayMaps whose value lists are the same objects the work infos hold. fetchWorkTags and
 * fetchWorkProgress then fill those lists in place, so they must run after all rows are stepped.
 * The writes share bindWorkSpec, whose 32-index layout both the INSERT and the UPDATE follow.
 */
package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.room.RoomRawQuery;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Constraints;
import androidx.work.Data;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * WorkManager's work spec queries run on a given connection: the work eligible for scheduling,
 * the recently completed work, the work infos by id, tag or name (with their tags and progress),
 * and the writes of a whole work spec. Lists keep the order the query gives.
 */
public final class WorkSpecQueries {

    /**
     * All members are static, so the class is never instantiated.
     */
    private WorkSpecQueries() {
    }

    /**
     * Enqueued work not yet handed to a scheduler, oldest enqueue first, limited to the slots the
     * scheduler has left: schedulerLimit less the work already scheduled and not finished.
     */
    public static List<WorkSpec> getEligibleWorkForScheduling(int schedulerLimit, SQLiteConnection connection) {
        // The LIMIT subquery counts rows already handed to a scheduler (schedule_requested_at<>-1)
        // that have no content URI triggers and are not in states 2, 3 or 5. MAX(?-COUNT(*), 0) is
        // then the number of free slots. With a limit of 20 and 15 counted rows, up to 5 rows come
        // back. With 25 counted, the result is max(-5, 0) = 0 and the list is empty.
        SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1"
                + " ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE"
                + " schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
        try {
            // The only placeholder sits inside the LIMIT subquery, so this single bind sets
            // schedulerLimit.
            statement.bindLong(1, schedulerLimit);
            return readWorkSpecs(statement);
        } finally {
            statement.close();
        }
    }

    /** All enqueued work, oldest enqueue first, at most maxLimit rows. */
    public static List<WorkSpec> getAllEligibleWorkSpecsForScheduling(int maxLimit, SQLiteConnection connection) {
        // No subquery here, so maxLimit bounds the row count directly. In SQLite a negative LIMIT
        // sets no upper bound.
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
        // The comparison is inclusive, so a row enqueued exactly at startingAt is returned.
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
        // Every workspec column is looked up with OrThrow, so a SELECT * result missing any of
        // them fails here instead of mapping wrong fields.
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
        // Each loop pass maps one row. No rows leaves the result empty, never null.
        while (statement.step()) {
            // The flags use != 0, so any nonzero stored value, for example 2, reads as true.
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
            // Only trace_tag gets an isNull check. The other text and blob columns are read
            // directly.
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
        // Returns null, not a changed-row count, so a caller cannot detect an id with no row.
        // setNextScheduleTimeOverride behaves the same way.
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
        // The two placeholders are startTime at index 1 and id at index 2, in the order they
        // appear in the SQL.
        SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
        try {
            statement.bindLong(1, startTime);
            statement.bindText(2, id);
            statement.step();
            // Read after step(), so the count reflects this UPDATE. It is 0 when no row has the
            // id.
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }

    /** The columns a work info is read from, in the order of the served DAO's queries. */
    private static final String WORK_INFO_COLUMNS = "SELECT id, state, output, run_attempt_count, generation,"
            + " required_network_type, required_network_request, requires_charging, requires_device_idle,"
            + " requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay,"
            + " trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration,"
            + " backoff_policy, backoff_delay_duration, last_enqueue_time, period_count,"
            + " next_schedule_time_override, stop_reason FROM workspec WHERE ";

    /** The work info of one work spec with its tags and progress, or null when there is none. */
    public static WorkSpec.WorkInfoPojo getWorkStatusPojoForId(String id, SQLiteConnection connection) {
        // WORK_INFO_COLUMNS ends with "WHERE ", so appending "id=?" forms the full predicate, with
        // a single placeholder bound by queryWorkInfos.
        List<WorkSpec.WorkInfoPojo> list = queryWorkInfos(connection, WORK_INFO_COLUMNS + "id=?", id);
        // An empty list maps to null. Otherwise only the first row is returned.
        return list.isEmpty() ? null : list.get(0);
    }

    /** The work infos of the work specs tagged with tag. */
    public static List<WorkSpec.WorkInfoPojo> getWorkStatusPojoForTag(String tag, SQLiteConnection connection) {
        // The embedded newline and spaces are whitespace to SQLite and do not change the query.
        return queryWorkInfos(connection, WORK_INFO_COLUMNS + "id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)", tag);
    }

    /** The work infos of the work specs enqueued under the unique name. */
    public static List<WorkSpec.WorkInfoPojo> getWorkStatusPojoForName(String name, SQLiteConnection connection) {
        return queryWorkInfos(connection, WORK_INFO_COLUMNS + "id IN (SELECT work_spec_id FROM workname WHERE name=?)", name);
    }

    /**
     * The work infos of the given ids; sql is the served query with one placeholder an id
     * ("... WHERE id IN (?,?,...)").
     */
    public static List<WorkSpec.WorkInfoPojo> getWorkStatusPojoForIds(String sql, List<String> ids, SQLiteConnection connection) {
        // The ids bind to placeholders 1, 2, 3 and so on in list order, so sql must hold exactly
        // ids.size() placeholders.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            int index = 1;
            for (String id : ids) {
                statement.bindText(index, id);
                index++;
            }
            // raw is false, so every work info column must be in the result, or the lookup in
            // column throws.
            return readWorkInfos(statement, connection, false);
        } finally {
            statement.close();
        }
    }

    /** The work infos a raw query selects; columns the query leaves out keep their defaults. */
    public static List<WorkSpec.WorkInfoPojo> getWorkInfoPojos(String sql, RoomRawQuery query, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // The RoomRawQuery's binding function applies its own arguments to the statement
            // before any row is stepped.
            query.getBindingFunction().invoke(statement);
            // raw is true because a raw query may select only some columns. Absent ones take the
            // defaults readWorkInfos gives them.
            return readWorkInfos(statement, connection, true);
        } finally {
            statement.close();
        }
    }

    /**
     * Shared by the id, tag and name lookups, which each bind one text argument at index 1. A null
     * argument binds NULL, which = never matches, so the list comes back empty.
     */
    private static List<WorkSpec.WorkInfoPojo> queryWorkInfos(SQLiteConnection connection, String sql, String argument) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (argument == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, argument);
            }
            return readWorkInfos(statement, connection, false);
        } finally {
            statement.close();
        }
    }

    /**
     * With raw set, getColumnIndex is used and an absent column yields -1, which longAt and
     * readWorkInfos treat as missing. Without raw, an absent column throws.
     */
    private static int column(SQLiteStatement statement, String name, boolean raw) {
        return raw ? SQLiteStatementUtil.getColumnIndex(statement, name) : SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /**
     * An index of -1 reads as 0, so a missing numeric column defaults to 0.
     */
    private static long longAt(SQLiteStatement statement, int index) {
        return index == -1 ? 0L : statement.getLong(index);
    }

    /**
     * Maps each row to a work info, then loads the tags and progress of all rows read. With raw
     * set, missing columns read as 0, empty data or no constraints.
     */
    private static List<WorkSpec.WorkInfoPojo> readWorkInfos(SQLiteStatement statement, SQLiteConnection connection, boolean raw) {
        // Every index is resolved once before the loop, so each row reads by index instead of by
        // name.
        int id = column(statement, "id", raw);
        int state = column(statement, "state", raw);
        int output = column(statement, "output", raw);
        int runAttemptCount = column(statement, "run_attempt_count", raw);
        int generation = column(statement, "generation", raw);
        int requiredNetworkType = column(statement, "required_network_type", raw);
        int requiredNetworkRequest = column(statement, "required_network_request", raw);
        int requiresCharging = column(statement, "requires_charging", raw);
        int requiresDeviceIdle = column(statement, "requires_device_idle", raw);
        int requiresBatteryNotLow = column(statement, "requires_battery_not_low", raw);
        int requiresStorageNotLow = column(statement, "requires_storage_not_low", raw);
        int triggerContentUpdateDelay = column(statement, "trigger_content_update_delay", raw);
        int triggerMaxContentDelay = column(statement, "trigger_max_content_delay", raw);
        int contentUriTriggers = column(statement, "content_uri_triggers", raw);
        int initialDelay = column(statement, "initial_delay", raw);
        int intervalDuration = column(statement, "interval_duration", raw);
        int flexDuration = column(statement, "flex_duration", raw);
        int backoffPolicy = column(statement, "backoff_policy", raw);
        int backoffDelayDuration = column(statement, "backoff_delay_duration", raw);
        int lastEnqueueTime = column(statement, "last_enqueue_time", raw);
        int periodCount = column(statement, "period_count", raw);
        int nextScheduleTimeOverride = column(statement, "next_schedule_time_override", raw);
        int stopReason = column(statement, "stop_reason", raw);
        // Keyed by work spec id. The value lists are the same objects passed into each work info,
        // and the fetch calls after the loop fill them.
        ArrayMap<String, ArrayList<String>> tags = new ArrayMap<>();
        ArrayMap<String, ArrayList<Data>> progress = new ArrayMap<>();
        List<WorkSpec.WorkInfoPojo> result = new ArrayList<>();
        while (statement.step()) {
            // Without an id column, workSpecId is null and the row keeps fresh empty lists that
            // are not in either map, so it never receives tags or progress.
            String workSpecId = id == -1 ? null : statement.getText(id);
            ArrayList<String> workTags = new ArrayList<>();
            ArrayList<Data> workProgress = new ArrayList<>();
            if (workSpecId != null) {
                // When two rows share an id, the second reuses the first row's lists, so both work
                // infos hold the same tag and progress objects.
                if (tags.containsKey(workSpecId)) {
                    workTags = tags.get(workSpecId);
                } else {
                    tags.put(workSpecId, workTags);
                }
                if (progress.containsKey(workSpecId)) {
                    workProgress = progress.get(workSpecId);
                } else {
                    progress.put(workSpecId, workProgress);
                }
            }
            // A missing network request column passes null to the converter, and a missing
            // content_uri_triggers column passes an empty byte array.
            Constraints constraints = new Constraints(
                    WorkTypeConverters.toNetworkRequest$work_runtime_release(requiredNetworkRequest == -1 ? null : statement.getBlob(requiredNetworkRequest)),
                    WorkTypeConverters.intToNetworkType((int) longAt(statement, requiredNetworkType)),
                    longAt(statement, requiresCharging) != 0,
                    longAt(statement, requiresDeviceIdle) != 0,
                    longAt(statement, requiresBatteryNotLow) != 0,
                    longAt(statement, requiresStorageNotLow) != 0,
                    longAt(statement, triggerContentUpdateDelay),
                    longAt(statement, triggerMaxContentDelay),
                    WorkTypeConverters.byteArrayToSetOfTriggers(contentUriTriggers == -1 ? new byte[0] : statement.getBlob(contentUriTriggers)));
            // workTags and workProgress are still empty at this point and only fill in once the
            // fetches after the loop run.
            result.add(new WorkSpec.WorkInfoPojo(
                    workSpecId,
                    WorkTypeConverters.intToState((int) longAt(statement, state)),
                    output == -1 ? Data.EMPTY : Data.fromByteArray(statement.getBlob(output)),
                    longAt(statement, initialDelay),
                    longAt(statement, intervalDuration),
                    longAt(statement, flexDuration),
                    constraints,
                    (int) longAt(statement, runAttemptCount),
                    WorkTypeConverters.intToBackoffPolicy((int) longAt(statement, backoffPolicy)),
                    longAt(statement, backoffDelayDuration),
                    longAt(statement, lastEnqueueTime),
                    (int) longAt(statement, periodCount),
                    (int) longAt(statement, generation),
                    longAt(statement, nextScheduleTimeOverride),
                    (int) longAt(statement, stopReason),
                    workTags,
                    workProgress));
        }
        // Runs after the loop because the maps are complete only once every row has added its id.
        fetchWorkTags(connection, tags);
        fetchWorkProgress(connection, progress);
        return result;
    }

    /** Fills each work spec id's list with its tags, in batches the SQLite bind limit allows. */
    public static Unit fetchWorkTags(final SQLiteConnection connection, ArrayMap<String, ArrayList<String>> map) {
        // With no keys, the method returns at once without preparing a statement.
        if (map.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Above the bind limit, recursiveFetchArrayMap splits the map into smaller parts and calls
        // this method again on each part, so every query stays within the limit.
        if (map.size() > RelationUtil.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, part -> fetchWorkTags(connection, part));
            return Unit.INSTANCE;
        }
        // The number of placeholders equals map.size(), and bindKeys fills them in keySet order.
        SQLiteStatement statement = connection.prepare("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (" + placeholders(map.size()) + ")");
        try {
            bindKeys(statement, map);
            while (statement.step()) {
                // Column 1 is work_spec_id. Rows with a NULL id are skipped, since they match no
                // key.
                if (statement.isNull(1)) {
                    continue;
                }
                // The list returned is the one the work info holds, so adding to it updates that
                // work info directly.
                ArrayList<String> list = map.get(statement.getText(1));
                if (list != null) {
                    // Column 0 is the tag text.
                    list.add(statement.getText(0));
                }
            }
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /** Fills each work spec id's list with its progress data, in batches the bind limit allows. */
    public static Unit fetchWorkProgress(final SQLiteConnection connection, ArrayMap<String, ArrayList<Data>> map) {
        // Same batching and empty-map handling as fetchWorkTags, applied to the WorkProgress
        // table.
        if (map.isEmpty()) {
            return Unit.INSTANCE;
        }
        if (map.size() > RelationUtil.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, part -> fetchWorkProgress(connection, part));
            return Unit.INSTANCE;
        }
        SQLiteStatement statement = connection.prepare("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (" + placeholders(map.size()) + ")");
        try {
            bindKeys(statement, map);
            while (statement.step()) {
                if (statement.isNull(1)) {
                    continue;
                }
                // A work_spec_id with no key in this map gives null and its row is dropped.
                ArrayList<Data> list = map.get(statement.getText(1));
                if (list != null) {
                    // Each progress blob is decoded with Data.fromByteArray, one Data per row.
                    list.add(Data.fromByteArray(statement.getBlob(0)));
                }
            }
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * For a count of 3 the loop yields "?,?,?". A count of 0 yields an empty string, which the
     * callers avoid with their isEmpty check.
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    /**
     * The index starts at 1 and rises by one per key, so the keys take placeholders 1 through
     * map.size().
     */
    private static void bindKeys(SQLiteStatement statement, ArrayMap<String, ?> map) {
        int index = 1;
        for (String key : map.keySet()) {
            statement.bindText(index, key);
            index++;
        }
    }

    /** Inserts the work spec unless one with its id is stored already. */
    public static Unit insertWorkSpec(WorkSpec workSpec, SQLiteConnection connection) {
        // OR IGNORE makes a row that would break a uniqueness constraint get skipped without an
        // error, leaving the stored row as it was.
        SQLiteStatement statement = connection.prepare("INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,"
                + "`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,"
                + "`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`last_enqueue_time`,"
                + "`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,"
                + "`period_count`,`generation`,`next_schedule_time_override`,`next_schedule_time_override_generation`,"
                + "`stop_reason`,`trace_tag`,`required_network_type`,`required_network_request`,`requires_charging`,"
                + "`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,"
                + "`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`) VALUES"
                + " (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            // bindWorkSpec fills all 32 placeholders of the VALUES list.
            bindWorkSpec(statement, workSpec);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /** Rewrites every column of the stored work spec with the same id. */
    public static Unit updateWorkSpec(WorkSpec workSpec, SQLiteConnection connection) {
        // The SET list has 32 placeholders in the same order as the INSERT, and the 33rd
        // placeholder is the WHERE id.
        SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,"
                + "`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,"
                + "`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,"
                + "`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,"
                + "`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,"
                + "`generation` = ?,`next_schedule_time_override` = ?,`next_schedule_time_override_generation` = ?,"
                + "`stop_reason` = ?,`trace_tag` = ?,`required_network_type` = ?,`required_network_request` = ?,"
                + "`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,"
                + "`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,"
                + "`content_uri_triggers` = ? WHERE `id` = ?");
        try {
            bindWorkSpec(statement, workSpec);
            // Index 33 is the WHERE id. Index 1 already sets id to the same value, so the row's id
            // stays the same.
            statement.bindText(33, workSpec.id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /** Binds the 32 columns of a work spec, in table order, from index 1. */
    private static void bindWorkSpec(SQLiteStatement statement, WorkSpec workSpec) {
        // The indexes 1 to 32 follow the column order shared by the INSERT and the UPDATE, so a
        // column added to one statement needs the same position here.
        statement.bindText(1, workSpec.id);
        statement.bindLong(2, WorkTypeConverters.stateToInt(workSpec.state));
        statement.bindText(3, workSpec.workerClassName);
        statement.bindText(4, workSpec.inputMergerClassName);
        statement.bindBlob(5, Data.toByteArrayInternalV1(workSpec.input));
        statement.bindBlob(6, Data.toByteArrayInternalV1(workSpec.output));
        statement.bindLong(7, workSpec.initialDelay);
        statement.bindLong(8, workSpec.intervalDuration);
        statement.bindLong(9, workSpec.flexDuration);
        statement.bindLong(10, workSpec.runAttemptCount);
        statement.bindLong(11, WorkTypeConverters.backoffPolicyToInt(workSpec.backoffPolicy));
        statement.bindLong(12, workSpec.backoffDelayDuration);
        statement.bindLong(13, workSpec.lastEnqueueTime);
        statement.bindLong(14, workSpec.minimumRetentionDuration);
        statement.bindLong(15, workSpec.scheduleRequestedAt);
        // The expedited flag is stored in the run_in_foreground column as 1 or 0.
        statement.bindLong(16, workSpec.expedited ? 1L : 0L);
        statement.bindLong(17, WorkTypeConverters.outOfQuotaPolicyToInt(workSpec.outOfQuotaPolicy));
        statement.bindLong(18, workSpec.getPeriodCount());
        statement.bindLong(19, workSpec.getGeneration());
        statement.bindLong(20, workSpec.getNextScheduleTimeOverride());
        statement.bindLong(21, workSpec.getNextScheduleTimeOverrideGeneration());
        statement.bindLong(22, workSpec.getStopReason());
        // trace_tag is the only nullable column bound here, and a null tag binds SQL NULL.
        if (workSpec.getTraceTag() == null) {
            statement.bindNull(23);
        } else {
            statement.bindText(23, workSpec.getTraceTag());
        }
        // Indexes 24 to 32 store the constraints, and readWorkSpecs reads them back into a new
        // Constraints.
        Constraints constraints = workSpec.constraints;
        statement.bindLong(24, WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
        statement.bindBlob(25, WorkTypeConverters.fromNetworkRequest$work_runtime_release(constraints.getRequiredNetworkRequestCompat$work_runtime_release()));
        statement.bindLong(26, constraints.requiresCharging() ? 1L : 0L);
        statement.bindLong(27, constraints.requiresDeviceIdle() ? 1L : 0L);
        statement.bindLong(28, constraints.requiresBatteryNotLow() ? 1L : 0L);
        statement.bindLong(29, constraints.requiresStorageNotLow() ? 1L : 0L);
        statement.bindLong(30, constraints.getContentTriggerUpdateDelayMillis());
        statement.bindLong(31, constraints.getContentTriggerMaxDelayMillis());
        // The content URI triggers are stored as one blob, which readWorkSpecs turns back into a
        // set with byteArrayToSetOfTriggers.
        statement.bindBlob(32, WorkTypeConverters.setOfTriggersToByteArray(constraints.getContentUriTriggers()));
    }
}
