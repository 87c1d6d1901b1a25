/*
 * Keyed marker that carries a timestamp and an index: equality and hashing use only the timestamp,
 * while the key string uses only the index. The public items list is left null by the constructor.
 */
package app.sync;

import com.garlador.client.model.Keyed;

import java.util.ArrayList;

public final class HeadKey implements Keyed {

    public final long timestamp;
    public ArrayList items;
    public final int index;

    public HeadKey(long timestamp, int index) {
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override
    public final long getTime() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // HeadKey(1000, 0) and HeadKey(1000, 3) are equal here even though getKey gives "HEAD_0"
        // and "HEAD_3".
        if (obj instanceof HeadKey) {
            HeadKey headKey = (HeadKey) obj;
            if (this.timestamp == headKey.timestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (int) (this.timestamp ^ (this.timestamp >>> 32));
    }

    @Override
    public final String getKey() {
        StringBuilder sb = new StringBuilder();
        sb.append("HEAD_");
        sb.append(this.index);
        return sb.toString();
    }
}
