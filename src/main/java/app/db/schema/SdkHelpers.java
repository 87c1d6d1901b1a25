/*
 * Folds call sequences into single static calls: a query chained through u_2 by key and class,
 * storing a Room column then making a set, writing two SparseArray entries, appending an exception
 * message then logging, and logging a message with a map.
 */
package app.db.schema;

import android.util.SparseArray;

import androidx.room.util.TableInfo;

import com.byazt.qdf.u_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.vivo.push.util.w_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class SdkHelpers {
    public static SparseArray queryByKey(int key, Class clazz) {
        return u_2.yn().yn(key).yn(clazz).dh();
    }

    /**
     * The map entry is written before the set is made; the returned set is new and empty, and
     * capacity only sets its initial size.
     */
    public static HashSet putColumnAndCreateSet(HashMap map, String key, TableInfo.Column column, int capacity) {
        map.put(key, column);
        return new HashSet(capacity);
    }

    /**
     * value goes under key1 and toStringResult under key2; if both keys are equal, the string
     * overwrites the value.
     */
    public static void putPair(int value, SparseArray array, int key1, int key2, String toStringResult) {
        array.put(key1, value);
        array.put(key2, toStringResult);
    }

    /**
     * Mutates the caller's builder; a null message is appended as the text "null".
     */
    public static void appendErrorAndLog(Exception exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        w_2.a(tag, builder.toString());
    }

    public static void logMessage(String s, Map map) {
        MediationApiLog.i(new StringBuilder(s).append(map).toString());
    }
}
