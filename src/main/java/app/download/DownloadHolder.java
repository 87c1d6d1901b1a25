package app.download;

import android.content.Context;

/**
 * A paused download of an advertised app and the context it runs in. DispatchRunnable kind 24
 * resumes it through the ad SDK's downloader, which knows downloads by their task id.
 */
public final class DownloadHolder {
    public final Context context;
    public final Task task;

    public DownloadHolder(Context context, Task task) {
        this.context = context;
        this.task = task;
    }

    /**
     * One download, known to the downloader by its id.
     */
    public static final class Task {
        public final int id;

        public Task(int id) {
            this.id = id;
        }
    }
}
