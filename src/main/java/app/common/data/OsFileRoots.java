/*
 * Builds a fixed list of candidate font folder paths for the given kind and returns the File of
 * each one that is a readable directory, in the order of that list. Nothing is cached, so each
 * getEntries call checks the disk again.
 */
package app.common.data;

import java.io.File;
import java.util.ArrayList;

/**
 * Font directories of one platform, for the system font scan: 0 Android, 1 macOS, 2 OS/400,
 * other kinds Unix and Linux. Only directories that exist are listed.
 */
public final class OsFileRoots implements EntryProvider {
    public final int kind;

    public OsFileRoots(int kind) {
        this.kind = kind;
    }

    @Override
    public final ArrayList getEntries() {
        String home = System.getProperty("user.home");
        String[] paths;
        // The per-user paths appear only for kind 1 and for the default case, and they are built
        // from home.
        switch (kind) {
            case 0:
                paths = new String[]{"/system/fonts", "/system/font", "/data/fonts"};
                break;
            case 1:
                paths = new String[]{home + "/Library/Fonts/", "/Library/Fonts/", "/System/Library/Fonts/",
                        "/Network/Library/Fonts/"};
                break;
            case 2:
                paths = new String[]{"/QIBM/ProdData/OS400/Fonts"};
                break;
            default:
                paths = new String[]{"/usr/local/fonts", "/usr/local/share/fonts", "/usr/share/fonts",
                        "/usr/X11R6/lib/X11/fonts", home + "/.fonts", home + "/.local/share/fonts"};
        }
        ArrayList<File> roots = new ArrayList<>();
        for (String path : paths) {
            File dir = new File(path);
            // A path that is missing, is a plain file or cannot be read is skipped, so the result
            // can be empty but is never null.
            if (dir.isDirectory() && dir.canRead()) {
                roots.add(dir);
            }
        }
        return roots;
    }
}
