package app.image.transform;

import load.LoadOptions;

import engine.DrawableSource;

import bytes.ByteArrayResource;

import buffers.BufferUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.xiaomi.push.service.n0_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class GifTransform implements ImageTransform {
    /**
     * Mode 0 returns the input resource unchanged.
     */
    public static final GifTransform IDENTITY = new GifTransform(0);
    public final int mode;

    public GifTransform(int mode) {
        this.mode = mode;
    }

    @Override
    public final DrawableSource transform(DrawableSource source, LoadOptions options) {
        // Any nonzero mode replaces the GIF drawable with a resource holding its raw bytes.
        switch (this.mode) {
            case 0:
                return source;
            default: {
                ByteBuffer byteBuffer = ((GifDrawable) source.get()).d.a.a.d.asReadOnlyBuffer();
                AtomicReference bufferRef = BufferUtils.bufferRef;
                n0_2 byteBufferHolder;
                // Only a writable buffer with a backing array can be wrapped directly
                if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
                    byteBufferHolder = new n0_2(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
                } else {
                    byteBufferHolder = null;
                }
                byte[] bytes;
                // The backing array is reused without a copy only when the holder spans it from
                // offset 0 to its full length. Otherwise the bytes up to the limit are copied.
                if (byteBufferHolder != null
                        && byteBufferHolder.a == 0
                        && byteBufferHolder.b == byteBufferHolder.c.length) {
                    bytes = byteBuffer.array();
                } else {
                    byteBuffer = byteBuffer.asReadOnlyBuffer();
                    bytes = new byte[byteBuffer.limit()];
                    ((Buffer) byteBuffer).position(0);
                    byteBuffer.get(bytes);
                }
                return new ByteArrayResource(bytes);
            }
        }
    }
}
