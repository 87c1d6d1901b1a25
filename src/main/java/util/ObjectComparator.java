/*
 * Orders values for sorting and for keyed collections. One instance either compares camera sizes
 * by area or compares nested structures recursively. In the recursive case it reuses itself for
 * the elements, so lists, sets and maps nested in one another follow the same rules. Sets and maps
 * are first copied into structures sorted with this comparator, so their order does not depend on
 * iteration order.
 */
package util;

import android.util.Size;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Shared comparator; kind picks the order. Kind 12 orders camera output sizes by pixel area.
 * Every other kind (the stats structures use 2) orders nested values as StreamBase does: null
 * first; lists, maps, sets and byte arrays by size and then element by element (maps in key order,
 * sets as their sorted elements); anything else by its natural order.
 */
public final class ObjectComparator implements Comparator<Object> {
    public final int kind;

    public ObjectComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        // Example: 1920×1080 is 2073600 pixels and 1280×720 is 921600, so the first compares as 1.
        if (kind == 12) {
            Size lhs = (Size) a;
            Size rhs = (Size) b;
            // long products, so large sizes cannot overflow.
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
        if (a == null && b == null) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        // b is cast to the same type as a, so both arguments must be of one kind.
        if (a instanceof List) {
            return compareLists((List) a, (List) b);
        }
        if (a instanceof Map) {
            return compareMaps((Map) a, (Map) b);
        }
        if (a instanceof Set) {
            List sortedA = new ArrayList((Set) a);
            List sortedB = new ArrayList((Set) b);
            sortedA.sort(this);
            sortedB.sort(this);
            return compareLists(sortedA, sortedB);
        }
        if (a instanceof byte[]) {
            byte[] bytesA = (byte[]) a;
            byte[] bytesB = (byte[]) b;
            // Length decides first. Equal lengths are compared byte by byte as signed values, so
            // 0x80 (-128) sorts before 0x01.
            int byLength = Integer.compare(bytesA.length, bytesB.length);
            if (byLength != 0) {
                return byLength;
            }
            for (int i = 0; i < bytesA.length; i++) {
                int byByte = Byte.compare(bytesA[i], bytesB[i]);
                if (byByte != 0) {
                    return byByte;
                }
            }
            return 0;
        }
        return ((Comparable) a).compareTo(b);
    }

    private int compareLists(List listA, List listB) {
        // Size decides before contents: [9] sorts before [1, 2] because it is shorter.
        int bySize = Integer.compare(listA.size(), listB.size());
        if (bySize != 0) {
            return bySize;
        }
        for (int i = 0; i < listA.size(); i++) {
            int byElement = compare(listA.get(i), listB.get(i));
            if (byElement != 0) {
                return byElement;
            }
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    private int compareMaps(Map mapA, Map mapB) {
        int bySize = Integer.compare(mapA.size(), mapB.size());
        if (bySize != 0) {
            return bySize;
        }
        // Both maps are copied into TreeMaps ordered by this comparator, so entries are walked in
        // key order. For example, {a=1, b=2} against {a=1, c=0} ties on the first entry, and then
        // the keys b and c decide.
        TreeMap sortedA = new TreeMap(this);
        sortedA.putAll(mapA);
        TreeMap sortedB = new TreeMap(this);
        sortedB.putAll(mapB);
        Iterator itA = sortedA.entrySet().iterator();
        Iterator itB = sortedB.entrySet().iterator();
        while (itA.hasNext() && itB.hasNext()) {
            Map.Entry entryA = (Map.Entry) itA.next();
            Map.Entry entryB = (Map.Entry) itB.next();
            int byKey = compare(entryA.getKey(), entryB.getKey());
            if (byKey != 0) {
                return byKey;
            }
            // The value is compared only once the keys tie.
            int byValue = compare(entryA.getValue(), entryB.getValue());
            if (byValue != 0) {
                return byValue;
            }
        }
        return 0;
    }
}
