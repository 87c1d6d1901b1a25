/*
 * Chooses between network and cache for each request, based on a reachability check. The check
 * first resolves a host name; only if that lookup fails does it run a single shell ping. When
 * reachable, the request goes out and the response is rewritten to "max-age=0". Otherwise the
 * request is forced to the cache and the response is marked only-if-cached with a maximum
 * staleness of 259200 seconds, which is 3 days (3 × 86400).
 */
package app.net.interceptor;

import util.LogSettings;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request2 = chain.request();
        // Starts as true, so the request is treated as offline only when both the name lookup and
        // the ping fail.
        boolean online = true;
        // Without the api.base setting the lookup uses the fixed host; with it, the API's own host.
        String base = System.getProperty("api.base", "");
        // HttpUrl.get throws IllegalArgumentException when api.base is set but is not a
        // well-formed URL, and that exception leaves intercept.
        String host = TextUtils.isEmpty(base) ? "www.baidu.com" : okhttp3.HttpUrl.get(base).host();
        InetAddress address = null;
        try {
            // This is a blocking name lookup, done on the interceptor's thread for every request.
            address = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        // getByName either returns an address or throws, so address is null only after an
        // UnknownHostException.
        if (address == null) {
            // Name lookup failed: fall back to a shell ping
            online = ping() == 0;
        }
        if (online) {
            return chain.proceed(request2).newBuilder().removeHeader("Pragma").removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=0").build();
        }
        // FORCE_CACHE makes OkHttp answer only from its cache. With nothing cached, it returns a
        // 504 response rather than going to the network.
        Request build = request2.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        return chain.proceed(build).newBuilder().removeHeader("Pragma").removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=259200").build();
    }

    /** Runs a single ping through "sh" and returns its exit code, or -1 when it could not be run. */
    private static int ping() {
        // TextUtils.isEmpty(null) is true, so the command always pings the fixed address once ("-c
        // 1").
        String[] commands = {androidx.concurrent.futures.StringAndMathUtils.concat("ping -c 1 ",
                TextUtils.isEmpty(null) ? "223.5.5.5" : null)};
        String lineSeparator = LogSettings.LINE_SEPARATOR;
        int exitCode = -1;
        Process process = null;
        DataOutputStream stream = null;
        BufferedReader output = null;
        BufferedReader error = null;
        try {
            process = Runtime.getRuntime().exec("sh", null, null);
            stream = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                if (command != null) {
                    stream.write(command.getBytes());
                    stream.writeBytes(lineSeparator);
                    stream.flush();
                }
            }
            // Sending "exit" ends the shell. Without it, sh would keep waiting for input and
            // waitFor would block.
            stream.writeBytes("exit" + lineSeparator);
            stream.flush();
            // A bare exit returns the status of the last command run, so this is the ping's exit
            // code.
            exitCode = process.waitFor();
            output = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            error = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
            // Both streams are read to the end and thrown away; only the exit code matters.
            while (output.readLine() != null) {}
            while (error.readLine() != null) {}
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each close has its own try, so a failure in one does not skip the rest or the
            // process destroy.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (error != null) {
                try {
                    error.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return exitCode;
    }
}
