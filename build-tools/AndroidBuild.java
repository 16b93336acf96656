/*
 * Each build runs main once, using caches under the work directory to skip unchanged work.
 * Unpacked AARs carry a ".unpacked" marker, the class output holds one stamp per AAR, and compiled
 * AAR resource zips are reused by name. The app's resources, the aapt2 R sources and the generated
 * directory are rebuilt every run. The hand-kept R classes are parsed before linking because they
 * yield the stable-ids file that aapt2 link reads. The linked R.txt is checked against them before
 * the generated directory is wiped, so a mismatch stops the build with earlier output left in
 * place.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources, as a
 * single-file Java program):
 *  1. unpacks each AAR (classes.jar, libs/*.jar into the class output; res/, R.txt, manifest aside);
 *  2. compiles the AAR resources and src/main/res with aapt2 and links them against the
 *     framework-res.apk, keeping the ids of the three hand-kept R classes (--stable-ids);
 *  3. checks those ids and styleable arrays against the linked table;
 *  4. writes R classes: own packages (aapt2 --java), each library package (from its R.txt, with the
 *     final values) and com.qs.moduleshop.R2 (ButterKnife's copy of the ids);
 *  5. writes Robolectric's com/android/tools/test_config.properties.
 *
 * Options: --base DIR --aars FILE --work DIR --gen DIR --apk FILE [--classes DIR] [--test-config DIR]
 */
public class AndroidBuild {

    /**
     * Prefix of every stable-ids line and the custom package in the test config.
     */
    static final String APP_PACKAGE = "com.galvino.movingrescue";
    /**
     * aapt2 writes an R class for each of these besides the app package; they are excluded from
     * library R generation.
     */
    static final List<String> EXTRA_PACKAGES = List.of("com.qs.moduleshop", "gov.lanrario.lunzi",
            "com.obvirel.media", "com.obvirel.custom", "com.example.obvirel_esign_plugin");
    /**
     * Packages whose R.java lives in src/main/java; their values are fed to aapt2 as stable ids
     * and must match the link result.
     */
    static final List<String> HAND_KEPT = List.of("androidx.cardview", "androidx.lifecycle.runtime",
            "androidx.lifecycle.viewmodel.savedstate");
    /**
     * Passed to aapt2 link with -I so framework attributes and styles resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Filled once by main; only main reads it.
     */
    static Map<String, String> opts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are read as "--name value" pairs with the first two characters dropped, so
        // "--work out/w" stores work → out/w. A trailing argument without a value is ignored, and
        // a missing required option makes Paths.get fail on null.
        for (int i = 0; i + 1 < args.length; i += 2) opts.put(args[i].substring(2), args[i + 1]);
        Path base = Paths.get(opts.get("base")).toAbsolutePath();
        Path work = Paths.get(opts.get("work")).toAbsolutePath();
        Path gen = Paths.get(opts.get("gen")).toAbsolutePath();
        Path apk = Paths.get(opts.get("apk")).toAbsolutePath();
        Path classes = opts.containsKey("classes") ? Paths.get(opts.get("classes")).toAbsolutePath() : null;
        long t0 = System.currentTimeMillis();
        Files.createDirectories(work);

        // 1. AARs
        List<Path> aars = new ArrayList<>();
        // Entries are split on the platform path separator (":" on Unix), and only those ending in
        // ".aar" are kept, so plain jars in the same list are skipped.
        for (String s : Files.readString(Paths.get(opts.get("aars"))).trim().split(File.pathSeparator)) {
            if (s.trim().endsWith(".aar")) aars.add(Paths.get(s.trim()));
        }
        List<Path> aarDirs = new ArrayList<>();
        for (Path aar : aars) {
            // The unpack directory is the AAR file name without its extension, e.g. core-1.3.2.aar
            // unpacks to work/aar/core-1.3.2.
            Path dir = work.resolve("aar").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            aarDirs.add(dir);
            // The marker is written only after a full unpack, and any partial directory is deleted
            // first, so an interrupted unpack is redone from scratch on the next run.
            if (!Files.exists(dir.resolve(".unpacked"))) {
                deleteTree(dir);
                unzip(aar, dir, n -> n.equals("classes.jar") || n.startsWith("libs/") || n.startsWith("res/")
                        || n.equals("R.txt") || n.equals("AndroidManifest.xml"));
                Files.writeString(dir.resolve(".unpacked"), aar.toString());
            }
            if (classes != null) {
                // The stamp lives inside the class output, so clearing that directory also clears
                // the stamps and makes every AAR's jars extract again.
                Path stamp = classes.resolve(".aar-" + dir.getFileName());
                if (!Files.exists(stamp)) {
                    List<Path> jars = new ArrayList<>();
                    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                    if (Files.isDirectory(dir.resolve("libs"))) {
                        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                        }
                    }
                    // classes.jar goes first and the libs jars follow in sorted order; because
                    // existing files are replaced, a later jar overwrites a class at the same
                    // path.
                    for (Path j : jars) unzip(j, classes, n -> !n.startsWith("META-INF/") && !n.equals("module-info.class"));
                    // Creates the class output even when the AAR has no jars, so writing the stamp
                    // cannot fail on a missing directory.
                    Files.createDirectories(classes);
                    Files.writeString(stamp, "");
                }
            }
        }

        // 2. aapt2 compile (AAR zips cached in the work dir, in parallel) and link
        Path zips = work.resolve("aapt");
        Files.createDirectories(zips);
        // At least two threads, even on a single-processor machine.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<Path>> compiled = new ArrayList<>();
        for (Path dir : aarDirs) {
            Path res = dir.resolve("res");
            // AARs with no regular file under res/ get no zip, so libZips can be shorter than
            // aarDirs.
            if (!hasFiles(res)) continue;
            Path zip = zips.resolve(dir.getFileName() + ".zip");
            compiled.add(pool.submit(() -> {
                // Compiling to a .tmp file and moving it into place means a cached zip exists only
                // when aapt2 finished; a failed compile leaves no zip and is retried next run.
                if (!Files.exists(zip)) {
                    Path tmp = zips.resolve(dir.getFileName() + ".zip.tmp");
                    run("aapt2", "compile", "--legacy", "--no-crunch", "--dir", res.toString(), "-o", tmp.toString());
                    Files.move(tmp, zip, StandardCopyOption.REPLACE_EXISTING);
                }
                return zip;
            }));
        }
        Path appRes = base.resolve("src/main/res");
        Path appZip = zips.resolve("app-res.zip");
        // Unlike the AAR zips, the app zip is deleted and compiled again on every run.
        Files.deleteIfExists(appZip);
        Future<Path> app = hasFiles(appRes) ? pool.submit(() -> {
            run("aapt2", "compile", "--legacy", "--no-crunch", "--dir", appRes.toString(), "-o", appZip.toString());
            return appZip;
        }) : null;
        List<Path> libZips = new ArrayList<>();
        Path appZipDone;
        try {
            // Waits in submission order; the first failed compile rethrows its own exception
            // through get, and finally shuts the pool down either way.
            for (Future<Path> f : compiled) libZips.add(get(f));
            appZipDone = app == null ? null : get(app);
        } finally {
            pool.shutdown();
        }

        // stable ids from the hand-kept R classes
        Map<String, Long> kept = new LinkedHashMap<>();        // "type/name" -> id
        Map<String, long[]> keptArrays = new LinkedHashMap<>(); // styleable name -> values
        // Keys come out as "type/name" for int fields and "styleable/Name[]" for array fields.
        for (String pkg : HAND_KEPT) readHandKept(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java"), kept, keptArrays);
        Path stable = work.resolve("stable-ids.txt");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Long> e : kept.entrySet()) {
            if (e.getKey().startsWith("styleable/")) continue; // indexes, not ids
            String[] tn = e.getKey().split("/", 2);
            // R field names carry underscores where style names have dots, so a kept
            // "style/Theme_App" becomes the resource name "style/Theme.App"; other types keep
            // their name.
            String name = tn[0].equals("style") ? tn[1].replace('_', '.') : tn[1];
            // A kept "id/title" of 0x7f0a0001 is written as "<APP_PACKAGE>:id/title = 0x7f0a0001",
            // with the value zero-padded to eight hex digits.
            sb.append(APP_PACKAGE).append(':').append(tn[0]).append('/').append(name)
                    .append(String.format(" = 0x%08x%n", e.getValue()));
        }
        Files.writeString(stable, sb.toString());

        Path javaOut = work.resolve("r-java");
        deleteTree(javaOut);
        Files.createDirectories(javaOut);
        Files.createDirectories(apk.getParent());
        Path rTxt = work.resolve("R.txt");
        // --java writes R classes for the app and each extra package into r-java, and
        // --output-text-symbols writes the whole linked table to work/R.txt, which steps 3 and 4
        // read.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(), "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay",
                "--no-version-vectors", "--java", javaOut.toString(), "--output-text-symbols", rTxt.toString(),
                "--extra-packages", String.join(":", EXTRA_PACKAGES), "--stable-ids", stable.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        // lowest priority first: the Maven order lists the app's direct dependencies first
        List<Path> order = new ArrayList<>(libZips);
        Collections.reverse(order);
        // aapt2 lets a later -R override an earlier one, so Maven order [a, b, c] becomes -R c -R
        // b -R a and then -R app: a wins over b and c, and the app's resources win over every
        // library.
        for (Path z : order) { link.add("-R"); link.add(z.toString()); }
        if (appZipDone != null) { link.add("-R"); link.add(appZipDone.toString()); }
        run(link.toArray(new String[0]));

        // 3. check the hand-kept ids
        Map<String, Long> ids = new HashMap<>();
        Map<String, long[]> arrays = new HashMap<>();
        // Fills ids with "type/name" → value and arrays with "styleable/Name[]" → attribute ids
        // from the linked table.
        readRTxt(rTxt, ids, arrays, null);
        List<String> bad = new ArrayList<>();
        // A kept symbol missing from the linked table compares against null and is reported as
        // "kept <v> linked null".
        kept.forEach((k, v) -> { if (!v.equals(ids.get(k))) bad.add(k + " kept " + v + " linked " + ids.get(k)); });
        // Kept arrays were parsed from decimal and linked ones from hex, but both are longs, so
        // equality is by number and order.
        keptArrays.forEach((k, v) -> { if (!Arrays.equals(v, arrays.get(k))) bad.add(k + " array differs"); });
        if (!bad.isEmpty()) {
            throw new IllegalStateException("hand-kept R values differ from the linked table:\n  " + String.join("\n  ", bad));
        }

        // 4. R classes
        deleteTree(gen);
        Files.createDirectories(gen);
        // Own-package R classes come straight from aapt2's --java output; only library packages
        // are written below.
        copyTree(javaOut, gen);
        Set<String> own = new HashSet<>(EXTRA_PACKAGES);
        own.add(APP_PACKAGE);
        Map<String, Set<String>> libSymbols = new TreeMap<>(); // package -> "type/name"
        for (Path dir : aarDirs) {
            Path txt = dir.resolve("R.txt");
            Path man = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(txt) || !Files.exists(man)) continue;
            // The package comes from the first package="..." attribute of the AAR manifest; an AAR
            // without R.txt, manifest or that attribute gets no R class.
            Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(man));
            if (!m.find()) continue;
            String pkg = m.group(1);
            // Own packages were already written by aapt2, and hand-kept ones have their R.java in
            // the sources, so writing either here would duplicate a class.
            if (own.contains(pkg) || HAND_KEPT.contains(pkg)) continue;
            // Two AARs with the same package share one symbol set and get a single merged R.
            Set<String> syms = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
            readRTxt(txt, null, null, syms);
        }
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // Each library R lists the symbols of its own R.txt, but with values looked up in the
            // app's linked table rather than the library's file.
            writeR(gen, e.getKey(), "R", e.getValue(), ids, arrays);
        }
        Set<String> shopIds = new TreeSet<>();
        // R2 gets every id/ entry of the linked table, not only those of its own package.
        for (String k : ids.keySet()) if (k.startsWith("id/")) shopIds.add(k);
        writeR(gen, "com.qs.moduleshop", "R2", shopIds, ids, arrays);

        // 5. Robolectric's test config
        if (opts.containsKey("test-config")) {
            Path dir = Paths.get(opts.get("test-config")).resolve("com/android/tools");
            Files.createDirectories(dir);
            Properties p = new Properties();
            p.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
            p.setProperty("android_resource_apk", apk.toString());
            p.setProperty("android_merged_assets", assets.toString());
            p.setProperty("android_custom_package", APP_PACKAGE);
            try (Writer w = Files.newBufferedWriter(dir.resolve("test_config.properties"))) {
                p.store(w, "written by build-tools/AndroidBuild.java");
            }
        }
        System.out.printf("[android] %d AARs, %d resource zips, %d symbols, %d hand-kept values checked, %d library R packages, %.1f s%n",
                aars.size(), libZips.size() + (appZipDone == null ? 0 : 1), ids.size(), kept.size() + keptArrays.size(), libSymbols.size(),
                (System.currentTimeMillis() - t0) / 1000.0);
    }

    /**
     * Regexes stand in for a parser: a nested class spans "class X {" up to its "private X()"
     * line. Inside it, "int name = N;" and "int[] name = {…};" become "X/name" in kept or
     * "X/name[]" in arrays, parsed as decimal with a minus sign allowed. The outer class R is
     * skipped. Other field forms, such as hex literals, do not match and are ignored.
     */
    static void readHandKept(Path file, Map<String, Long> kept, Map<String, long[]> arrays) throws IOException {
        String src = Files.readString(file);
        Matcher cls = Pattern.compile("class (\\w+) \\{(.*?)\\n\\s*private \\1\\(\\)", Pattern.DOTALL).matcher(src);
        while (cls.find()) {
            String type = cls.group(1);
            if (type.equals("R")) continue;
            Matcher f = Pattern.compile("int(\\[\\])? (\\w+) = (\\{[^}]*\\}|-?\\d+);").matcher(cls.group(2));
            while (f.find()) {
                String key = type + "/" + f.group(2);
                if (f.group(1) != null) {
                    arrays.put(key + "[]", parseList(f.group(3).replaceAll("[{}]", ""), 10));
                } else {
                    kept.put(key, Long.parseLong(f.group(3)));
                }
            }
        }
    }

    /** Reads an R.txt; "type/name" -> value into ids, styleable arrays as "styleable/Name[]". */
    static void readRTxt(Path file, Map<String, Long> ids, Map<String, long[]> arrays, Set<String> names) throws IOException {
        // A line splits into at most four parts, e.g. "int[] styleable View { 0x1, 0x2 }" gives
        // "int[]", "styleable", "View" and "{ 0x1, 0x2 }"; shorter lines are skipped, and a null
        // ids, arrays or names skips that output.
        for (String line : Files.readAllLines(file)) {
            String[] p = line.trim().split("\\s+", 4);
            if (p.length < 4) continue;
            boolean array = p[0].equals("int[]");
            String key = p[1] + "/" + p[2] + (array ? "[]" : "");
            if (names != null) names.add(key);
            if (array) {
                if (arrays != null) arrays.put(key, parseList(p[3].replaceAll("[{}]", ""), 16));
            } else if (ids != null) {
                // Long.decode takes the 0x values of ids and also plain decimals, as in index
                // entries like "int styleable View_a 0".
                ids.put(key, Long.decode(p[3]));
            }
        }
    }

    /**
     * Splits on commas and drops blank pieces, so "" yields an empty array; radix 16 selects
     * Long.decode for 0x-prefixed values, any other radix decimal parsing.
     */
    static long[] parseList(String s, int radix) {
        return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty())
                .mapToLong(x -> radix == 16 ? Long.decode(x) : Long.parseLong(x)).toArray();
    }

    /**
     * A TreeMap emits the nested classes alphabetically, symbols keep the order of syms, and any
     * symbol with no linked value is skipped. "styleable/View[]" becomes the field View, and
     * values print as hex, e.g. 2130968577 as 0x7f040001.
     */
    static void writeR(Path gen, String pkg, String cls, Set<String> syms, Map<String, Long> ids, Map<String, long[]> arrays)
            throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        for (String k : syms) {
            String type = k.substring(0, k.indexOf('/'));
            String name = k.substring(k.indexOf('/') + 1);
            if (k.endsWith("[]")) {
                long[] v = arrays.get(k);
                if (v == null) continue;
                String vals = Arrays.stream(v).mapToObj(x -> String.format("0x%x", x)).collect(Collectors.joining(", "));
                byType.computeIfAbsent(type, t -> new ArrayList<>()).add(
                        "        public static final int[] " + name.substring(0, name.length() - 2) + " = { " + vals + " };");
            } else {
                Long v = ids.get(k);
                if (v == null) continue;
                byType.computeIfAbsent(type, t -> new ArrayList<>()).add(
                        "        public static final int " + name + " = " + String.format("0x%x", v) + ";");
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/* Generated by build-tools/AndroidBuild.java from the linked resource table. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class ").append(cls).append(" {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("    public static final class ").append(e.getKey()).append(" {\n");
            for (String l : e.getValue()) sb.append(l).append('\n');
            sb.append("    }\n");
        }
        sb.append("}\n");
        // For com.qs.moduleshop and R2 the file is gen/com/qs/moduleshop/R2.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve(cls + ".java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        // Merging stderr into stdout and reading it all before waitFor keeps the child from
        // blocking on a full pipe and puts its messages into the exception.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            // Names only the tool and its first argument, e.g. "aapt2 link failed (exit 1)".
            throw new IOException(cmd[0] + " " + cmd[1] + " failed (exit " + rc + "):\n" + out);
        }
    }

    static <T> T get(Future<T> f) throws Exception {
        try {
            return f.get();
        } catch (ExecutionException e) {
            // Rethrows the task's own exception rather than the ExecutionException wrapper, so a
            // failed compile surfaces as the IOException run threw.
            throw (Exception) e.getCause();
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) {
            // True when any regular file lies anywhere below, so a res/ holding only empty folders
            // counts as empty.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave the target directory, such as "../x",
                // are skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Files.walk yields a directory before its contents, so each target directory
                // exists before files are copied into it; resolving the relative path as a string
                // lets the two trees live on different file systems.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // In reverse order a child path sorts before its parent, so each directory is already
            // empty when deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
