/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;

import java.util.Map;

/**
 * What a config request says about the device (guid, platform) and the caller's extra parameter.
 */
public class CloudRequestParams extends JsonModel {

    public Map<String, String> deviceInfo;

    public String extend;
}
