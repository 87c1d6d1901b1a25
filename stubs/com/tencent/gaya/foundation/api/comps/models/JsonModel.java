/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.map.tools.json.JsonComposer;

/**
 * Base of the SDK's JSON models. Parsing and encoding are the served map SDK's JsonComposer, which
 * reads the fields' com.tencent.map.tools.json.annotation.Json names.
 */
public abstract class JsonModel extends JsonComposer {
}
