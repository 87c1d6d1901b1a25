/*
 * Reads catalogue rows for a caller that supplies an open Room connection, such as a database
 * helper running this function. The statement is chosen by kind, bound with the three numeric
 * filters and the keyword, then stepped row by row into product or brand entities. The statement
 * lives only within one invoke call, while the connection stays with the caller.
 */
package dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Searches the pet-life catalogue filtered by animal and food type as well as by name, on the
 * connection passed to invoke; returns an ArrayList ordered by name. Kind 0 lists the products of
 * brand first; any other kind lists the brands whose type list holds first. second is matched in
 * the animal list and third in the food type list (stored as "1,3," style lists); a null keyword
 * matches nothing.
 */
public final class LifeFilterQuery implements Function1 {
    /**
     * Bound to the first parameter: an exact brandId for kind 0, or a value looked up in the
     * brand's type list for other kinds.
     */
    public final int first;
    public final int second;
    public final int third;
    public final int kind;
    public final String keyword;

    public LifeFilterQuery(int first, int second, int third, int kind, String keyword) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Each list filter wraps its value as '%'||?||',%', so with second = 3 the pattern is
        // '%3,%' and a stored animal list "1,3," matches.
        SQLiteStatement statement = connection.prepare(kind == 0
                ? "SELECT * FROM LifeProducts WHERE brandId = ? AND animal LIKE '%'||?||',%' AND foodType LIKE '%'||?||',%' AND productName LIKE '%' || ? || '%' ORDER BY productName ASC"
                : "SELECT * FROM LifeBrands WHERE type LIKE '%'||?||',%' AND animal LIKE '%'||?||',%' AND foodType LIKE '%'||?||',%' AND brandName LIKE '%' || ? || '%' ORDER BY brandName ASC");
        try {
            // The int filters are bound as longs in the order of the question marks, so the order
            // of these calls must match both statements.
            statement.bindLong(1, first);
            statement.bindLong(2, second);
            statement.bindLong(3, third);
            // A null keyword makes the LIKE test NULL rather than true, which is why no row
            // matches then.
            if (keyword == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, keyword);
            }
            // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if a
            // name is not in the result, so "type" is looked up only for the brand query.
            int brandId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
            int brandName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");
            int animal = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "animal");
            int foodType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "foodType");
            ArrayList result = new ArrayList();
            if (kind == 0) {
                int productId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
                int productName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productName");
                while (statement.step()) {
                    LifeProductEntity product = new LifeProductEntity();
                    // Integer columns are read as long and narrowed to int; a SQL NULL stays a
                    // null field instead of becoming 0.
                    product.setBrandId(statement.isNull(brandId) ? null : Integer.valueOf((int) statement.getLong(brandId)));
                    product.setBrandName(statement.isNull(brandName) ? null : statement.getText(brandName));
                    product.setAnimal(statement.isNull(animal) ? null : statement.getText(animal));
                    product.setProductId(statement.isNull(productId) ? null : Integer.valueOf((int) statement.getLong(productId)));
                    product.setProductName(statement.isNull(productName) ? null : statement.getText(productName));
                    product.setFoodType(statement.isNull(foodType) ? null : statement.getText(foodType));
                    result.add(product);
                }
            } else {
                int type = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                while (statement.step()) {
                    LifeBrandEntity brand = new LifeBrandEntity();
                    brand.setBrandId(statement.isNull(brandId) ? null : Integer.valueOf((int) statement.getLong(brandId)));
                    brand.setBrandName(statement.isNull(brandName) ? null : statement.getText(brandName));
                    brand.setFoodType(statement.isNull(foodType) ? null : statement.getText(foodType));
                    brand.setAnimal(statement.isNull(animal) ? null : statement.getText(animal));
                    brand.setType(statement.isNull(type) ? null : statement.getText(type));
                    result.add(brand);
                }
            }
            return result;
        } finally {
            // Closing in finally frees the statement even when binding or mapping throws, leaving
            // the connection open for its owner.
            statement.close();
        }
    }
}
