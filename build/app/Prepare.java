// Build step before compiling: gathers the source lists, links the resources with aapt2 and writes
// the classes that the Android build tools would generate (R of the app and of each library
// package, the BR classes, androidx.databinding.DataBindingComponent and DataBinderMapperImpl).
// Arguments: project root, build/app folder, target folder, the libs module's unpacked AAR res.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Every method works on the static paths that main sets, so main must run first, and its order
 * matters: sourceLists writes java-sources.txt, which main reads later; prepareLibraryRes compiles
 * the zips that link passes to aapt2; and link writes R.txt, which libraryR reads.
 */
public class Prepare {
    /**
     * Passed to aapt2 link as -I, so android: attributes and styles resolve against this
     * framework. prepareLibraryRes drops -vN folders above 29 and rewrites android:lStar because
     * this framework can't link them.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Prefixes every stable-id pin and names the custom package in the test config. It also gets
     * its own BR copy, and libraryR skips an AAR that declares it.
     */
    static final String APP_PACKAGE = "com.garlador.client";
    // The former library modules keep their own R packages.
    static final String[] APP_PACKAGES = {"com.garlador.client.activities", "com.garlador.client.aldevex", "com.garlador.client.businessCore",
        "com.garlador.client.collar", "com.garlador.client.core", "com.garlador.client.gromore", "com.garlador.client.im",
        "com.garlador.client.login.normal", "com.garlador.client.login.shanyan", "com.garlador.client.map.tencent",
        "com.garlador.client.meitu", "com.garlador.client.post", "com.garlador.client.post.core",
        "com.garlador.client.screenwdget", "com.garlador.client.tarot", "com.garlador.client.telroVo",
        "com.garlador.client.telroVo.core"};
    // Libraries that stand under stubs/ (no AAR brings them) whose R the code imports: their
    // resources are in the app's res, and the link writes their R like a library's.
    static final String[] STUB_PACKAGES = {"com.alrilin.imageselector", "com.bytedance.msdk.adapter.gdt"};
    // Packages whose R$styleable and R$attr stand in the tree: no generated R clashes with them.
    static final Set<String> OWN_R = Set.of("cn.alrilin.qrcode.core", "com.alrilin.ruleview");

    /**
     * These are set only in main. gen is the root that write() and link's R copy put all generated
     * Java under, so methods called before main sets these get null paths.
     */
    static Path root, app, target, aarRes, gen;

    public static void main(String[] args) throws Exception {
        // The paths are made absolute and normalized so that the later startsWith and relativize
        // calls on path strings compare like with like. Fewer than four arguments throws
        // ArrayIndexOutOfBoundsException here.
        root = Paths.get(args[0]).toAbsolutePath().normalize();
        app = Paths.get(args[1]).toAbsolutePath().normalize();
        target = Paths.get(args[2]).toAbsolutePath().normalize();
        aarRes = Paths.get(args[3]).toAbsolutePath().normalize();
        gen = target.resolve("generated-sources/android");
        // Clearing gen first keeps out R or BR classes left by an earlier run for a package that
        // no AAR brings any more, because write() only adds or overwrites files.
        deleteTree(gen);
        Files.createDirectories(gen);
        sourceLists();
        Map<String, Path> libs = prepareLibraryRes();
        link(libs);
        generateBR();
        write("androidx.databinding", "DataBindingComponent",
            "public interface DataBindingComponent {\n}\n");
        // The app's mapper joins the runtime's once it is in the build.
        boolean appMapper = Files.readAllLines(target.resolve("java-sources.txt")).stream()
            .anyMatch(l -> l.endsWith("/com/garlador/client/DataBinderMapperImpl.java"));
        // MergedDataBinderMapper resolves from the same androidx.databinding package, so no import
        // is needed. If java-sources.txt lists the app package's DataBinderMapperImpl.java, the
        // constructor adds that mapper; otherwise its body is empty.
        write("androidx.databinding", "DataBinderMapperImpl",
            "public class DataBinderMapperImpl extends MergedDataBinderMapper {\n"
            + "    public DataBinderMapperImpl() {\n"
            + (appMapper ? "        addMapper(new com.garlador.client.DataBinderMapperImpl());\n" : "")
            + "    }\n}\n");
        // Records the linked resources.ap_ and the app package in a properties file under
        // test-classes, so test runs can find the resources produced by link.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
            + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * build/sources/*.txt name the files brought into the build, one path a line from the project
     * root (src/main/java/... or stubs/...); each is linked under target/listed, the compilers'
     * source root.
     */
    static void sourceLists() throws IOException {
        // Kotlin files are only linked into target/listed; java-sources.txt, which main later
        // scans for the mapper, holds just the .java entries.
        List<String> java = new ArrayList<>(), kotlin = new ArrayList<>();
        try (Stream<Path> s = Files.list(root.resolve("build/sources"))) {
            // The lists are read in sorted name order, so the result does not depend on directory
            // listing order.
            for (Path list : s.filter(p -> p.toString().endsWith(".txt")).sorted().collect(Collectors.toList())) {
                for (String line : Files.readAllLines(list)) {
                    line = line.strip();
                    // Blank lines and lines starting with # are skipped after stripping, so
                    // indented comments are skipped too.
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    Path p = root.resolve(line);
                    // A listed path that is not a regular file stops the build and names both the
                    // list and the line.
                    if (!Files.isRegularFile(p)) throw new IOException(list + ": no file " + line);
                    (line.endsWith(".kt") ? kotlin : java).add(p.toString());
                }
            }
        }
        // The TreeSet writes the Java paths sorted, one per line.
        Files.write(target.resolve("java-sources.txt"), new TreeSet<>(java));
        Path listed = target.resolve("listed"), tree = root.resolve("src/main/java");
        // The old tree is removed because createSymbolicLink fails on a link that already exists,
        // and links to entries dropped from the lists would otherwise stay.
        deleteTree(listed);
        Path stubs = root.resolve("stubs");
        // The file's base decides where it lands. For example, root/stubs/a/B.java becomes
        // listed/a/B.java, and root/src/main/java/c/D.java becomes listed/c/D.java. Comparing
        // against stubs + "/" keeps a sibling folder such as stubsX from matching.
        for (String f : java) link(listed, f.startsWith(stubs + "/") ? stubs : tree, Paths.get(f));
        for (String f : kotlin) link(listed, f.startsWith(stubs + "/") ? stubs : tree, Paths.get(f));
    }

    /** Copies each AAR's res, leaving out what API 29's framework can't link, and compiles it. */
    static Map<String, Path> prepareLibraryRes() throws Exception {
        // Sorted by AAR folder name, so link adds the -R zips in a fixed order.
        Map<String, Path> out = new TreeMap<>();
        Path prep = target.resolve("res-prep");
        deleteTree(prep);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarRes)) { aars = s.sorted().collect(Collectors.toList()); }
        // This matches an API qualifier that ends the folder name. For example, values-v31 is
        // skipped, while values-v21, drawable-night-v8 and plain values are kept.
        Pattern version = Pattern.compile("-v(\\d+)$");
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path dst = prep.resolve(aar.getFileName()).resolve("res");
            // Macros are gathered per AAR, so a reference only resolves to definitions in the same
            // AAR's res.
            Map<String, String> macros = new HashMap<>();
            List<Path> files = new ArrayList<>();
            try (Stream<Path> s = Files.list(res)) {
                for (Path dir : s.collect(Collectors.toList())) {
                    Matcher m = version.matcher(dir.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) > 29) continue;
                    // Only files directly inside each type folder are taken.
                    try (Stream<Path> f = Files.list(dir)) { files.addAll(f.collect(Collectors.toList())); }
                }
            }
            // This matches one-line definitions such as <macro name="a">@dimen/b</macro>; a value
            // that contains '<' is not matched.
            Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
            // Every definition is read before any file is rewritten, so a file may use a macro
            // that another file defines. A later definition of the same name replaces an earlier
            // one.
            for (Path f : files) {
                if (!f.toString().endsWith(".xml")) continue;
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
            for (Path f : files) {
                Path d = dst.resolve(res.relativize(f));
                Files.createDirectories(d.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, d); continue; }
                String text = Files.readString(f);
                if (!macros.isEmpty()) {
                    // Definitions are removed from the copy, and each @macro/a becomes its value,
                    // for example @dimen/b. quoteReplacement keeps $ and \ literal. A reference to
                    // a name with no definition gives a null value and stops with
                    // NullPointerException. An AAR with no definitions keeps its @macro/ text
                    // unchanged.
                    text = macro.matcher(text).replaceAll("");
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
                    m.appendTail(sb);
                    text = sb.toString();
                }
                // The framework at FRAMEWORK has no android:lStar, so declarations and uses move
                // to the lStar attribute in the res-auto namespace; libraryR later adds the
                // android_lStar alias for it.
                text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"lStar\"/>")
                    .replace("android:lStar=", "app:lStar=");
                // The app prefix needs a declaration, which is added to the first <selector tag
                // only. Other root elements that use app:lStar without xmlns:app stay without one.
                if (text.contains("app:lStar=") && !text.contains("xmlns:app=")) {
                    text = text.replaceFirst("<selector", "<selector xmlns:app=\"http://schemas.android.com/apk/res-auto\"");
                }
                Files.writeString(d, text);
            }
            Path zip = prep.resolve(aar.getFileName() + ".zip");
            // Each AAR compiles to its own zip, keyed by folder name, which link then passes as a
            // -R overlay.
            run("aapt2", "compile", "--dir", dst.toString(), "-o", zip.toString());
            out.put(aar.getFileName().toString(), zip);
        }
        return out;
    }

    /** Links library and app res into resources.ap_, with the ids that the code names pinned. */
    static void link(Map<String, Path> libs) throws Exception {
        Path appRes = root.resolve("src/main/res");
        Path appZip = target.resolve("res-prep/app.zip");
        // App resources compile separately so they can be the last overlay in the link.
        run("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString());
        Path ids = target.resolve("stable-ids.txt");
        List<String> pins = new ArrayList<>();
        try (Stream<Path> s = Files.list(root.resolve("build/ids"))) {
            for (Path p : s.filter(p -> p.toString().endsWith(".txt")).sorted().collect(Collectors.toList())) {
                for (String line : Files.readAllLines(p)) {
                    // Each pin becomes "<app package>:<line>". For example, a line "id/foo =
                    // 0x7f0a0001" becomes the pin for id/foo in the app package, which fixes that
                    // id across builds.
                    if (!line.isBlank() && !line.startsWith("#")) pins.add(APP_PACKAGE + ":" + line.strip());
                }
            }
        }
        Files.write(ids, pins);
        Path rDir = target.resolve("r-app");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // --extra-packages makes aapt2 write the same R under each listed package.
        // --auto-add-overlay lets overlays add new names. --output-text-symbols writes the R.txt
        // that libraryR reads.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
            "--manifest", root.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay",
            "--java", rDir.toString(), "--min-sdk-version", "21", "--target-sdk-version", "34",
            "--output-text-symbols", target.resolve("R.txt").toString(), "--stable-ids", ids.toString(),
            "--extra-packages", String.join(":", APP_PACKAGES) + ":" + String.join(":", STUB_PACKAGES), "-o", target.resolve("resources.ap_").toString()));
        Path assets = root.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Libraries come first and the app zip last, so the app's definition of a name overrides a
        // library's.
        for (Path zip : libs.values()) { cmd.add("-R"); cmd.add(zip.toString()); }
        cmd.add("-R");
        cmd.add(appZip.toString());
        run(cmd.toArray(new String[0]));
        // The R classes aapt2 wrote are copied into gen, replacing any file already there.
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path d = gen.resolve(rDir.relativize(p));
                Files.createDirectories(d.getParent());
                Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        libraryR(Files.readAllLines(target.resolve("R.txt")));
    }

    /** An R per library package, with the names of its own R.txt and the values of the link. */
    static void libraryR(List<String> linked) throws Exception {
        Map<String, String> values = new HashMap<>();
        for (String line : linked) {
            String[] f = line.split(" ", 4);
            // R.txt lines look like "int id foo 0x7f0a0001" or "int[] styleable Bar { 0x1, 0x2 }".
            // The split keeps at most four fields, so the array value stays whole, and values are
            // keyed by "type name", for example "styleable Bar".
            values.put(f[1] + " " + f[2], line);
        }
        Map<String, TreeMap<String, TreeSet<String>>> packages = new TreeMap<>();
        try (Stream<Path> s = Files.list(aarRes)) {
            for (Path aar : s.sorted().collect(Collectors.toList())) {
                Path rtxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
                // An AAR needs both an R.txt and a manifest with package= to get an R. Two AARs
                // with the same package merge into one class.
                if (!Files.isRegularFile(rtxt) || !Files.isRegularFile(manifest)) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (!m.find()) continue;
                String pkg = m.group(1);
                // The app's packages already get R from --extra-packages, and OWN_R packages keep
                // the R classes in the tree.
                if (pkg.equals(APP_PACKAGE) || Arrays.asList(APP_PACKAGES).contains(pkg) || OWN_R.contains(pkg)) continue;
                TreeMap<String, TreeSet<String>> types = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ", 4);
                    // Only names the link produced are kept, for example not a name defined only
                    // under a skipped -v30 folder. Every field value therefore comes from the
                    // link's R.txt.
                    if (f.length < 3 || !values.containsKey(f[1] + " " + f[2])) continue;
                    types.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[2]);
                }
            }
        }
        // Material's and androidx.core's ColorStateListItem read android:lStar by this name.
        packages.computeIfAbsent("androidx.core", k -> new TreeMap<>())
            .computeIfAbsent("styleable", k -> new TreeSet<>());
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> p : packages.entrySet()) {
            StringBuilder sb = new StringBuilder("public final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : p.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String name : t.getValue()) {
                    String[] f = values.get(t.getKey() + " " + name).split(" ", 4);
                    sb.append(field(f[0], name, f[3]));
                }
                // The alias keeps the android_lStar field name pointing at the renamed lStar index
                // from prepareLibraryRes. It is added only when the link produced
                // ColorStateListItem_lStar.
                if (p.getKey().equals("androidx.core") && t.getKey().equals("styleable")
                        && values.containsKey("styleable ColorStateListItem_lStar")) {
                    sb.append("        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            write(p.getKey(), "R", sb.toString());
        }
    }

    /**
     * An array value "{ 0x1, 0x2 }" becomes "{0x1,0x2}" after spaces are removed and then "{0x1,
     * 0x2}", a valid Java initializer. Other kinds are copied as written.
     */
    static String field(String kind, String name, String value) {
        if (kind.equals("int[]")) {
            return "        public static final int[] " + name + " = " + value.replace(" ", "").replace(",", ", ") + ";\n";
        }
        return "        public static final int " + name + " = " + value + ";\n";
    }

    /** The BR classes: every BR field name that the sources read, in alphabetical order after _all. */
    static void generateBR() throws IOException {
        // The app's own id table (app.databinding.BindingVariables) fixes each name's number, as
        // the code also uses the numbers themselves; names the code uses beyond it follow on.
        TreeMap<String, Integer> ids = new TreeMap<>();
        // Reads each put(12, "name") pair from the app's table, mapping the name to its fixed
        // number.
        Matcher put = Pattern.compile("put\\((\\d+), \"([A-Za-z_][A-Za-z0-9_]*)\"\\)").matcher(Files.readString(
            root.resolve("src/main/java/app/databinding/BindingVariables.java"), StandardCharsets.UTF_8));
        while (put.find()) ids.put(put.group(2), Integer.parseInt(put.group(1)));
        // For example, a highest pinned number of 57 gives new names 58, 59 and so on. An empty
        // table starts at 1, because 0 is _all.
        int next = ids.values().stream().max(Integer::compare).orElse(0) + 1;
        TreeSet<String> names = new TreeSet<>();
        // Every file under src/main/java is scanned, listed or not, and any BR.name text counts,
        // including in comments.
        Pattern br = Pattern.compile("\\bBR\\.([A-Za-z_][A-Za-z0-9_]*)");
        try (Stream<Path> s = Files.walk(root.resolve("src/main/java"))) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Matcher m = br.matcher(Files.readString(p, StandardCharsets.UTF_8));
                while (m.find()) names.add(m.group(1));
            }
        }
        // Names missing from the table are numbered in alphabetical order, since both collections
        // are sorted.
        for (String n : names) if (!ids.containsKey(n)) ids.put(n, next++);
        // _all is always written as 0 by the header line, so any other entry for it is dropped.
        ids.remove("_all");
        StringBuilder sb = new StringBuilder("public class BR {\n    public static final int _all = 0;\n");
        for (Map.Entry<String, Integer> e : ids.entrySet())
            sb.append("    public static final int ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
        sb.append("}\n");
        // The same body goes to each package, so every BR has the same numbers and a binding built
        // against one package matches the others.
        write("androidx.databinding.library.baseAdapters", "BR", sb.toString());
        write(APP_PACKAGE, "BR", sb.toString());
        for (String pkg : APP_PACKAGES) write(pkg, "BR", sb.toString());
    }

    /**
     * The link sits at the file's path relative to its base under listed and points at the
     * absolute file. An existing link makes createSymbolicLink throw.
     */
    static void link(Path listed, Path tree, Path file) throws IOException {
        Path l = listed.resolve(tree.relativize(file));
        Files.createDirectories(l.getParent());
        Files.createSymbolicLink(l, file);
    }

    static void write(String pkg, String name, String body) throws IOException {
        Path p = gen.resolve(pkg.replace('.', '/')).resolve(name + ".java");
        Files.createDirectories(p.getParent());
        // Each class gets a marker comment and its package line before the body.
        Files.writeString(p, "// Generated by build/app/Prepare.java.\npackage " + pkg + ";\n\n" + body);
    }

    static void run(String... cmd) throws Exception {
        // inheritIO sends the tool's output to the build log. A non-zero exit throws with at most
        // the first 200 characters of the command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            String line = String.join(" ", cmd);
            throw new IOException("failed: " + line.substring(0, Math.min(200, line.length())));
        }
    }

    /**
     * A missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each child before its parent, so every directory is empty when
            // deleted. Files.walk doesn't follow links, so links under listed are removed without
            // touching their targets.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
