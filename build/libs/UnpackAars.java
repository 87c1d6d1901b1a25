// Unpacks the copied AARs: the entries of each classes.jar and libs/*.jar go into this module's
// classes (keeping META-INF/*.kotlin_module, dropping signatures and module-info); each AAR's res/,
// R.txt and AndroidManifest.xml go to <resDir>/<aar name>/ for the app's resource link.
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), res = Paths.get(args[2]);
        Files.createDirectories(classes);
        // Only *.aar files are unpacked, in directory-stream order. An entry path in the classes
        // tree that an earlier AAR wrote is replaced by a later one.
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : ds) {
                // Without the .aar suffix, the name becomes the per-AAR folder that Prepare lists
                // under its res argument.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = res.resolve(name);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // classes.jar and every jar under libs/ go into the one classes tree.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                        } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")
                                || n.startsWith("assets/")) {
                            Path p = out.resolve(n);
                            Files.createDirectories(p.getParent());
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
    }

    static void unjar(InputStream jar, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class")) continue;
            // Other META-INF files, such as signature files, are left out; only .kotlin_module
            // files pass.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path p = classes.resolve(n).normalize();
            // An entry whose name climbs out of the classes tree with .. segments is skipped.
            if (!p.startsWith(classes)) continue;
            Files.createDirectories(p.getParent());
            // Copies only the current entry's bytes, since the stream ends at each entry boundary.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
