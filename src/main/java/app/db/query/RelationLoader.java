/*
 * Serves one of four kinds fixed by the constructor: kind 0 keeps the Room database with two
 * TableInsertAdapters, kind 1 builds a name:value string, kind 2 creates transport encoders for a
 * set of supported encodings, and kind 3 holds nothing. buffer, separator and suffix change
 * meaning with the kind, and appendPart, createEncoder and toString cast them to match, so each
 * needs its kind. loadGoodsInOrders uses only its arguments, filling per-order lists with
 * GoodsInOrders rows.
 */
package app.db.query;

import android.text.TextUtils;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.model.PetProp;
import com.garlador.client.model.PriceInfo;

import app.util3.JsonUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class RelationLoader {
    // The database its actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    /**
     * 0 is database, 1 is string builder, 2 is encoder factory, 3 is empty; toString depends on
     * it.
     */
    public int kind;
    public Object buffer;
    public Object separator;
    public Object suffix;

    public RelationLoader(Set encodings, transport.TransportContext context, com.google.android.datatransport.runtime.TransportRuntime factory) {
        this.kind = 2;
        this.buffer = encodings;
        this.separator = context;
        this.suffix = factory;
    }

    public RelationLoader(AppDatabase_Impl database) {
        this.database = database;
        this.kind = 0;
        this.buffer = database;
        this.separator = new TableInsertAdapter(10);
        this.suffix = new TableInsertAdapter(11);
    }

    /**
     * Kind 3 leaves buffer, separator and suffix null, so for that kind appendPart with a
     * non-empty name throws a NullPointerException.
     */
    public RelationLoader(int kind) {
        this.kind = kind;
        // Every kind but 3 becomes a comma-joined "name:value" builder.
        if (kind != 3) {
            this.kind = 1;
            this.buffer = new StringBuilder();
            this.separator = ":";
            this.suffix = ",";
        }
    }

    /**
     * Like kind 1 but with a caller-chosen suffix: with ; the parts w:3 and h:4 join as w:3;h:4.
     */
    public RelationLoader(String suffix) {
        this.kind = 1;
        this.buffer = new StringBuilder();
        this.separator = ":";
        this.suffix = suffix;
    }

    public void loadGoodsInOrders(SQLiteConnection connection, LongSparseArray array) {
        // An empty map returns at once without touching the connection.
        if (!array.isEmpty()) {
            if (array.size() > 999) {
                // Above 999 keys, the map is split into chunks passed to the callback, which keeps
                // each query within SQLite's usual 999-parameter limit.
                RelationUtil.recursiveFetchLongSparseArray(array, true, new DbActionCallback(25, this, connection));
            } else {
                StringBuilder query = androidx.concurrent.futures.StringAndMathUtils.newBuilder(
                        "SELECT `orderId`,`goodsId`,`goodsName`,`goodsImg`,`type`,`description`,`parentId`,`props`,`price` FROM `GoodsInOrders` WHERE `orderId` IN (");
                StringUtil.appendPlaceholders(query, array.size());
                query.append(")");
                String sql = query.toString();
                SQLiteStatement mDataContext = connection.prepare(sql);
                int argIndex = 1;

                // Keys bind in map order to parameters 1..n, one for each of the n placeholders.
                for(int i = 0; i < array.size(); ++i) {
                    mDataContext.bindLong(argIndex, array.keyAt(i));
                    ++argIndex;
                }

                read: {
                    try {
                        int keyColumn = SQLiteStatementUtil.getColumnIndex(mDataContext, "orderId");
                        // -1 means the result has no orderId column, in which case no row is read.
                        if (keyColumn != -1) {
                            while(true) {
                                if (!mDataContext.step()) {
                                    break read;
                                }

                                long key = mDataContext.getLong(keyColumn);
                                // Each row goes to the list already stored for its orderId; a key
                                // absent from the map gives null and the row is skipped. No lists
                                // are created here, so the caller must supply them.
                                ArrayList goods = (ArrayList)array.get(key);
                                if (goods != null) {
                                    GoodsInOrderEntity entity = new GoodsInOrderEntity();
                                    Long orderId;
                                    // Columns are read by position in SELECT order, from orderId
                                    // at 0 to price at 8; nullable ones are checked with isNull
                                    // first.
                                    if (mDataContext.isNull(0)) {
                                        orderId = null;
                                    } else {
                                        orderId = mDataContext.getLong(0);
                                    }

                                    entity.setOrderId(orderId);
                                    entity.setGoodsId(mDataContext.getLong(1));
                                    String text;
                                    if (mDataContext.isNull(2)) {
                                        text = null;
                                    } else {
                                        text = mDataContext.getText(2);
                                    }

                                    entity.setGoodsName(text);
                                    if (mDataContext.isNull(3)) {
                                        text = null;
                                    } else {
                                        text = mDataContext.getText(3);
                                    }

                                    entity.setGoodsImg(text);
                                    entity.setType((int)mDataContext.getLong(4));
                                    if (mDataContext.isNull(5)) {
                                        text = null;
                                    } else {
                                        text = mDataContext.getText(5);
                                    }

                                    entity.setDescription(text);
                                    Long parentId;
                                    if (mDataContext.isNull(6)) {
                                        parentId = null;
                                    } else {
                                        parentId = mDataContext.getLong(6);
                                    }

                                    entity.setParentId(parentId);
                                    String props;
                                    if (mDataContext.isNull(7)) {
                                        props = null;
                                    } else {
                                        props = mDataContext.getText(7);
                                    }

                                    // props is passed to PetProp.parseArray even when it is null.
                                    entity.setProps(PetProp.parseArray(props));

                                    PriceInfo price;
                                    if (mDataContext.isNull(8)) {
                                        text = null;
                                    } else {
                                        text = mDataContext.getText(8);
                                    }

                                    if (text == null) {
                                        price = null;
                                    } else {
                                        // price is stored as JSON text and parsed with Gson; a
                                        // NULL column gives a null price without parsing.
                                        price = (PriceInfo) JsonUtils2.gson.fromJson(text, (Type) PriceInfo.class);
                                    }

                                    entity.setPrice(price);
                                    goods.add(entity);
                                }
                            }
                        }
                        break read;
                    } finally {
                        // The statement is closed whether the loop ends, no key column is found,
                        // or parsing throws.
                        mDataContext.close();
                    }
                }
            }

        }
    }

    public void appendPart(String name, Object value) {
        // A null or empty name adds nothing, not even a suffix.
        if (!TextUtils.isEmpty(name)) {
            StringBuilder buffer = (StringBuilder)this.buffer;
            if (buffer.length() > 0) {
                // The suffix goes only between parts. With the defaults, appending w,3 then h,4
                // gives w:3,h:4, and a null value is written as null.
                buffer.append((String)this.suffix);
            }

            buffer.append(name).append((String)this.separator).append(value);
        }
    }

    public transport.TransportEncoder createEncoder(app.transport.Encoding encoding, com.google.android.datatransport.Transformer options) {
        Set encodings = (Set)this.buffer;
        // Only encodings in the set given at construction are accepted; any other throws
        // IllegalArgumentException naming the supported set.
        if (!encodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, encodings));
        } else {
            return new transport.TransportEncoder((transport.TransportContext)this.separator, encoding, options, (com.google.android.datatransport.runtime.TransportRuntime)this.suffix);
        }
    }

    @Override
    public String toString() {
        // Only kind 1 returns the built text; other kinds give Object's default string.
        switch(this.kind) {
            case 1:
                return ((StringBuilder)this.buffer).toString();
            default:
                return super.toString();
        }
    }
}
