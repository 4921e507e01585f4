#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied into <module>/target/aars:
classes.jar and libs/*.jar go into target/classes (kotlin_module files renamed so each stays,
META-INF/services files concatenated); res/ and AndroidManifest.xml go into target/aar/<name>/ for aapt."""
import os, sys, zipfile, io, shutil
target = sys.argv[1]
aars, classes, resroot = (os.path.join(target, d) for d in ("aars", "classes", "aar"))
os.makedirs(classes, exist_ok=True)
services = {}
for aar in sorted(os.listdir(aars)):
    if not aar.endswith(".aar"):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for j in jars:
            with zipfile.ZipFile(io.BytesIO(z.read(j))) as cj:
                for e in cj.infolist():
                    if e.is_dir():
                        continue
                    path = e.filename
                    if path.startswith("META-INF/services/"):
                        services.setdefault(path, []).append(cj.read(e))
                        continue
                    if path.endswith(".kotlin_module"):
                        path = path[:-len(".kotlin_module")] + "_" + name + ".kotlin_module"
                    out = os.path.join(classes, path)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(cj.read(e))
        dest = os.path.join(resroot, name)
        shutil.rmtree(dest, ignore_errors=True)
        for n in z.namelist():
            if (n.startswith("res/") or n == "AndroidManifest.xml") and not n.endswith("/"):
                z.extract(n, dest)
for path, parts in services.items():
    out = os.path.join(classes, path)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "wb") as f:
        f.write(b"\n".join(p.rstrip(b"\n") for p in parts) + b"\n")
