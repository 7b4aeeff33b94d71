#!/usr/bin/env python3
"""Prepares the Android side of the Maven build; run by exec-maven-plugin in `initialize`.

1. Links into target/src-included every file of src/main/java that build/left-out.txt
   does not name (the build compiles that folder).
2. Unpacks each AAR's classes.jar and libs/*.jar (copied to target/aars/ by
   maven-dependency-plugin) into target/classes, or target/test-classes for test AARs:
   Maven puts no AAR on a class path.
3. Merges every AAR's res/ with src/main/res, rewritten so that Debian's aapt reads it,
   and runs aapt: R.java for this app and each library package under
   target/generated-sources/r, and target/resources.ap_ for Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1])
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.landatro.applock"
EXTRA_PACKAGES = ["app"]


def stage_sources():
    src = os.path.join(BASE, "src/main/java")
    out = os.path.join(TARGET, "src-included")
    with open(os.path.join(BASE, "build/left-out.txt")) as f:
        left_out = {line.strip() for line in f if line.strip() and not line.startswith("#")}
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in left_out:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(root, name), dest)


def unpack_classes(aars, dest):
    stamp = os.path.join(dest, ".aars")
    key = "\n".join(os.path.basename(a) for a in aars)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    os.makedirs(dest, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    tmp = os.path.join(TARGET, "aar-jar.tmp")
                    with open(tmp, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(tmp) as jar:
                        for name in jar.namelist():
                            if name.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA|MF)$", name):
                                continue
                            jar.extract(name, dest)
                    os.remove(tmp)
    with open(stamp, "w") as f:
        f.write(key)


def rewrite_values(text):
    def styleable(m):
        return re.sub(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?',
                      r"<attr \1", m.group(0))
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    return re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)


def app_strings():
    # Names of the app's own strings: a library string of the same name is dropped, so the app's
    # wins (as Gradle's resource merge does; e.g. dexter ships an app_name).
    names = set()
    for f in glob.glob(os.path.join(BASE, "src/main/res/values*/*.xml")):
        with open(f, encoding="utf-8") as fh:
            names.update(re.findall(r'<string\s+name="([^"]+)"', fh.read()))
    return names


def merge_resources(aars):
    merged = os.path.join(TARGET, "res-merged")
    shutil.rmtree(merged, ignore_errors=True)
    packages = []
    own = app_strings()
    for aar in aars:
        lib = re.sub(r"\.aar$", "", os.path.basename(aar))
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for entry in z.namelist():
                if not entry.startswith("res/") or entry.endswith("/"):
                    continue
                folder, name = entry.split("/")[1:3]
                data = z.read(entry)
                if folder.startswith("values"):
                    name = lib + "_" + name
                    data = rewrite_values(data.decode())
                    data = re.sub(r'<string\s+name="([^"]+)"[^>]*>.*?</string>',
                                  lambda m: "" if m.group(1) in own else m.group(0), data,
                                  flags=re.S).encode()
                elif folder.startswith("layout"):
                    data = data.replace(b'"@id/', b'"@+id/')
                os.makedirs(os.path.join(merged, folder), exist_ok=True)
                with open(os.path.join(merged, folder, name), "wb") as f:
                    f.write(data)
    app_res = os.path.join(BASE, "src/main/res")
    if os.path.isdir(app_res):
        shutil.copytree(app_res, merged, dirs_exist_ok=True)
    return merged, packages


def run_aapt(merged, packages):
    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(packages + EXTRA_PACKAGES) - {APP_PACKAGE})
    subprocess.run([
        "aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
        "-S", merged, "-I", FRAMEWORK, "-J", gen,
        "-F", os.path.join(TARGET, "resources.ap_"),
        "--extra-packages", ":".join(extra),
    ], check=True)


def listed_aars(folder):
    # Only the AARs pom.xml lists now: a version replaced in the pom leaves its old file behind.
    with open(os.path.join(BASE, "pom.xml")) as f:
        names = {a + "-" + v + ".aar" for a, v in re.findall(
            r"<artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>", f.read())}
    return sorted(p for p in glob.glob(os.path.join(TARGET, "aars", folder, "*.aar"))
                  if os.path.basename(p) in names)


def main():
    stage_sources()
    main_aars = listed_aars("main")
    unpack_classes(main_aars, os.path.join(TARGET, "classes"))
    unpack_classes(listed_aars("test"), os.path.join(TARGET, "test-classes"))
    run_aapt(*merge_resources(main_aars))


if __name__ == "__main__":
    main()
