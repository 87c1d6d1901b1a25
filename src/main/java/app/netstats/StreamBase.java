package app.netstats;

import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

import util.ObjectComparator;
import app.logging.Logger2;
import text.TextJoiner;

public abstract class StreamBase {
    public static ConnectionStatListener listener;
    public static StatsSession session;
    public static int netType = -1;
    public static String netId;
    public static StatsQueue queue;
    public static StatsCache cache;
    public static final ObjectComparator comparator = new ObjectComparator(2);

    /**
     * Returns 0 for mobile, 1 for network types 1 and 6, and -1 for none or on error. Updates
     * netId as a side effect on every path.
     */
    public static int getNetType() {
        NetworkInfo networkInfo = null;
        try {
            networkInfo = NetworkStatusUtils.getActiveNetwork();
            if (networkInfo != null) {
                // mobile
                if (networkInfo.getType() == 0) {
                    String subtype = networkInfo.getSubtypeName();
                    // Subtype "LTE" gives netId "M-LTE". An empty or "UNKNOWN" subtype clears it.
                    setNetId(!TextUtils.isEmpty(subtype) && !"UNKNOWN".equalsIgnoreCase(subtype) ? "M-" + subtype : null);
                    return 0;
                }
                // wifi
                else if (networkInfo.getType() == 1 || networkInfo.getType() == 6) {
                    // setNetId treats this value specially: it keeps an existing "W-" id instead
                    // of overwriting it.
                    setNetId("WIFI-ID-UNKNOWN");
                    return 1;
                }
            }
            setNetId(null);
        } catch (Exception e) {
            Logger2.logError("DisconnectStatsHelper getNetType occurred error: " + e.getMessage());
            setNetId(null);
        }
        return -1;
    }

    /**
     * Compares the two specified {@code int} values.
     *
     * @param lhs
     *        the first value to compare.
     * @param rhs
     *        the second value to compare.
     * @return a negative integer if the first value is less than the second,
     *         0 if they are equal or a positive integer if the first value is
     *         greater.
     */
    public static int compareInt(int lhs, int rhs) {
        if (lhs < rhs) {
            return -1;
        }
        if (rhs < lhs) {
            return 1;
        }
        return 0;
    }

    /**
     * Compares the two specified {@code long} values.
     *
     * @param lhs
     *        the first value to compare.
     * @param rhs
     *        the second value to compare.
     * @return a negative integer if the first value is less than the second,
     *         0 if they are equal or a positive integer if the first value is
     *         greater.
     */
    public static int compareLong(long lhs, long rhs) {
        if (lhs < rhs) {
            return -1;
        }
        if (rhs < lhs) {
            return 1;
        }
        return 0;
    }

    /**
     * Performs the comparison between two lists.
     *
     * @param list1
     *        the first object to compare.
     * @param list2
     *        the second object to compare.
     * @return a negative int if {@code list1} is less than {@code list2}, a
     *         positive int if {@code list1} is greater than {@code list2}
     *         otherwise 0.
     */
    @SuppressWarnings("unchecked")
    public static int compareLists(List list1, List list2) {
        int size1 = list1.size();
        // A shorter list sorts first whatever its contents. Equal-size lists are compared element
        // by element with the shared comparator.
        int compareTo = compareInt(size1, list2.size());
        if (compareTo != 0) {
            return compareTo;
        }
        for (int i = 0; i < size1; i++) {
            Object next1 = list1.get(i);
            Object next2 = list2.get(i);
            compareTo = comparator.compare(next1, next2);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return 0;
    }

    /**
     * Performs the comparison between two Maps.
     *
     * @param map1
     *        the first object to compare.
     * @param map2
     *        the second object to compare.
     * @return a negative int if {@code map1} is less than {@code map2}, a
     *         positive int if {@code map1} is greater than {@code map2}
     *         otherwise 0.
     */
    @SuppressWarnings("unchecked")
    public static int compareMaps(Map map1, Map map2) {
        // Check size first
        int size1 = map1.size();
        int compareTo = compareInt(size1, map2.size());
        if (compareTo != 0) {
            return compareTo;
        }

        // Copies both maps into TreeMaps ordered by the shared comparator. Entries are then paired
        // in the same key order whatever each map's own iteration order. Every key must be
        // accepted by that comparator.
        TreeMap treeMap1 = new TreeMap(comparator);
        treeMap1.putAll(map1);
        Iterator it1 = treeMap1.entrySet().iterator();
        TreeMap treeMap2 = new TreeMap(comparator);
        treeMap2.putAll(map2);
        Iterator it2 = treeMap2.entrySet().iterator();

        // Compare keys and values
        while (it1.hasNext() && it2.hasNext()) {
            Map.Entry next1 = (Map.Entry) it1.next();
            Map.Entry next2 = (Map.Entry) it2.next();
            compareTo = comparator.compare(next1.getKey(), next2.getKey());
            if (compareTo != 0) {
                return compareTo;
            }
            compareTo = comparator.compare(next1.getValue(), next2.getValue());
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return 0;
    }

    /**
     * Compares the two specified {@code boolean} values.
     *
     * @param lhs
     *        the first value to compare.
     * @param rhs
     *        the second value to compare.
     * @return {@code 0} if {@code lhs == rhs}; a negative value if
     *         {@code !lhs && rhs}; a positive value if {@code lhs && !rhs}.
     */
    public static int compareBoolean(boolean lhs, boolean rhs) {
        if (lhs == rhs) {
            return 0;
        }
        // We know that they are not equal, so if lhs is true then rhs must be
        // false
        return lhs ? 1 : -1;
    }

    // Queries the OpenID service binder for the OUID.
    public static String getOuid(IBinder service, String packageName, String oaid) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // This order must match the remote interface: token, package name, oaid, then "OUID",
            // sent as transaction code 1.
            _data.writeInterfaceToken("com.heytap.openid.IOpenID");
            _data.writeString(packageName);
            _data.writeString(oaid);
            _data.writeString("OUID");
            service.transact(1, _data, _reply, 0);
            _reply.readException();
            return _reply.readString();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Returns the buffer itself when it already covers a whole array from index 0. Otherwise it
     * copies the remaining bytes into a new array-backed buffer and leaves the source position
     * unchanged. The copy calls array(), so the buffer must be array-backed.
     */
    public static ByteBuffer toArrayBuffer(final ByteBuffer target) {
        if (isSimpleArray(target)) {
            // already simple array
            return target;
        }
        final byte[] filling;

        if (isSimpleArray(target)) {
            // no need to read since it's already an array
            filling = target.array();
        } else {
            filling = new byte[target.remaining()];
            int count = target.remaining();
            byte[] dst = filling;
            byte[] b = target.array();
            // With arrayOffset 4, position 2 and remaining 10, this copies array indices 6 to 15.
            int offset = target.arrayOffset() + target.position();
            System.arraycopy(b, offset, dst, 0, count);
        }
        return ByteBuffer.wrap(filling);
    }

    public static boolean isWhitelisted(XMPushService service) {
        return SamplingHelper.isSampled(service)
                || "com.mitv.tvhome".equals(service.getPackageName())
                || "com.xiaomi.micolauncher".equals(service.getPackageName());
    }

    public static boolean isSimpleArray(ByteBuffer buffer) {
        // When all four hold, array() is exactly the readable bytes and can be used without
        // copying.
        return buffer.hasArray() && buffer.position() == 0 && buffer.arrayOffset() == 0 && buffer.remaining() == buffer.capacity();
    }

    /**
     * After the 4-byte magic, the header is big-endian: a skipped short, a 1-byte compression
     * flag, a 4-byte raw length and a 4-byte compressed length, 15 bytes in all. The compressed
     * bytes follow. Input without the magic, or shorter than the header, is returned unchanged.
     */
    public static byte[] decodePayload(byte[] payload0) {
        byte[] header = CompressedPacket.magic;
        if (payload0.length < 4) {
            return payload0;
        }
        for (int i = 0; i < 4; ++i) {
            if (header[i] != payload0[i]) {
                return payload0;
            }
        }

        boolean isHeaderMatched = true;
        if (payload0.length >= 4) {
            for (int i = 0; i < 4; ++i) {
                if (header[i] != payload0[i]) {
                    isHeaderMatched = false;
                    break;
                }
            }
        } else {
            isHeaderMatched = false;
        }

        CompressedPacket packet;
        if (isHeaderMatched) {
            ByteBuffer buf = ByteBuffer.wrap(payload0).order(ByteOrder.BIG_ENDIAN);
            if (buf.remaining() < 15) {
                return payload0;
            }
            buf.getInt();
            buf.getShort();
            byte compFlag = buf.get();
            int len = buf.getInt();
            int compLength = buf.getInt();
            // A negative length, or one longer than the bytes left, returns the input as is
            // instead of reading past the end.
            if (compLength < 0 || compLength > buf.remaining()) {
                return payload0;
            }
            byte[] comp = new byte[compLength];
            buf.get(comp);
            packet = new CompressedPacket(comp, len, compFlag);
        } else {
            packet = new CompressedPacket(payload0, payload0.length,(byte) 0);
        }

        byte[] payload = packet.data;
        // Only flag 2 is inflated with GZIP. Any other flag returns the extracted bytes as they
        // are.
        if (packet.compression != 0 && packet.compression == 2) {
            int len = packet.rawLength;
            if (len < 0) {
                return payload;
            }
            GZIPInputStream in = null;
            byte[] uncompressed;

            try {
                in = new GZIPInputStream(new ByteArrayInputStream(payload));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int total = 0;
                // Output is capped at the declared raw length. A raw length of 10000 reads 4096,
                // 4096, then 1808 bytes. An early end of stream yields a shorter array.
                while (total < len) {
                    int r = in.read(chunk, 0, Math.min(chunk.length, len - total));
                    if (r < 0) {
                        break;
                    }
                    out.write(chunk, 0, r);
                    total += r;
                }
                uncompressed = out.toByteArray();
            } catch (IOException e) {
                // On a corrupt stream the still-compressed bytes are returned.
                return payload;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignore) {
                    }
                }
            }
            return uncompressed;
        } else {
            return payload;
        }
    }

    public static synchronized void setNetId(String str) {
        // The wifi sentinel keeps a netId that already starts with "W-" and clears any other.
        // Every other argument, null included, replaces netId.
        if ("WIFI-ID-UNKNOWN".equals(str)) {
            if (netId == null || !netId.startsWith("W-")) {
                netId = null;
            }
        } else {
            netId = str;
        }
        List entries = SamplingHelper.entries;
    }

    public void onStatus(int status) {
    }

    public byte[] getBytes() {
        return null;
    }

    public int getPosition() {
        return 0;
    }

    /**
     * -1 for streams without a known capacity.
     */
    public int getCapacity() {
        return -1;
    }

    /**
     * Reads exactly {@code length} bytes from this stream into {@code buffer},
     * starting at index 0.
     *
     * @param buffer
     *        the byte array in which to store the bytes read.
     * @param length
     *        the number of bytes to read.
     * @return the number of bytes read.
     * @throws WrapperException
     *         if the remote side closes before {@code length} bytes were read.
     */
    public int readFully(byte[] buffer, int length) throws WrapperException {
        int count = 0;

        // Loops because read may return fewer bytes than asked. A result of 0 or less counts as
        // closed, so read must not return 0 while more data can still arrive.
        while (count < length) {
            int r = read(buffer, count, length - count);
            if (r <= 0) {
                throw new WrapperException(TextJoiner.join(length, count, "Cannot read. Remote side has closed. Tried to read ",
                        " bytes, but only got ", " bytes."));
            }
            count += r;
        }
        return count;
    }

    /**
     * Reads at most {@code length} bytes from this stream and stores them in
     * byte array {@code buffer} starting at {@code offset}.
     *
     * @param buffer
     *        the byte array in which to store the bytes read.
     * @param offset
     *        the initial position in {@code buffer} to store the bytes read
     *        from the stream.
     * @param length
     *        the maximum number of bytes to be stored in {@code buffer}.
     * @return the number of bytes read.
     */
    public abstract int read(byte[] buffer, int offset, int length) throws WrapperException;

    /**
     * Writes {@code count} bytes to this stream from the buffer {@code data},
     * starting at {@code offset}.
     *
     * @param data
     *        the byte array from which data is written.
     * @param offset
     *        the index position in {@code data} from which the data is read.
     * @param count
     *        the number of bytes to write to the stream.
     */
    public abstract void write(byte[] data, int offset, int count);
}
