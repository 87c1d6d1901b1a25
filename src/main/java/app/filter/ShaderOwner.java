package app.filter;

/**
 * A filter that owns a GL shader program; releaseShader deletes it on the GL thread.
 */
public interface ShaderOwner {
    void releaseShader();
}
