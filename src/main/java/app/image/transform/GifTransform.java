package app.image.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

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
    public final Resource transform(Resource source, Options options) {
        // Any nonzero mode replaces the GIF drawable with a resource holding its raw bytes.
        switch (this.mode) {
            case 0:
                return source;
            default: {
                ByteBuffer byteBuffer = ((GifDrawable) source.get()).getBuffer();
                // The backing array is reused without a copy only when it holds exactly the
                // buffer's bytes from offset 0; otherwise the bytes up to the limit are copied.
                return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
            }
        }
    }
}
