// Build step run by Maven (antrun, before kotlinc): copies the sources minus the exclude list,
// unpacks the AARs that Maven copied into target/aars, builds the resources with Debian's aapt and
// compiles one R class per package, as the Android Gradle plugin would.
// Usage: java tools/Prepare.java main|test <basedir>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class Prepare {
    static Path base, target;
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[1]).toAbsolutePath();
        target = base.resolve("target");
        if (args[0].equals("main")) {
            syncSources();
            List<Path> aars = list(target.resolve("aars/main"));
            List<Path> resDirs = new ArrayList<>();
            Map<Path, String> packages = new LinkedHashMap<>();
            for (Path aar : aars) {
                Path out = unpack(aar, target.resolve("classes"), true);
                if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                if (pkg != null && Files.exists(out.resolve("R.txt"))) packages.put(out.resolve("R.txt"), pkg);
            }
            resources(resDirs, packages);
        } else {
            Set<String> mainAars = list(target.resolve("aars/main")).stream()
                .map(p -> p.getFileName().toString()).collect(Collectors.toSet());
            for (Path aar : list(target.resolve("aars/test")))
                if (!mainAars.contains(aar.getFileName().toString())) unpack(aar, target.resolve("test-classes"), false);
            Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
            Files.createDirectories(config.getParent());
            Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=li.yapp.sdk\n");
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    /** Copies src/main/java minus the files named in excluded.txt ("path  # reason") to target/src-included. */
    static void syncSources() throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("excluded.txt"))) {
            line = line.replaceFirst("\\s#.*", "").trim();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        Path src = base.resolve("src/main/java"), dst = target.resolve("src-included");
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                if (excluded.contains(base.relativize(p).toString())) continue;
                Path d = dst.resolve(src.relativize(p).toString());
                wanted.add(d);
                if (Files.exists(d) && Files.size(d) == Files.size(p)
                    && Files.getLastModifiedTime(d).compareTo(Files.getLastModifiedTime(p)) >= 0) continue;
                Files.createDirectories(d.getParent());
                Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        if (Files.isDirectory(dst)) try (Stream<Path> s = Files.walk(dst)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                if (!wanted.contains(p)) Files.delete(p);
        }
    }

    /** Unpacks an AAR's classes (classes.jar, libs/*.jar) into classesDir and, for main, its res, R.txt and manifest. */
    static Path unpack(Path aar, Path classesDir, boolean withRes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = target.resolve("aar-res/" + name);
        Path stamp = classesDir.resolve("META-INF/aars/" + name);
        if (Files.exists(stamp) && (!withRes || Files.isDirectory(out))) return out;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(new ZipInputStream(new FilterInputStream(zip) { public void close() {} }), classesDir);
                } else if (withRes && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    Path f = out.resolve(n);
                    Files.createDirectories(f.getParent());
                    Files.copy(zip, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        if (withRes && Files.isDirectory(out.resolve("res"))) fixResources(out.resolve("res"));
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, "");
        return out;
    }

    static void unjar(ZipInputStream jar, Path dir) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                && !n.endsWith(".kotlin_module") || n.endsWith("module-info.class")) continue;
            Path f = dir.resolve(n);
            Files.createDirectories(f.getParent());
            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Rewrites what aapt v1 rejects in newer library resources. */
    static void fixResources(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String x = Files.readString(f, StandardCharsets.UTF_8), y = x;
            y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            y = y.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            y = y.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            y = y.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            y = y.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            if (f.getParent().getFileName().toString().startsWith("layout"))
                y = y.replaceAll("\"@id/", "\"@+id/");
            y = macro.matcher(y).replaceAll("");
            for (int i = 0; i < 5 && y.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(y);
                StringBuilder b = new StringBuilder();
                while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                y = m.appendTail(b).toString();
            }
            if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
        }
    }

    /** Runs aapt over the app's and the libraries' resources and writes R for each package. */
    static void resources(List<Path> libRes, Map<Path, String> packages) throws Exception {
        Path gen = target.resolve("generated-r"), symbols = target.resolve("r-symbols");
        Path ext = target.resolve("framework-ext.apk");
        String stampText = libRes + "|" + tree(base.resolve("src/main/res")) + tree(base.resolve("src/main/AndroidManifest.xml"))
            + tree(base.resolve("src/main/assets"));
        Path stamp = target.resolve("resources.stamp");
        if (Files.exists(stamp) && Files.readString(stamp).equals(stampText) && Files.exists(target.resolve("resources.ap_"))) return;
        Set<String> attrs = new TreeSet<>(), colors = new TreeSet<>();
        newerFrameworkSymbols(libRes, attrs, colors);
        if (!attrs.isEmpty() || !colors.isEmpty()) frameworkExtension(attrs, colors, ext);
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) { cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (!attrs.isEmpty() || !colors.isEmpty()) { cmd.add("-I"); cmd.add(ext.toString()); }
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
            "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(output);
            throw new IllegalStateException("aapt failed");
        }
        writeLibraryR(symbols.resolve("R.txt"), packages, gen);
        compile(gen, target.resolve("classes"));
        Files.writeString(stamp, stampText);
    }

    /** The android: attributes and colours that the resources use and framework-res.apk (API 29) lacks. */
    static void newerFrameworkSymbols(List<Path> libRes, Set<String> attrs, Set<String> colors) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Set<String> known = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) known.add(m.group(1));
        p.waitFor();
        ClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(System.getProperty("androidAll")).toUri().toURL()}, null);
        List<Path> dirs = new ArrayList<>(libRes);
        dirs.add(base.resolve("src/main/res"));
        Pattern attr = Pattern.compile("(?:android:|\\?android:attr/)(\\w+)"), color = Pattern.compile("@android:color/(\\w+)");
        for (Path dir : dirs) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    String x = Files.readString(f, StandardCharsets.UTF_8);
                    for (Matcher a = attr.matcher(x); a.find(); )
                        if (!known.contains("attr/" + a.group(1)) && hasField(loader, "android.R$attr", a.group(1))) attrs.add(a.group(1));
                    for (Matcher c = color.matcher(x); c.find(); )
                        if (!known.contains("color/" + c.group(1)) && hasField(loader, "android.R$color", c.group(1))) colors.add(c.group(1));
                }
            }
        }
    }

    static boolean hasField(ClassLoader loader, String cls, String name) {
        try { loader.loadClass(cls).getField(name); return true; } catch (ReflectiveOperationException e) { return false; }
    }

    static String tree(Path p) throws IOException {
        if (!Files.exists(p)) return "";
        try (Stream<Path> s = Files.walk(p)) {
            StringBuilder b = new StringBuilder();
            for (Path f : (Iterable<Path>) s.sorted()::iterator)
                b.append(f).append(Files.getLastModifiedTime(f).toMillis()).append(Files.size(f));
            return Integer.toHexString(b.toString().hashCode());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    /** A package "android" of just the public framework symbols newer than framework-res.apk, with their SDK ids. */
    static void frameworkExtension(Set<String> attrs, Set<String> colors, Path apk) throws Exception {
        String jar = System.getProperty("androidAll");
        ClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(jar).toUri().toURL()}, null);
        Path dir = target.resolve("framework-ext");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        for (String a : attrs) {
            int id = loader.loadClass("android.R$attr").getField(a).getInt(null);
            values.append("<attr name=\"").append(a).append(a.equals("lStar") ? "\" format=\"float\"/>\n"
                : "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
            pub.append(String.format("<public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", a, id));
        }
        for (String c : colors) {
            int id = loader.loadClass("android.R$color").getField(c).getInt(null);
            values.append("<color name=\"").append(c).append("\">#ff808080</color>\n");
            pub.append(String.format("<public type=\"color\" name=\"%s\" id=\"0x%08x\"/>\n", c, id));
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
            "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Process p = new ProcessBuilder("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
            "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed on the framework extension");
    }

    /** One R class per library package, from its R.txt, with the app's ids. */
    static void writeLibraryR(Path appSymbols, Map<Path, String> packages, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Map.Entry<Path, String> e : packages.entrySet()) {
            if (e.getValue().equals("li.yapp.sdk")) continue;
            for (String line : Files.readAllLines(e.getKey())) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) byPackage.computeIfAbsent(e.getValue(), k -> new TreeSet<>()).add(f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String v = values.get(key);
                if (v == null) continue;
                String[] tv = v.split(" ", 2), k = key.split(" ");
                types.computeIfAbsent(k[0], t -> new StringBuilder()).append("    public static ")
                    .append(tv[0]).append(' ').append(k[1]).append(" = ")
                    .append(tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1]).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path f = gen.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src + "}\n");
        }
    }

    static void compile(Path gen, Path out) throws IOException {
        List<File> files;
        try (Stream<Path> s = Files.walk(gen)) {
            files = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            boolean ok = javac.getTask(null, fm, null, List.of("-d", out.toString(), "-nowarn", "-implicit:none"),
                null, fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) throw new IllegalStateException("javac failed on R");
        }
    }
}
