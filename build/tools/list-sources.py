#!/usr/bin/env python3
"""list-sources.py ROOT OUTFILE (after build/tools/classpath.sh and a full build, for the generated R): the largest set of src/main/java files that compiles on its own
(with stubs/ and generated R), found by dropping erroring files until none errors. Writes the list."""
import os, re, subprocess, sys, shutil, glob
wt = os.path.abspath(sys.argv[1]); outfile = sys.argv[2]
src = f"{wt}/src/main/java"; stubs = f"{wt}/stubs"
gen = f"{wt}/build/app/target/generated-sources/android"
if not os.path.isdir(gen): sys.exit("run the build first: " + gen + " is missing")
cp = open("/tmp/fullcp.txt").read().strip(); kcp = open("/tmp/kcp.txt").read().strip()
lombok = os.path.expanduser("~/.m2/repository/org/projectlombok/lombok/1.18.42/lombok-1.18.42.jar")
files = set()
for root, _, fs in os.walk(src):
    for f in fs:
        if re.search(r"\.\d+\.java$", f): continue
        if f.startswith("R$") and os.path.exists(os.path.join(gen, os.path.relpath(root, src), "R.java")): continue
        if f.endswith(".java") or f.endswith(".kt"): files.add(os.path.relpath(os.path.join(root, f), src))
files = {"src/main/java/" + f for f in files}
for root, _, fs in os.walk(stubs):
    for f in fs:
        if f.endswith(".java") or f.endswith(".kt"): files.add(os.path.relpath(os.path.join(root, f), wt))
stubfiles = []
def under(rel):
    return rel[len("src/main/java/"):] if rel.startswith("src/main/java/") else rel[len("stubs/"):]
work = "/tmp/closure-" + os.path.basename(wt)
# Lombok users are compiled first, on their own, so that their getters exist as classes for the rest
# (javac skips Lombok's processing while the tree has errors, and kotlinc never sees it).
lombok_users = sorted(r for r in files if r.endswith(".java") and "import lombok" in open(f"{wt}/{r}", errors="replace").read())
shutil.rmtree(f"{work}-lombok", ignore_errors=True); os.makedirs(f"{work}-lombok")
r = subprocess.run(["javac", "-J-Xmx3g", "-encoding", "UTF-8", "-processorpath", lombok, "-implicit:none", "-d", f"{work}-lombok",
    "-cp", cp, "-sourcepath", f"{src}:{stubs}:{gen}"] + [f"{wt}/{x}" for x in lombok_users], capture_output=True, text=True)
print("lombok users:", len(lombok_users), "rc", r.returncode, r.stderr[-500:])
if r.returncode == 0:
    files -= set(lombok_users); cp = f"{cp}:{work}-lombok"
else:
    lombok_users = []
rnd = 0
while True:
    rnd += 1
    shutil.rmtree(work, ignore_errors=True)
    lst = f"{work}/listed"
    for rel in files:
        p = f"{lst}/{under(rel)}"; os.makedirs(os.path.dirname(p), exist_ok=True)
        if not os.path.lexists(p): os.symlink(f"{wt}/{rel}", p)
    for s in stubfiles:
        p = f"{lst}/{os.path.relpath(s, stubs)}"; os.makedirs(os.path.dirname(p), exist_ok=True)
        if not os.path.exists(p): os.symlink(s, p)
    back = {under(r): r for r in files}
    kts = [f"{lst}/{under(r)}" for r in files if r.endswith(".kt")] + [f"{lst}/{os.path.relpath(s, stubs)}" for s in stubfiles if s.endswith(".kt")]
    os.makedirs(f"{work}/k", exist_ok=True); os.makedirs(f"{work}/j", exist_ok=True)
    bad = set()
    if kts:
        open(f"{work}/kt.txt", "w").write("\n".join(kts))
        r = subprocess.run(["java", "-Xmx4g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect",
            "-jvm-target", "17", "-cp", f"{cp}:{gen}", f"-Xjava-source-roots={lst},{gen}", "-d", f"{work}/k", f"@{work}/kt.txt"],
            capture_output=True, text=True)
        for m in re.finditer(r"^(\S+?\.kt):\d+:\d+: error", r.stdout + r.stderr, re.M):
            bad.add(back.get(os.path.relpath(m.group(1), lst), m.group(1)))
        if r.returncode != 0 and not bad:
            print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit("kotlin failed without file errors")
    if not bad:
        javas = [f"{lst}/{under(r)}" for r in files if r.endswith(".java")] + [f"{lst}/{os.path.relpath(s, stubs)}" for s in stubfiles if s.endswith(".java")]
        gens = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs]
        open(f"{work}/j.txt", "w").write("\n".join(javas + gens))
        r = subprocess.run(["javac", "-J-Xmx4g", "-encoding", "UTF-8", "-processorpath", lombok, "-d", f"{work}/j", "-cp", f"{cp}:{work}/k",
            "-Xmaxerrs", "200000", f"@{work}/j.txt"], capture_output=True, text=True)
        for m in re.finditer(r"^(\S+?\.java):\d+: error", r.stdout + r.stderr, re.M):
            bad.add(back.get(os.path.relpath(m.group(1), lst), m.group(1)) if m.group(1).startswith(lst) else m.group(1))
        if r.returncode != 0 and not bad:
            print(r.stderr[-3000:]); sys.exit("javac failed without file errors")
    stubbad = [b for b in bad if b not in files]
    if stubbad: print("errors in stubs/generated:", sorted(stubbad)[:20])
    print(f"round {rnd}: {len(files)} files, {len(bad)} with errors", flush=True)
    if not bad: break
    files -= bad
    if stubbad and not (bad - set(stubbad)): sys.exit("only stub errors left")
open(outfile, "w").write("\n".join(sorted(files | set(lombok_users))) + "\n")
print("kept", len(files))
