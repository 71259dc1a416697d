#!/usr/bin/env python3
"""Recomputes the not-yet block of build/excluded.txt.

Starts from an empty not-yet block (the stays-out block is kept), compiles with Maven, moves every file that
has an error into the block, also moves the files that name a class of a moved file (import, same package or
full name), and repeats until the compile is green. Prints how many first-commit files are compiled.
  python3 build/recompute-excluded.py [--keep]   (--keep starts from the current not-yet block)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "excluded.txt")
SRC = os.path.join(ROOT, "src", "main", "java")
HEAD_OUT = "# stays out for good (named in README.md)"
HEAD_YET = "# not yet in the build (recomputed by build/recompute-excluded.py)"
ERROR = re.compile(r"target/build-src/([^\s:\[]+\.(?:java|kt))")


def read_blocks():
    out, yet, block = [], [], None
    for line in open(LIST).read().splitlines():
        if line == HEAD_OUT: block = out
        elif line == HEAD_YET: block = yet
        elif line.strip() and block is not None: block.append(line)
    return out, yet


def write_blocks(out, yet):
    with open(LIST, "w") as f:
        f.write("\n".join([HEAD_OUT] + out + ["", HEAD_YET] + sorted(set(yet))) + "\n")


def sources():
    files = {}
    for d, _, names in os.walk(SRC):
        for n in names:
            if n.endswith((".java", ".kt")):
                p = os.path.relpath(os.path.join(d, n), SRC)
                files[p] = open(os.path.join(d, n), encoding="utf-8", errors="replace").read()
    return files


def matches(pattern, path):
    if pattern.startswith("#"): return False
    if pattern.endswith("/"): pattern += "**"
    rx = re.escape(pattern).replace(r"\*\*/", "(.*/)?").replace(r"\*\*", ".*").replace(r"\*", "[^/]*").replace(r"\?", "[^/]")
    return re.fullmatch(rx, path) is not None


def propagate(files, excluded):
    """Adds every included file that names a class declared by an excluded file (same package, import or full name)."""
    package = {p: (re.search(r"^\s*package\s+([\w.]+)", t, re.M) or [None, ""])[1] for p, t in files.items()}
    words = {}
    for p, t in files.items():
        ws = words[p] = set()
        code = re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', " ", t, flags=re.S)
        for w in set(re.findall(r"[A-Za-z_][\w.]*", code)):
            parts = w.split(".")
            ws.update(".".join(parts[:i]) for i in range(1, len(parts) + 1))
    fqn = lambda p: (package[p] + "." if package[p] else "") + os.path.splitext(os.path.basename(p))[0]
    todo = [p for p in excluded if p in files]
    gone = set()
    while todo:
        names = {}
        for p in todo:
            if fqn(p) in gone: continue
            gone.add(fqn(p))
            names.setdefault(os.path.basename(p).rsplit(".", 1)[0], set()).add(package[p])
        todo = []
        for p in files:
            if p in excluded: continue
            ws = words[p]
            for simple, pkgs in names.items():
                if (package[p] in pkgs and simple in ws) or any(k + "." + simple in ws for k in pkgs if k):
                    excluded.add(p); todo.append(p)
                    break


def main():
    out, yet = read_blocks()
    files = sources()
    excluded = set(yet) if "--keep" in sys.argv else set()
    for p in files:
        if any(matches(o, p) for o in out):
            excluded.discard(p)
    while True:
        write_blocks(out, sorted(excluded))
        run = subprocess.run(["mvn", "-B", "-q", "-o", "compile"], cwd=ROOT, stdout=subprocess.PIPE,
                             stderr=subprocess.STDOUT, text=True)
        with open(os.path.join(ROOT, "target", "recompute-errors.log"), "a" if excluded else "w") as log:
            log.write(run.stdout)
        if run.returncode == 0: break
        bad = {m for m in ERROR.findall(run.stdout) if m in files}
        if not bad:
            sys.stdout.write(run.stdout[-5000:])
            sys.exit("compile failed with no file to move")
        excluded |= bad
        propagate(files, excluded)
        print(f"moved {len(bad)} files with errors; {len(excluded)} not yet in", flush=True)
    git = lambda *a: subprocess.run(["git", *a], cwd=ROOT, stdout=subprocess.PIPE, text=True).stdout
    root = git("rev-list", "--max-parents=0", "HEAD").split()[-1]
    first = [p[len("src/main/java/"):] for p in git("ls-tree", "-r", "--name-only", root, "src/main/java").split()]
    built = [p for p in first if p in files and p not in excluded and not any(matches(o, p) for o in out)]
    print(f"first-commit files compiled: {len(built)} of {len(first)}")


if __name__ == "__main__":
    main()
