/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.MultiTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.render;

/**
 * A filter that draws an extra texture; textureId is -1 until its bitmap is uploaded
 * (ad.async.MultiTask kind 10).
 */
public class FilterRenderer {
    public int textureId = -1;
}
