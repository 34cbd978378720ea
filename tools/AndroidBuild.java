// The Android steps of the Maven build (there is no Android Gradle plugin here), run by antrun in generate-sources:
// unpack the AAR dependencies, jetify the two that still use the support library, put their classes on the
// class path, run aapt once (the app's R, the resources apk, R.txt), write an R for each library package and
// the test_config.properties that Robolectric reads; copy the Storage stand-in's content (stubs/storage) to
// target/storage, making each X.sql into the SQLite database X.
// Usage: java -cp <jetifier class path> tools/AndroidBuild.java <basedir> <target> <aars-runtime.txt> <aars-test.txt> <jars-cp.txt>

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Prepares Android classes, resources and test configuration for a build that has no Android
 * plugin, as one sequential main that passes paths and maps into static helpers sharing no state.
 * Each listed AAR is unpacked and its classes and bundled jars are merged into classes or
 * test-classes, while runtime AARs with content also supply resource folders and symbol files. The
 * single aapt run must finish before any library R is written, because writeR takes every value
 * from the app's R.txt that aapt produces. main then writes the Robolectric config, rebuilds the
 * storage tree and records a compile class path.
 */
public class AndroidBuild {
    /**
     * Matched as prefixes of the AAR file name without its extension, so versioned file names
     * beginning with one of these entries are jetified.
     */
    static final List<String> JETIFY = Arrays.asList("dagger-android-support", "pagerslidingtabstrip");
    /**
     * Packages that get no generated R even when a runtime AAR declares them.
     */
    static final Set<String> SKIP_R = new HashSet<>(Arrays.asList("com.lannoza.finance", "androidx.cardview"));
    /**
     * Given to aapt with -I as the framework resources the app links against; it is an absolute
     * path on the build machine.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        Path aarDir = target.resolve("android/aars");
        Set<String> runtime = readList(Paths.get(args[2]));
        Set<String> test = readList(Paths.get(args[3]));
        // An AAR in both lists is thereby handled once, as runtime: its classes go to classes and
        // its res and R.txt are used.
        test.removeAll(runtime);
        List<Path> resDirs = new ArrayList<>();
        // Keyed by each library's R.txt path; insertion order matters because when packages
        // repeat, only the first entry's R is written.
        Map<Path, String> libraries = new LinkedHashMap<>();
        for (String aar : concat(runtime, test)) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            unzip(Paths.get(aar), dir);
            Path classes = dir.resolve("classes.jar");
            // The jetified copy replaces classes for the rest of this iteration; classes.jar
            // itself is left unchanged.
            if (Files.exists(classes) && JETIFY.stream().anyMatch(name::startsWith)) {
                Path out = dir.resolve("classes-jetified.jar");
                Processor p = Processor.Companion.createProcessor3(
                        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
                p.transform2(Collections.singleton(new FileMapping(classes.toFile(), out.toFile())), true, false);
                classes = out;
            }
            Path into = target.resolve(runtime.contains(aar) ? "classes" : "test-classes");
            // Later AARs overwrite same-named entries, since unzip replaces existing files.
            if (Files.exists(classes)) unzip(classes, into);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> jars = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path jar : jars) unzip(jar, into);
                }
            }
            Path res = dir.resolve("res");
            // Empty res folders are left out of the aapt call, and test-only AARs never contribute
            // resources.
            if (runtime.contains(aar) && Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res);
            Path rTxt = dir.resolve("R.txt");
            // Pairs the symbol file with the manifest package that names the generated R.
            if (runtime.contains(aar) && Files.exists(rTxt) && Files.size(rTxt) > 0) libraries.put(rTxt, packageOf(dir.resolve("AndroidManifest.xml")));
        }
        // Merged jars can carry signature files whose digests no longer match the merged or
        // jetified content, which makes signed-jar verification fail at class loading.
        for (Path meta : Arrays.asList(target.resolve("classes/META-INF"), target.resolve("test-classes/META-INF"))) {
            deleteSignatures(meta);
        }

        Path gen = target.resolve("generated-sources/aapt"), android = target.resolve("android");
        Files.createDirectories(gen);
        Path assets = base.resolve("src/main/assets");
        // -m creates package directories under -J for the app's R, and --output-text-symbols
        // writes R.txt into the android directory, which is read below.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", android.resolve("resources.ap_").toString(),
                "--output-text-symbols", android.toString(), "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(assets)) cmd.addAll(Arrays.asList("-A", assets.toString()));
        for (Path res : resDirs) cmd.addAll(Arrays.asList("-S", res.toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any R or config is written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Each R.txt line is "javaType resType name value", e.g. "int drawable icon 0x7f020001"
        // maps "drawable icon" to "0x7f020001"; the split limit of 4 keeps a styleable's "{ ... }"
        // value whole.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], f[3]);
        }
        Set<String> written = new HashSet<>();
        for (Map.Entry<Path, String> lib : libraries.entrySet()) {
            String pkg = lib.getValue();
            // written.add returns false for a package already seen, so only the first library with
            // a given package gets an R.
            if (SKIP_R.contains(pkg) || !written.add(pkg)) continue;
            writeR(gen, pkg, Files.readAllLines(lib.getKey()), ids);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, Arrays.asList(
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_merged_assets=" + assets,
                "android_resource_apk=" + android.resolve("resources.ap_"),
                "android_custom_package=com.lannoza.finance"));
        serveStorage(base.resolve("stubs/storage"), target.resolve("storage"));
        // The file already holds a class path; trim drops a trailing newline.
        String jars = new String(Files.readAllBytes(Paths.get(args[4]))).trim();
        // Order is merged classes, generated R sources, then dependency jars.
        Files.write(android.resolve("compile-cp.txt"), Collections.singletonList(
                target.resolve("classes") + File.pathSeparator + gen + File.pathSeparator + jars));
    }

    /**
     * Builds one R class for pkg with a nested class per resource type, listing only symbols the
     * library declares but taking every value from the app's ids, so library code sees the final
     * app ids. Symbols missing from the app's R.txt are dropped, and the TreeMap sorts the nested
     * classes by type name.
     */
    static void writeR(Path gen, String pkg, List<String> symbols, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : symbols) {
            String[] f = line.split(" ", 4);
            String value = ids.get(f[1] + " " + f[2]);
            if (value == null) continue;
            types.computeIfAbsent(f[1], t -> new StringBuilder()).append("        public static final ")
                    .append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(f[0].equals("int[]") ? "new int[] " + value : value).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            java.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        }
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, java.append("}\n").toString().getBytes());
    }

    /**
     * Copies each regular file under from to the same relative path under to, and does nothing if
     * from is absent. An X.sql file instead yields a fresh database X, e.g. a.sql becomes a,
     * deleted and rebuilt on every run.
     */
    static void serveStorage(Path from, Path to) throws Exception {
        if (!Files.isDirectory(from)) return;
        List<Path> files;
        try (java.util.stream.Stream<Path> walk = Files.walk(from)) {
            files = walk.filter(Files::isRegularFile).collect(java.util.stream.Collectors.toList());
        }
        for (Path file : files) {
            Path out = to.resolve(from.relativize(file).toString());
            Files.createDirectories(out.getParent());
            if (!out.toString().endsWith(".sql")) {
                Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            Path db = Paths.get(out.toString().replaceAll("\\.sql$", ""));
            Files.deleteIfExists(db);
            // Relies on a SQLite JDBC driver being on the class path.
            try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db); Statement st = c.createStatement()) {
                // Statements are split at a semicolon that ends a line (spaces may follow it), so
                // each statement must end that way, and blank pieces are skipped.
                for (String sql : new String(Files.readAllBytes(file), "UTF-8").split(";\\s*\\n")) {
                    if (!sql.trim().isEmpty()) st.executeUpdate(sql);
                }
            }
        }
    }

    static String packageOf(Path manifest) throws IOException {
        // Takes the first package attribute anywhere in the manifest text, or "" when there is
        // none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest)));
        return m.find() ? m.group(1) : "";
    }

    /**
     * A missing file gives an empty set; an empty file splits to one empty entry, which is not
     * kept. Only .aar entries survive, in file order, without duplicates.
     */
    static Set<String> readList(Path file) throws IOException {
        Set<String> set = new LinkedHashSet<>();
        if (!Files.exists(file)) return set;
        for (String s : new String(Files.readAllBytes(file)).trim().split(File.pathSeparator)) {
            if (s.endsWith(".aar")) set.add(s);
        }
        return set;
    }

    static List<String> concat(Set<String> a, Set<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves into, such as "../x", are skipped.
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry's bytes, since the stream stops at the entry's
                    // end.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteSignatures(Path meta) throws IOException {
        if (!Files.isDirectory(meta)) return;
        // Only files directly in meta with these extensions are deleted.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(meta, "*.{SF,RSA,DSA}")) {
            for (Path f : files) Files.delete(f);
        }
    }
}
