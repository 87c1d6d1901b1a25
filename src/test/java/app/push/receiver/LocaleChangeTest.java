/*
 * Starts MainActivity so that its tabs listen for the change, writes one Breeds row straight into
 * Room, then broadcasts a locale change and waits until the table is empty.
 */
package app.push.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.garlador.client.data.DataCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Locale change: the tabs listen for the system's locale change and drop the cached
 * server lists that are in the old language (breeds, colours, ...), so they are fetched anew.
 */
@RunWith(RobolectricTestRunner.class)
public class LocaleChangeTest extends AppTestBase {

    private static int rows(String table) {
        // COUNT(*) always yields exactly one row, so moveToFirst needs no check;
        // try-with-resources closes the cursor.
        try (Cursor c = AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void localeChangeDropsTheCachedLists() throws Exception {
        DataCache.getInstance().putString("guide", "true");
        // Setup must come before the broadcast, because the tabs' listener is what clears the
        // lists.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO Breeds (breedId, breedName, hot) VALUES (?, ?, 0)", new Object[]{1, "Beagle"});
        assertEquals(1, rows("Breeds"));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // The row may still be there when sendBroadcast returns, so the count is polled rather
        // than read once.
        assertTrue(await(() -> rows("Breeds") == 0));
    }
}
