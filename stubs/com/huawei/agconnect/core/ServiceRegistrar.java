/*
 * Stand-in for the Huawei AppGallery Connect core (com.huawei.agconnect.core), which no registry
 * serves. Only what the app uses, written from its callers: the discovery service whose meta-data
 * names registrar classes, and the registrar type.
 */
package com.huawei.agconnect.core;

/**
 * A class that registers services with AppGallery Connect; named in ServiceDiscovery's
 * meta-data.
 */
public interface ServiceRegistrar {
}
