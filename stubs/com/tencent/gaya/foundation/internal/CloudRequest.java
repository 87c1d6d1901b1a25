/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;

import java.util.ArrayList;

/**
 * A config request: the device parameters and the configs already held locally (key and update
 * time each), so that only newer ones need to come back.
 */
public class CloudRequest extends JsonModel {

    public CloudRequestParams params;

    public ArrayList<ConfigResponse.ConfigMeta> localConfigs;
}
