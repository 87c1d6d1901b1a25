package app.util3;

import permission.PermissionListener;

/**
 * Answer to the calendar permission request of AndroidUtils.addCalendarEvent: once both calendar
 * permissions are granted it adds the same event again; a refusal leaves the calendar untouched.
 */
public final class CalendarPermissionCallback implements PermissionListener {
    public final long eventId;
    public final long dtstart;
    public final long dtend;
    public final String rrule;
    public final String title;
    public final String description;
    public final String uri;

    public CalendarPermissionCallback(long eventId, long dtstart, long dtend, String rrule, String title,
                                      String description, String uri) {
        this.eventId = eventId;
        this.dtstart = dtstart;
        this.dtend = dtend;
        this.rrule = rrule;
        this.title = title;
        this.description = description;
        this.uri = uri;
    }

    @Override
    public void onGranted() {
        AndroidUtils.addCalendarEvent(eventId, dtstart, dtend, title, description, rrule, uri);
    }

    @Override
    public void onDenied() {
        // Without calendar access the event is not written.
    }
}
