package session;

import com.garlador.client.db.AppDatabase;

import io.reactivex.functions.Action;

/**
 * Runs when a popup has been shown: stores the show time as the popup's startTime, so the popup
 * list refresh (ResponseMapper) shows it again only after its interval has passed.
 * Type 0 is a remote popup dialog, type 1 the lucky-spin popup; both record the show the same way.
 */
public final class StatsCallback implements Action {

    public final long popupId;

    public final int type;

    public StatsCallback(long popupId, int type) {
        this.popupId = popupId;
        this.type = type;
    }

    @Override
    public void run() {
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE `Popups` SET `startTime` = ? WHERE `id` = ?",
                new Object[]{System.currentTimeMillis(), popupId});
    }
}
