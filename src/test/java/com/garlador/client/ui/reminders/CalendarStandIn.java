/*
 * Serves the calendar provider's URIs from an in-memory SQLite database created in onCreate,
 * holding one visible calendar row and empty Events and Reminders tables. Each operation maps the
 * URI's first path segment to a table by upper-casing its first letter, so events maps to Events.
 * Queries and inserts pass straight through. Update always targets the row whose id is the URI's
 * last segment, while delete does so only when the URI has more than one segment and otherwise
 * applies the given selection.
 */
package com.garlador.client.ui.reminders;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The phone's calendar (authority com.android.calendar), which Robolectric lacks: one visible
 * calendar, and the Events and Reminders tables the app writes its reminders into (an event with
 * an alert reminder is what the calendar app fires at the event's time).
 */
public class CalendarStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // create(null) makes an in-memory database, so its rows last only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY, visible INTEGER)");
        db.execSQL("INSERT INTO Calendars VALUES (1, 1)");
        db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, dtstart INTEGER,"
                + " dtend INTEGER, rrule TEXT, title TEXT, description TEXT, eventTimezone TEXT, hasAlarm INTEGER,"
                + " customAppPackage TEXT, customAppUri TEXT, deleted INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE Reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
        return true;
    }

    private static String table(Uri uri) {
        String name = uri.getPathSegments().get(0);
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        // A failed insert returns -1, which is reported as a null URI; otherwise the new row id is
        // appended to the given URI.
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // The selection and its args are ignored, so callers must name the row by its id as the
        // URI's last segment.
        return db.update(table(uri), values, "_id=?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return uri.getPathSegments().size() > 1
                ? db.delete(table(uri), "_id=?", new String[]{uri.getLastPathSegment()})
                : db.delete(table(uri), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
