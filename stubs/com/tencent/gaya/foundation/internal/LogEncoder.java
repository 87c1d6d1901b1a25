/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * Packs log lines for upload: one line each, UTF-8, gzip-compressed.
 */
public final class LogEncoder {
    private LogEncoder() {
    }

    /**
     * The lines joined by newlines and gzipped; an empty array when compression fails.
     */
    public static byte[] encode(List<String> lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            sb.append(line).append('\n');
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(bytes);
            gzip.write(sb.toString().getBytes(Charset.forName("UTF-8")));
            gzip.close();
        } catch (IOException e) {
            return new byte[0];
        }
        return bytes.toByteArray();
    }
}
