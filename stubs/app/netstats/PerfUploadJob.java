/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.MultiTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.netstats;

import app.upload.UploadJob;

import java.io.File;

/**
 * The perf records of the push client, read from their file before an upload; with no push
 * connection they stay in the file.
 */
public class PerfUploadJob extends UploadJob {
    public final File file;
    public long pendingBytes;

    public PerfUploadJob(File file) {
        this.file = file;
    }

    @Override
    public void prepare() {
        pendingBytes = file.isFile() ? file.length() : 0L;
    }
}
