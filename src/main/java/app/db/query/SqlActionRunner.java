/*
 * A query block switched on kind: invoke treats its argument as a connection, picks one hard-coded
 * SQL statement and either runs it as a DELETE through clear or maps the selected rows into entity
 * objects. Every path prepares its own statement and closes it in a finally block, so nothing
 * stays open after invoke returns or throws. The read paths resolve every column index by name
 * before the first step, so a renamed column throws before any row is read, and a kind outside the
 * switch throws IllegalArgumentException.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.db.entity.TarotCategoryEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * One fixed statement run on the connection handed to invoke, chosen by kind. The clears return
 * the number of rows they removed as an Integer; kinds 14, 18 and 19 read stored rows.
 * Kinds: 0 OptAllergies, 1 OptFoods, 4 OptWashingTimes, 5 OptExerciseTimes, 10 Posts,
 * 12 PostPetTags, 15 TarotCategories, 16 TarotArchives, 17 Popups, 20 Tasks, 21 Devices (all cleared),
 * 14 every TarotCategories row, 18 every Popups row, 19 the stored gift lottery popup (type 2) or null.
 */
public final class SqlActionRunner implements Function1 {
    /**
     * Fixed at construction, so one instance always runs the same statement.
     */
    public final int kind;

    public SqlActionRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast is unchecked; an argument that is not a connection fails here with
        // ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 0:
                return clear(connection, "DELETE FROM OptAllergies");
            case 1:
                return clear(connection, "DELETE FROM OptFoods");
            case 4:
                return clear(connection, "DELETE FROM OptWashingTimes");
            case 5:
                return clear(connection, "DELETE FROM OptExerciseTimes");
            case 10:
                return clear(connection, "DELETE FROM Posts");
            case 12:
                return clear(connection, "DELETE FROM PostPetTags");
            case 14:
                return readTarotCategories(connection);
            case 15:
                return clear(connection, "DELETE FROM TarotCategories");
            case 16:
                return clear(connection, "DELETE FROM TarotArchives");
            case 17:
                return clear(connection, "DELETE FROM Popups");
            case 18:
                // Kind 18 hands over an unbound statement; readPopups takes ownership of it and
                // closes it.
                return readPopups(connection.prepare("SELECT * FROM Popups"));
            case 19: {
                SQLiteStatement statement = connection.prepare("SELECT * FROM Popups WHERE type = ? LIMIT 1");
                // Placeholders are 1-based, so the single ? gets the value 2 and only popups of
                // type 2 match.
                statement.bindLong(1, 2);
                ArrayList popups = readPopups(statement);
                // LIMIT 1 leaves zero or one popup in the list; an empty result becomes null
                // rather than an exception.
                return popups.isEmpty() ? null : popups.get(0);
            }
            case 20:
                return clear(connection, "DELETE FROM Tasks");
            case 21:
                return clear(connection, "DELETE FROM Devices");
            default:
                // Any kind not listed above, for example 2 or 3, ends here instead of returning a
                // value.
                throw new IllegalArgumentException("No statement for kind " + kind);
        }
    }

    // Runs the DELETE and reports how many rows it removed.
    private static Integer clear(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // A DELETE yields no rows, so one step executes it and its boolean result is not
            // needed.
            statement.step();
            // The count comes from the connection's most recent change, which is this DELETE, and
            // it is taken before the finally block closes the statement.
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }

    /**
     * Reads the whole table in storage order and owns its statement from prepare to close.
     */
    private static ArrayList readTarotCategories(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM TarotCategories");
        try {
            // SELECT * gives the table's own column order, so each position is looked up by name
            // rather than assumed.
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int categoryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryName");
            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int iconUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iconUrl");
            ArrayList result = new ArrayList();
            // step returns false after the last row, so an empty table gives an empty list, never
            // null.
            while (statement.step()) {
                TarotCategoryEntity category = new TarotCategoryEntity();
                // categoryId is read without a null check; a NULL there reads as 0 under SQLite's
                // integer conversion.
                category.setCategoryId(statement.getLong(categoryIdIndex));
                // Text columns check isNull first, so a NULL stays null on the entity instead of
                // becoming a string.
                category.setCategoryName(statement.isNull(categoryNameIndex) ? null : statement.getText(categoryNameIndex));
                category.setDescription(statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex));
                category.setIconUrl(statement.isNull(iconUrlIndex) ? null : statement.getText(iconUrlIndex));
                result.add(category);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    // Reads the popups that the prepared statement selects, and closes it.
    private static ArrayList readPopups(SQLiteStatement statement) {
        // The caller prepares and binds the statement; this method closes it even when a column
        // lookup throws.
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int subtitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitle");
            int imageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image");
            int routerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "router");
            int routerTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "routerType");
            int intervalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            ArrayList result = new ArrayList();
            while (statement.step()) {
                PopupEntity popup = new PopupEntity();
                popup.setId(statement.getLong(idIndex));
                popup.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                popup.setSubtitle(statement.isNull(subtitleIndex) ? null : statement.getText(subtitleIndex));
                popup.setImage(statement.isNull(imageIndex) ? null : statement.getText(imageIndex));
                popup.setRouter(statement.isNull(routerIndex) ? null : statement.getText(routerIndex));
                // routerType is read without a null check and narrowed to int, while interval and
                // type become nullable Integers and startTime a nullable Long.
                popup.setRouterType((int) statement.getLong(routerTypeIndex));
                popup.setInterval(statement.isNull(intervalIndex) ? null : Integer.valueOf((int) statement.getLong(intervalIndex)));
                popup.setStartTime(statement.isNull(startTimeIndex) ? null : Long.valueOf(statement.getLong(startTimeIndex)));
                popup.setType(statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex)));
                result.add(popup);
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
