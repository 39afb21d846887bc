#!/usr/bin/env python3
"""Maven helper: turn AAR dependencies into something javac/kotlinc/Robolectric can use.

Run by exec-maven-plugin at generate-sources, after maven-dependency-plugin copied the
AAR files to target/aar-files/{main,test}.  It
  1. unzips every AAR to target/aar/<name>/ and extracts its classes.jar (+ libs/*.jar)
     into target/classes (main AARs) or target/test-classes (test-only AARs);
  2. patches library res/ for Debian's aapt 10 (aapt1): <id> tags, duplicated
     <attr> in one <declare-styleable>, inline <aapt:attr> resources;
  3. runs aapt once over app res + all library res (--auto-add-overlay), producing the
     resource APK Robolectric loads, R.txt and the app's R.java;
  4. writes one R.java per library package (symbols from the library's R.txt, ids from
     the merged R.txt), as AGP does;
  5. writes com/android/tools/test_config.properties for Robolectric.
"""
import argparse, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"


def log(msg):
    print("[android_res] " + msg, flush=True)


def extract_jar_into(jar_path, dest):
    """Unzip a jar into a class directory. Keeps META-INF/*.kotlin_module (kotlinc finds
    top-level functions such as androidx.activity.viewModels through them); appends
    META-INF/services files instead of overwriting them."""
    with zipfile.ZipFile(jar_path) as z:
        for n in z.namelist():
            if n.endswith("/") or n.upper() in ("META-INF/MANIFEST.MF",) or \
                    re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", n, re.I):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if n.startswith("META-INF/services/") and os.path.exists(out):
                old = open(out, "rb").read()
                new = z.read(n)
                if new not in old:
                    with open(out, "ab") as fh:
                        fh.write(b"\n" + new)
                continue
            with z.open(n) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def unpack_aars(aar_dir, unpack_root, classes_dir, skip=()):
    result = []
    if not os.path.isdir(aar_dir):
        return result
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith(".aar") or f in skip:
            continue
        name = f[:-4]
        dest = os.path.join(unpack_root, name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for j in jars:
            if os.path.isfile(j):
                extract_jar_into(j, classes_dir)
        result.append(dest)
    return result


# ---------------------------------------------------------------- res patching for aapt1
ID_TAG = re.compile(r"<id(\s[^>]*?)(/>|>\s*</id>)", re.S)


def patch_values_file(path):
    text = open(path, encoding="utf-8").read()
    orig = text
    # aapt1 rejects "30%" in <dimen>; as a typed <item> with format="fraction" it is accepted
    text = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+%)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # aapt1 does not know the <id name="x"/> shorthand that aapt2 accepts
    text = ID_TAG.sub(lambda m: "<item type=\"id\"%s/>" % m.group(1), text)

    # aapt1 rejects an attr listed twice in one declare-styleable, and a format on an
    # android: attr reference ("Attribute android:alpha has already been defined")
    def fix_styleable(m):
        seen = set()

        def one(am):
            el = am.group(0)
            name = re.search(r'\bname="([^"]+)"', el).group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                el = re.sub(r'\s+format="[^"]*"', "", el)
            return el

        return re.sub(r"<attr\b[^>]*/>", one, m.group(0))

    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", fix_styleable, text, flags=re.S)
    if text != orig:
        open(path, "w", encoding="utf-8").write(text)


def res_type_for(tag):
    tag = tag.split("}")[-1]
    if tag in ("objectAnimator", "animator", "set", "propertyValuesHolder"):
        return "animator"
    if tag.endswith("Interpolator") or tag == "pathInterpolator":
        return "interpolator"
    return "drawable"


def extract_inline_aapt_attrs(res_dir, path):
    """aapt2-only <aapt:attr name="android:drawable"><vector .../></aapt:attr> -> own files."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("aapt", AAPT_NS)
    tree = ET.parse(path)
    root = tree.getroot()
    folder = os.path.basename(os.path.dirname(path))
    qualifiers = folder[folder.index("-"):] if "-" in folder else ""
    base = os.path.splitext(os.path.basename(path))[0]
    counter = [0]

    def walk(el):
        for child in list(el):
            if child.tag == "{%s}attr" % AAPT_NS:
                attr_name = child.get("name")
                inner = [c for c in child][0]
                walk(inner)
                rtype = res_type_for(inner.tag)
                rname = "%s__aapt_%d" % (base, counter[0])
                counter[0] += 1
                out_dir = os.path.join(res_dir, rtype + qualifiers)
                os.makedirs(out_dir, exist_ok=True)
                ET.ElementTree(inner).write(os.path.join(out_dir, rname + ".xml"),
                                            encoding="utf-8", xml_declaration=True)
                prefix, local = attr_name.split(":", 1) if ":" in attr_name else ("", attr_name)
                key = "{%s}%s" % (ANDROID_NS, local) if prefix == "android" else local
                el.set(key, "@%s/%s" % (rtype, rname))
                el.remove(child)
            else:
                walk(child)

    walk(root)
    tree.write(path, encoding="utf-8", xml_declaration=True)


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def expand_macros(res_dir):
    """aapt2-only <macro name="m">value</macro>: inline every @macro/m reference."""
    macros = {}
    files = []
    for dirpath, _, names in os.walk(res_dir):
        files += [os.path.join(dirpath, n) for n in names if n.endswith(".xml")]
    for p in files:
        if os.path.basename(os.path.dirname(p)).startswith("values"):
            text = open(p, encoding="utf-8").read()
            if "<macro" in text:
                for name, value in MACRO.findall(text):
                    macros[name] = value.strip()
                open(p, "w", encoding="utf-8").write(MACRO.sub("", text))
    if not macros:
        return
    ref = re.compile(r"@macro/([A-Za-z0-9_.]+)")
    for p in files:
        text = open(p, encoding="utf-8").read()
        if "@macro/" not in text:
            continue
        for _ in range(10):
            new = ref.sub(lambda m: macros[m.group(1)], text)
            if new == text:
                break
            text = new
        open(p, "w", encoding="utf-8").write(text)


FRAMEWORK_API = 29  # Debian's android-framework-res (aapt 10) knows attrs/colors up to API 29


def drop_newer_api_dirs(res_dir):
    """res/color-v31 etc. use android: attrs and colors that the API 29 framework-res lacks
    (android:lStar, @android:color/system_*): drop such folders; the base variants stay."""
    dropped = []
    for d in os.listdir(res_dir):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > FRAMEWORK_API:
            shutil.rmtree(os.path.join(res_dir, d))
            dropped.append(d)
    return dropped


def patch_res(res_dir):
    drop_newer_api_dirs(res_dir)
    expand_macros(res_dir)
    for dirpath, _, files in os.walk(res_dir):
        folder = os.path.basename(dirpath)
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(dirpath, f)
            if folder.startswith("values"):
                patch_values_file(p)
            else:
                text = open(p, encoding="utf-8", errors="replace").read()
                # aapt1 resolves ids in one pass: forward references need "@+id/"
                fixed = re.sub(r'="@id/', '="@+id/', text)
                if fixed != text:
                    open(p, "w", encoding="utf-8").write(fixed)
                if "aapt:attr" in fixed:
                    extract_inline_aapt_attrs(res_dir, p)


# ---------------------------------------------------------------- R classes
def read_rtxt(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>'."""
    entries = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def write_r_java(out_root, package, entries, final):
    by_type = {}
    for jtype, rtype, name, value in entries:
        by_type.setdefault(rtype, []).append((jtype, name, value))
    mod = "public static final" if final else "public static"
    lines = ["/* generated by tools/android_res.py */", "package %s;" % package, "",
             "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for jtype, name, value in by_type[rtype]:
            if jtype == "int[]":
                lines.append("    %s int[] %s = %s;" % (mod, name, value))
            else:
                lines.append("    %s int %s = %s;" % (mod, name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(out_root, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")


def manifest_package(path):
    root = ET.parse(path).getroot()
    return root.get("package")


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--basedir", required=True)
    ap.add_argument("--manifest", default="src/main/AndroidManifest.xml")
    ap.add_argument("--res", default="src/main/res")
    ap.add_argument("--assets", default="src/main/assets")
    ap.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--min-sdk", default="21")
    ap.add_argument("--target-sdk", default="34")
    a = ap.parse_args()

    base = os.path.abspath(a.basedir)
    target = os.path.join(base, "target")
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    android_out = os.path.join(target, "android")
    gen_r = os.path.join(target, "generated-sources", "android-r")
    for d in (classes, test_classes, android_out):
        os.makedirs(d, exist_ok=True)
    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r)

    main_aars = unpack_aars(os.path.join(target, "aar-files", "main"), os.path.join(target, "aar"), classes)
    main_files = set(os.listdir(os.path.join(target, "aar-files", "main")))
    test_aars = unpack_aars(os.path.join(target, "aar-files", "test"), os.path.join(target, "aar-test"),
                            test_classes, skip=main_files)
    log("unpacked %d main AARs, %d test-only AARs" % (len(main_aars), len(test_aars)))

    res_dirs = []
    for d in main_aars:
        r = os.path.join(d, "res")
        if os.path.isdir(r) and os.listdir(r):
            patch_res(r)
            res_dirs.append(r)

    app_pkg = manifest_package(os.path.join(base, a.manifest))
    cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, a.manifest),
           "-I", a.framework,
           "--min-sdk-version", a.min_sdk, "--target-sdk-version", a.target_sdk,
           "-J", gen_r, "--output-text-symbols", android_out,
           "-F", os.path.join(android_out, "resources.ap_"),
           "-S", os.path.join(base, a.res)]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(os.path.join(base, a.assets)):
        cmd += ["-A", os.path.join(base, a.assets)]
    with open(os.path.join(android_out, "aapt-command.txt"), "w") as fh:
        fh.write(" ".join(cmd) + "\n")
    log("aapt package: app res + %d library res dirs" % len(res_dirs))
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode != 0:
        sys.stdout.write(p.stdout)
        sys.exit("aapt failed (%d)" % p.returncode)

    # library R classes: the library's own symbol names, the merged table's ids
    merged = read_rtxt(os.path.join(android_out, "R.txt"))
    index = {(rtype, name): (jtype, value) for jtype, rtype, name, value in merged}
    n_lib = 0
    missing = 0
    done = {app_pkg}
    for d in main_aars:
        rtxt = os.path.join(d, "R.txt")
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
        if pkg in done:
            continue
        done.add(pkg)
        entries = []
        for jtype, rtype, name, _ in read_rtxt(rtxt):
            if (rtype, name) in index:
                mj, mv = index[(rtype, name)]
                entries.append((mj, rtype, name, mv))
            else:
                missing += 1
        write_r_java(gen_r, pkg, entries, final=False)
        n_lib += 1
    log("wrote R.java for %s + %d library packages (%d stale library symbols skipped)"
        % (app_pkg, n_lib, missing))

    # Robolectric's build-system API
    props_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(props_dir, exist_ok=True)
    with open(os.path.join(props_dir, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\n" % os.path.join(base, a.manifest))
        fh.write("android_resource_apk=%s\n" % os.path.join(android_out, "resources.ap_"))
        fh.write("android_custom_package=%s\n" % app_pkg)


if __name__ == "__main__":
    main()
