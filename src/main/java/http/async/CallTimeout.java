/*
 * Okio timeout that cancels its call once the deadline passes.
 */
package http.async;

import okio.AsyncTimeout;

public final class CallTimeout extends AsyncTimeout {

    public final HttpCall call;

    public CallTimeout(HttpCall call) {
        this.call = call;
    }

    @Override
    public final void timedOut() {
        this.call.cancel();
    }


}
