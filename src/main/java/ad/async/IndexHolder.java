package ad.async;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * Holds the mediation set-up of the GDT adapter. init keeps the configuration, whose init
 * callback later receives the adapter's events (such as a download-dialog button click).
 */
public final class IndexHolder {
    public MediationInitConfig initConfig;

    public void init(MediationInitConfig config) {
        this.initConfig = config;
    }
}
