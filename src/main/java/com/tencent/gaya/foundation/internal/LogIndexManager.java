/*
 * Keeps a JSON index of written log and trace files, each with its size, plus a running total per
 * kind, in log_index.json under the SDK log directory. The index is read at construction, or
 * written fresh when the file is missing. Each add or remove updates the in-memory LogBrief and
 * rewrites the whole file at once through saveIfDirty.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogBrief;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.map.tools.json.JsonUtils;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.File;
import java.util.Iterator;

/**
 * 日志文件索引框架
 */
public class LogIndexManager {

    public final File indexFile;

    //// status
    public LogBrief brief;
    /**
     * Set by every add and remove and cleared once saveIfDirty has written the file.
     */
    public volatile boolean dirty = false;


    public LogIndexManager(SDKContext sdkContext) {
        SDKFileFinder finder = sdkContext.getComponent(SDKFileFinder.class);
        String cacheDir = sdkContext.getOptions().getStringValue(Logger.Options.Attribute.CACHE_DIRNAME);
        String idxName;
        // With CACHE_DIRNAME set to "a", the index lives at a/log_index.json inside the log
        // directory.
        if (!TextUtils.isEmpty(cacheDir)) {
            idxName = cacheDir + File.separator +  "log_index.json";
        } else {
            idxName = "log_index.json";
        }
        this.indexFile = new File(finder.getSdkDirLog().toPath(), idxName);
        // Starts empty; load replaces it only when the index file has content.
        this.brief = LogBrief.create();

        if (!indexFile.exists()) {
            FileUtil.createFile(indexFile);
            save();
        } else {
            load();
        }
    }


    public LogBrief getBrief() {
        return brief;
    }




    /**
     * A null or empty read keeps the current brief; text that cannot be parsed falls back to a new
     * empty LogBrief.
     */
    public final void load() {
        // load brief
        byte[] value = FileUtil.toBytes(indexFile);
        if (value != null && value.length > 0) {
            brief = JsonUtils.parseToModel(new String(value), LogBrief.class);
            if (brief == null) {
                brief = LogBrief.create();
            }
        }
    }


    /**
     * do only when need
     */
    public synchronized void saveIfDirty() {
        if (brief != null) {
            if (dirty) {
                if (indexFile.exists()) {
                    indexFile.delete();
                }
                FileUtil.createFile(indexFile);
                save();
                dirty = false;
            }
        }
    }


    public final void save() {
        // Empty serialized text skips the write.
        String value = JsonUtils.modelToJsonString(brief);
        if (TextUtils.isEmpty(value)) {
            return;
        }
        FileUtil.write(indexFile, value.getBytes());
    }


    public synchronized void addLogFile(File file) {
        dirty = true;
        LogBrief.LogFileModel model = brief.logFileModel;
        LogBrief.Item item = new LogBrief.Item();
        item.fileName = file.getName();
        item.fileSize = file.length();
        // An entry with the same name is replaced rather than duplicated, so rewriting a file
        // updates its size. The total is then summed again from scratch: entries of 100 and 250
        // bytes give 350.
        for (Iterator<LogBrief.Item> it = model.logItems.iterator(); it.hasNext();) {
            LogBrief.Item it_ = it.next();
            if (it_.fileName.equals(file.getName())) {
                it.remove();
            }
        }
        model.logItems.add(item);
        model.totalSize = 0;
        for (LogBrief.Item it_ : model.logItems) {
            model.totalSize += it_.fileSize;
        }
        saveIfDirty();
    }

    public synchronized void addTraceFile(File file) {
        dirty = true;
        // Same replace-and-resum steps as addLogFile, applied to the trace list.
        LogBrief.TraceFileModel model = brief.traceFileModel;
        LogBrief.Item item = new LogBrief.Item();
        item.fileName = file.getName();
        item.fileSize = file.length();
        for (Iterator<LogBrief.Item> it = model.traceItems.iterator(); it.hasNext();) {
            LogBrief.Item it_ = it.next();
            if (it_.fileName.equals(file.getName())) {
                it.remove();
            }
        }
        model.traceItems.add(item);
        model.totalSize = 0;
        for (LogBrief.Item it_ : model.traceItems) {
            model.totalSize += it_.fileSize;
        }
        saveIfDirty();
    }

    public synchronized void removeLogFile(File file) {
        dirty = true;
        LogBrief.LogFileModel model = brief.logFileModel;
        for (Iterator<LogBrief.Item> it = model.logItems.iterator(); it.hasNext();) {
            LogBrief.Item it_ = it.next();
            if (it_.fileName.equals(file.getName())) {
                // This subtracts the recorded length, not the file's current one, so a file
                // already deleted is still taken out of the total. The total never drops below
                // 0.
                model.totalSize -= it_.fileSize;
                if (model.totalSize < 0) {
                    model.totalSize = 0;
                }
                it.remove();
            }
        }
        saveIfDirty();
    }


    public synchronized void removeTraceFile(File file) {
        dirty = true;
        LogBrief.TraceFileModel model = brief.traceFileModel;
        for (Iterator<LogBrief.Item> it = model.traceItems.iterator(); it.hasNext();) {
            LogBrief.Item it_ = it.next();
            if (it_.fileName.equals(file.getName())) {
                // As for log files, the recorded size is subtracted and the total is clamped at 0.
                model.totalSize -= it_.fileSize;
                if (model.totalSize < 0) {
                    model.totalSize = 0;
                }
                it.remove();
            }
        }
        saveIfDirty();
    }
}
