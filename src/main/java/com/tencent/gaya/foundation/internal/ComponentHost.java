/*
 * Exposes what InternalDispatcher relies on: config storage, memory cache, executors, remote
 * service, environment name, Android and business context.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;

import com.tencent.gaya.framework.BizContext;

public interface ComponentHost {
    ConfigStorage getConfigStorage();

    Executors2 getExecutors();

    Context getContext();

    String getEnv();

    MemoryCache getMemoryCache();

    BizContext getBizContext();

    ConfigService getService();
}
