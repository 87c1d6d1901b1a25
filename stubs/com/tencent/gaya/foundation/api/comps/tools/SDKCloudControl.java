/*
 * Stand-in for the cloud-control part of the Tencent map SDK ("gaya" foundation), which no registry
 * serves under this name. Only the members the app's copy of the SDK internals uses: the init
 * parameters, the init listener and the environment names.
 */
package com.tencent.gaya.foundation.api.comps.tools;

public final class SDKCloudControl {

    private SDKCloudControl() {
    }

    /** Told once the cloud config has been loaded: code 0 ok, 1 remote sync failed, 2 failed. */
    public interface InitListener {
        void onInitialized(int code, String message);
    }

    /** The names of the config environments. */
    public static final class ApolloEnv {
        public static final String ENVIRONMENT_PRODUCT = "product";
        public static final String ENVIRONMENT_TEST = "test";

        private ApolloEnv() {
        }
    }

    /** What the config request reports about this device. */
    public static final class InitParams {
        public String environment = ApolloEnv.ENVIRONMENT_PRODUCT;
        public String guid;
        public String platform;
        public String extendParam;
    }
}
