package app.filter;

/**
 * A filter that owns GL textures; releaseTextures deletes them on the GL thread.
 */
public interface TextureOwner {
    void releaseTextures();
}
