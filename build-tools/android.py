#!/usr/bin/env python3
"""Android steps of the Maven build (there is no Android Gradle plugin here).

Run by Maven in generate-sources, from the project root, with the build directory as its argument, after the AARs are copied to target/aar-files:
 0. unpacks each AAR to target/aars;
 1. puts each AAR's classes.jar and libs/*.jar (classes and Kotlin module files) on the class path (target/classes; androidx.test ones in
    target/test-classes);
 2. links src/main/res with the libraries' res by Debian's aapt2 against framework-res.apk (API 29),
    pinning the ids listed in src/main/res/values/public*.xml (--stable-ids);
 3. writes R for the app and for every library package, with the final ids;
 4. writes com/android/tools/test_config.properties for Robolectric;
 5. lays the sources that compile (src/main/java less build-tools/excluded.txt) under
    target/generated-sources/src for kotlinc and javac.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
T = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target")
AARS = os.path.join(T, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.syneza.qrscannerapp1"
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"
GEN = os.path.join(T, "generated-sources")


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(" ".join(cmd) + "\n" + p.stdout + p.stderr)
        sys.exit(1)
    return p.stdout


def unpack_aars():
    for f in glob.glob(os.path.join(T, "aar-files", "*.aar")):
        d = os.path.join(AARS, os.path.basename(f)[:-4])
        if not os.path.isdir(d):
            zipfile.ZipFile(f).extractall(d)


def aar_dirs():
    return sorted(d for d in glob.glob(os.path.join(AARS, "*")) if os.path.isdir(d) and not d.endswith(".markers"))


def package_of(aar):
    m = os.path.join(aar, "AndroidManifest.xml")
    return ET.parse(m).getroot().get("package") if os.path.exists(m) else None


def extract_classes():
    for aar in aar_dirs():
        dest = os.path.join(T, "test-classes" if os.path.basename(aar).startswith("monitor-") else "classes")
        jars = glob.glob(os.path.join(aar, "classes.jar")) + glob.glob(os.path.join(aar, "libs", "*.jar"))
        stamp = os.path.join(aar, ".extracted")
        if os.path.exists(stamp):
            continue
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                        z.extract(n, dest)
        open(stamp, "w").close()


# --- resources --------------------------------------------------------------------------------

NEW_QUALIFIER = re.compile(r"-v(3[0-9]|[4-9][0-9])\b")


def fix_library_res(src, dst):
    """Copies a library's res, mending what Debian's aapt2 (Android 10) cannot read."""
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(src):
        if NEW_QUALIFIER.search(d):
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for name in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, name), os.path.join(dst, d, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
            open(t, "w", encoding="utf-8").write(text)


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for f in sorted(glob.glob(os.path.join(p, "**", "*"), recursive=True)):
            if os.path.isfile(f):
                h.update(f.encode())
                h.update(str(os.path.getmtime(f)).encode())
    return h.hexdigest()


def compile_res():
    """Returns the compiled res archives, libraries first (lowest priority), the app last."""
    out = os.path.join(T, "res-compiled")
    os.makedirs(out, exist_ok=True)
    archives = []
    for aar in aar_dirs():
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        name = os.path.basename(aar)
        zip_path = os.path.join(out, name + ".zip")
        if not os.path.exists(zip_path):
            fixed = os.path.join(T, "res-libs", name)
            shutil.rmtree(fixed, ignore_errors=True)
            fix_library_res(res, fixed)
            run(["aapt2", "compile", "--dir", fixed, "-o", zip_path])
        archives.append(zip_path)
    app_res = os.path.join(ROOT, "src", "main", "res")
    app_zip = os.path.join(out, "app.zip")
    stamp = os.path.join(out, "app.digest")
    d = digest([app_res])
    if not (os.path.exists(app_zip) and os.path.exists(stamp) and open(stamp).read() == d):
        staged = os.path.join(T, "res-app")
        shutil.rmtree(staged, ignore_errors=True)
        shutil.copytree(app_res, staged, ignore=shutil.ignore_patterns("public*.xml"))
        run(["aapt2", "compile", "--dir", staged, "-o", app_zip])
        open(stamp, "w").write(d)
    return archives, app_zip


def stable_ids():
    """The ids pinned in src/main/res/values/public*.xml, as aapt2's --stable-ids file."""
    lines = []
    for f in sorted(glob.glob(os.path.join(ROOT, "src", "main", "res", "values", "public*.xml"))):
        for e in ET.parse(f).getroot().iter("public"):
            lines.append("%s:%s/%s = %s" % (APP_PACKAGE, e.get("type"), e.get("name"), e.get("id")))
    path = os.path.join(T, "stable-ids.txt")
    open(path, "w").write("\n".join(lines) + "\n")
    return path


def link(archives, app_zip):
    rdir = os.path.join(GEN, "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-o", apk, "--java", rdir, "--output-text-symbols", os.path.join(T, "R.txt"),
           "--stable-ids", stable_ids(), "--auto-add-overlay", "--no-version-vectors",
           "--warn-manifest-validation", "--min-sdk-version", "24", "--target-sdk-version", "34"]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd.append(archives[0])
    for a in archives[1:] + [app_zip]:
        cmd += ["-R", a]
    run(cmd)
    return apk


def framework_attrs():
    """android.R.attr ids of SDK 35 (for lStar and other attrs newer than the API 29 framework-res)."""
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar"))[0]
    out = run(["javap", "-constants", "-cp", jar, "android.R$attr"])
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def parse_rtxt(path):
    entries = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def library_r(archives_dirs):
    final = {}
    for kind, typ, name, value in parse_rtxt(os.path.join(T, "R.txt")):
        if kind == "int":
            final[(typ, name)] = int(value.strip(), 16)
    fw = None
    per_package = {}
    for aar in archives_dirs:
        rtxt = os.path.join(aar, "R.txt")
        pkg = package_of(aar)
        if not pkg or pkg == APP_PACKAGE or not os.path.exists(rtxt):
            continue
        per_package.setdefault(pkg, []).extend(parse_rtxt(rtxt))
    for pkg, entries in per_package.items():
        types = {}
        styleables = {}
        current = None
        for kind, typ, name, value in entries:
            if kind == "int[]":
                current = styleables.setdefault(name, [])
            elif typ == "styleable":
                if name not in current:
                    current.append(name)
            else:
                types.setdefault(typ, {})[name] = final.get((typ, name), 0)
        body = []
        for typ in sorted(types):
            body.append("  public static final class %s {" % typ)
            body += ["    public static int %s = 0x%08x;" % (n, v) for n, v in sorted(types[typ].items())]
            body.append("  }")
        if styleables:
            body.append("  public static final class styleable {")
            for s, children in sorted(styleables.items()):
                ids = []
                for c in children:
                    attr = c[len(s) + 1:]
                    if attr.startswith("android_"):
                        if fw is None:
                            fw = framework_attrs()
                        ids.append((fw.get(attr[8:], 0), c))
                    else:
                        ids.append((final.get(("attr", attr), 0), c))
                ids.sort()
                body.append("    public static int[] %s = { %s };" % (s, ", ".join("0x%08x" % i for i, _ in ids)))
                body += ["    public static int %s = %d;" % (c, i) for i, (_, c) in enumerate(ids)]
            body.append("  }")
        d = os.path.join(GEN, "r", *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w").write(
            "/* Written by build-tools/android.py from the library's R.txt with the app's final ids. */\n"
            "package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, "\n".join(body)))


def test_config(apk):
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), apk, APP_PACKAGE))


def lay_sources():
    excluded = set()
    ex = os.path.join(ROOT, "build-tools", "excluded.txt")
    if os.path.exists(ex):
        excluded = {l.strip() for l in open(ex) if l.strip() and not l.startswith("#")}
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(GEN, "src")
    shutil.rmtree(dst, ignore_errors=True)
    for f in glob.glob(os.path.join(src, "**", "*.*"), recursive=True):
        rel = os.path.relpath(f, src)
        if rel in excluded or not rel.endswith((".java", ".kt")):
            continue
        t = os.path.join(dst, rel)
        os.makedirs(os.path.dirname(t), exist_ok=True)
        os.symlink(f, t)


def main():
    unpack_aars()
    extract_classes()
    archives, app_zip = compile_res()
    apk = link(archives, app_zip)
    library_r(aar_dirs())
    test_config(apk)
    lay_sources()


if __name__ == "__main__":
    main()
