/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.MultiTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.upload;

/**
 * A batch of push client records to send; prepare gathers them before the send.
 */
public abstract class UploadJob {
    public abstract void prepare();
}
