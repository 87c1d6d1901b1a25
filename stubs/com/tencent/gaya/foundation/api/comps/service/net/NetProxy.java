/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.map.tools.json.annotation.Json;

/**
 * A proxy that requests may go through, as given by the cloud's global config.
 */
public class NetProxy extends JsonModel {
    @Json(name = "host")
    public String host;

    @Json(name = "port")
    public int port;
}
