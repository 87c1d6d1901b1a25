package files;

import app.common.data.EntryProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Windows font directories for the system font scan: the Windows fonts folder and the user's own
 * fonts folder. Only directories that exist are listed.
 */
public final class WindowsFileRoots implements EntryProvider {
    public final int kind;

    public WindowsFileRoots(int kind) {
        this.kind = kind;
    }

    @Override
    public final ArrayList getEntries() {
        ArrayList<File> roots = new ArrayList<>();
        String windir = System.getenv("WINDIR");
        if (windir == null) {
            windir = System.getenv("SystemRoot");
        }
        if (windir != null) {
            addIfReadable(roots, new File(windir, "Fonts"));
        }
        String localAppData = System.getenv("LOCALAPPDATA");
        if (localAppData != null) {
            addIfReadable(roots, new File(localAppData, "Microsoft\\Windows\\Fonts"));
        }
        return roots;
    }

    private static void addIfReadable(ArrayList<File> roots, File dir) {
        if (dir.isDirectory() && dir.canRead()) {
            roots.add(dir);
        }
    }
}
