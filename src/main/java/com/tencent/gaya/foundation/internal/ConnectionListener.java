/*
 * Buffers timestamped log and trace lines in memory, appends them to dated files in a subdirectory
 * of the SDK log directory, and records each written file in LogIndexManager. write keeps one
 * pending buffer keyed by its target file name. The buffer is written out when a line for another
 * file arrives, when it reaches 10240 characters, or when flush is called. Disk work runs as a
 * scheduled SDKJobs job, which puts a header at the top of each new file.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Pair;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 将日志写入文件的逻辑，写入后更新索引
 */
public final class ConnectionListener {

    public static final String LOG_PREFIX = "LOG-";
    /**
     * write relies on this prefix to tell whether a pending buffer belongs to a trace file, since
     * only the name is kept.
     */
    public static final String TRACE_PREFIX = CommonLogTags.TRACE.name() + "-";

    ////
    public final SDKContext context;
    public final LogIndexManager indexManager;

    public final File dir;
    /**
     * File name and text not yet written, or null when nothing is buffered; it is only read and
     * changed inside synchronized methods.
     */
    public Pair<String, StringBuilder> pending;

    /**
     * SimpleDateFormat is not thread-safe, so currentDate locks on this shared instance; the
     * day-level pattern gives one file per name per day.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd", Locale.CHINA);



    public ConnectionListener(SDKContext context, String dirName, LogIndexManager indexManager) {
        this.context = context;
        this.indexManager = indexManager;
        dir = context.getComponent(SDKFileFinder.class).getSdkDirLog().addPath(dirName).getFile();
    }


    public File getDir() {
        return dir;
    }


    /**
     * Uses the HEAD_INFO option when set, otherwise api key, version, version code, flavor and
     * build type joined by commas, framed by hash lines.
     */
    public final String buildHeader() {
        String header;
        String head = context.getOptions().getStringValue(Logger.Options.Attribute.HEAD_INFO);
        if (!TextUtils.isEmpty(head)) {
            header = head;
        } else {
            // default
            SDKInfo sdk = context.getComponent(SDKInfo.class);
            String version = sdk.getSdkVersion();
            String versionCode = sdk.getSdkVersionCode();
            String flavor = sdk.getSdkFlavor();
            String buildType = sdk.getSdkBuildType();
            StringBuilder sb = new StringBuilder();
            sb.append(sdk.getSdkApiKey()).append(", ").append(version)
                    .append(", ").append(versionCode)
                    .append(", ").append(flavor)
                    .append(", ").append(buildType);
            header = sb.toString();
        }
        return "###########\n" + header + "\n###########\n";
    }


    public final String currentDate() {
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }

    /// ------------------

    public synchronized void flush(LogMessage.LogType type) {
        // Pending text is written under the name it was buffered under.
        if (pending != null) {
            flushPending(pending.first, type);
        }
    }

    /**
     * For name "net" and type LOG this gives "LOG-net-" plus the date; an empty name drops the
     * dash, giving "LOG-" plus the date. A null type falls to the last branch: name, dash, date.
     */
    public final String fileName(String name, LogMessage.LogType type) {
        String d = currentDate();
        if (type == LogMessage.LogType.LOG) {
            return LOG_PREFIX + (!TextUtils.isEmpty(name) ? name + "-" : "") + d;
        } else if (type == LogMessage.LogType.TRACE) {
            return TRACE_PREFIX + (!TextUtils.isEmpty(name) ? name + "-" : "") + d;
        } else {
            return name + "-" + d;
        }
    }

    public static class LogMessage {
        public final long time;
        public String text;
        public LogType type;

        public LogMessage() {
            time = System.currentTimeMillis();
        }

        public String timePrefix() {
            synchronized (LogBuffer.timeFormat) {
                return LogBuffer.timeFormat.format(this.time) + " : ";
            }
        }
        public enum LogType { TRACE, LOG }
    }


    /**
     * Runs in the write job after appending, so the index records the file size at that moment.
     */
    public void onFileWritten(LogMessage.LogType type, File file) {
        if (type == LogMessage.LogType.LOG) {
            indexManager.addLogFile(file);
        } else if (type == LogMessage.LogType.TRACE) {
            indexManager.addTraceFile(file);
        }
    }


    public void write(LogMessage line) {
        write(null, line);
    }

    public synchronized void write(final String fileName, LogMessage logMessage) {
        String fn = fileName(fileName, logMessage.type);
        // Switching to another file writes the old buffer out first, with its type recovered from
        // the name prefix.
        if (pending != null && !pending.first.equals(fn)) {
            flushPending(pending.first, pending.first.startsWith(TRACE_PREFIX)
                    ? LogMessage.LogType.TRACE : LogMessage.LogType.LOG);
        }
        if (pending == null) {
            pending = new Pair<String, StringBuilder>(fn, new StringBuilder());
        }
        StringBuilder sb = pending.second;
        sb.append(logMessage.timePrefix());
        sb.append(logMessage.text).append("\n");
        // A full buffer is written without the separator line that flushPending adds; the next
        // call starts a new buffer.
        if (sb.length() >= 10240) {
            writeFile(fn, sb.toString(), logMessage.type);
            pending = null;
        }
    }


    public final synchronized void flushPending(String name, LogMessage.LogType type) {
        // An empty buffer is left pending; otherwise a separator line is appended and the buffer
        // dropped.
        if (pending != null && pending.second != null && pending.second.length() != 0) {
            writeFile(name, pending.second.append("\n ====================================== \n").toString(), type);
            pending = null;
        }
    }


    public final void writeFile(final String fileName, final String content, final LogMessage.LogType type) {
        // content is already a String when the job is posted, so clearing pending right after does
        // not change what is written.
        context.getComponent(SDKJobs.class).newJob(new Runnable() {
            @Override
            public void run() {
                File f = new File(dir, fileName);
                final String c;
                // A missing file is created and gets the header first; an existing file is
                // appended to as is.
                if (!f.exists()) {
                    FileUtil.createFile(f);
                    c = buildHeader() + content;
                } else {
                    c = content;
                }
                FileUtil.writeLine(f, c);
                onFileWritten(type, f);
            }
        }).postTo(JobWorker.Type.Scheduled);
    }
}
