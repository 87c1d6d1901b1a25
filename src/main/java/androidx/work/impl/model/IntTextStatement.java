/*
 * Runs one SQL statement per call, chosen by switchIndex, on the SQLiteConnection passed to
 * invoke, with the int and string fields as its two bound values. Writes return kotlin.Unit.
 * Searches return a list of entities, and the SystemIdInfo lookup returns one object or null. The
 * fields are set once by a constructor, so repeated invoke calls run the same statement with the
 * same values. Each call prepares its own statement and closes it before returning or throwing.
 */
package androidx.work.impl.model;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.PetColorEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several queries taking an int and a string argument, chosen by switchIndex.
 */
public final class IntTextStatement implements Function1 {
    /**
     * Values 0 to 5 pick their own case, and every other value, negatives included, falls to
     * default and runs the LifeBrands search.
     */
    public final int switchIndex;
    /**
     * Always bound with bindLong, so it reaches SQLite as an integer.
     */
    public final int intArgument;
    /**
     * May be null. Every case binds a null as SQL NULL instead of calling bindText.
     */
    public final String stringArgument;

    /**
     * The argument must be a SQLiteConnection in every case, or the cast throws ClassCastException
     * before any statement is prepared.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.switchIndex) {
            // Cases 0 to 3 are WorkManager's own queries on its schema (work spec id and
            // generation, or id and a value), run on the given connection.
            case 0:
                // The helper takes the string first, then the int, then the connection, which is
                // the reverse of the field order in the other calls.
                return querySystemIdInfo(this.stringArgument, this.intArgument, (SQLiteConnection) argument);
            case 1:
                // execute binds its text at index 1 and its number at index 2, which matches the
                // work_spec_id then generation placeholder order here.
                return execute((SQLiteConnection) argument, "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?",
                        this.stringArgument, this.intArgument);
            case 2:
                // The literal is Long.MAX_VALUE. The row changes only when both the id and the
                // stored override generation equal the given values, so a row whose override
                // generation differs keeps its override.
                return execute((SQLiteConnection) argument,
                        "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)",
                        this.stringArgument, this.intArgument);
            case 3: {
                // The placeholders run int first (stop_reason), then string (id), the reverse of
                // what execute binds, so this case binds its values inline.
                SQLiteStatement statement = ((SQLiteConnection) argument).prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
                try {
                    statement.bindLong(1, this.intArgument);
                    if (this.stringArgument == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, this.stringArgument);
                    }
                    statement.step();
                    // Returns Unit, not a changed-row count, so a missing id cannot be told apart
                    // from a successful update.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                // Pattern '%' || ? || '%' is a substring match. A null stringArgument makes the
                // concatenation NULL, so LIKE matches no rows. Any '%' or '_' inside the string
                // also act as wildcards.
                SQLiteStatement statement = ((SQLiteConnection) argument)
                        .prepare("SELECT * FROM PetColors WHERE subtype =? AND content like '%' || ? || '%'");
                // The finally block closes the statement even when binding, column lookup or
                // reading throws.
                try {
                    // Index 1 is subtype and index 2 is the LIKE fragment, matching the order of
                    // the two ? marks.
                    statement.bindLong(1, this.intArgument);
                    if (this.stringArgument == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, this.stringArgument);
                    }
                    // getColumnIndexOrThrow throws if a named column is absent from the SELECT *
                    // result. A schema change then fails here, not as a wrong read.
                    int iconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
                    int subtypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtype");
                    int contentEnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentEn");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    ArrayList<PetColorEntity> list = new ArrayList<>();
                    // step() returns true once per result row and false after the last one, which
                    // ends the loop.
                    while (statement.step()) {
                        PetColorEntity entity = new PetColorEntity();
                        entity.setIcon(statement.isNull(iconIndex) ? null : statement.getText(iconIndex));
                        // subtype and id are read without a null check. A NULL in either column
                        // reads as 0.
                        entity.setSubtype((int) statement.getLong(subtypeIndex));
                        entity.setContentEn(statement.isNull(contentEnIndex) ? null : statement.getText(contentEnIndex));
                        entity.setId((int) statement.getLong(idIndex));
                        entity.setContent(statement.isNull(contentIndex) ? null : statement.getText(contentIndex));
                        list.add(entity);
                    }
                    // No matching rows gives an empty list, never null.
                    return list;
                } finally {
                    statement.close();
                }
            }
            // Same LIKE substring search as case 4, on productName, and the ORDER BY gives the
            // list in ascending productName order.
            case 5: {
                SQLiteStatement statement = ((SQLiteConnection) argument)
                        .prepare("SELECT * FROM LifeProducts WHERE brandId = ? AND productName LIKE '%' || ? || '%' ORDER BY productName ASC");
                try {
                    statement.bindLong(1, this.intArgument);
                    if (this.stringArgument == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, this.stringArgument);
                    }
                    int brandIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
                    int brandNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");
                    int animalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "animal");
                    int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
                    int productNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productName");
                    int foodTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "foodType");
                    ArrayList<LifeProductEntity> list = new ArrayList<>();
                    while (statement.step()) {
                        LifeProductEntity entity = new LifeProductEntity();
                        // brandId and productId are boxed, so a NULL column stays null instead of
                        // becoming 0.
                        entity.setBrandId(statement.isNull(brandIdIndex) ? null
                                : Integer.valueOf((int) statement.getLong(brandIdIndex)));
                        entity.setBrandName(statement.isNull(brandNameIndex) ? null : statement.getText(brandNameIndex));
                        entity.setAnimal(statement.isNull(animalIndex) ? null : statement.getText(animalIndex));
                        entity.setProductId(statement.isNull(productIdIndex) ? null
                                : Integer.valueOf((int) statement.getLong(productIdIndex)));
                        entity.setProductName(statement.isNull(productNameIndex) ? null
                                : statement.getText(productNameIndex));
                        entity.setFoodType(statement.isNull(foodTypeIndex) ? null : statement.getText(foodTypeIndex));
                        list.add(entity);
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            // Reached for switchIndex 6 and for any value outside 0 to 5.
            default: {
                SQLiteStatement statement = ((SQLiteConnection) argument)
                        .prepare("SELECT * FROM LifeBrands WHERE type LIKE '%'||?||',%' AND brandName LIKE '%'|| ? || '%' ORDER BY brandName ASC");
                try {
                    // The int is bound as a number, and the || concatenation turns it into text,
                    // e.g. 3 becomes "3".
                    statement.bindLong(1, this.intArgument);
                    // A null here makes the brandName pattern NULL, so no rows match. A null
                    // cannot reach the type pattern, because the int is always bound.
                    if (this.stringArgument == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, this.stringArgument);
                    }
                    // With intArgument 3 the first pattern becomes '%3,%', so type must contain
                    // "3" followed directly by a comma. For example, "1,3," matches.
                    int brandIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
                    int brandNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");
                    int foodTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "foodType");
                    int animalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "animal");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    ArrayList<LifeBrandEntity> list = new ArrayList<>();
                    while (statement.step()) {
                        LifeBrandEntity entity = new LifeBrandEntity();
                        entity.setBrandId(statement.isNull(brandIdIndex) ? null
                                : Integer.valueOf((int) statement.getLong(brandIdIndex)));
                        entity.setBrandName(statement.isNull(brandNameIndex) ? null : statement.getText(brandNameIndex));
                        entity.setFoodType(statement.isNull(foodTypeIndex) ? null : statement.getText(foodTypeIndex));
                        entity.setAnimal(statement.isNull(animalIndex) ? null : statement.getText(animalIndex));
                        entity.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                        list.add(entity);
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
        }
    }

    /**
     * The two constructors differ only in argument order and set the same fields, so callers may
     * pass (int, String) or (String, int).
     */
    public IntTextStatement(int intArgument, String stringArgument, int switchIndex) {
        // Assignment order does not matter, since the fields are final and each one is set exactly
        // once.
        this.switchIndex = switchIndex;
        this.intArgument = intArgument;
        this.stringArgument = stringArgument;
    }

    public IntTextStatement(String stringArgument, int intArgument, int switchIndex) {
        this.switchIndex = switchIndex;
        this.stringArgument = stringArgument;
        this.intArgument = intArgument;
    }

    /** Runs an update or delete taking a text then an integer argument. */
    private static Object execute(SQLiteConnection connection, String sql, String text, int number) {
        // Only called from cases 1 and 2, whose SQL puts the text placeholder first and the
        // integer placeholder second.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // A NULL text makes column=? never true in SQL, so the statement changes no rows.
            if (text == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, text);
            }
            statement.bindLong(2, number);
            // A single step() is enough, because UPDATE and DELETE yield no result rows.
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /** The system id assigned to one generation of a work spec, or null when none is stored. */
    private static SystemIdInfo querySystemIdInfo(String workSpecId, int generation, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        try {
            if (workSpecId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, workSpecId);
            }
            statement.bindLong(2, generation);
            // The column indexes are looked up before the first step(). A missing column throws
            // before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "work_spec_id");
            int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
            int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_id");
            // No row gives null. When several rows match, only the first is read.
            if (!statement.step()) {
                return null;
            }
            // work_spec_id is read with getText and no isNull check, unlike the nullable text
            // columns in the entity queries.
            return new SystemIdInfo(statement.getText(idIndex), (int) statement.getLong(generationIndex),
                    (int) statement.getLong(systemIdIndex));
        } finally {
            statement.close();
        }
    }
}
