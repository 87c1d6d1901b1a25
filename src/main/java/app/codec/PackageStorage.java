package app.codec;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.storage.InstanceCache;
import app.util4.Level2;

/**
 * The per-package services configuration behind InstanceCache: the JSON file the build puts in the
 * app's assets (agconnect-services.json), read once on first use. Values are looked up by a
 * '/'-separated path such as "client/app_id"; the region entry gives the level.
 */
public final class PackageStorage extends InstanceCache {
    public static final String CONFIG_ASSET = "agconnect-services.json";

    private final Context context;
    private final String packageName;
    private JSONObject config;

    public PackageStorage(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String resolve(String path) {
        if (path == null) {
            return null;
        }
        Object node = load();
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(part);
        }
        return node == null || node instanceof JSONObject ? null : String.valueOf(node);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getIdentifier() {
        return packageName;
    }

    /**
     * LOW when no region is configured; MEDIUM, HIGH, MAX and CUSTOM for the CN, DE, RU and SG
     * regions.
     */
    @Override
    public Level2 getLevel() {
        String region = resolve("region");
        if (region == null) {
            return Level2.LOW;
        }
        switch (region.trim().toUpperCase(java.util.Locale.ROOT)) {
            case "CN":
                return Level2.MEDIUM;
            case "DE":
                return Level2.HIGH;
            case "RU":
                return Level2.MAX;
            case "SG":
                return Level2.CUSTOM;
            default:
                return Level2.LOW;
        }
    }

    /** The parsed file; an empty object when the asset is missing or not valid JSON. */
    private synchronized JSONObject load() {
        if (config == null) {
            JSONObject parsed = new JSONObject();
            try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                parsed = new JSONObject(out.toString("UTF-8"));
            } catch (IOException | JSONException e) {
                // no configuration: every lookup answers null
            }
            config = parsed;
        }
        return config;
    }
}
