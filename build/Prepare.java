// Build step run by Maven (exec-maven-plugin, `java build/Prepare.java`) before Kotlin and Java compile:
// AAR classes onto the class path, manifests merged, resources linked by Debian's aapt2, R classes generated,
// and the sources that compile gathered into one source root (build/not-compiled.txt names the others).
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class Prepare {
    /**
     * Attribute namespace of android:name. parse is namespace-aware, so lookups go through
     * getAttributeNS with this URI.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * removeMarked strips every attribute in this namespace, plus the xmlns:tools declaration,
     * which it matches by name.
     */
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    static final String APP_PACKAGE = "space.neo.app";
    /**
     * Together with APP_PACKAGE, these packages get an R class that holds every linked symbol, not
     * just a library's own symbols.
     */
    static final String[] EXTRA_R_PACKAGES = {"to.go.bratanix", "to.go.talrolor.utils", "to.go.db"};
    /**
     * Framework resource table. link passes it to aapt2 as the first -I, and frameworkCompat dumps
     * it to learn which public resources it already has.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * base is the project directory (args[0]), target is the build output directory (args[1]) and
     * work is target/prepare. main assigns all three before calling any other method, and every
     * path below resolves against them.
     */
    static Path base, target, work;

    /**
     * args[2] is the android-all jar. The step order matters: unpack builds the Aar list that
     * mergeManifests, link and writeR read; link needs the merged manifest and the compat apk;
     * writeR reads the R.txt that link writes.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path androidAll = Paths.get(args[2]);
        work = target.resolve("prepare");
        Files.createDirectories(work);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> mainAars = list(target.resolve("aar-main"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // Test AARs are the aar-all files whose names are not in aar-main. Example: aar-main
        // {a.aar} and aar-all {a.aar, b.aar} unpack a.aar into classes and only b.aar into
        // test-classes.
        List<Path> testAars = list(target.resolve("aar-all")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        List<Aar> aars = new ArrayList<>();
        for (Path p : mainAars) aars.add(unpack(p, classes));
        // The Aar records of test AARs are dropped, so those AARs contribute classes only and
        // never reach manifest merging, linking or R generation.
        for (Path p : testAars) unpack(p, testClasses);

        Path manifest = mergeManifests(aars);
        Path compat = frameworkCompat(androidAll);
        Path rTxt = link(aars, manifest, compat);
        writeR(rTxt, aars, classes);
        gatherSources();

        // Written as com/android/tools/test_config.properties on the test class path, where
        // Robolectric looks for the linked resource apk, the merged manifest and the package.
        Properties config = new Properties();
        config.setProperty("android_resource_apk", work.resolve("resources.ap_").toString());
        config.setProperty("android_merged_manifest", manifest.toString());
        config.setProperty("android_custom_package", APP_PACKAGE);
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        try (Writer w = Files.newBufferedWriter(cfg)) { config.store(w, null); }
    }

    /**
     * A missing directory yields an empty list. Sorting fixes the unpack order and therefore the
     * order of manifest merging and of -R overlays.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * pkg is empty when the AAR has no manifest. res, manifest and rTxt may not exist, so every
     * user checks them first.
     */
    static class Aar {
        String name, pkg;
        Path dir, res, manifest, rTxt;
    }

    /** Unzips an AAR under target/prepare/aar/NAME and its classes.jar and libs/*.jar into out. */
    static Aar unpack(Path aarFile, Path out) throws IOException {
        Aar a = new Aar();
        a.name = aarFile.getFileName().toString().replaceAll("\\.aar$", "");
        a.dir = work.resolve("aar").resolve(a.name);
        // The AAR is unpacked again when the stamp is missing or older than the AAR. Otherwise the
        // earlier extraction, including the class files copied into out, is reused.
        Path stamp = a.dir.resolve(".unpacked");
        if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aarFile)) < 0) {
            // A null filter extracts every entry of the AAR.
            unzip(Files.newInputStream(aarFile), a.dir, null);
            try (Stream<Path> jars = Files.walk(a.dir)) {
                for (Path jar : jars.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                    String rel = a.dir.relativize(jar).toString();
                    // Only the top-level classes.jar and the jars under libs/ feed out; any other
                    // jar stays in the unpack directory.
                    if (rel.equals("classes.jar") || rel.startsWith("libs/")) {
                        // Keeps .class files outside META-INF/versions/ and .kotlin_module files,
                        // which the Kotlin compiler reads for top-level declarations. Everything
                        // else in the jar is skipped.
                        unzip(Files.newInputStream(jar), out, n -> (n.endsWith(".class") && !n.startsWith("META-INF/versions/")) || n.endsWith(".kotlin_module"));
                    }
                }
            }
            // The stamp is written last, so an extraction that fails partway leaves no stamp and
            // the next run unpacks again.
            Files.write(stamp, new byte[0]);
        }
        a.res = a.dir.resolve("res");
        a.manifest = a.dir.resolve("AndroidManifest.xml");
        a.rTxt = a.dir.resolve("R.txt");
        // For a missing attribute, getAttribute returns an empty string, so a manifest without
        // package also gives "", which writeR skips.
        a.pkg = Files.exists(a.manifest) ? parse(a.manifest).getDocumentElement().getAttribute("package") : "";
        return a;
    }

    /**
     * Entry-name predicate for unzip. A null filter accepts every entry.
     */
    interface NameFilter { boolean accept(String name); }

    /**
     * Existing files are replaced, and parent directories are created from file paths, so
     * directory entries are never needed.
     */
    static void unzip(InputStream in, Path out, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path p = out.resolve(e.getName()).normalize();
                // After normalize, an entry whose name climbs out of out (for example
                // "../x.class") is not written. out comes from absolute paths, so the prefix test
                // compares like with like.
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Document parse(Path p) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            // Namespace awareness makes getAttributeNS work. Any failure becomes an unchecked
            // exception whose message is the path.
            return f.newDocumentBuilder().parse(p.toFile());
        } catch (Exception e) {
            throw new RuntimeException(p.toString(), e);
        }
    }

    static void write(Document d, Path p) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(d), new StreamResult(p.toFile()));
    }

    /** The app's manifest with the permissions and components of the libraries' manifests, as the Android build merges them. */
    static Path mergeManifests(List<Aar> aars) throws Exception {
        Document app = parse(base.resolve("src/main/AndroidManifest.xml"));
        Element root = app.getDocumentElement();
        Element application = (Element) root.getElementsByTagName("application").item(0);
        // Keys are "tag:android name", for example "activity:to.go.Main". Insertion order keeps
        // the app's components first.
        Map<String, Element> components = new LinkedHashMap<>();
        Set<String> permissions = new HashSet<>();
        // Seeding with the app's own permissions means a library permission that repeats one is
        // skipped.
        for (Element e : children(root)) if (e.getTagName().equals("uses-permission")) permissions.add(e.getAttributeNS(ANDROID_NS, "name"));
        for (Element e : children(application)) components.put(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"), e);
        for (Aar a : aars) {
            if (!Files.exists(a.manifest)) continue;
            Element lib = parse(a.manifest).getDocumentElement();
            for (Element e : children(lib)) {
                // Set.add returns false for a name already present, so each permission is inserted
                // once, just before application.
                if (e.getTagName().equals("uses-permission") && permissions.add(e.getAttributeNS(ANDROID_NS, "name"))) {
                    root.insertBefore(app.importNode(e, true), application);
                }
            }
            NodeList apps = lib.getElementsByTagName("application");
            if (apps.getLength() == 0) continue;
            for (Element e : children((Element) apps.item(0))) {
                // A library's application-level meta-data is never copied.
                if (e.getTagName().equals("meta-data")) continue;
                String key = e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name");
                Element have = components.get(key);
                // A new component is copied whole. An existing one only gets the children whose
                // tag:name key it lacks. An intent-filter has no android:name, so its key is
                // "intent-filter:", and a component that already has one receives no further
                // intent-filters.
                if (have == null) {
                    Element copy = (Element) app.importNode(e, true);
                    application.appendChild(copy);
                    components.put(key, copy);
                } else {
                    Set<String> names = new HashSet<>();
                    for (Element c : children(have)) names.add(c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name"));
                    for (Element c : children(e)) {
                        if (names.add(c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name"))) have.appendChild(app.importNode(c, true));
                    }
                }
            }
        }
        // This runs after merging: an app element marked tools:node="remove" shares its key with
        // the library's component, the library copy was never added, and both go together here.
        removeMarked(root);
        // The placeholder is replaced in the serialized text, so it is filled in attribute values
        // anywhere in the manifest.
        String text = toString(app).replace("${applicationId}", APP_PACKAGE);
        Path out = work.resolve("AndroidManifest.xml");
        Files.writeString(out, text);
        return out;
    }

    /** Drops the elements marked tools:node="remove" and every tools: attribute. */
    static void removeMarked(Element e) {
        // children returns a copied list, so removing a child inside the loop skips no sibling.
        for (Element c : children(e)) {
            if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) e.removeChild(c);
            else removeMarked(c);
        }
        NamedNodeMap attrs = e.getAttributes();
        // Runs backwards because the attribute map is live, and a removal shifts the indices of
        // the attributes after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Node a = attrs.item(i);
            // The xmlns:tools declaration belongs to the xmlns namespace, not TOOLS_NS, so it is
            // matched by its name.
            if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getNodeName().equals("xmlns:tools"))) e.removeAttributeNode((Attr) a);
        }
    }

    static String toString(Document d) throws Exception {
        StringWriter w = new StringWriter();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(d), new StreamResult(w));
        return w.toString();
    }

    /**
     * Direct element children only, in document order. Text and comment nodes are skipped.
     */
    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) out.add((Element) n);
        return out;
    }

    /**
     * Android 10's framework table lacks public resources that newer libraries name (android:attr/lStar, …).
     * A small resource package named android pins each public android.R resource of the android-all jar that
     * framework-res.apk lacks at its real id; Robolectric supplies the real values at run time.
     */
    static Path frameworkCompat(Path androidAll) throws Exception {
        Path apk = work.resolve("android-compat.apk");
        // An existing apk is reused as is; it is rebuilt only when the file is removed.
        if (Files.exists(apk)) return apk;
        Set<String> have = new HashSet<>();
        // Matches dump lines of package id 0x01, with or without the android: prefix, into keys
        // such as "attr/colorPrimary".
        Pattern res = Pattern.compile("resource 0x01[0-9a-f]{6} (?:android:)?([a-z]+)/(\\S+)");
        for (String line : run(List.of("aapt2", "dump", "resources", FRAMEWORK)).split("\n")) {
            Matcher m = res.matcher(line.trim());
            if (m.find()) have.add(m.group(1) + "/" + m.group(2));
        }
        Path dir = work.resolve("android-compat");
        Path values = dir.resolve("res/values");
        Files.createDirectories(values);
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        Set<Integer> ids = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // The null parent makes android.R resolve from the android-all jar alone, not from this
        // build's class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "drawable", "layout", "integer", "bool", "array", "anim", "interpolator", "fraction", "mipmap", "plurals", "raw", "xml", "transition", "animator")) {
                Class<?> c;
                // A type the jar does not define is skipped.
                try { c = Class.forName("android.R$" + type, false, loader); } catch (ClassNotFoundException e) { continue; }
                for (Field f : c.getFields()) {
                    // Keeps only static int fields, so styleable int[] arrays are excluded.
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    String name = f.getName();
                    if (have.contains(type + "/" + name)) continue;
                    int id = f.getInt(null);
                    // aapt2 2.19 takes one type id per type: the few ids of a second block are skipped.
                    if (typeIds.computeIfAbsent(type, k -> id & 0xffff0000) != (id & 0xffff0000) || !ids.add(id)) continue;
                    String resName = name;
                    // Each public entry pins the name to the framework jar's own id.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, id));
                    // Every public declaration needs a definition, so a placeholder value is added
                    // for it.
                    defs.append(placeholder(type, resName));
                }
            }
        }
        pub.append("</resources>\n");
        defs.append("</resources>\n");
        Files.writeString(values.resolve("public.xml"), pub.toString());
        Files.writeString(values.resolve("values.xml"), defs.toString());
        // The package attribute "android" makes the linked apk declare the android package.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
        // Compiled and linked without -I, because the placeholders reference nothing outside this
        // package.
        run(List.of("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", dir.resolve("res.zip").toString()));
        run(List.of("aapt2", "link", "-o", apk.toString(), "--manifest", dir.resolve("AndroidManifest.xml").toString(),
                dir.resolve("res.zip").toString()));
        return apk;
    }

    static String placeholder(String type, String name) {
        switch (type) {
            // The wide format mask lets a library use the attr with a value of any of these kinds.
            case "attr": return "  <attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n";
            case "id": return "  <item type=\"id\" name=\"" + name + "\"/>\n";
            case "style": return "  <style name=\"" + name + "\"/>\n";
            case "string": return "  <string name=\"" + name + "\"></string>\n";
            case "dimen": return "  <dimen name=\"" + name + "\">0dp</dimen>\n";
            case "color": return "  <color name=\"" + name + "\">#000000</color>\n";
            case "integer": return "  <integer name=\"" + name + "\">0</integer>\n";
            case "bool": return "  <bool name=\"" + name + "\">false</bool>\n";
            case "fraction": return "  <item type=\"fraction\" name=\"" + name + "\">0%</item>\n";
            // Types such as drawable, layout or anim get @null as their value.
            default: return "  <item type=\"" + type + "\" name=\"" + name + "\">@null</item>\n";
        }
    }

    /** Compiles each library's resources and the app's, links them into resources.ap_ and returns R.txt. */
    static Path link(List<Aar> aars, Path manifest, Path compat) throws Exception {
        // The framework comes first, then the compat apk. --auto-add-overlay lets each -R add new
        // resources as well as override existing ones, and later overlays win. R.txt is written
        // through --output-text-symbols.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", work.resolve("resources.ap_").toString(),
                "--manifest", manifest.toString(), "-I", FRAMEWORK, "-I", compat.toString(), "--auto-add-overlay",
                "--no-version-vectors", "--output-text-symbols", work.resolve("R.txt").toString()));
        for (Aar a : aars) {
            // The pre-AndroidX support libraries are there for MaterialCalendarView's classes; androidx holds their resources.
            if (!Files.isDirectory(a.res) || isEmpty(a.res) || a.pkg.startsWith("android.support.")) continue;
            Path zip = a.dir.resolve("res.zip");
            // Each library is compiled once, and its res.zip is kept in its unpack directory.
            if (!Files.exists(zip)) run(List.of("aapt2", "compile", "--dir", a.res.toString(), "-o", zip.toString()));
            cmd.add("-R");
            cmd.add(zip.toString());
        }
        Path appZip = work.resolve("app-res.zip");
        // The app's resources are compiled on every run; the old zip is removed first.
        Files.deleteIfExists(appZip);
        run(List.of("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString()));
        // The app's overlay comes last, so it overrides library resources of the same name.
        cmd.add("-R");
        cmd.add(appZip.toString());
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        run(cmd);
        return work.resolve("R.txt");
    }

    /**
     * True when no regular file exists anywhere below dir.
     */
    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
    }

    /** R classes as the Android build writes them: every symbol for the app's packages, each library its own symbols. */
    static void writeR(Path rTxt, List<Aar> aars, Path classes) throws Exception {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // Lines look like "int attr foo 0x7f010000" or "int[] styleable X { 0x1, 0x2 }". A
            // limit of 4 keeps an array value whole, and the key is "type name".
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], line);
        }
        Map<String, Set<String>> packages = new TreeMap<>();
        // These packages share the one keySet object, and the identity check below relies on that.
        for (String pkg : EXTRA_R_PACKAGES) packages.put(pkg, values.keySet());
        packages.put(APP_PACKAGE, values.keySet());
        for (Aar a : aars) {
            // Skips a library with no package, no R.txt, or a package that already holds every
            // symbol. Libraries that share a package pool their symbols into one set.
            if (a.pkg.isEmpty() || !Files.exists(a.rTxt) || packages.get(a.pkg) == values.keySet()) continue;
            Set<String> own = packages.computeIfAbsent(a.pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(a.rTxt)) {
                String[] p = line.split(" ", 4);
                // Only names also in the linked R.txt are kept, and their values come from that
                // file. Example: library "string lib 0x7f0b0001" linked as 0x7f0c0005 yields
                // 0x7f0c0005, which matches resources.ap_.
                if (p.length == 4 && values.containsKey(p[1] + " " + p[2])) own.add(p[1] + " " + p[2]);
            }
        }
        Path src = work.resolve("r-src");
        // r-src is rebuilt from scratch, so a package dropped since the last run leaves no R.java
        // behind.
        deleteTree(src);
        List<File> files = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : packages.entrySet()) {
            // A TreeMap orders the nested type classes alphabetically.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String[] p = values.get(key).split(" ", 4);
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ")
                        .append(p[3].replace("{", "new int[] {")).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            java.append("}\n");
            Path f = src.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, java.toString());
            files.add(f.toFile());
        }
        // getSystemJavaCompiler needs a JDK. The classes are compiled straight into classes, ahead
        // of the main compile.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            List<String> opts = List.of("-d", classes.toString(), "-nowarn", "--release", "17");
            boolean ok = javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) throw new IllegalStateException("R classes do not compile");
        }
    }

    /** Copies the sources that compile (all but those build/not-compiled.txt names) and the stubs into one source root. */
    static void gatherSources() throws IOException {
        Set<String> excluded = new HashSet<>();
        // Reads the first whitespace token of each non-blank line that does not start with #, as a
        // path relative to base, such as "src/main/java/to/go/X.kt".
        for (String line : Files.readAllLines(base.resolve("build/not-compiled.txt"))) {
            String l = line.trim();
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l.split("\\s+")[0]);
        }
        Path out = target.resolve("src-main");
        // The output root is wiped first, so files that were deleted or newly excluded do not
        // linger.
        deleteTree(out);
        // Both roots are flattened into src-main by their paths below each root. A file at the
        // same relative path in both roots makes the second copy throw, since this copy does not
        // replace existing files.
        for (String root : List.of("src/main/java", "stubs/android/java")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = base.relativize(p).toString();
                    if (excluded.contains(rel)) continue;
                    Path q = out.resolve(dir.relativize(p));
                    Files.createDirectories(q.getParent());
                    Files.copy(p, q, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
    }

    /**
     * Reverse order deletes children before their parent directories.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static String run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so a chatty process cannot block on a full pipe.
        // stderr is merged into this stream.
        String out = new String(p.getInputStream().readAllBytes());
        // A nonzero exit throws with the command cut to 300 characters, followed by the tool's
        // output.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())) + "\n" + out);
        return out;
    }
}
