#!/usr/bin/env python3
"""Android build steps Maven has no plugin for (run by exec-maven-plugin, generate-sources).

1. Unpacks the classes of every AAR that maven-dependency-plugin copied to target/aars/main into
   target/classes (target/aars/test into target/test-classes), so both compilers and surefire see them.
2. Builds the resources with Debian's aapt: the app's src/main/res plus every library's res, with
   the app's ids pinned to the ones in the first commit's R.java (a generated values/public.xml).
   Writes target/resources.apk (read by Robolectric) and the libraries' R classes to
   target/generated-sources/r; the app's own R stays the first commit's R.java.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_R = os.path.join(ROOT, "src/main/java/com/gardenia/launcher/R.java")


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as zf:
        jars = [n for n in zf.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            tmp = os.path.join(TARGET, "tmp.jar")
            with open(tmp, "wb") as out:
                out.write(zf.read(name))
            with zipfile.ZipFile(tmp) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or entry == "META-INF/MANIFEST.MF":
                        continue
                    jar.extract(entry, dest)
            os.remove(tmp)


def library_res(aar, dest):
    """Extracts an AAR's res (made readable for aapt v1); returns (res dir or None, package or None)."""
    with zipfile.ZipFile(aar) as zf:
        names = zf.namelist()
        manifest = zf.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        has_r = "R.txt" in names and zf.read("R.txt").strip() != b""
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res:
            return None, package if has_r else None
        for n in res:
            zf.extract(n, dest)
    res_dir = os.path.join(dest, "res")
    for path in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        # aapt v1 wants ids as items, and knows no API 31 attributes such as android:lStar
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = "\n".join(l for l in text.split("\n") if "android:lStar" not in l)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
    return res_dir, package if has_r else None


def public_xml(dest):
    """values/public.xml with every id of the first commit's R.java."""
    entries, kind = [], None
    with open(APP_R, encoding="utf-8") as f:
        for line in f:
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r"\s*public static (?:final )?int (\w+) = (-?\d+);", line)
            if m and kind:
                name = m.group(1).replace("_", ".") if kind == "style" else m.group(1)
                entries.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(m.group(2)) & 0xFFFFFFFF))
    os.makedirs(os.path.join(dest, "values"), exist_ok=True)
    with open(os.path.join(dest, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % "\n".join(entries))


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars/test/*.aar"))):
        unpack_classes(aar, test_classes)
    res_dirs, packages = [], []
    shutil.rmtree(os.path.join(TARGET, "aar-res"), ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars/main/*.aar"))):
        unpack_classes(aar, classes)
        res_dir, package = library_res(aar, os.path.join(TARGET, "aar-res", os.path.basename(aar)[:-4]))
        if res_dir:
            res_dirs.append(res_dir)
        if package and package not in packages:
            packages.append(package)

    app_res = os.path.join(TARGET, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), app_res)
    public_xml(app_res)

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(packages), "-J", gen, "-F", os.path.join(TARGET, "resources.apk")]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(gen, "com", "gardenia", "launcher", "R.java"))


if __name__ == "__main__":
    main()
