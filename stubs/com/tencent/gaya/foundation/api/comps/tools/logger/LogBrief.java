/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.map.tools.json.annotation.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * The log index: which log and trace files exist, their sizes and the total per kind. Stored as
 * JSON through the served JsonComposer.
 */
public class LogBrief extends JsonModel {

    @Json(name = "log")
    public LogFileModel logFileModel;

    @Json(name = "trace")
    public TraceFileModel traceFileModel;

    /**
     * An empty index.
     */
    public static LogBrief create() {
        LogBrief brief = new LogBrief();
        brief.logFileModel = new LogFileModel();
        brief.traceFileModel = new TraceFileModel();
        return brief;
    }

    /**
     * One file of the index.
     */
    public static class Item extends JsonModel {
        @Json(name = "name")
        public String fileName;

        @Json(name = "size")
        public long fileSize;
    }

    public static class LogFileModel extends JsonModel {
        @Json(name = "items")
        public List<Item> logItems = new ArrayList<Item>();

        @Json(name = "total")
        public long totalSize;
    }

    public static class TraceFileModel extends JsonModel {
        @Json(name = "items")
        public List<Item> traceItems = new ArrayList<Item>();

        @Json(name = "total")
        public long totalSize;
    }
}
