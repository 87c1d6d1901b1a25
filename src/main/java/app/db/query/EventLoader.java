/*
 * Gathers several unrelated roles, each set up by its own constructor that decides what source and
 * payload hold, so a method works only on an instance built by the matching constructor. With a
 * name, putListener and buildResult assemble a FieldDescriptor from a listener map. With an event
 * sink and a transport context, apply loads that context's events from SQLite and attaches their
 * metadata. With the Room database, queryMoodDetails runs a mood detail query. With an activity
 * and a view, onGranted reacts to a granted permission.
 */
package app.db.query;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.ui.lose.PetFlyerActivity;

import app.analytics.TypeMarker;
import app.fields.FieldDescriptor;
import app.netstats.PetHealthDialogClickListener;
import app.connect.MainClientHolder;
import app.util3.LocationClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import permission.ActionCallback;
import telemetry.TelemetryClient;
import transport.LogEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class EventLoader implements eventstore.DatabaseTransaction, ActionCallback {
    public final Object source;
    public Object payload;

    // The database the mood actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    public EventLoader(eventstore.EventSink source, transport.TransportContext payload) {
        this.source = source;
        this.payload = payload;
    }

    public FieldDescriptor buildResult() {
        Map map;
        // The map is copied, so listeners added by a later putListener don't reach a descriptor
        // already built; with no listener the map is empty.
        if (this.payload == null) map = Collections.emptyMap();
        else {
            HashMap source = (HashMap)this.payload;
            map = Collections.unmodifiableMap(new HashMap(source));
        }

        String name = (String)this.source;
        return new FieldDescriptor(name, map);
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        app.transport.Encoding encoding = eventstore.EventSink.encoding;
        eventstore.EventSink target = (eventstore.EventSink) this.source;
        target.getClass();
        ArrayList records = new ArrayList();
        transport.TransportContext hint = (transport.TransportContext) this.payload;
        // Without a stored context id, the event query is skipped and the record list stays empty;
        // otherwise at most config.limit rows are read.
        Long contextId = eventstore.EventSink.findContextId(db, hint);
        if (contextId != null) {
            eventstore.EventSink.forEachRow(
                    db.query(
                            "events",
                            new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                            "context_id = ?",
                            new String[]{contextId.toString()},
                            null,
                            null,
                            null,
                            String.valueOf(target.config.limit)),
                    new EventRowReader(target, records, hint));
        }

        HashMap groupMap = new HashMap();
        // The ids are written into the filter directly: ids 3, 8 and 9 give event_id IN (3,8,9),
        // with no comma after the last id.
        StringBuilder filter = new StringBuilder("event_id IN (");

        for(int i = 0; i < records.size(); ++i) {
            filter.append(((eventstore.EventRecord)records.get(i)).eventId);
            if (i < records.size() - 1) {
                filter.append(',');
            }
        }

        filter.append(')');
        eventstore.EventSink.forEachRow(
                db.query("event_metadata", new String[]{"event_id", "name", "value"}, filter.toString(), null, null, null, null),
                new PetHealthDialogClickListener(groupMap, 8));
        ListIterator it = records.listIterator();

        while(it.hasNext()) {
            eventstore.EventRecord current = (eventstore.EventRecord)it.next();
            // Events with metadata are rebuilt with those entries added to their context; it.set
            // replaces each one in place so order is kept, and events without metadata stay as
            // read.
            if (groupMap.containsKey(current.eventId)) {
                LogEvent.Builder evCtxBuilder = current.context.createClient();
                long evId = current.eventId;
                Iterator entries = ((Set)groupMap.get(evId)).iterator();

                while(entries.hasNext()) {
                    eventstore.MetadataEntry entry = (eventstore.MetadataEntry)entries.next();
                    evCtxBuilder.addMetadata(entry.name, entry.value);
                }

                LogEvent newCtx = evCtxBuilder.build();
                it.set(new eventstore.EventRecord(evId, current.timestamp, newCtx));
            }
        }

        return records;
    }

    public List queryMoodDetails(ArrayList petIds, long start, long end) {
        StringBuilder query = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT * FROM MoodDetail WHERE petId IN(");
        // Same shape as queryNoteDetails, but filters MoodDetail's time column and orders by id;
        // source must be the database from the AppDatabase_Impl constructor.
        int count = petIds == null ? 1 : petIds.size();
        StringUtil.appendPlaceholders(query, count);
        query.append(") AND time >= ");
        query.append("?");
        query.append(" AND time < ");
        String sql = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(query, "?", " ORDER BY id ASC");
        DetailQuery detailQuery = new DetailQuery(sql, petIds, count, start, end, 0);
        return (List) DBUtil.performBlocking((AppDatabase_Impl) this.source, true, false, detailQuery);
    }

    @Override
    public void onGranted(ArrayList items) {
        // The item list is not read. payload and source are cast to the activity and the view, so
        // this needs the activity-and-view constructor.
        int defaultResult = PetFlyerActivity.defaultResult;
        ((PetFlyerActivity) this.payload).getFlyerFile();
        androidx.datastore.preferences.core.AppHelpers.showToast((View) this.source, 2132018637, 0);
    }

    public void putListener(TypeMarker listener) {
        // The map is created on first use and keyed by TypeMarker.class, so it holds one listener
        // and a later call replaces the earlier one.
        if (this.payload == null) this.payload = new HashMap();
        ((HashMap)this.payload).put(TypeMarker.class, listener);
    }

    public EventLoader(AppDatabase_Impl database) {
        this.source = database;
        this.database = database;
        // source and database refer to the same database; queryMoodDetails reads it through
        // source.
        this.payload = new TableInsertAdapter(2);
    }

    public EventLoader(Context context) {
        this.payload = new AtomicLong(-1L);
        TelemetryLoggingOptions serviceConfig = TelemetryLoggingOptions.builder().setApi("mlkit:vision").build();
        this.source = new TelemetryClient(context, serviceConfig);
    }

    public EventLoader(PetFlyerActivity activity, View view) {
        this.payload = activity;
        this.source = view;
    }

    public EventLoader(String kind) {
        // Starts with no listener map; buildResult then yields an empty map until putListener adds
        // one.
        this.payload = null;
        this.source = kind;
    }

    @Override
    public void onDenied(ArrayList oldItems, ArrayList newItems) {
    }
}
