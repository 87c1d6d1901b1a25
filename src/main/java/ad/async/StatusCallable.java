/*
 * Callable that returns a status code for a GdtAdBridge, chosen by type: type 0 gives 2 when the
 * bridge's ad exists and reports itself valid and 4 otherwise, and any other type returns whatever
 * checkState returns.
 */
package ad.async;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class StatusCallable implements Callable {

    public final int type;
    public final GdtAdBridge owner;

    @Override
    public final Object call() {

        switch (type) {

            case 0: {
                LiteAbstractAD ad = owner.ad;
                if (ad != null && ad.isValid()) {
                    return 2;
                }
                return 4;
            }

            default:
                return owner.checkState();
        }
    }

    public StatusCallable(GdtAdBridge owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
