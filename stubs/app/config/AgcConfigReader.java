/*
 * Stand-in for the configuration reader of Huawei AppGallery Connect (merged into the app under
 * app.config), which no registry serves. Only the member the app calls, written from its caller:
 * config values live in string resources of the given package.
 */
package app.config;

import android.content.Context;
import android.util.Log;

public final class AgcConfigReader {

    private AgcConfigReader() {
    }

    /**
     * The string resource of packageName named prefix plus the path without its slashes, e.g.
     * "agc_" and "/AB12" read the resource "agc_AB12". Null when there is no such resource.
     */
    public static String readValue(Context context, String packageName, String prefix, String path) {
        String name = prefix + path.replace("/", "");
        String pkg = packageName != null ? packageName : context.getPackageName();
        int id = context.getResources().getIdentifier(name, "string", pkg);
        if (id == 0) {
            Log.w("AgcConfigReader", "no config value " + name + " in " + pkg);
            return null;
        }
        return context.getResources().getString(id);
    }
}
