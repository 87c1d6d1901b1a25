package app.db.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The database file as the app opens it (AppDatabase.getInstance): a file without Room's
 * identity row is checked against the entities (AppDatabaseOpenDelegate.onValidateSchema), and an
 * older version's file is brought up by the registered SchemaMigration steps and checked again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseSchemaTest extends AppTestBase {

    /** The app's database, opened again as on the app's next start. */
    private static SupportSQLiteDatabase reopen() {
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
        return AppDatabase.getInstance().getOpenHelper().getWritableDatabase();
    }

    @Test
    public void schemaCheckPassesOnAFreshFileAndNamesAnAlteredTable() {
        SupportSQLiteDatabase db = reopen();
        // Without the identity row Room checks every table and view on the next open.
        db.execSQL("DROP TABLE room_master_table");
        db = reopen();

        db.execSQL("DROP TABLE room_master_table");
        db.execSQL("ALTER TABLE `Breeds` ADD COLUMN `extra` TEXT");
        try {
            reopen();
            fail("an altered table passed the schema check");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Breeds(com.garlador.client.db.entity.BreedEntity)"));
        }
    }

    @Test
    public void version28FileIsMigratedWhenTheAppOpensIt() {
        SupportSQLiteDatabase db = reopen();
        // The file as version 28 left it: pets without deceased dates, friends without the block
        // flag, favourites without postId.
        db.execSQL("ALTER TABLE `Pets` DROP COLUMN `deceased`");
        db.execSQL("ALTER TABLE `Pets` DROP COLUMN `deceasedDate`");
        db.execSQL("ALTER TABLE `Friends` DROP COLUMN `blocked`");
        db.execSQL("DROP TABLE `Articles_Favorite`");
        db.execSQL("CREATE TABLE `Articles_Favorite` (`knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, PRIMARY KEY(`knowledgeId`))");
        db.execSQL("INSERT INTO `Articles_Favorite` (`knowledgeId`, `title`, `time`, `favorite`) VALUES (?, ?, ?, ?)",
                new Object[] {7, "Walks", 1, 1});
        db.setVersion(28);

        db = reopen();
        assertEquals(29, db.getVersion());
        try (Cursor saved = db.query("SELECT `title`, `postId` FROM `Articles_Favorite` WHERE `knowledgeId` = ?", new Object[] {7})) {
            assertTrue(saved.moveToFirst());
            assertEquals("Walks", saved.getString(0));
            assertEquals(0, saved.getLong(1));
        }
    }
}
