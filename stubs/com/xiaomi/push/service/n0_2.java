/*
 * The app's (Glide-derived) view of a byte array slice, which the shrinker placed under the
 * name com.xiaomi.push.service.n0_2; no Xiaomi code. Written from its caller (GifTransform).
 */
package com.xiaomi.push.service;

public final class n0_2 {
    /** Offset of the slice. */
    public final int a;
    /** Limit (end) of the slice. */
    public final int b;
    /** The backing array. */
    public final byte[] c;

    public n0_2(byte[] data, int offset, int limit) {
        this.c = data;
        this.a = offset;
        this.b = limit;
    }
}
