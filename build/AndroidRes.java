// Build helper, run by the pom with the JDK's single-file launcher:
//   java build/AndroidRes.java <basedir> <target> <framework-res.apk>
// Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}, puts their classes into
// target/classes (test-only ones into target/test-classes), rewrites the three aapt2-only forms in their res,
// runs Debian's aapt v1 to build target/karaoke-res.apk and the app's R, and writes one R class per library
// package from that library's R.txt with the app's ids.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    /**
     * Set once at the start of main; only main reads them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String framework = args[2];
        Path unpacked = target.resolve("aar");
        List<Path> resDirs = new ArrayList<>();
        // A TreeMap sorts the unpacked folders by path, so when two libraries name the same
        // package, the one whose folder sorts first gets its R class (see the check before
        // writeLibraryR).
        Map<Path, String> libPackages = new TreeMap<>();
        // Names of the main AARs, so a test AAR with the same file name is neither unpacked again
        // nor copied into test-classes.
        Set<String> mainAars = new HashSet<>();
        // main has to run before test, or mainAars would still be empty when the test AARs are
        // checked.
        for (String scope : new String[] {"main", "test"}) {
            Path dir = target.resolve("aars").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) {
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                // For example, foo-1.2.aar becomes the folder and marker name foo-1.2.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                if (scope.equals("test") && mainAars.contains(name)) continue;
                if (scope.equals("main")) mainAars.add(name);
                Path out = unpacked.resolve(name);
                // .done is created only after unzip and the rewrite both finish, so an interrupted
                // run redoes this AAR; while the file exists, the earlier copy is reused as it is.
                if (!Files.exists(out.resolve(".done"))) {
                    unzip(aar, out);
                    sanitizeForAapt1(out.resolve("res"));
                    Files.createFile(out.resolve(".done"));
                }
                Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
                // A per-AAR marker inside the classes folder: while it exists, the jars are not
                // copied again, so clearing target/classes also redoes the copy.
                Path marker = classes.resolve("META-INF/aar/" + name);
                if (!Files.exists(marker)) {
                    List<Path> jars = new ArrayList<>();
                    if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                    if (Files.isDirectory(out.resolve("libs"))) {
                        try (Stream<Path> s = Files.list(out.resolve("libs"))) {
                            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                        }
                    }
                    // classes.jar goes first, and unzipClasses keeps the first file written at a
                    // path, so on a clash its entry wins over those of the libs jars.
                    for (Path jar : jars) unzipClasses(jar, classes);
                    Files.createDirectories(marker.getParent());
                    Files.createFile(marker);
                }
                // Only main-scope AARs with at least one regular file under res reach aapt; test
                // AARs contribute classes only.
                if (scope.equals("main") && Files.isDirectory(out.resolve("res")) && hasFiles(out.resolve("res"))) {
                    resDirs.add(out.resolve("res"));
                    // Without an R.txt, the library still adds its resources but gets no R class
                    // of its own.
                    if (Files.exists(out.resolve("R.txt"))) libPackages.put(out, manifestPackage(out.resolve("AndroidManifest.xml")));
                }
                if (Files.isDirectory(out.resolve("assets"))) System.out.println("note: assets of " + name + " are not packaged");
            }
        }
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // -m with -J writes the app's R.java into gen, and --output-text-symbols puts R.txt into
        // target, where the code below reads it; each library res folder is appended as one more
        // -S.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-J", gen.toString(), "-F", target.resolve("karaoke-res.apk").toString(),
                "--output-text-symbols", target.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        // Assets are passed only when the folder holds at least one file.
        if (Files.isDirectory(assets) && hasFiles(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt stops the build here, before R.txt is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> appSymbols = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // The limit of 4 keeps the value whole: "int string title 0x7f0e0001" maps the key
            // "int string title" to "0x7f0e0001", and an int[] styleable line keeps its braces and
            // spaces in the value.
            String[] f = line.split(" ", 4);
            if (f.length == 4) appSymbols.put(f[0] + " " + f[1] + " " + f[2], f[3]);
        }
        // Seeded with the app's own package, whose R aapt has already written, so no library R is
        // written over it.
        Set<String> written = new HashSet<>(Set.of("com.garrato.karaoke"));
        for (Map.Entry<Path, String> e : libPackages.entrySet()) {
            // add returns false for a package that is already done, so each package is written
            // once.
            if (!written.add(e.getValue())) continue;
            writeLibraryR(e.getValue(), e.getKey().resolve("R.txt"), appSymbols, gen);
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        // True if any regular file lies anywhere under dir; a tree of empty folders gives false.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // After normalize, an entry whose name leads out of out, such as ../x, fails
                // startsWith and is skipped.
                Path f = out.resolve(e.getName()).normalize();
                if (!f.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                // REPLACE_EXISTING lets an entry overwrite what an earlier unpack left behind.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // && binds tighter than ||: directories are skipped, and so are META-INF entries,
                // except services files and .kotlin_module files; class files and other resources
                // are copied.
                if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/")
                        && !e.getName().endsWith(".kotlin_module")) continue;
                Path f = out.resolve(e.getName()).normalize();
                // An existing file is kept, so the first jar to bring a path wins, also across
                // AARs that share the same classes folder.
                if (!f.startsWith(out) || Files.exists(f)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f);
            }
        }
    }

    /**
     * For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Matches format placed before an android: name; <attr format="string" name="android:text"/>
     * becomes <attr name="android:text"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
    /**
     * The same rewrite for the other order, where format follows the android: name.
     */
    static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");

    /** aapt v1 does not know three forms that aapt2 accepts; rewrite them in the unpacked copy. */
    static void sanitizeForAapt1(Path res) throws IOException {
        // AARs without a res folder are left untouched.
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            String out;
            // The parent folder's name decides which rewrite applies, so values, values-v21 and
            // values-night all get the values rewrite.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                out = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                out = ANDROID_ATTR_FORMAT.matcher(out).replaceAll("$1$2");
                out = ANDROID_ATTR_FORMAT2.matcher(out).replaceAll("$1");
            } else {
                // In layouts and other non-values files, every "@id/ reference becomes "@+id/, so
                // aapt v1 declares the id where it is used.
                out = text.replace("\"@id/", "\"@+id/");
            }
            // Files with no match are not written again.
            if (!out.equals(text)) Files.write(f, out.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the whole text and throws if there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** A library's R class, with the ids of the app's resource table (symbols the table lacks are left out). */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> app, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ", 4);
            // Blank or short lines are skipped; the fourth field is never read, because the value
            // comes from the app's table.
            if (f.length < 3) continue;
            // The app's value replaces the library's own, so the library's code sees the ids of
            // the packaged table.
            String value = app.get(f[0] + " " + f[1] + " " + f[2]);
            if (value == null) continue;
            // One nested class per resource type; the TreeMap orders them by name, for example
            // anim before attr.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // For example, com.example.lib is written to gen/com/example/lib/R.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, src.toString().getBytes(StandardCharsets.UTF_8));
    }
}
