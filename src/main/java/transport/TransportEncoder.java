package transport;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportRuntime;

import app.transport.Encoding;

/**
 * A transport bound to one context and one payload encoding: payloads are turned into bytes by
 * the transformer and handed to the runtime for that context. The factory that makes it has
 * already checked that the encoding is one it supports.
 */
public final class TransportEncoder {
    public final TransportContext context;
    public final Encoding encoding;
    public final Transformer transformer;
    public final TransportRuntime runtime;

    public TransportEncoder(TransportContext context, Encoding encoding, Transformer transformer, TransportRuntime runtime) {
        this.context = context;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }
}
