// Android part of the Maven build (there is no Gradle here): unpacks the AARs that maven-dependency-plugin copied,
// rewrites their res for Debian's aapt, merges their manifests into the app's, pins the given R.java ids with a
// public.xml, runs aapt, and writes Robolectric's test_config.properties.
// Run: java build/BuildAndroid.java <project dir> <target dir> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Reads the Maven target dir and writes the unpacked libraries, app-res, the merged manifest,
 * aapt's outputs and the Robolectric config there; main runs every step in order and the other
 * methods are its helpers.
 */
public class BuildAndroid {
    /**
     * The app's package: it is left out of --extra-packages, put in for ${applicationId} in
     * manifest attributes, and given to Robolectric as android_custom_package.
     */
    static final String PKG = "com.teldelor";
    /**
     * Manifest keys are built from android:name in this namespace, and clean removes every
     * attribute in TOOLS_NS.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    /**
     * The steps run in a fixed order: libraries are unpacked and their res fixed, then app-res and
     * public.xml are built, then the manifests are merged, and only then is aapt run on all of it;
     * the arguments are the project dir, the target dir and the framework-res.apk path.
     */
    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]), target = Paths.get(args[1]);
        String frameworkRes = args[2];
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);

        List<Path> aars;
        try (Stream<Path> s = Files.walk(target.resolve("aar-files"))) {
            // Sorting keeps the library order the same on every run, and with it the -S order and
            // which library's manifest entry is merged first.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<String> libRes = new ArrayList<>(), extraPackages = new ArrayList<>();
        List<Path> libManifests = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aars").resolve(name);
            // The .done marker is made only after the unzip, the res fix and the jar extraction
            // all succeed. A later run therefore skips a finished library, including copying its
            // jars into classes again, while a run that stopped midway redoes it.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                // This runs once per unpack and before the marker, because it rewrites the files
                // in place.
                fixLibraryRes(dir.resolve("res"));
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                // Library jars go straight into target/classes beside the app's classes; when two
                // jars hold the same class, the copy from the jar unzipped last is kept.
                for (Path jar : jars) unzip(jar, classes);
                Files.createFile(dir.resolve(".done"));
            }
            Path res = dir.resolve("res");
            // Only non-empty res directories become -S arguments.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) libRes.add(res.toString());
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                libManifests.add(manifest);
                Path rtxt = dir.resolve("R.txt");
                // A library whose R.txt has content gets its own R class from aapt through
                // --extra-packages. Its manifest package is added once, and never when it is empty
                // or equal to PKG.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    String pkg = parse(manifest).getDocumentElement().getAttribute("package");
                    if (!pkg.isEmpty() && !pkg.equals(PKG) && !extraPackages.contains(pkg)) extraPackages.add(pkg);
                }
            }
        }
        Files.deleteIfExists(classes.resolve("module-info.class"));

        Path appRes = target.resolve("app-res");
        // app-res is rebuilt from scratch on each run, so files deleted from src/main/res do not
        // linger and public.xml is always regenerated; the project's own res is never written to.
        deleteTree(appRes);
        copyTree(project.resolve("src/main/res"), appRes);
        writePublicXml(project.resolve("src/main/java/com/teldelor/R.java"), appRes);

        Path mergedManifest = target.resolve("AndroidManifest.xml");
        mergeManifests(project.resolve("src/main/AndroidManifest.xml"), libManifests, mergedManifest);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -f overwrites old outputs, -m puts R.java under package folders in -J, and
        // --auto-add-overlay lets later -S directories add resources the app lacks. app-res is
        // passed first so that its resources take precedence over the libraries'.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", mergedManifest.toString(), "-S", appRes.toString()));
        for (String r : libRes) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(project.resolve("src/main/assets"))) {
            cmd.add("-A"); cmd.add(project.resolve("src/main/assets").toString());
        }
        // Packages are joined with ':', so a.b and c.d give a.b:c.d. -I supplies the android:
        // framework resources, -F names the resource package, and --output-text-symbols writes
        // R.txt into target.
        cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages), "-I", frameworkRes,
                "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", target.toString()));
        // stderr is merged into stdout, and all output is read before waitFor, so aapt cannot
        // block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        for (String line : out.split("\n")) {
            // On success only lines containing "rror" (Error or error) or "aapt F" are echoed; on
            // a failure every line is echoed.
            if (line.contains("rror") || line.contains("aapt F") || rc != 0) System.out.println(line);
        }
        if (rc != 0) throw new IllegalStateException("aapt failed with " + rc);
        // The given R.java is the app's R; aapt's own copy of it would be a duplicate class.
        Files.deleteIfExists(gen.resolve("com/teldelor/R.java"));

        // Robolectric reads this file from the class path under com/android/tools; the paths are
        // absolute so tests work from any working directory.
        Path cfg = target.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + mergedManifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + PKG + "\n");
    }

    // aapt1 cannot read some of what the AAPT2-era libraries ship; these rewrites keep the meaning.
    static void fixLibraryRes(Path res) throws IOException {
        // A library without res is left alone.
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8), fixed;
            // Folder names such as values or values-v21 mark value files. Every other XML file,
            // such as layouts and menus, only has its id references turned into declarations.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // For example, <id name="x"/> becomes <item type="id" name="x"/>. An android: attr
                // loses its format whether format comes before or after name, so <attr
                // format="color" name="android:textColor"/> becomes <attr
                // name="android:textColor"/>.
                fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            } else {
                // A reference such as @id/foo becomes @+id/foo, so each file declares the ids it
                // uses.
                fixed = text.replace("=\"@id/", "=\"@+id/");
            }
            // Files whose text did not change are not rewritten.
            if (!fixed.equals(text)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
        }
    }

    // Pins each resource of the given R.java that exists in res to the id R.java gives it.
    static void writePublicXml(Path rJava, Path res) throws IOException {
        // Only R.java entries whose type/name key is found in res get a public entry.
        Set<String> defined = definedResources(res);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // type holds the inner class seen last, so each field is filed under the class above it;
        // fields that come before any class line are skipped.
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{");
        Pattern field = Pattern.compile("public static final int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && type != null && !type.equals("styleable") && defined.contains(type + "/" + f.group(1))) {
                // For example, app_name = 2130771968 inside class string gives id="0x7f010000"; a
                // negative value prints as its 32-bit two's-complement hex.
                xml.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, f.group(1),
                        Integer.parseInt(f.group(2))));
            }
        }
        // res may have no values folder of its own.
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), xml.append("</resources>\n").toString());
    }

    static Set<String> definedResources(Path res) throws IOException {
        Set<String> names = new HashSet<>();
        // This matches the name attribute of these value tags. <item type="id"> counts as type id,
        // and dots become underscores like R field names, so a style named Theme.App gives
        // style/Theme_App.
        Pattern value = Pattern.compile("<(color|string|style|item type=\"id\"|dimen|bool|integer)\\s[^>]*?name=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            // Qualifiers are cut at the first '-', so drawable-hdpi/icon.png gives drawable/icon.
            // The name ends at the first '.', so icon.9.png also gives icon.
            String dir = f.getParent().getFileName().toString().split("-")[0];
            String file = f.getFileName().toString();
            if (dir.equals("values")) {
                Matcher m = value.matcher(Files.readString(f));
                while (m.find()) {
                    String t = m.group(1).startsWith("item") ? "id" : m.group(1);
                    names.add(t + "/" + m.group(2).replace('.', '_'));
                }
                // Values files define only what the pattern finds; they are not scanned for @+id.
                continue;
            }
            names.add(dir + "/" + file.substring(0, file.indexOf('.')));
            // Other XML files also define each id they declare with @+id/.
            if (file.endsWith(".xml")) {
                Matcher m = newId.matcher(Files.readString(f));
                while (m.find()) names.add("id/" + m.group(1));
            }
        }
        return names;
    }

    // No Gradle merger here: the libraries' permissions and components are added to the app's manifest.
    static void mergeManifests(Path appManifest, List<Path> libs, Path out) throws Exception {
        Document app = parse(appManifest);
        Element root = app.getDocumentElement();
        // The first application element receives the library components. byName keys are
        // perm:<name> for permissions and <tag>:<name> for components, such as activity:.Main.
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Map<String, Element> byName = new HashMap<>();
        for (Element e : children(root)) if (e.getTagName().equals("uses-permission")) byName.put("perm:" + name(e), e);
        for (Element e : children(application)) byName.put(e.getTagName() + ":" + name(e), e);
        for (Path lib : libs) {
            Element libRoot = parse(lib).getDocumentElement();
            for (Element e : children(libRoot)) {
                // A library permission is added once, just before application, taken from the
                // first library that lists it.
                if (e.getTagName().equals("uses-permission") && !byName.containsKey("perm:" + name(e))) {
                    Element copy = (Element) app.importNode(e, true);
                    root.insertBefore(copy, application);
                    byName.put("perm:" + name(e), copy);
                }
            }
            for (Element libApp : children(libRoot)) {
                if (!libApp.getTagName().equals("application")) continue;
                for (Element e : children(libApp)) {
                    String key = e.getTagName() + ":" + name(e);
                    Element have = byName.get(key);
                    // A component new to the app is copied whole. One already present, from the
                    // app or an earlier library, keeps its attributes and only gains the library's
                    // child elements whose tag:name key it lacks, such as an extra meta-data.
                    // Children without android:name share a key like intent-filter: and are added
                    // only if the component has no unnamed child of that tag.
                    if (have == null) {
                        Element copy = (Element) app.importNode(e, true);
                        application.appendChild(copy);
                        byName.put(key, copy);
                    } else {
                        Set<String> meta = new HashSet<>();
                        for (Element m : children(have)) meta.add(m.getTagName() + ":" + name(m));
                        for (Element m : children(e)) {
                            if (meta.add(m.getTagName() + ":" + name(m))) have.appendChild(app.importNode(m, true));
                        }
                    }
                }
            }
        }
        // This runs after the merge so that imported library nodes are cleaned too.
        clean(root);
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(out.toFile()));
    }

    static void clean(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // The loop walks backwards because removing an attribute shifts the indexes of the ones
        // after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI())) e.removeAttributeNode(a);
            else a.setValue(a.getValue().replace("${applicationId}", PKG));
        }
        for (Element c : children(e)) clean(c);
    }

    static String name(Element e) {
        // An absent android:name gives an empty string, so all such elements of one tag share a
        // key.
        return e.getAttributeNS(ANDROID_NS, "name");
    }

    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        // Only direct Element children are kept, in document order. The list is a snapshot, so
        // nodes appended while a caller loops over it are not visited.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static Document parse(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed so that getAttributeNS and getNamespaceURI see the android
        // and tools namespaces.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(file.toFile());
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path to = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as ../x, is skipped; extracted
                // files overwrite existing ones.
                if (!to.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(to); continue; }
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source still leaves an empty destination, so aapt gets a directory.
        if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse sorting lists children before their parent, so each directory is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
