/*
 * Runs one of two filtered, name-sorted searches over a SQLite connection and maps every result
 * row to an entity list. invoke receives the connection, prepares the statement chosen by
 * queryKind, binds the three integer filters and then the keyword, resolves column positions once,
 * and steps through the rows building one entity per row. The statement is closed in a finally
 * block whether mapping succeeds or throws, so each call owns and releases its own statement.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Holds only final fields, so one instance can be invoked repeatedly; each call prepares a fresh
 * statement on the connection it is handed.
 */
public final class LifeBrandSearchQuery implements Function1 {
    // selects which of the search queries invoke() runs
    public final int queryKind;
    /**
     * Substring matched against the name column; a null value is bound as SQL NULL, and since
     * concatenating NULL yields NULL the LIKE test fails for every row and the result is empty.
     */
    public final String keyword;
    /**
     * Exact brandId for the product search, or the number that must appear in the comma-terminated
     * type list for the brand search.
     */
    public final int firstArg;
    /**
     * Number sought in the animal list in both searches.
     */
    public final int secondArg;
    /**
     * Number sought in the foodType list in both searches.
     */
    public final int thirdArg;

    public LifeBrandSearchQuery(int firstArg, int secondArg, int thirdArg, int queryKind, String keyword) {
        this.queryKind = queryKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the product query; every other value falls through to the brand query.
        int i = this.queryKind;
        int thirdArg = this.thirdArg;
        String str = this.keyword;
        int firstArg = this.firstArg;
        int secondArg = this.secondArg;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Each LIKE '%'||?||',%' turns the bound integer into text and requires it
                // directly before a comma somewhere in the column; for example a bound 3 gives the
                // pattern %3,% which matches the stored value 1,3,.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM LifeProducts WHERE brandId = ? AND animal LIKE '%'||?||',%' AND foodType LIKE '%'||?||',%' AND productName LIKE '%' || ? || '%' ORDER BY productName ASC");
                try {
                    prepare.bindLong(1, firstArg);
                    prepare.bindLong(2, secondArg);
                    prepare.bindLong(3, thirdArg);
                    if (str == null) {
                        prepare.bindNull(4);
                    } else {
                        prepare.bindText(4, str);
                    }
                    // Positions are looked up once, before stepping, and getColumnIndexOrThrow
                    // throws if the SELECT * result lacks a named column, so the search stops
                    // before any row is mapped.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "brandId");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "brandName");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "animal");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "productId");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "productName");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "foodType");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        LifeProductEntity lifeProductEntity = new LifeProductEntity();
                        String foodType = null;
                        // Every column is null-checked before reading so SQL NULL stays a Java
                        // null; integer columns are read as long and narrowed to int.
                        lifeProductEntity.setBrandId(prepare.isNull(columnIndexOrThrow) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow)));
                        lifeProductEntity.setBrandName(prepare.isNull(columnIndexOrThrow2) ? null : prepare.getText(columnIndexOrThrow2));
                        lifeProductEntity.setAnimal(prepare.isNull(columnIndexOrThrow3) ? null : prepare.getText(columnIndexOrThrow3));
                        lifeProductEntity.setProductId(prepare.isNull(columnIndexOrThrow4) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow4)));
                        lifeProductEntity.setProductName(prepare.isNull(columnIndexOrThrow5) ? null : prepare.getText(columnIndexOrThrow5));
                        if (!prepare.isNull(columnIndexOrThrow6)) {
                            foodType = prepare.getText(columnIndexOrThrow6);
                        }
                        lifeProductEntity.setFoodType(foodType);
                        arrayList.add(lifeProductEntity);
                    }
                    // The finally block still closes the statement after this value is computed,
                    // so the caller gets plain entities with no open cursor.
                    return arrayList;
                } finally {
                    prepare.close();
                }
            // Brand search: all three integers are list filters here, none is an exact id match.
            default:
                SQLiteStatement prepare2 = sQLiteConnection.prepare("SELECT * FROM LifeBrands WHERE type LIKE '%'||?||',%' AND animal LIKE '%'||?||',%' AND foodType LIKE '%'||?||',%' AND brandName LIKE '%'|| ? || '%' ORDER BY brandName ASC");
                try {
                    prepare2.bindLong(1, firstArg);
                    prepare2.bindLong(2, secondArg);
                    prepare2.bindLong(3, thirdArg);
                    if (str == null) {
                        prepare2.bindNull(4);
                    } else {
                        prepare2.bindText(4, str);
                    }
                    // Brand rows carry type in place of productId and productName; positions are
                    // resolved by name, so the table's column order does not matter.
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "brandId");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "brandName");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "foodType");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "animal");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "type");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.step()) {
                        LifeBrandEntity lifeBrandEntity = new LifeBrandEntity();
                        String brandType = null;
                        lifeBrandEntity.setBrandId(prepare2.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) prepare2.getLong(columnIndexOrThrow7)));
                        lifeBrandEntity.setBrandName(prepare2.isNull(columnIndexOrThrow8) ? null : prepare2.getText(columnIndexOrThrow8));
                        lifeBrandEntity.setFoodType(prepare2.isNull(columnIndexOrThrow9) ? null : prepare2.getText(columnIndexOrThrow9));
                        lifeBrandEntity.setAnimal(prepare2.isNull(columnIndexOrThrow10) ? null : prepare2.getText(columnIndexOrThrow10));
                        if (!prepare2.isNull(columnIndexOrThrow11)) {
                            brandType = prepare2.getText(columnIndexOrThrow11);
                        }
                        lifeBrandEntity.setType(brandType);
                        arrayList2.add(lifeBrandEntity);
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
        }
    }
}
