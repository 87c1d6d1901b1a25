/*
 * Holds the JSON reply of the remote config request: a status and message, plus a data block with
 * a list of config items and an extend string. InternalDispatcher.requestConfig checks the status
 * and, when it is 0, hands the data block to ConfigStorage.save.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.map.tools.json.annotation.Json;

import java.util.ArrayList;
import java.util.Map;

public class ConfigResponse extends JsonModel {

    /**
     * Zero means success, and only then is data saved; any other value is reported as a sync
     * failure carrying this number.
     */
    @Json(name = "status")
    public int status;

    @Json(name = "msg")
    public String message;

    @Json(name = "data")
    public ConfigData data;

    public ConfigResponse() {
    }

    /**
     * Leaves data null, so readers must check status before touching it.
     */
    public ConfigResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public static class ConfigData extends JsonModel {

        @Json(name = "configList")
        public ArrayList<ConfigItem> configList;

        @Json(name = "extend")
        public String extend;

    }

    public static class ConfigMeta extends JsonModel {
        public String key;
        public String value;
    }

    public static class ConfigItem extends JsonModel {

        public static final int UPDATE_TYPE_0 = 0;
        public static final int UPDATE_TYPE_1 = 1;
        public static final int UPDATE_TYPE_2 = 2;

        @Json(name = "businessId")
        public String businessId;

        @Json(name = "moduleId")
        public String moduleId;

        @Json(name = "configId")
        public String configId;

        @Json(name = "businessKey")
        public String businessKey;

        @Json(name = "moduleKey")
        public String moduleKey;

        @Json(name = "configKey")
        public String configKey;

        /**
         * Parsed by MapDeserializer into string keys and values rather than by the default field
         * mapping.
         */
        @Json(name = "content", deserializer = MapDeserializer.class)
        public Map<String, String> content;

        @Json(name = "updateType")
        public int updateType;

        @Json(name = "updateTime")
        public long updateTime;

    }


}
