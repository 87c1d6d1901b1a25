/*
 * Runs one of four two-filter searches over a SQLite connection and returns the matches as entity
 * lists sorted by name. queryKind 0 and 1 search the products of one brand, filtering by food type
 * or by animal; 2 and any other value search brands by type combined with food type or animal.
 * Each branch prepares its statement, binds the two integers then the keyword, resolves column
 * positions by name, maps every row, and closes the statement in a finally block even when binding
 * or mapping throws.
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
 * Holds only final fields, so an instance can be passed to a database call and invoked more than
 * once, each time on the connection it is handed.
 */
public final class LifeSearchQuery implements Function1 {
    // selects which of the search queries invoke() runs
    public final int queryKind;
    /**
     * Name substring; bound as NULL when null, which makes the name LIKE evaluate to NULL and
     * every branch return an empty list.
     */
    public final String keyword;
    /**
     * Exact brandId in kinds 0 and 1, and the number sought in the type list in the brand kinds.
     */
    public final int firstArg;
    /**
     * Number sought in the foodType list for kinds 0 and 2, and in the animal list for kind 1 and
     * the default.
     */
    public final int secondArg;

    /**
     * Argument order differs from field order: queryKind is the third parameter and the keyword
     * comes last.
     */
    public LifeSearchQuery(int firstArg, int secondArg, int queryKind, String keyword) {
        this.queryKind = queryKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.queryKind;
        int secondArg = this.secondArg;
        int firstArg = this.firstArg;
        String str = this.keyword;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Values other than 0, 1 and 2 all run the last branch, so an unexpected kind returns a
        // brand search by type and animal instead of failing.
        switch (i) {
            case 0:
                // The || concatenation turns the bound integer into text, so foodType must contain
                // it directly before a comma: with secondArg 4 the pattern is %4,% and the stored
                // value 2,4, matches.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM LifeProducts WHERE brandId = ? AND foodType LIKE '%'||?||',%' AND productName LIKE '%' || ? || '%' ORDER BY productName ASC");
                try {
                    prepare.bindLong(1, firstArg);
                    prepare.bindLong(2, secondArg);
                    // The keyword is parameter 3 here, since these queries have only two integer
                    // filters.
                    if (str == null) {
                        prepare.bindNull(3);
                    } else {
                        prepare.bindText(3, str);
                    }
                    // Resolved once before stepping; getColumnIndexOrThrow throws if the row set
                    // lacks a named column, stopping the search before any row is mapped.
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
                        // SQL NULL in any column stays null in the entity; integer columns are
                        // read as long and narrowed to int.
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
                    // The finally block closes the statement after this list is produced, so the
                    // caller receives plain entities with no open cursor.
                    return arrayList;
                } finally {
                    prepare.close();
                }
            case 1:
                // Same as kind 0 except that the second integer filters the animal list instead of
                // foodType.
                SQLiteStatement prepare2 = sQLiteConnection.prepare("SELECT * FROM LifeProducts WHERE brandId = ? AND animal LIKE '%'||?||',%' AND productName LIKE '%' || ? || '%' ORDER BY productName ASC");
                try {
                    prepare2.bindLong(1, firstArg);
                    prepare2.bindLong(2, secondArg);
                    if (str == null) {
                        prepare2.bindNull(3);
                    } else {
                        prepare2.bindText(3, str);
                    }
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "brandId");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "brandName");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "animal");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "productId");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "productName");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "foodType");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.step()) {
                        LifeProductEntity lifeProductEntity2 = new LifeProductEntity();
                        String foodType = null;
                        lifeProductEntity2.setBrandId(prepare2.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) prepare2.getLong(columnIndexOrThrow7)));
                        lifeProductEntity2.setBrandName(prepare2.isNull(columnIndexOrThrow8) ? null : prepare2.getText(columnIndexOrThrow8));
                        lifeProductEntity2.setAnimal(prepare2.isNull(columnIndexOrThrow9) ? null : prepare2.getText(columnIndexOrThrow9));
                        lifeProductEntity2.setProductId(prepare2.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) prepare2.getLong(columnIndexOrThrow10)));
                        lifeProductEntity2.setProductName(prepare2.isNull(columnIndexOrThrow11) ? null : prepare2.getText(columnIndexOrThrow11));
                        if (!prepare2.isNull(columnIndexOrThrow12)) {
                            foodType = prepare2.getText(columnIndexOrThrow12);
                        }
                        lifeProductEntity2.setFoodType(foodType);
                        arrayList2.add(lifeProductEntity2);
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
            case 2:
                // Brand search: the first integer is sought in the comma-terminated type list
                // rather than matched as an id.
                SQLiteStatement prepare3 = sQLiteConnection.prepare("SELECT * FROM LifeBrands WHERE type LIKE '%'||?||',%' AND foodType LIKE '%'||?||',%' AND brandName LIKE '%'|| ? || '%' ORDER BY brandName ASC");
                try {
                    prepare3.bindLong(1, firstArg);
                    prepare3.bindLong(2, secondArg);
                    if (str == null) {
                        prepare3.bindNull(3);
                    } else {
                        prepare3.bindText(3, str);
                    }
                    // Brand rows have no product columns; type is read in their place.
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "brandId");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "brandName");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "foodType");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "animal");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "type");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare3.step()) {
                        LifeBrandEntity lifeBrandEntity = new LifeBrandEntity();
                        String brandType = null;
                        lifeBrandEntity.setBrandId(prepare3.isNull(columnIndexOrThrow13) ? null : Integer.valueOf((int) prepare3.getLong(columnIndexOrThrow13)));
                        lifeBrandEntity.setBrandName(prepare3.isNull(columnIndexOrThrow14) ? null : prepare3.getText(columnIndexOrThrow14));
                        lifeBrandEntity.setFoodType(prepare3.isNull(columnIndexOrThrow15) ? null : prepare3.getText(columnIndexOrThrow15));
                        lifeBrandEntity.setAnimal(prepare3.isNull(columnIndexOrThrow16) ? null : prepare3.getText(columnIndexOrThrow16));
                        if (!prepare3.isNull(columnIndexOrThrow17)) {
                            brandType = prepare3.getText(columnIndexOrThrow17);
                        }
                        lifeBrandEntity.setType(brandType);
                        arrayList3.add(lifeBrandEntity);
                    }
                    return arrayList3;
                } finally {
                    prepare3.close();
                }
            default:
                // Same as kind 2 except that the second integer filters the animal list instead of
                // foodType.
                SQLiteStatement prepare4 = sQLiteConnection.prepare("SELECT * FROM LifeBrands WHERE type LIKE '%'||?||',%' AND animal LIKE '%'||?||',%' AND brandName LIKE '%'|| ? || '%' ORDER BY brandName ASC");
                try {
                    prepare4.bindLong(1, firstArg);
                    prepare4.bindLong(2, secondArg);
                    if (str == null) {
                        prepare4.bindNull(3);
                    } else {
                        prepare4.bindText(3, str);
                    }
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "brandId");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "brandName");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "foodType");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "animal");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "type");
                    ArrayList arrayList4 = new ArrayList();
                    while (prepare4.step()) {
                        LifeBrandEntity lifeBrandEntity2 = new LifeBrandEntity();
                        String brandType = null;
                        lifeBrandEntity2.setBrandId(prepare4.isNull(columnIndexOrThrow18) ? null : Integer.valueOf((int) prepare4.getLong(columnIndexOrThrow18)));
                        lifeBrandEntity2.setBrandName(prepare4.isNull(columnIndexOrThrow19) ? null : prepare4.getText(columnIndexOrThrow19));
                        lifeBrandEntity2.setFoodType(prepare4.isNull(columnIndexOrThrow20) ? null : prepare4.getText(columnIndexOrThrow20));
                        lifeBrandEntity2.setAnimal(prepare4.isNull(columnIndexOrThrow21) ? null : prepare4.getText(columnIndexOrThrow21));
                        if (!prepare4.isNull(columnIndexOrThrow22)) {
                            brandType = prepare4.getText(columnIndexOrThrow22);
                        }
                        lifeBrandEntity2.setType(brandType);
                        arrayList4.add(lifeBrandEntity2);
                    }
                    // As in every branch, the finally block runs after this return value is
                    // computed.
                    return arrayList4;
                } finally {
                    prepare4.close();
                }
        }
    }
}
